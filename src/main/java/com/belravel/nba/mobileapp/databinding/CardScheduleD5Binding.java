/*
 * Holds typed references to the views of the card_schedule_d5 layout, so callers reach them as
 * fields instead of looking each one up. Either inflate method creates the layout and hands the
 * new view to bind, or a caller passes an already inflated view to bind directly. bind looks up
 * twenty child views by id in a fixed order and either builds the instance with all of them or
 * throws, naming the first id it could not find. The root view must be an
 * AnalyticsReportingCardView, because it is cast to that type when the instance is built.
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

import com.belravel.common.android.ui.fonts.AutoResizeFontTextView;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobileapp.R;

/**
 * Instances are immutable once built; the class only carries view references and does no view
 * updates itself.
 */
public final class CardScheduleD5Binding implements ViewBinding {
  /**
   * The layout root that bind was given, returned by getRoot; every other field was found
   * underneath it.
   */
  @NonNull
  private final AnalyticsReportingCardView rootView;

  /**
   * Each public view field is final and set only by the private constructor, which bind calls
   * after every lookup succeeded, so none of them is null on a built instance.
   */
  @NonNull
  public final LinearLayout cardParentContainer;

  @NonNull
  public final FontTextView cardPenaltyResult;

  @NonNull
  public final FontTextView cardScheduleAwayEvents;

  @NonNull
  public final FontTextView cardScheduleHomeEvents;

  @NonNull
  public final LinearLayout cardScheduleLiveContainer;

  @NonNull
  public final ImageView cardScheduleLiveIndicatorDot;

  @NonNull
  public final AutoResizeFontTextView cardScheduleNewAwayTeamScore;

  @NonNull
  public final LinearLayout cardScheduleNewButtonsContainer;

  @NonNull
  public final FontTextView cardScheduleNewDate;

  @NonNull
  public final LinearLayout cardScheduleNewEventsContainer;

  @NonNull
  public final FontTextView cardScheduleNewFinalIndicator;

  @NonNull
  public final AutoResizeFontTextView cardScheduleNewHomeTeamScore;

  @NonNull
  public final ImageView cardScheduleNewLeftTeamLogo;

  @NonNull
  public final FontTextView cardScheduleNewLiveStateClock;

  @NonNull
  public final LinearLayout cardScheduleNewNonByeWeekContainer;

  @NonNull
  public final FontTextView cardScheduleNewPregameTime;

  @NonNull
  public final ImageView cardScheduleNewRightTeamLogo;

  @NonNull
  public final LinearLayout cardScheduleScoreContainer;

  @NonNull
  public final AutoResizeFontTextView cardScheduleScoreSeparator;

  @NonNull
  public final View cardScheduleSeparator;

