/*
 * Holds typed references to the views of the card_schedule_d37 layout so that callers can reach
 * them without doing their own ID lookups. Either inflate method builds the layout and passes its
 * root to bind. bind resolves each required child ID in a fixed order and hands the results to the
 * private constructor; it can also be called on its own for a view that is already inflated. bind
 * either returns a binding with all nineteen views found or throws, so no field of a returned
 * binding is null.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class CardScheduleD37Binding implements ViewBinding {
  /**
   * Typed as AnalyticsReportingCardView rather than View, so getRoot gives callers that type
   * without a cast; in exchange, bind requires the layout's top element to be that class.
   */
  private final com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView rootView;

  public final LinearLayout cardParentContainer;

  public final View cardScheduleButtonDivider;

  public final FontTextView cardScheduleCompetitionInfo;

  public final FrameLayout cardScheduleLiveContainer;

  public final AutoResizeFontTextView cardScheduleNewAwayTeamScore;

  public final FontTextView cardScheduleNewAwayTeamTricode;

  public final LinearLayout cardScheduleNewButtonsContainer;

  public final AutoResizeFontTextView cardScheduleNewHomeTeamScore;

  public final FontTextView cardScheduleNewHomeTeamTricode;

  public final ImageView cardScheduleNewLeftTeamLogo;

  public final LinearLayout cardScheduleNewNonByeWeekContainer;

  public final FontTextView cardScheduleNewPregameInfo;

  public final ImageView cardScheduleNewRightTeamLogo;

  public final FontTextView cardScheduleNewVenue;

  public final LinearLayout cardScheduleScoreContainer;

  public final AutoResizeFontTextView cardScheduleScoreSeparator;

  public final FontTextView cardScheduleSponsorText;

  public final ImageView liveBg;

  public final FontTextView liveText;

  /**
   * Private, so instances come only from bind (directly or through inflate), which has already
   * checked that every argument is non-null; the constructor itself checks nothing.
   */
  private CardScheduleD37Binding(
      com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView rootView,
      LinearLayout cardParentContainer,
      View cardScheduleButtonDivider,
      FontTextView cardScheduleCompetitionInfo,
      FrameLayout cardScheduleLiveContainer,
      AutoResizeFontTextView cardScheduleNewAwayTeamScore,
      FontTextView cardScheduleNewAwayTeamTricode,
      LinearLayout cardScheduleNewButtonsContainer,
      AutoResizeFontTextView cardScheduleNewHomeTeamScore,
      FontTextView cardScheduleNewHomeTeamTricode,
      ImageView cardScheduleNewLeftTeamLogo,
      LinearLayout cardScheduleNewNonByeWeekContainer,
      FontTextView cardScheduleNewPregameInfo,
      ImageView cardScheduleNewRightTeamLogo,
      FontTextView cardScheduleNewVenue,
      LinearLayout cardScheduleScoreContainer,
      AutoResizeFontTextView cardScheduleScoreSeparator,
      FontTextView cardScheduleSponsorText,
      ImageView liveBg,
      FontTextView liveText) {
    this.rootView = rootView;
    this.cardParentContainer = cardParentContainer;
    this.cardScheduleButtonDivider = cardScheduleButtonDivider;
    this.cardScheduleCompetitionInfo = cardScheduleCompetitionInfo;
    this.cardScheduleLiveContainer = cardScheduleLiveContainer;
    this.cardScheduleNewAwayTeamScore = cardScheduleNewAwayTeamScore;
    this.cardScheduleNewAwayTeamTricode = cardScheduleNewAwayTeamTricode;
    this.cardScheduleNewButtonsContainer = cardScheduleNewButtonsContainer;
    this.cardScheduleNewHomeTeamScore = cardScheduleNewHomeTeamScore;
    this.cardScheduleNewHomeTeamTricode = cardScheduleNewHomeTeamTricode;
    this.cardScheduleNewLeftTeamLogo = cardScheduleNewLeftTeamLogo;
    this.cardScheduleNewNonByeWeekContainer = cardScheduleNewNonByeWeekContainer;
    this.cardScheduleNewPregameInfo = cardScheduleNewPregameInfo;
    this.cardScheduleNewRightTeamLogo = cardScheduleNewRightTeamLogo;
    this.cardScheduleNewVenue = cardScheduleNewVenue;
    this.cardScheduleScoreContainer = cardScheduleScoreContainer;
    this.cardScheduleScoreSeparator = cardScheduleScoreSeparator;
    this.cardScheduleSponsorText = cardScheduleSponsorText;
    this.liveBg = liveBg;
    this.liveText = liveText;
  }

  @Override
  @NonNull
  public com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView getRoot() {
    // Returns the stored reference, which is the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static CardScheduleD37Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent container, so the
    // caller must supply them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardScheduleD37Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating with true would return the parent
    // instead of the layout's own root. The parent is still passed so the root's XML layout params
    // are built against that parent's type.
    View root = inflater.inflate(R.layout.card_schedule_d37, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if an ID is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static CardScheduleD37Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, which the error message then names.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below; the only way to leave the block normally is the return at its end.
    missingId: {
      // Lookups stop at the first missing view, so only that ID is reported even if several are
      // absent.
      id = R.id.card_parent_container;
      LinearLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_button_divider;
      View cardScheduleButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleButtonDivider == null) {
        break missingId;
      }

      id = R.id.card_schedule_competition_info;
      FontTextView cardScheduleCompetitionInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleCompetitionInfo == null) {
        break missingId;
      }

      id = R.id.card_schedule_live_container;
      // Example: if the layout lacks card_schedule_live_container, the first three lookups
      // succeed, id is set to this ID, the null check breaks out, and the exception names
      // card_schedule_live_container.
      FrameLayout cardScheduleLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleLiveContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_away_team_score;
      AutoResizeFontTextView cardScheduleNewAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_away_team_tricode;
      FontTextView cardScheduleNewAwayTeamTricode = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewAwayTeamTricode == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_buttons_container;
      LinearLayout cardScheduleNewButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewButtonsContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_home_team_score;
      AutoResizeFontTextView cardScheduleNewHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_home_team_tricode;
      FontTextView cardScheduleNewHomeTeamTricode = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamTricode == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_left_team_logo;
      ImageView cardScheduleNewLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_non_bye_week_container;
      LinearLayout cardScheduleNewNonByeWeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewNonByeWeekContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_pregame_info;
      FontTextView cardScheduleNewPregameInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewPregameInfo == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_right_team_logo;
      ImageView cardScheduleNewRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_venue;
      FontTextView cardScheduleNewVenue = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewVenue == null) {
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

      id = R.id.card_schedule_sponsor_text;
      FontTextView cardScheduleSponsorText = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleSponsorText == null) {
        break missingId;
      }

      id = R.id.live_bg;
      ImageView liveBg = ViewBindings.findChildViewById(rootView, id);
      if (liveBg == null) {
        break missingId;
      }

      id = R.id.live_text;
      FontTextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      // All IDs were found; this cast still throws ClassCastException if rootView is not an
      // AnalyticsReportingCardView.
      return new CardScheduleD37Binding((com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView) rootView, cardParentContainer,
          cardScheduleButtonDivider, cardScheduleCompetitionInfo, cardScheduleLiveContainer,
          cardScheduleNewAwayTeamScore, cardScheduleNewAwayTeamTricode,
          cardScheduleNewButtonsContainer, cardScheduleNewHomeTeamScore,
          cardScheduleNewHomeTeamTricode, cardScheduleNewLeftTeamLogo,
          cardScheduleNewNonByeWeekContainer, cardScheduleNewPregameInfo,
          cardScheduleNewRightTeamLogo, cardScheduleNewVenue, cardScheduleScoreContainer,
          cardScheduleScoreSeparator, cardScheduleSponsorText, liveBg, liveText);
    }
    // Converts the numeric ID left in id into its package:type/entry resource name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
