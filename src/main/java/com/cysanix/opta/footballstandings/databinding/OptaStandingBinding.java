// Binding for opta__standing.xml, written as the view binding generator would from the ids its users read.
package com.cysanix.opta.footballstandings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.opta.footballstandings.R;

/**
 * Binds one row of a standings table: seven required views and five optional ones; the optional
 * lookups never break out of the block, so a layout without them still binds and leaves those
 * fields null.
 */
public final class OptaStandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView optaCrestIv;
  /**
   * Nullable like optaGoalsAgainstTv, optaGoalsForTv, optaLossesTv and optaWinsTv: their lookups
   * are not checked, so any caller must test for null before using them.
   */
  @Nullable
  public final TextView optaDrawsTv;
  @NonNull
  public final TextView optaGoalDiffTv;
  @Nullable
  public final TextView optaGoalsAgainstTv;
  @Nullable
  public final TextView optaGoalsForTv;
  @Nullable
  public final TextView optaLossesTv;
  @NonNull
  public final ImageView optaMovementIv;
  @NonNull
  public final TextView optaPlayedTv;
  @NonNull
  public final TextView optaPointsTv;
  @NonNull
  public final TextView optaPositionTv;
  @NonNull
  public final TextView optaTeamTv;
  @Nullable
  public final TextView optaWinsTv;

  /**
   * Private; called only from bind after the required checks, with null passed through for each
   * absent optional view.
   */
  private OptaStandingBinding(@NonNull LinearLayout rootView, @NonNull ImageView optaCrestIv, @Nullable TextView optaDrawsTv, @NonNull TextView optaGoalDiffTv, @Nullable TextView optaGoalsAgainstTv, @Nullable TextView optaGoalsForTv, @Nullable TextView optaLossesTv, @NonNull ImageView optaMovementIv, @NonNull TextView optaPlayedTv, @NonNull TextView optaPointsTv, @NonNull TextView optaPositionTv, @NonNull TextView optaTeamTv, @Nullable TextView optaWinsTv) {
    this.rootView = rootView;
    this.optaCrestIv = optaCrestIv;
    this.optaDrawsTv = optaDrawsTv;
    this.optaGoalDiffTv = optaGoalDiffTv;
    this.optaGoalsAgainstTv = optaGoalsAgainstTv;
    this.optaGoalsForTv = optaGoalsForTv;
    this.optaLossesTv = optaLossesTv;
    this.optaMovementIv = optaMovementIv;
    this.optaPlayedTv = optaPlayedTv;
    this.optaPointsTv = optaPointsTv;
    this.optaPositionTv = optaPositionTv;
    this.optaTeamTv = optaTeamTv;
    this.optaWinsTv = optaWinsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaStandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaStandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern: parent gives layout params, and attaching happens afterwards only on
    // request.
    View root = inflater.inflate(R.layout.opta__standing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaStandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.opta__crest_iv;
      ImageView optaCrestIv = ViewBindings.findChildViewById(rootView, id);
      if (optaCrestIv == null) {
        break missingId;
      }
      // This optional lookup passes the id directly and leaves id alone, so id still holds
      // opta__crest_iv; an absent draws view neither breaks nor changes what an error would
      // report.
      TextView optaDrawsTv = ViewBindings.findChildViewById(rootView, R.id.opta__draws_tv);
      id = R.id.opta__goal_diff_tv;
      TextView optaGoalDiffTv = ViewBindings.findChildViewById(rootView, id);
      if (optaGoalDiffTv == null) {
        break missingId;
      }
      // Two optional lookups in a row with no checks; with a layout lacking both, bind carries on
      // to opta__losses_tv and the required movement check.
      TextView optaGoalsAgainstTv = ViewBindings.findChildViewById(rootView, R.id.opta__goals_against_tv);
      TextView optaGoalsForTv = ViewBindings.findChildViewById(rootView, R.id.opta__goals_for_tv);
      TextView optaLossesTv = ViewBindings.findChildViewById(rootView, R.id.opta__losses_tv);
      // Example: a layout without the wins, draws, losses and goals views but with all seven
      // required ones returns a binding whose five optional fields are null.
      id = R.id.opta__movement_iv;
      ImageView optaMovementIv = ViewBindings.findChildViewById(rootView, id);
      if (optaMovementIv == null) {
        break missingId;
      }
      id = R.id.opta__played_tv;
      TextView optaPlayedTv = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayedTv == null) {
        break missingId;
      }
      id = R.id.opta__points_tv;
      TextView optaPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (optaPointsTv == null) {
        break missingId;
      }
      id = R.id.opta__position_tv;
      TextView optaPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (optaPositionTv == null) {
        break missingId;
      }
      id = R.id.opta__team_tv;
      TextView optaTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (optaTeamTv == null) {
        break missingId;
      }
      // Looked up after the last required check, so it runs only when every required view exists;
      // its absence still yields a binding.
      TextView optaWinsTv = ViewBindings.findChildViewById(rootView, R.id.opta__wins_tv);
      // Argument order follows the constructor, where required and optional views are interleaved
      // in alphabetical order.
      return new OptaStandingBinding((LinearLayout) rootView, optaCrestIv, optaDrawsTv, optaGoalDiffTv, optaGoalsAgainstTv, optaGoalsForTv, optaLossesTv, optaMovementIv, optaPlayedTv, optaPointsTv, optaPositionTv, optaTeamTv, optaWinsTv);
    }
    // Only a failed required lookup leads here; id is the last value set by a required step, never
    // an optional id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
