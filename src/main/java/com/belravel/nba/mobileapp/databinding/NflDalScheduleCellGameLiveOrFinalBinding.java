/*
 * Wraps the nfl_dal_schedule_cell_game_live_or_final layout and exposes eleven typed views beneath
 * its LinearLayout root. For each of the away and home sides these are a logo, a name and a score,
 * and there are also three info texts, a button container and a nested nflDalScheduleRoot. inflate
 * builds the tree and passes it to bind, the single place where instances are created. bind walks
 * the eleven ids in a fixed order and throws on the first one absent, so a returned binding always
 * has every field filled.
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

public final class NflDalScheduleCellGameLiveOrFinalBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout. It is distinct from nflDalScheduleRoot, which
   * is found by id like the other child views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nflDalScheduleButtonContainer;

  @NonNull
  public final ImageView nflDalSchedulePostAwayTeamLogo;

  @NonNull
  public final FontTextView nflDalSchedulePostAwayTeamName;

  @NonNull
  public final FontTextView nflDalSchedulePostAwayTeamScore;

  @NonNull
  public final ImageView nflDalSchedulePostHomeTeamLogo;

  @NonNull
  public final FontTextView nflDalSchedulePostHomeTeamName;

  @NonNull
  public final FontTextView nflDalSchedulePostHomeTeamScore;

  @NonNull
  public final FontTextView nflDalSchedulePostInfoOne;

  @NonNull
  public final FontTextView nflDalSchedulePostInfoThree;

  @NonNull
  public final FontTextView nflDalSchedulePostInfoTwo;

  /**
   * Looked up by id like the other fields, so it is a view under the root and not the object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout nflDalScheduleRoot;

  /**
   * Parameters follow the same order as the lookups in bind, with the info texts taken as one,
   * three, two. A caller reordering arguments of matching type would silently swap views, because
   * both logos are ImageView and the rest are FontTextView.
   */
  private NflDalScheduleCellGameLiveOrFinalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nflDalScheduleButtonContainer,
      @NonNull ImageView nflDalSchedulePostAwayTeamLogo,
      @NonNull FontTextView nflDalSchedulePostAwayTeamName,
      @NonNull FontTextView nflDalSchedulePostAwayTeamScore,
      @NonNull ImageView nflDalSchedulePostHomeTeamLogo,
      @NonNull FontTextView nflDalSchedulePostHomeTeamName,
      @NonNull FontTextView nflDalSchedulePostHomeTeamScore,
      @NonNull FontTextView nflDalSchedulePostInfoOne,
      @NonNull FontTextView nflDalSchedulePostInfoThree,
      @NonNull FontTextView nflDalSchedulePostInfoTwo, @NonNull LinearLayout nflDalScheduleRoot) {
    this.rootView = rootView;
    this.nflDalScheduleButtonContainer = nflDalScheduleButtonContainer;
    this.nflDalSchedulePostAwayTeamLogo = nflDalSchedulePostAwayTeamLogo;
    this.nflDalSchedulePostAwayTeamName = nflDalSchedulePostAwayTeamName;
    this.nflDalSchedulePostAwayTeamScore = nflDalSchedulePostAwayTeamScore;
    this.nflDalSchedulePostHomeTeamLogo = nflDalSchedulePostHomeTeamLogo;
    this.nflDalSchedulePostHomeTeamName = nflDalSchedulePostHomeTeamName;
    this.nflDalSchedulePostHomeTeamScore = nflDalSchedulePostHomeTeamScore;
    this.nflDalSchedulePostInfoOne = nflDalSchedulePostInfoOne;
    this.nflDalSchedulePostInfoThree = nflDalSchedulePostInfoThree;
    this.nflDalSchedulePostInfoTwo = nflDalSchedulePostInfoTwo;
    this.nflDalScheduleRoot = nflDalScheduleRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NflDalScheduleCellGameLiveOrFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root has no parent layout params and is left for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NflDalScheduleCellGameLiveOrFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so inflate returns the layout root itself. Attaching,
    // when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.nfl_dal_schedule_cell_game_live_or_final, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NflDalScheduleCellGameLiveOrFinalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup that fails leaves id set to the id just tried and breaks out. The statements
    // after this block then turn that id into a resource name.
    missingId: {
      // The lookups run in the order of the id names (button container, then away, home, info and
      // root views). That order decides which id is reported when more than one is missing.
      id = R.id.nfl_dal_schedule_button_container;
      LinearLayout nflDalScheduleButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (nflDalScheduleButtonContainer == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_post_away_team_logo;
      ImageView nflDalSchedulePostAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (nflDalSchedulePostAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_post_away_team_name;
      FontTextView nflDalSchedulePostAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (nflDalSchedulePostAwayTeamName == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_post_away_team_score;
      FontTextView nflDalSchedulePostAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (nflDalSchedulePostAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_post_home_team_logo;
      ImageView nflDalSchedulePostHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (nflDalSchedulePostHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_post_home_team_name;
      FontTextView nflDalSchedulePostHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (nflDalSchedulePostHomeTeamName == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_post_home_team_score;
      FontTextView nflDalSchedulePostHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (nflDalSchedulePostHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_post_info_one;
      FontTextView nflDalSchedulePostInfoOne = ViewBindings.findChildViewById(rootView, id);
      if (nflDalSchedulePostInfoOne == null) {
        break missingId;
      }

      // info_three is checked before info_two. If both are absent, the exception names
      // nfl_dal_schedule_post_info_three and info_two is never looked up.
      id = R.id.nfl_dal_schedule_post_info_three;
      FontTextView nflDalSchedulePostInfoThree = ViewBindings.findChildViewById(rootView, id);
      if (nflDalSchedulePostInfoThree == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_post_info_two;
      FontTextView nflDalSchedulePostInfoTwo = ViewBindings.findChildViewById(rootView, id);
      if (nflDalSchedulePostInfoTwo == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_root;
      LinearLayout nflDalScheduleRoot = ViewBindings.findChildViewById(rootView, id);
      if (nflDalScheduleRoot == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only if the layout's top view is one; otherwise it throws
      // ClassCastException instead of the NullPointerException below.
      return new NflDalScheduleCellGameLiveOrFinalBinding((LinearLayout) rootView,
          nflDalScheduleButtonContainer, nflDalSchedulePostAwayTeamLogo,
          nflDalSchedulePostAwayTeamName, nflDalSchedulePostAwayTeamScore,
          nflDalSchedulePostHomeTeamLogo, nflDalSchedulePostHomeTeamName,
          nflDalSchedulePostHomeTeamScore, nflDalSchedulePostInfoOne, nflDalSchedulePostInfoThree,
          nflDalSchedulePostInfoTwo, nflDalScheduleRoot);
    }
    // The name is in package:type/entry form. For a layout missing only the home score, the
    // message ends in id/nfl_dal_schedule_post_home_team_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
