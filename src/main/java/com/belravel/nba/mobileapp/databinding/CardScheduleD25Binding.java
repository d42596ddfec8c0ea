/*
 * Gives typed, non-null references to the views of the card_schedule_d25 layout, whose root must
 * be an AnalyticsReportingCardView. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by id in a fixed order and builds the binding only when every lookup succeeds.
 * The object holds no other state: every field is final and set once by the private constructor,
 * so a binding keeps pointing at the view tree it was made from.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Implements ViewBinding so generic code can reach the inflated root through getRoot without
 * knowing this concrete layout.
 */
public final class CardScheduleD25Binding implements ViewBinding {
  /**
   * The inflated root of the layout, exposed only through getRoot and typed as the card view so
   * callers get that type without casting.
   */
  @NonNull
  private final AnalyticsReportingCardView rootView;

  @NonNull
  public final LinearLayout bettingContainer;

  @NonNull
  public final LinearLayout cardParentContainer;

  @NonNull
  public final FontTextView cardPenaltyResult;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id; every other field
   * requires a specific class.
   */
  @NonNull
  public final View cardScheduleDivider;

  @NonNull
  public final FontTextView cardScheduleNewAwayTeamName;

  @NonNull
  public final FontTextView cardScheduleNewAwayTeamScore;

  @NonNull
  public final LinearLayout cardScheduleNewButtonsContainer;

  @NonNull
  public final RelativeLayout cardScheduleNewByeWeekContainer;

  @NonNull
  public final ImageView cardScheduleNewByeWeekLogo;

  @NonNull
  public final FontTextView cardScheduleNewByeWeekRecord;

  @NonNull
  public final FontTextView cardScheduleNewByeWeekText;

  @NonNull
  public final FontTextView cardScheduleNewDate;

  @NonNull
  public final FontTextView cardScheduleNewGameClock;

  @NonNull
  public final LinearLayout cardScheduleNewGameInfoContainer;

  @NonNull
  public final FontTextView cardScheduleNewGameTime;

  @NonNull
  public final FontTextView cardScheduleNewHomeTeamName;

  @NonNull
  public final FontTextView cardScheduleNewHomeTeamScore;

  @NonNull
  public final ImageView cardScheduleNewLeftTeamLogo;

  @NonNull
  public final FrameLayout cardScheduleNewNonByeWeekContainer;

  @NonNull
  public final ImageView cardScheduleNewRightTeamLogo;

  @NonNull
  public final LinearLayout cardSchedulePregameContainer;

  /**
   * Typed AutoResizeFontTextView rather than FontTextView, like the score separator below; bind
   * casts each found view to its field's declared class, so the layout must use that class under
   * this id.
   */
  @NonNull
  public final AutoResizeFontTextView cardScheduleRecordSeparator;

  @NonNull
  public final LinearLayout cardScheduleScoreContainer;

