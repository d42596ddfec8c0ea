/*
 * Gives typed references to the views of the card_schedule_d2 layout, whose root must be an
 * AnalyticsReportingCardView. Both inflate overloads inflate that layout and pass the root to
 * bind. bind finds each required child by id in a fixed order and throws before any binding exists
 * if one is missing. One field, cardScheduleNewCardview, is not looked up: it is the root itself,
 * so the binding exposes the root twice.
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
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobileapp.R;

public final class CardScheduleD2Binding implements ViewBinding {
  @NonNull
  private final AnalyticsReportingCardView rootView;

  @NonNull
  public final LinearLayout cardParentContainer;

  @NonNull
  public final RelativeLayout cardScheduleNewByeWeekIndicator;

  @NonNull
  public final AutoResizeFontTextView cardScheduleNewByeWeekText;

  /**
   * Refers to the same object as rootView; bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final AnalyticsReportingCardView cardScheduleNewCardview;

  @NonNull
  public final AutoResizeFontTextView cardScheduleNewDate;

  @NonNull
  public final AutoResizeFontTextView cardScheduleNewFinalGameVs;

  @NonNull
  public final LinearLayout cardScheduleNewLiveIconContainer;

  @NonNull
  public final AutoResizeFontTextView cardScheduleNewLiveIndicator;

  @NonNull
  public final ImageView cardScheduleNewOpponentLogo;

  @NonNull
  public final AutoResizeFontTextView cardScheduleNewOpponentNameFinalState;

  @NonNull
  public final AutoResizeFontTextView cardScheduleNewOpponentNamePregameState;

  @NonNull
  public final AutoResizeFontTextView cardScheduleNewResultScore;

  @NonNull
  public final AutoResizeFontTextView cardScheduleNewScheduledGameVs;

  /**
   * Called only from bind once every lookup has succeeded; rootView and cardScheduleNewCardview
   * receive the same reference. Many neighbouring parameters share the AutoResizeFontTextView
   * type, so reordering them here or in bind still compiles but swaps views.
   */
  private CardScheduleD2Binding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull LinearLayout cardParentContainer,
      @NonNull RelativeLayout cardScheduleNewByeWeekIndicator,
      @NonNull AutoResizeFontTextView cardScheduleNewByeWeekText,
      @NonNull AnalyticsReportingCardView cardScheduleNewCardview,
      @NonNull AutoResizeFontTextView cardScheduleNewDate,
      @NonNull AutoResizeFontTextView cardScheduleNewFinalGameVs,
      @NonNull LinearLayout cardScheduleNewLiveIconContainer,
      @NonNull AutoResizeFontTextView cardScheduleNewLiveIndicator,
      @NonNull ImageView cardScheduleNewOpponentLogo,
      @NonNull AutoResizeFontTextView cardScheduleNewOpponentNameFinalState,
      @NonNull AutoResizeFontTextView cardScheduleNewOpponentNamePregameState,
      @NonNull AutoResizeFontTextView cardScheduleNewResultScore,
      @NonNull AutoResizeFontTextView cardScheduleNewScheduledGameVs) {
    this.rootView = rootView;
    this.cardParentContainer = cardParentContainer;
    this.cardScheduleNewByeWeekIndicator = cardScheduleNewByeWeekIndicator;
    this.cardScheduleNewByeWeekText = cardScheduleNewByeWeekText;
    this.cardScheduleNewCardview = cardScheduleNewCardview;
    this.cardScheduleNewDate = cardScheduleNewDate;
    this.cardScheduleNewFinalGameVs = cardScheduleNewFinalGameVs;
    this.cardScheduleNewLiveIconContainer = cardScheduleNewLiveIconContainer;
    this.cardScheduleNewLiveIndicator = cardScheduleNewLiveIndicator;
    this.cardScheduleNewOpponentLogo = cardScheduleNewOpponentLogo;
    this.cardScheduleNewOpponentNameFinalState = cardScheduleNewOpponentNameFinalState;
    this.cardScheduleNewOpponentNamePregameState = cardScheduleNewOpponentNamePregameState;
    this.cardScheduleNewResultScore = cardScheduleNewResultScore;
    this.cardScheduleNewScheduledGameVs = cardScheduleNewScheduledGameVs;
  }

  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardScheduleD2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardScheduleD2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned view is always the layout root; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.card_schedule_d2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate; it only looks views up and
   * never changes the tree.
   */
  @NonNull
  public static CardScheduleD2Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Every success path returns from inside the block; falling out of it means a lookup failed
    // and id names that view.
    missingId: {
      id = R.id.card_parent_container;
      LinearLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_bye_week_indicator;
      RelativeLayout cardScheduleNewByeWeekIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewByeWeekIndicator == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_bye_week_text;
      AutoResizeFontTextView cardScheduleNewByeWeekText = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewByeWeekText == null) {
        break missingId;
      }

      // The card view is the root, not a child: findChildViewById searches only below rootView, so
      // the root cannot be found by id. This cast throws ClassCastException if the root has
      // another class, and the lookups after it never run.
      AnalyticsReportingCardView cardScheduleNewCardview = (AnalyticsReportingCardView) rootView;

      // Example: for a root that has the bye-week views but no card_schedule_new_date, id is set
      // here, the lookup returns null, and the throw below reports that entry.
      id = R.id.card_schedule_new_date;
      AutoResizeFontTextView cardScheduleNewDate = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewDate == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_final_game_vs;
      AutoResizeFontTextView cardScheduleNewFinalGameVs = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewFinalGameVs == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_live_icon_container;
      LinearLayout cardScheduleNewLiveIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewLiveIconContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_live_indicator;
      AutoResizeFontTextView cardScheduleNewLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewLiveIndicator == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_opponent_logo;
      ImageView cardScheduleNewOpponentLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewOpponentLogo == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_opponent_name_final_state;
      AutoResizeFontTextView cardScheduleNewOpponentNameFinalState = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewOpponentNameFinalState == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_opponent_name_pregame_state;
      AutoResizeFontTextView cardScheduleNewOpponentNamePregameState = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewOpponentNamePregameState == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_result_score;
      AutoResizeFontTextView cardScheduleNewResultScore = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewResultScore == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_scheduled_game_vs;
      AutoResizeFontTextView cardScheduleNewScheduledGameVs = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewScheduledGameVs == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the first argument casts rootView again,
      // giving the same object as cardScheduleNewCardview.
      return new CardScheduleD2Binding((AnalyticsReportingCardView) rootView, cardParentContainer,
          cardScheduleNewByeWeekIndicator, cardScheduleNewByeWeekText, cardScheduleNewCardview,
          cardScheduleNewDate, cardScheduleNewFinalGameVs, cardScheduleNewLiveIconContainer,
          cardScheduleNewLiveIndicator, cardScheduleNewOpponentLogo,
          cardScheduleNewOpponentNameFinalState, cardScheduleNewOpponentNamePregameState,
          cardScheduleNewResultScore, cardScheduleNewScheduledGameVs);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
