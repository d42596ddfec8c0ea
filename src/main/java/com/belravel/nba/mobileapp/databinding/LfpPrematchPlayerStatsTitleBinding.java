/*
 * Wraps the prematch player stats category title, a layout whose root is itself the title text
 * view. inflate creates the view and calls bind, which does no ID lookups and simply casts the
 * root.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class LfpPrematchPlayerStatsTitleBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView lfpPrematchCategoryTitle;

  private LfpPrematchPlayerStatsTitleBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView lfpPrematchCategoryTitle) {
    this.rootView = rootView;
    this.lfpPrematchCategoryTitle = lfpPrematchCategoryTitle;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LfpPrematchPlayerStatsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfpPrematchPlayerStatsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lfp_prematch_player_stats_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfpPrematchPlayerStatsTitleBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly with the message rootView, since there are no child lookups
    // that could report a missing ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root view itself, so rootView and lfpPrematchCategoryTitle always refer to
    // one object. A root of any other class throws a ClassCastException here.
    FontTextView lfpPrematchCategoryTitle = (FontTextView) rootView;
    return new LfpPrematchPlayerStatsTitleBinding((FontTextView) rootView, lfpPrematchCategoryTitle);
  }
}