  @NonNull
  public final AutoResizeFontTextView cardScheduleScoreSeparator;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the non-null annotations
   * hold for any instance. The parameter order must match the argument list in bind exactly: many
   * neighbours share the FontTextView or LinearLayout type, so a swap would still compile but
   * would bind the wrong views.
   */
  private CardScheduleD25Binding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull LinearLayout bettingContainer, @NonNull LinearLayout cardParentContainer,
      @NonNull FontTextView cardPenaltyResult, @NonNull View cardScheduleDivider,
      @NonNull FontTextView cardScheduleNewAwayTeamName,
      @NonNull FontTextView cardScheduleNewAwayTeamScore,
      @NonNull LinearLayout cardScheduleNewButtonsContainer,
      @NonNull RelativeLayout cardScheduleNewByeWeekContainer,
      @NonNull ImageView cardScheduleNewByeWeekLogo,
      @NonNull FontTextView cardScheduleNewByeWeekRecord,
      @NonNull FontTextView cardScheduleNewByeWeekText, @NonNull FontTextView cardScheduleNewDate,
      @NonNull FontTextView cardScheduleNewGameClock,
      @NonNull LinearLayout cardScheduleNewGameInfoContainer,
      @NonNull FontTextView cardScheduleNewGameTime,
      @NonNull FontTextView cardScheduleNewHomeTeamName,
      @NonNull FontTextView cardScheduleNewHomeTeamScore,
      @NonNull ImageView cardScheduleNewLeftTeamLogo,
      @NonNull FrameLayout cardScheduleNewNonByeWeekContainer,
      @NonNull ImageView cardScheduleNewRightTeamLogo,
      @NonNull LinearLayout cardSchedulePregameContainer,
      @NonNull AutoResizeFontTextView cardScheduleRecordSeparator,
      @NonNull LinearLayout cardScheduleScoreContainer,
      @NonNull AutoResizeFontTextView cardScheduleScoreSeparator) {
    this.rootView = rootView;
    this.bettingContainer = bettingContainer;
    this.cardParentContainer = cardParentContainer;
    this.cardPenaltyResult = cardPenaltyResult;
    this.cardScheduleDivider = cardScheduleDivider;
    this.cardScheduleNewAwayTeamName = cardScheduleNewAwayTeamName;
    this.cardScheduleNewAwayTeamScore = cardScheduleNewAwayTeamScore;
    this.cardScheduleNewButtonsContainer = cardScheduleNewButtonsContainer;
    this.cardScheduleNewByeWeekContainer = cardScheduleNewByeWeekContainer;
    this.cardScheduleNewByeWeekLogo = cardScheduleNewByeWeekLogo;
    this.cardScheduleNewByeWeekRecord = cardScheduleNewByeWeekRecord;
    this.cardScheduleNewByeWeekText = cardScheduleNewByeWeekText;
    this.cardScheduleNewDate = cardScheduleNewDate;
    this.cardScheduleNewGameClock = cardScheduleNewGameClock;
    this.cardScheduleNewGameInfoContainer = cardScheduleNewGameInfoContainer;
    this.cardScheduleNewGameTime = cardScheduleNewGameTime;
    this.cardScheduleNewHomeTeamName = cardScheduleNewHomeTeamName;
    this.cardScheduleNewHomeTeamScore = cardScheduleNewHomeTeamScore;
    this.cardScheduleNewLeftTeamLogo = cardScheduleNewLeftTeamLogo;
    this.cardScheduleNewNonByeWeekContainer = cardScheduleNewNonByeWeekContainer;
    this.cardScheduleNewRightTeamLogo = cardScheduleNewRightTeamLogo;
    this.cardSchedulePregameContainer = cardSchedulePregameContainer;
    this.cardScheduleRecordSeparator = cardScheduleRecordSeparator;
    this.cardScheduleScoreContainer = cardScheduleScoreContainer;
    this.cardScheduleScoreSeparator = cardScheduleScoreSeparator;
  }

  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout params; use the
   * three-argument form when the view is meant for a known ViewGroup.
   */
  @NonNull
  public static CardScheduleD25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardScheduleD25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is passed only so the root's layout_
    // attributes become layout params. Attaching is done by hand below, so the returned view is
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.card_schedule_d25, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the root has already been
    // added to the parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any root view, whether it came from inflate or was inflated elsewhere. It only looks
   * views up and wraps them, never inflating or changing the tree. It throws NullPointerException
   * naming the first required id it cannot find.
   */
  @NonNull
  public static CardScheduleD25Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Every success path returns from inside this labeled block, so reaching the code after it
    // means a lookup failed, and id still holds that lookup's resource id.
    missingId: {
      // id is assigned before each lookup rather than after, so a break leaves it pointing at the
      // view that was missing.
      id = R.id.betting_container;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // rootView is not a ViewGroup, so a leaf root fails at this first lookup. The result is cast
      // to the declared type, so a view of the wrong class under this id throws ClassCastException
      // instead of being reported as missing.
      LinearLayout bettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (bettingContainer == null) {
        break missingId;
      }

      id = R.id.card_parent_container;
      LinearLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      // Example: if the layout lacks card_penalty_result, the two lookups above succeed, id
      // becomes R.id.card_penalty_result, this lookup returns null, and the break sends control to
      // the throw with that id.
      id = R.id.card_penalty_result;
      FontTextView cardPenaltyResult = ViewBindings.findChildViewById(rootView, id);
      if (cardPenaltyResult == null) {
        break missingId;
      }

      id = R.id.card_schedule_divider;
      View cardScheduleDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleDivider == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_away_team_name;
      FontTextView cardScheduleNewAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewAwayTeamName == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_away_team_score;
      FontTextView cardScheduleNewAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_buttons_container;
      LinearLayout cardScheduleNewButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewButtonsContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_bye_week_container;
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

      id = R.id.card_schedule_new_date;
      FontTextView cardScheduleNewDate = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewDate == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_game_clock;
      FontTextView cardScheduleNewGameClock = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewGameClock == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_game_info_container;
      LinearLayout cardScheduleNewGameInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewGameInfoContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_game_time;
      FontTextView cardScheduleNewGameTime = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewGameTime == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_home_team_name;
      FontTextView cardScheduleNewHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamName == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_home_team_score;
      FontTextView cardScheduleNewHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_left_team_logo;
      ImageView cardScheduleNewLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_non_bye_week_container;
      FrameLayout cardScheduleNewNonByeWeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewNonByeWeekContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_right_team_logo;
      ImageView cardScheduleNewRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.card_schedule_pregame_container;
      LinearLayout cardSchedulePregameContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardSchedulePregameContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_record_separator;
      AutoResizeFontTextView cardScheduleRecordSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleRecordSeparator == null) {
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

      // Reached only when all lookups succeeded. The root's type is first checked by this cast, so
      // a root of another class passes every child lookup and then fails with ClassCastException
      // rather than the missing-view error.
      return new CardScheduleD25Binding((AnalyticsReportingCardView) rootView, bettingContainer,
          cardParentContainer, cardPenaltyResult, cardScheduleDivider, cardScheduleNewAwayTeamName,
          cardScheduleNewAwayTeamScore, cardScheduleNewButtonsContainer, cardScheduleNewByeWeekContainer,
          cardScheduleNewByeWeekLogo, cardScheduleNewByeWeekRecord, cardScheduleNewByeWeekText,
          cardScheduleNewDate, cardScheduleNewGameClock, cardScheduleNewGameInfoContainer,
          cardScheduleNewGameTime, cardScheduleNewHomeTeamName, cardScheduleNewHomeTeamScore,
          cardScheduleNewLeftTeamLogo, cardScheduleNewNonByeWeekContainer,
          cardScheduleNewRightTeamLogo, cardSchedulePregameContainer, cardScheduleRecordSeparator,
          cardScheduleScoreContainer, cardScheduleScoreSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so in the example
    // above the message ends in id/card_penalty_result rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a layout that lacks a required view; its message carries the view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