  /**
   * Private so that instances come only from bind, which supplies every view; it only stores its
   * arguments.
   */
  private CardScheduleD5Binding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull LinearLayout cardParentContainer, @NonNull FontTextView cardPenaltyResult,
      @NonNull FontTextView cardScheduleAwayEvents, @NonNull FontTextView cardScheduleHomeEvents,
      @NonNull LinearLayout cardScheduleLiveContainer,
      @NonNull ImageView cardScheduleLiveIndicatorDot,
      @NonNull AutoResizeFontTextView cardScheduleNewAwayTeamScore,
      @NonNull LinearLayout cardScheduleNewButtonsContainer, @NonNull FontTextView cardScheduleNewDate,
      @NonNull LinearLayout cardScheduleNewEventsContainer,
      @NonNull FontTextView cardScheduleNewFinalIndicator,
      @NonNull AutoResizeFontTextView cardScheduleNewHomeTeamScore,
      @NonNull ImageView cardScheduleNewLeftTeamLogo,
      @NonNull FontTextView cardScheduleNewLiveStateClock,
      @NonNull LinearLayout cardScheduleNewNonByeWeekContainer,
      @NonNull FontTextView cardScheduleNewPregameTime,
      @NonNull ImageView cardScheduleNewRightTeamLogo,
      @NonNull LinearLayout cardScheduleScoreContainer,
      @NonNull AutoResizeFontTextView cardScheduleScoreSeparator, @NonNull View cardScheduleSeparator) {
    this.rootView = rootView;
    this.cardParentContainer = cardParentContainer;
    this.cardPenaltyResult = cardPenaltyResult;
    this.cardScheduleAwayEvents = cardScheduleAwayEvents;
    this.cardScheduleHomeEvents = cardScheduleHomeEvents;
    this.cardScheduleLiveContainer = cardScheduleLiveContainer;
    this.cardScheduleLiveIndicatorDot = cardScheduleLiveIndicatorDot;
    this.cardScheduleNewAwayTeamScore = cardScheduleNewAwayTeamScore;
    this.cardScheduleNewButtonsContainer = cardScheduleNewButtonsContainer;
    this.cardScheduleNewDate = cardScheduleNewDate;
    this.cardScheduleNewEventsContainer = cardScheduleNewEventsContainer;
    this.cardScheduleNewFinalIndicator = cardScheduleNewFinalIndicator;
    this.cardScheduleNewHomeTeamScore = cardScheduleNewHomeTeamScore;
    this.cardScheduleNewLeftTeamLogo = cardScheduleNewLeftTeamLogo;
    this.cardScheduleNewLiveStateClock = cardScheduleNewLiveStateClock;
    this.cardScheduleNewNonByeWeekContainer = cardScheduleNewNonByeWeekContainer;
    this.cardScheduleNewPregameTime = cardScheduleNewPregameTime;
    this.cardScheduleNewRightTeamLogo = cardScheduleNewRightTeamLogo;
    this.cardScheduleScoreContainer = cardScheduleScoreContainer;
    this.cardScheduleScoreSeparator = cardScheduleScoreSeparator;
    this.cardScheduleSeparator = cardScheduleSeparator;
  }

  /**
   * Returns the same object bind received, typed as AnalyticsReportingCardView rather than plain
   * View.
   */
  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a hierarchy
   * itself.
   */
  @NonNull
  public static CardScheduleD5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardScheduleD5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is passed only so the inflater can build
    // layout params for it, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.card_schedule_d5, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Does no inflation itself, so it can be called on a view that was inflated elsewhere from this
   * layout.
   */
  @NonNull
  public static CardScheduleD5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so on break the variable holds the id that failed;
    // reaching the return inside means all twenty views were found.
    missingId: {
      // Lookups run in this order and only the first failure is reported: if both
      // card_penalty_result and card_schedule_separator are absent, the exception names
      // card_penalty_result.
      id = R.id.card_parent_container;
      // The result type is inferred from the local variable, so a view that has this id but
      // another class raises ClassCastException here rather than the missing-view exception.
      LinearLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      id = R.id.card_penalty_result;
      FontTextView cardPenaltyResult = ViewBindings.findChildViewById(rootView, id);
      if (cardPenaltyResult == null) {
        break missingId;
      }

      id = R.id.card_schedule_away_events;
      FontTextView cardScheduleAwayEvents = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleAwayEvents == null) {
        break missingId;
      }

      id = R.id.card_schedule_home_events;
      FontTextView cardScheduleHomeEvents = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleHomeEvents == null) {
        break missingId;
      }

      id = R.id.card_schedule_live_container;
      LinearLayout cardScheduleLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleLiveContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_live_indicator_dot;
      ImageView cardScheduleLiveIndicatorDot = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleLiveIndicatorDot == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_away_team_score;
      AutoResizeFontTextView cardScheduleNewAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_buttons_container;
      LinearLayout cardScheduleNewButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewButtonsContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_date;
      FontTextView cardScheduleNewDate = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewDate == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_events_container;
      LinearLayout cardScheduleNewEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewEventsContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_final_indicator;
      FontTextView cardScheduleNewFinalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewFinalIndicator == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_home_team_score;
      AutoResizeFontTextView cardScheduleNewHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_left_team_logo;
      ImageView cardScheduleNewLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_live_state_clock;
      FontTextView cardScheduleNewLiveStateClock = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewLiveStateClock == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_non_bye_week_container;
      LinearLayout cardScheduleNewNonByeWeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewNonByeWeekContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_pregame_time;
      FontTextView cardScheduleNewPregameTime = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewPregameTime == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_right_team_logo;
      ImageView cardScheduleNewRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.card_schedule_score_container;
      LinearLayout cardScheduleScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleScoreContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_score_separator;
      AutoResizeFontTextView cardScheduleScoreSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleScoreSeparator == null) {
        break missingId;
      }

      // Kept as a plain View, so any view class carrying this id is accepted.
      id = R.id.card_schedule_separator;
      View cardScheduleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleSeparator == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not an
      // AnalyticsReportingCardView fails with ClassCastException even when all children are
      // present.
      return new CardScheduleD5Binding((AnalyticsReportingCardView) rootView, cardParentContainer,
          cardPenaltyResult, cardScheduleAwayEvents, cardScheduleHomeEvents,
          cardScheduleLiveContainer, cardScheduleLiveIndicatorDot, cardScheduleNewAwayTeamScore,
          cardScheduleNewButtonsContainer, cardScheduleNewDate, cardScheduleNewEventsContainer,
          cardScheduleNewFinalIndicator, cardScheduleNewHomeTeamScore, cardScheduleNewLeftTeamLogo,
          cardScheduleNewLiveStateClock, cardScheduleNewNonByeWeekContainer,
          cardScheduleNewPregameTime, cardScheduleNewRightTeamLogo, cardScheduleScoreContainer,
          cardScheduleScoreSeparator, cardScheduleSeparator);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/card_schedule_new_date, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's result non-null for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
