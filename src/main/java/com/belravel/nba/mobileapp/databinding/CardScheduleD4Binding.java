/*
 * Holds typed references to the twenty-four views of the card_schedule_d4 layout: both the
 * bye-week and the non-bye-week containers with their children, along with the team, score, clock
 * and info text views. inflate builds the layout and calls bind. bind looks up each ID in a fixed
 * order, stops at the first one missing and throws, or otherwise passes every view to the private
 * constructor. A binding that is returned therefore has every public field set to a non-null view,
 * and the fields never change afterwards.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.AutoResizeFontTextView;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobileapp.R;

public final class CardScheduleD4Binding implements ViewBinding {
  /**
   * Kept with the card view type so getRoot returns it directly; the cast in bind makes
   * AnalyticsReportingCardView a requirement for the layout's top element.
   */
  private final com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView rootView;

  public final LinearLayout cardParentContainer;

  public final FontTextView cardPenaltyResult;

  public final FontTextView cardScheduleNewAwayTeamName;

  public final FontTextView cardScheduleNewAwayTeamRecord;

  public final AutoResizeFontTextView cardScheduleNewAwayTeamScore;

  public final LinearLayout cardScheduleNewButtonsContainer;

  public final RelativeLayout cardScheduleNewByeWeekContainer;

  public final ImageView cardScheduleNewByeWeekLogo;

  public final FontTextView cardScheduleNewByeWeekRecord;

  public final FontTextView cardScheduleNewByeWeekText;

  public final ImageView cardScheduleNewCompetitionIcon;

  public final FontTextView cardScheduleNewDate;

  public final FontTextView cardScheduleNewFinalIndicator;

  public final FontTextView cardScheduleNewHomeTeamName;

  public final FontTextView cardScheduleNewHomeTeamRecord;

  public final AutoResizeFontTextView cardScheduleNewHomeTeamScore;

  public final FontTextView cardScheduleNewInfo;

  public final ImageView cardScheduleNewLeftTeamLogo;

  public final FontTextView cardScheduleNewLiveStateClock;

  public final LinearLayout cardScheduleNewNonByeWeekContainer;

  public final FontTextView cardScheduleNewPregameTime;

  public final ImageView cardScheduleNewRightTeamLogo;

  public final FontTextView cardScheduleNewRoundInfo;

  public final FontTextView cardScheduleNewVenue;

  /**
   * Only bind calls this, after confirming that all twenty-four views exist, so the constructor
   * just stores them without checks.
   */
  private CardScheduleD4Binding(
      com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView rootView,
      LinearLayout cardParentContainer,
      FontTextView cardPenaltyResult,
      FontTextView cardScheduleNewAwayTeamName,
      FontTextView cardScheduleNewAwayTeamRecord,
      AutoResizeFontTextView cardScheduleNewAwayTeamScore,
      LinearLayout cardScheduleNewButtonsContainer,
      RelativeLayout cardScheduleNewByeWeekContainer,
      ImageView cardScheduleNewByeWeekLogo,
      FontTextView cardScheduleNewByeWeekRecord,
      FontTextView cardScheduleNewByeWeekText,
      ImageView cardScheduleNewCompetitionIcon,
      FontTextView cardScheduleNewDate,
      FontTextView cardScheduleNewFinalIndicator,
      FontTextView cardScheduleNewHomeTeamName,
      FontTextView cardScheduleNewHomeTeamRecord,
      AutoResizeFontTextView cardScheduleNewHomeTeamScore,
      FontTextView cardScheduleNewInfo,
      ImageView cardScheduleNewLeftTeamLogo,
      FontTextView cardScheduleNewLiveStateClock,
      LinearLayout cardScheduleNewNonByeWeekContainer,
      FontTextView cardScheduleNewPregameTime,
      ImageView cardScheduleNewRightTeamLogo,
      FontTextView cardScheduleNewRoundInfo,
      FontTextView cardScheduleNewVenue) {
    this.rootView = rootView;
    this.cardParentContainer = cardParentContainer;
    this.cardPenaltyResult = cardPenaltyResult;
    this.cardScheduleNewAwayTeamName = cardScheduleNewAwayTeamName;
    this.cardScheduleNewAwayTeamRecord = cardScheduleNewAwayTeamRecord;
    this.cardScheduleNewAwayTeamScore = cardScheduleNewAwayTeamScore;
    this.cardScheduleNewButtonsContainer = cardScheduleNewButtonsContainer;
    this.cardScheduleNewByeWeekContainer = cardScheduleNewByeWeekContainer;
    this.cardScheduleNewByeWeekLogo = cardScheduleNewByeWeekLogo;
    this.cardScheduleNewByeWeekRecord = cardScheduleNewByeWeekRecord;
    this.cardScheduleNewByeWeekText = cardScheduleNewByeWeekText;
    this.cardScheduleNewCompetitionIcon = cardScheduleNewCompetitionIcon;
    this.cardScheduleNewDate = cardScheduleNewDate;
    this.cardScheduleNewFinalIndicator = cardScheduleNewFinalIndicator;
    this.cardScheduleNewHomeTeamName = cardScheduleNewHomeTeamName;
    this.cardScheduleNewHomeTeamRecord = cardScheduleNewHomeTeamRecord;
    this.cardScheduleNewHomeTeamScore = cardScheduleNewHomeTeamScore;
    this.cardScheduleNewInfo = cardScheduleNewInfo;
    this.cardScheduleNewLeftTeamLogo = cardScheduleNewLeftTeamLogo;
    this.cardScheduleNewLiveStateClock = cardScheduleNewLiveStateClock;
    this.cardScheduleNewNonByeWeekContainer = cardScheduleNewNonByeWeekContainer;
    this.cardScheduleNewPregameTime = cardScheduleNewPregameTime;
    this.cardScheduleNewRightTeamLogo = cardScheduleNewRightTeamLogo;
    this.cardScheduleNewRoundInfo = cardScheduleNewRoundInfo;
    this.cardScheduleNewVenue = cardScheduleNewVenue;
  }

  @Override
  @NonNull
  public com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView getRoot() {
    // Returns the same root view object that bind received, so callers can add it to a hierarchy
    // or read it back.
    return rootView;
  }

  @NonNull
  public static CardScheduleD4Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the returned root has no
    // parent-derived layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardScheduleD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root and not the
    // parent; a supplied parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.card_schedule_d4, parent, false);
    // Attachment is done here with addView instead of by the inflater, which keeps root pointing
    // at the layout's top view for bind. parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a layout missing a required ID leaves the root attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CardScheduleD4Binding bind(@NonNull View rootView) {
    // Assigned before each lookup and read only after a break, so it always names the lookup that
    // failed, never a later one.
    int id;
    // Each null check breaks out of this labeled block to the error path after it; reaching the
    // end of the block means every lookup succeeded, and the block returns.
    missingId: {
      // The order of these lookups sets which ID is reported when more than one is missing;
      // reordering them changes only the error message, not the success case.
      id = R.id.card_parent_container;
      LinearLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      id = R.id.card_penalty_result;
      FontTextView cardPenaltyResult = ViewBindings.findChildViewById(rootView, id);
      if (cardPenaltyResult == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_away_team_name;
      FontTextView cardScheduleNewAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewAwayTeamName == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_away_team_record;
      FontTextView cardScheduleNewAwayTeamRecord = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewAwayTeamRecord == null) {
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

      id = R.id.card_schedule_new_bye_week_container;
      // The found view is cast to RelativeLayout at this assignment, so a view with this ID of
      // another class throws ClassCastException instead of being treated as missing.
      RelativeLayout cardScheduleNewByeWeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewByeWeekContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_bye_week_logo;
      ImageView cardScheduleNewByeWeekLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewByeWeekLogo == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_bye_week_record;
      FontTextView cardScheduleNewByeWeekRecord = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewByeWeekRecord == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_bye_week_text;
      FontTextView cardScheduleNewByeWeekText = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewByeWeekText == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_competition_icon;
      ImageView cardScheduleNewCompetitionIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewCompetitionIcon == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_date;
      FontTextView cardScheduleNewDate = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewDate == null) {
        break missingId;
      }

      // Example: if card_schedule_new_final_indicator is absent, the twelve lookups before it
      // succeed, id is set to this value, the check breaks, and the message ends with
      // ":id/card_schedule_new_final_indicator".
      id = R.id.card_schedule_new_final_indicator;
      FontTextView cardScheduleNewFinalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewFinalIndicator == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_home_team_name;
      FontTextView cardScheduleNewHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamName == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_home_team_record;
      FontTextView cardScheduleNewHomeTeamRecord = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamRecord == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_home_team_score;
      AutoResizeFontTextView cardScheduleNewHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_info;
      FontTextView cardScheduleNewInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewInfo == null) {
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

      // Both the non-bye-week container here and the bye-week container above are required at bind
      // time; leaving either one out of the layout makes bind throw.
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

      id = R.id.card_schedule_new_round_info;
      FontTextView cardScheduleNewRoundInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewRoundInfo == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_venue;
      FontTextView cardScheduleNewVenue = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewVenue == null) {
        break missingId;
      }

      // Every lookup succeeded; this cast of rootView can still throw ClassCastException if the
      // layout's top element is not an AnalyticsReportingCardView.
      return new CardScheduleD4Binding((com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView) rootView, cardParentContainer,
          cardPenaltyResult, cardScheduleNewAwayTeamName, cardScheduleNewAwayTeamRecord,
          cardScheduleNewAwayTeamScore, cardScheduleNewButtonsContainer,
          cardScheduleNewByeWeekContainer, cardScheduleNewByeWeekLogo, cardScheduleNewByeWeekRecord,
          cardScheduleNewByeWeekText, cardScheduleNewCompetitionIcon, cardScheduleNewDate,
          cardScheduleNewFinalIndicator, cardScheduleNewHomeTeamName, cardScheduleNewHomeTeamRecord,
          cardScheduleNewHomeTeamScore, cardScheduleNewInfo, cardScheduleNewLeftTeamLogo,
          cardScheduleNewLiveStateClock, cardScheduleNewNonByeWeekContainer,
          cardScheduleNewPregameTime, cardScheduleNewRightTeamLogo, cardScheduleNewRoundInfo,
          cardScheduleNewVenue);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the failure names a
    // layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException whose message is the fixed prefix joined to that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
