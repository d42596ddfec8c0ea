/*
 * Binds a single player bio row made of a name label and a value label under a LinearLayout root.
 * inflate builds the row and calls bind, which resolves both labels by ID, name first, and throws
 * on the first one missing. The resulting holder keeps the same two label references for its whole
 * life.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class LfpPlayerCardBioItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView lfpPlayerCardBioName;

  @NonNull
  public final FontTextView lfpPlayerCardBioValue;

  /**
   * Private so that instances only come from bind, after both lookups have returned non-null
   * views.
   */
  private LfpPlayerCardBioItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView lfpPlayerCardBioName, @NonNull FontTextView lfpPlayerCardBioValue) {
    this.rootView = rootView;
    this.lfpPlayerCardBioName = lfpPlayerCardBioName;
    this.lfpPlayerCardBioValue = lfpPlayerCardBioValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfpPlayerCardBioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfpPlayerCardBioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lfp_player_card_bio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfpPlayerCardBioItemBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // A break from either check skips the return below and falls through to the exception, with id
    // set to the ID of the label that was not found.
    missingId: {
      id = R.id.lfp_player_card_bio_name;
      FontTextView lfpPlayerCardBioName = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayerCardBioName == null) {
        break missingId;
      }

      id = R.id.lfp_player_card_bio_value;
      FontTextView lfpPlayerCardBioValue = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayerCardBioValue == null) {
        break missingId;
      }

      return new LfpPlayerCardBioItemBinding((LinearLayout) rootView, lfpPlayerCardBioName,
          lfpPlayerCardBioValue);
    }
    // For example, if only the value label is missing, the name lookup succeeds, id is left as
    // R.id.lfp_player_card_bio_value, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
