/*
 * Binds the views of the card_stats_e2_data layout to typed final fields: a LinearLayout root
 * holding two score texts, a description, a time text and a logos container. Callers can inflate
 * the layout through either inflate overload, both of which end in bind, or pass an existing root
 * straight to bind. bind checks every required child before the private constructor runs, so a
 * returned instance never holds a missing view.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class CardStatsE2DataBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a layout with a different root
   * class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView cardStatsE2DataAwayTeamScore;

  @NonNull
  public final FontTextView cardStatsE2DataDescription;

  @NonNull
  public final FontTextView cardStatsE2DataHomeTeamScore;

  @NonNull
  public final AppCompatTextView cardStatsE2DataTime;

  @NonNull
  public final LinearLayout cardStatsE2HeaderLogosContainer;

  private CardStatsE2DataBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView cardStatsE2DataAwayTeamScore,
      @NonNull FontTextView cardStatsE2DataDescription,
      @NonNull FontTextView cardStatsE2DataHomeTeamScore,
      @NonNull AppCompatTextView cardStatsE2DataTime,
      @NonNull LinearLayout cardStatsE2HeaderLogosContainer) {
    this.rootView = rootView;
    this.cardStatsE2DataAwayTeamScore = cardStatsE2DataAwayTeamScore;
    this.cardStatsE2DataDescription = cardStatsE2DataDescription;
    this.cardStatsE2DataHomeTeamScore = cardStatsE2DataHomeTeamScore;
    this.cardStatsE2DataTime = cardStatsE2DataTime;
    this.cardStatsE2HeaderLogosContainer = cardStatsE2HeaderLogosContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CardStatsE2DataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStatsE2DataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // leaving attaching to the next step. parent must not be null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.card_stats_e2_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStatsE2DataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource id in id and leaves the block on a null result, so id
    // always names the first missing view and later views are never looked up. For example, if
    // only card_stats_e2_data_time is absent, the three earlier lookups succeed and id holds
    // R.id.card_stats_e2_data_time.
    missingId: {
      id = R.id.card_stats_e2_data_away_team_score;
      FontTextView cardStatsE2DataAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (cardStatsE2DataAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.card_stats_e2_data_description;
      FontTextView cardStatsE2DataDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardStatsE2DataDescription == null) {
        break missingId;
      }

      id = R.id.card_stats_e2_data_home_team_score;
      FontTextView cardStatsE2DataHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (cardStatsE2DataHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.card_stats_e2_data_time;
      AppCompatTextView cardStatsE2DataTime = ViewBindings.findChildViewById(rootView, id);
      if (cardStatsE2DataTime == null) {
        break missingId;
      }

      id = R.id.card_stats_e2_header_logos_container;
      LinearLayout cardStatsE2HeaderLogosContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardStatsE2HeaderLogosContainer == null) {
        break missingId;
      }

      return new CardStatsE2DataBinding((LinearLayout) rootView, cardStatsE2DataAwayTeamScore,
          cardStatsE2DataDescription, cardStatsE2DataHomeTeamScore, cardStatsE2DataTime,
          cardStatsE2HeaderLogosContainer);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
