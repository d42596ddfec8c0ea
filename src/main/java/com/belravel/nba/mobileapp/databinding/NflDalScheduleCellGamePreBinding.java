/*
 * Wraps the nfl_dal_schedule_cell_game_pre layout and exposes eight typed views under its
 * LinearLayout root. They are a button container, logo and name views for the away and home teams,
 * a date text, a combined time-and-TV text, and a nested nflDalScheduleRoot. Instances come only
 * from bind, which both inflate methods call after creating the tree. bind checks the eight ids in
 * a fixed order and throws naming the first one absent. A returned binding therefore has every
 * field set, and none of the fields can be reassigned.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class NflDalScheduleCellGamePreBinding implements ViewBinding {
  /**
   * Keeps the exact view bind received, cast to LinearLayout; getRoot returns this and not
   * nflDalScheduleRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nflDalScheduleButtonContainer;

  @NonNull
  public final ImageView nflDalSchedulePreAwayTeamLogo;

  @NonNull
  public final FontTextView nflDalSchedulePreAwayTeamName;

  @NonNull
  public final FontTextView nflDalSchedulePreGameDateText;

  @NonNull
  public final FontTextView nflDalSchedulePreGameTimeAndTv;

  @NonNull
  public final ImageView nflDalSchedulePreHomeTeamLogo;

  @NonNull
  public final FontTextView nflDalSchedulePreHomeTeamName;

  /**
   * Found by id among the root's child views, so it is a different object from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout nflDalScheduleRoot;

  /**
   * bind calls this with arguments in the same order as its lookups. The two ImageView and several
   * FontTextView parameters share types, so a reordered argument would compile and still bind the
   * wrong view.
   */
  private NflDalScheduleCellGamePreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nflDalScheduleButtonContainer,
      @NonNull ImageView nflDalSchedulePreAwayTeamLogo,
      @NonNull FontTextView nflDalSchedulePreAwayTeamName,
      @NonNull FontTextView nflDalSchedulePreGameDateText,
      @NonNull FontTextView nflDalSchedulePreGameTimeAndTv,
      @NonNull ImageView nflDalSchedulePreHomeTeamLogo,
      @NonNull FontTextView nflDalSchedulePreHomeTeamName,
      @NonNull LinearLayout nflDalScheduleRoot) {
    this.rootView = rootView;
    this.nflDalScheduleButtonContainer = nflDalScheduleButtonContainer;
    this.nflDalSchedulePreAwayTeamLogo = nflDalSchedulePreAwayTeamLogo;
    this.nflDalSchedulePreAwayTeamName = nflDalSchedulePreAwayTeamName;
    this.nflDalSchedulePreGameDateText = nflDalSchedulePreGameDateText;
    this.nflDalSchedulePreGameTimeAndTv = nflDalSchedulePreGameTimeAndTv;
    this.nflDalSchedulePreHomeTeamLogo = nflDalSchedulePreHomeTeamLogo;
    this.nflDalSchedulePreHomeTeamName = nflDalSchedulePreHomeTeamName;
    this.nflDalScheduleRoot = nflDalScheduleRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NflDalScheduleCellGamePreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params are applied and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NflDalScheduleCellGamePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout's root, which bind needs. A
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.nfl_dal_schedule_cell_game_pre, parent, false);
    if (attachToParent) {
      // addView is called on parent without a null check, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NflDalScheduleCellGamePreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On the first absent view, control leaves this block with id holding that view's id. Views
    // after it in the sequence are not looked up.
    missingId: {
      id = R.id.nfl_dal_schedule_button_container;
      LinearLayout nflDalScheduleButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (nflDalScheduleButtonContainer == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_pre_away_team_logo;
      ImageView nflDalSchedulePreAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (nflDalSchedulePreAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_pre_away_team_name;
      FontTextView nflDalSchedulePreAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (nflDalSchedulePreAwayTeamName == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_pre_game_date_text;
      FontTextView nflDalSchedulePreGameDateText = ViewBindings.findChildViewById(rootView, id);
      if (nflDalSchedulePreGameDateText == null) {
        break missingId;
      }

      // For example, a layout lacking both the time-and-TV text and the home logo reports only
      // nfl_dal_schedule_pre_game_time_and_tv, because it is checked first.
      id = R.id.nfl_dal_schedule_pre_game_time_and_tv;
      FontTextView nflDalSchedulePreGameTimeAndTv = ViewBindings.findChildViewById(rootView, id);
      if (nflDalSchedulePreGameTimeAndTv == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_pre_home_team_logo;
      ImageView nflDalSchedulePreHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (nflDalSchedulePreHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_pre_home_team_name;
      FontTextView nflDalSchedulePreHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (nflDalSchedulePreHomeTeamName == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_root;
      LinearLayout nflDalScheduleRoot = ViewBindings.findChildViewById(rootView, id);
      if (nflDalScheduleRoot == null) {
        break missingId;
      }

      // Throws ClassCastException instead of building the binding if the layout's top view is not
      // a LinearLayout.
      return new NflDalScheduleCellGamePreBinding((LinearLayout) rootView,
          nflDalScheduleButtonContainer, nflDalSchedulePreAwayTeamLogo,
          nflDalSchedulePreAwayTeamName, nflDalSchedulePreGameDateText,
          nflDalSchedulePreGameTimeAndTv, nflDalSchedulePreHomeTeamLogo,
          nflDalSchedulePreHomeTeamName, nflDalScheduleRoot);
    }
    // The resource name has the package:type/entry form, ending in id/ followed by the missing
    // view's id name, such as id/nfl_dal_schedule_root when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
