/*
 * Ties the card_game_score_d9 layout to typed fields for sixteen child views, covering team names,
 * logos and scores, game time, clock and state, a penalty result, a caret, a separator and the
 * score containers, plus the root card view. The two inflate methods create the tree and pass its
 * root to bind, and bind can also wrap a tree inflated elsewhere. bind is the only caller of the
 * private constructor. It finds each child in a fixed order and stops with a NullPointerException
 * at the first one missing, so a returned binding has every field set.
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

public final class CardGameScoreD9Binding implements ViewBinding {
  /**
   * Returned by getRoot. No public field refers to it, because cardParentContainer here is a child
   * LinearLayout and not the root.
   */
  @NonNull
  private final AnalyticsReportingCardView rootView;

  @NonNull
  public final FontTextView awayTeamName;

  /**
   * Typed as AutoResizeFontTextView, as are homeTeamScore and gameTime, so a view of plain
   * FontTextView type under these ids would fail the cast in bind.
   */
  @NonNull
  public final AutoResizeFontTextView awayTeamScore;

  @NonNull
  public final LinearLayout cardParentContainer;

  @NonNull
  public final FontTextView cardPenaltyResult;

  @NonNull
  public final ImageView cardScheduleNewLeftTeamLogo;

  @NonNull
  public final ImageView cardScheduleNewRightTeamLogo;

  @NonNull
  public final ImageView gameCaret;

  @NonNull
  public final FontTextView gameClock;

  @NonNull
  public final FontTextView gameState;

  @NonNull
  public final AutoResizeFontTextView gameTime;

  @NonNull
  public final FontTextView homeTeamName;

  @NonNull
  public final AutoResizeFontTextView homeTeamScore;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final LinearLayout scoreEventsContainer;

  /**
   * Typed only as View, so any view class carrying score_events_divider is accepted.
   */
  @NonNull
  public final View scoreEventsDivider;

  @NonNull
  public final FontTextView scoreSeparator;

  /**
   * Private, so bind is the only creator, and it calls this only after all sixteen lookups
   * succeeded.
   */
  private CardGameScoreD9Binding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull FontTextView awayTeamName, @NonNull AutoResizeFontTextView awayTeamScore,
      @NonNull LinearLayout cardParentContainer, @NonNull FontTextView cardPenaltyResult,
      @NonNull ImageView cardScheduleNewLeftTeamLogo,
      @NonNull ImageView cardScheduleNewRightTeamLogo, @NonNull ImageView gameCaret,
      @NonNull FontTextView gameClock, @NonNull FontTextView gameState,
      @NonNull AutoResizeFontTextView gameTime, @NonNull FontTextView homeTeamName,
      @NonNull AutoResizeFontTextView homeTeamScore, @NonNull LinearLayout scoreContainer,
      @NonNull LinearLayout scoreEventsContainer, @NonNull View scoreEventsDivider,
      @NonNull FontTextView scoreSeparator) {
    this.rootView = rootView;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.cardParentContainer = cardParentContainer;
    this.cardPenaltyResult = cardPenaltyResult;
    this.cardScheduleNewLeftTeamLogo = cardScheduleNewLeftTeamLogo;
    this.cardScheduleNewRightTeamLogo = cardScheduleNewRightTeamLogo;
    this.gameCaret = gameCaret;
    this.gameClock = gameClock;
    this.gameState = gameState;
    this.gameTime = gameTime;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.scoreContainer = scoreContainer;
    this.scoreEventsContainer = scoreEventsContainer;
    this.scoreEventsDivider = scoreEventsDivider;
    this.scoreSeparator = scoreSeparator;
  }

  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGameScoreD9Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the inflated root carries no
    // layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGameScoreD9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params, since attachToRoot is always false.
    // Attaching happens afterwards through addView, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.card_game_score_d9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGameScoreD9Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching and breaks on null, so after a break id names the
    // failed view. If home_team_score, the twelfth lookup, fails, the eleven views already found
    // are dropped and the message names home_team_score.
    missingId: {
      id = R.id.away_team_name;
      FontTextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.away_team_score;
      AutoResizeFontTextView awayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScore == null) {
        break missingId;
      }

      // Found among the root's descendants, because findChildViewById never matches the root
      // itself, so this container is a separate LinearLayout inside the card.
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

      // findChildViewById returns the first descendant with this id and casts it to the declared
      // type, so a view of a non-ImageView class under this id throws ClassCastException instead
      // of returning null.
      id = R.id.card_schedule_new_left_team_logo;
      ImageView cardScheduleNewLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_right_team_logo;
      ImageView cardScheduleNewRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.game_caret;
      ImageView gameCaret = ViewBindings.findChildViewById(rootView, id);
      if (gameCaret == null) {
        break missingId;
      }

      id = R.id.game_clock;
      FontTextView gameClock = ViewBindings.findChildViewById(rootView, id);
      if (gameClock == null) {
        break missingId;
      }

      id = R.id.game_state;
      FontTextView gameState = ViewBindings.findChildViewById(rootView, id);
      if (gameState == null) {
        break missingId;
      }

      id = R.id.game_time;
      AutoResizeFontTextView gameTime = ViewBindings.findChildViewById(rootView, id);
      if (gameTime == null) {
        break missingId;
      }

      id = R.id.home_team_name;
      FontTextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.home_team_score;
      AutoResizeFontTextView homeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScore == null) {
        break missingId;
      }

      id = R.id.score_container;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.score_events_container;
      LinearLayout scoreEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreEventsContainer == null) {
        break missingId;
      }

      id = R.id.score_events_divider;
      View scoreEventsDivider = ViewBindings.findChildViewById(rootView, id);
      if (scoreEventsDivider == null) {
        break missingId;
      }

      id = R.id.score_separator;
      FontTextView scoreSeparator = ViewBindings.findChildViewById(rootView, id);
      if (scoreSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if the
      // layout's root is not an AnalyticsReportingCardView, even though all children were found.
      return new CardGameScoreD9Binding((AnalyticsReportingCardView) rootView, awayTeamName,
          awayTeamScore, cardParentContainer, cardPenaltyResult, cardScheduleNewLeftTeamLogo,
          cardScheduleNewRightTeamLogo, gameCaret, gameClock, gameState, gameTime, homeTeamName,
          homeTeamScore, scoreContainer, scoreEventsContainer, scoreEventsDivider, scoreSeparator);
    }
    // getResourceName maps the last id tried to a name of the form package:id/name for the
    // message, and it throws instead if that id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
