/*
 * Binds the lfp_commentary_item_start_period layout, which needs only a title text and its
 * LinearLayout root. inflate creates the tree and bind finds the title by id. The container field
 * refers to the root itself, so bind can fail on just one missing view.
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

public final class LfpCommentaryItemStartPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView lfpCommentaryStartperiodTitleText;

  @NonNull
  public final LinearLayout lfpMainCommentaryContainer;

  private LfpCommentaryItemStartPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView lfpCommentaryStartperiodTitleText,
      @NonNull LinearLayout lfpMainCommentaryContainer) {
    this.rootView = rootView;
    this.lfpCommentaryStartperiodTitleText = lfpCommentaryStartperiodTitleText;
    this.lfpMainCommentaryContainer = lfpMainCommentaryContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfpCommentaryItemStartPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfpCommentaryItemStartPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lfp_commentary_item_start_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfpCommentaryItemStartPeriodBinding bind(@NonNull View rootView) {
    int id;
    // Only the title is looked up, so a missing title is the sole case that reaches the
    // NullPointerException below.
    missingId: {
      id = R.id.lfp_commentary_startperiod_title_text;
      FontTextView lfpCommentaryStartperiodTitleText = ViewBindings.findChildViewById(rootView, id);
      if (lfpCommentaryStartperiodTitleText == null) {
        break missingId;
      }

      // The container is the root view itself, not a child, so this field and getRoot return the
      // same object, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout lfpMainCommentaryContainer = (LinearLayout) rootView;

      return new LfpCommentaryItemStartPeriodBinding((LinearLayout) rootView,
          lfpCommentaryStartperiodTitleText, lfpMainCommentaryContainer);
    }
    // Because only one lookup precedes it, id here always names
    // lfp_commentary_startperiod_title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
