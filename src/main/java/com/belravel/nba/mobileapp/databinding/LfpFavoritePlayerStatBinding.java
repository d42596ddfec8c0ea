/*
 * Binds the lfp_favorite_player_stat layout, a LinearLayout holding a stat name and a stat value
 * text, both exposed as final fields. The inflate overloads create the tree and pass it to bind,
 * which finds both texts by id before calling the private constructor, and throws a
 * NullPointerException naming the first missing id otherwise.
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

public final class LfpFavoritePlayerStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView statName;

  @NonNull
  public final FontTextView statValue;

  private LfpFavoritePlayerStatBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView statName, @NonNull FontTextView statValue) {
    this.rootView = rootView;
    this.statName = statName;
    this.statValue = statValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfpFavoritePlayerStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfpFavoritePlayerStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. A true attachToParent adds it by hand, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.lfp_favorite_player_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfpFavoritePlayerStatBinding bind(@NonNull View rootView) {
    int id;
    // The name is looked up before the value. If the name is absent, the error names stat_name
    // even when stat_value is also missing.
    missingId: {
      id = R.id.stat_name;
      FontTextView statName = ViewBindings.findChildViewById(rootView, id);
      if (statName == null) {
        break missingId;
      }

      id = R.id.stat_value;
      FontTextView statValue = ViewBindings.findChildViewById(rootView, id);
      if (statValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after both lookups
      // succeed.
      return new LfpFavoritePlayerStatBinding((LinearLayout) rootView, statName, statValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
