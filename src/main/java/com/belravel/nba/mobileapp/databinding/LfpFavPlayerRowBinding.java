/*
 * Binds one row of the lfp_fav_player_row layout: a selection check box, the player's name and
 * number texts, and an inner row layout, each as a final typed field. The inflate overloads build
 * the view tree and pass it to bind, which finds the four children by id in a fixed order before
 * calling the private constructor. The row layout is a separate child, distinct from the
 * LinearLayout root that getRoot returns.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.AutoResizeFontTextView;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class LfpFavPlayerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lfpPlayerRowLayout;

  @NonNull
  public final AppCompatCheckBox lfpSelectItem;

  @NonNull
  public final AutoResizeFontTextView lfpTeamsListPlayerName;

  @NonNull
  public final FontTextView lfpTeamsListPlayerNumber;

  private LfpFavPlayerRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lfpPlayerRowLayout, @NonNull AppCompatCheckBox lfpSelectItem,
      @NonNull AutoResizeFontTextView lfpTeamsListPlayerName,
      @NonNull FontTextView lfpTeamsListPlayerNumber) {
    this.rootView = rootView;
    this.lfpPlayerRowLayout = lfpPlayerRowLayout;
    this.lfpSelectItem = lfpSelectItem;
    this.lfpTeamsListPlayerName = lfpTeamsListPlayerName;
    this.lfpTeamsListPlayerNumber = lfpTeamsListPlayerNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfpFavPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfpFavPlayerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true the code adds it to parent
    // itself, which therefore must not be null.
    View root = inflater.inflate(R.layout.lfp_fav_player_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfpFavPlayerRowBinding bind(@NonNull View rootView) {
    int id;
    // The row layout is checked first and the number text last. If the check box is absent, the
    // error names lfp_select_item and the name and number texts are never searched.
    missingId: {
      id = R.id.lfp_player_row_layout;
      LinearLayout lfpPlayerRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayerRowLayout == null) {
        break missingId;
      }

      id = R.id.lfp_select_item;
      AppCompatCheckBox lfpSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (lfpSelectItem == null) {
        break missingId;
      }

      id = R.id.lfp_teams_list_player_name;
      AutoResizeFontTextView lfpTeamsListPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (lfpTeamsListPlayerName == null) {
        break missingId;
      }

      id = R.id.lfp_teams_list_player_number;
      FontTextView lfpTeamsListPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (lfpTeamsListPlayerNumber == null) {
        break missingId;
      }

      // All four children were found; the root must itself be a LinearLayout for this cast to
      // succeed.
      return new LfpFavPlayerRowBinding((LinearLayout) rootView, lfpPlayerRowLayout,
          lfpSelectItem, lfpTeamsListPlayerName, lfpTeamsListPlayerNumber);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
