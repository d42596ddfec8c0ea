// Binding for opta__score.xml, written as the view binding generator would from the ids its users read.
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.opta.football.fixtures.databinding.OptaScoreCrestLayoutBinding;
import com.cysanix.opta.football.match.R;

/**
 * Binds the score header: two nested crest bindings, home and away score text, competition, date
 * and time text views, and a time progress bar; the crest fields are bindings of an included
 * layout from the fixtures databinding package, not plain views.
 */
public final class OptaScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding built over the view found at opta__away_crest_layout, so that layout's own
   * views are reached through this object rather than through the id.
   */
  @NonNull
  public final OptaScoreCrestLayoutBinding optaAwayCrestLayout;
  @NonNull
  public final TextView optaAwayScoreTv;
  @NonNull
  public final TextView optaCompetitionTv;
  @NonNull
  public final TextView optaDateTv;
  @NonNull
  public final OptaScoreCrestLayoutBinding optaHomeCrestLayout;
  @NonNull
  public final TextView optaHomeScoreTv;
  /**
   * The ProgressBar under opta__time_pb is required like every other field, so bind fails if the
   * layout lacks it.
   */
  @NonNull
  public final ProgressBar optaTimePb;
  @NonNull
  public final TextView optaTimeTv;

  private OptaScoreBinding(@NonNull LinearLayout rootView, @NonNull OptaScoreCrestLayoutBinding optaAwayCrestLayout, @NonNull TextView optaAwayScoreTv, @NonNull TextView optaCompetitionTv, @NonNull TextView optaDateTv, @NonNull OptaScoreCrestLayoutBinding optaHomeCrestLayout, @NonNull TextView optaHomeScoreTv, @NonNull ProgressBar optaTimePb, @NonNull TextView optaTimeTv) {
    this.rootView = rootView;
    this.optaAwayCrestLayout = optaAwayCrestLayout;
    this.optaAwayScoreTv = optaAwayScoreTv;
    this.optaCompetitionTv = optaCompetitionTv;
    this.optaDateTv = optaDateTv;
    this.optaHomeCrestLayout = optaHomeCrestLayout;
    this.optaHomeScoreTv = optaHomeScoreTv;
    this.optaTimePb = optaTimePb;
    this.optaTimeTv = optaTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same two-step attach as the other bindings: parent supplies layout params during inflation,
    // then addView runs only if attachToParent is set.
    View root = inflater.inflate(R.layout.opta__score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.opta__away_crest_layout;
      // Fetched as a plain View because it is handed straight to OptaScoreCrestLayoutBinding.bind;
      // that call runs right after the null check, so whatever it does with the view happens
      // before the remaining lookups.
      View optaAwayCrestLayout = ViewBindings.findChildViewById(rootView, id);
      if (optaAwayCrestLayout == null) {
        break missingId;
      }
      OptaScoreCrestLayoutBinding binding_optaAwayCrestLayout = OptaScoreCrestLayoutBinding.bind(optaAwayCrestLayout);
      id = R.id.opta__away_score_tv;
      TextView optaAwayScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (optaAwayScoreTv == null) {
        break missingId;
      }
      id = R.id.opta__competition_tv;
      TextView optaCompetitionTv = ViewBindings.findChildViewById(rootView, id);
      if (optaCompetitionTv == null) {
        break missingId;
      }
      id = R.id.opta__date_tv;
      TextView optaDateTv = ViewBindings.findChildViewById(rootView, id);
      if (optaDateTv == null) {
        break missingId;
      }
      // The home crest goes through the same wrap step, after the date check and before the home
      // score lookup, following the field order.
      id = R.id.opta__home_crest_layout;
      View optaHomeCrestLayout = ViewBindings.findChildViewById(rootView, id);
      if (optaHomeCrestLayout == null) {
        break missingId;
      }
      OptaScoreCrestLayoutBinding binding_optaHomeCrestLayout = OptaScoreCrestLayoutBinding.bind(optaHomeCrestLayout);
      id = R.id.opta__home_score_tv;
      TextView optaHomeScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (optaHomeScoreTv == null) {
        break missingId;
      }
      id = R.id.opta__time_pb;
      ProgressBar optaTimePb = ViewBindings.findChildViewById(rootView, id);
      if (optaTimePb == null) {
        break missingId;
      }
      id = R.id.opta__time_tv;
      TextView optaTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (optaTimeTv == null) {
        break missingId;
      }
      // Passes the two wrapping crest bindings, not the raw crest views, into the constructor.
      return new OptaScoreBinding((LinearLayout) rootView, binding_optaAwayCrestLayout, optaAwayScoreTv, optaCompetitionTv, optaDateTv, binding_optaHomeCrestLayout, optaHomeScoreTv, optaTimePb, optaTimeTv);
    }
    // For example, if opta__time_pb is absent the checks break there, the time text view is never
    // looked up, and the message names opta__time_pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
