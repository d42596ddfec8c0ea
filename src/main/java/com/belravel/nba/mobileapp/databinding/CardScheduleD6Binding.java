/*
 * Holds typed references to the views of the card_schedule_d6 layout, built either by the inflate
 * methods or by calling bind on an existing view. bind looks up eleven child views by id in a
 * fixed order and throws, naming the first missing id, if any is absent. The root must itself be
 * an AnalyticsReportingCardView: it is both what getRoot returns and the cardScheduleNewCardview
 * field, which is taken from the root rather than looked up by id.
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

public final class CardScheduleD6Binding implements ViewBinding {
  /**
   * The same object as cardScheduleNewCardview; both are set from the view passed to bind.
   */
  @NonNull
  private final AnalyticsReportingCardView rootView;

  /**
   * All public fields are final and non-null on any built instance, because the constructor is
   * reached only after every lookup succeeded.
   */
  @NonNull
  public final LinearLayout cardParentContainer;

  @NonNull
  public final ImageView cardScheduleLiveIndicatorDot;

  @NonNull
  public final RelativeLayout cardScheduleNewByeWeekIndicator;

  @NonNull
  public final AutoResizeFontTextView cardScheduleNewByeWeekText;

  /**
   * Not found by id: bind fills it with the root view itself.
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
  public final AutoResizeFontTextView cardScheduleNewPregameTime;

  @NonNull
  public final AutoResizeFontTextView cardScheduleNewResultScore;

  /**
   * Private so that instances come only from bind; it only stores its arguments.
   */
  private CardScheduleD6Binding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull LinearLayout cardParentContainer,
      @NonNull ImageView cardScheduleLiveIndicatorDot,
      @NonNull RelativeLayout cardScheduleNewByeWeekIndicator,
      @NonNull AutoResizeFontTextView cardScheduleNewByeWeekText,
      @NonNull AnalyticsReportingCardView cardScheduleNewCardview,
      @NonNull AutoResizeFontTextView cardScheduleNewDate,
      @NonNull AutoResizeFontTextView cardScheduleNewFinalGameVs,
      @NonNull LinearLayout cardScheduleNewLiveIconContainer,
      @NonNull AutoResizeFontTextView cardScheduleNewLiveIndicator,
      @NonNull ImageView cardScheduleNewOpponentLogo,
      @NonNull AutoResizeFontTextView cardScheduleNewPregameTime,
      @NonNull AutoResizeFontTextView cardScheduleNewResultScore) {
    this.rootView = rootView;
    this.cardParentContainer = cardParentContainer;
    this.cardScheduleLiveIndicatorDot = cardScheduleLiveIndicatorDot;
    this.cardScheduleNewByeWeekIndicator = cardScheduleNewByeWeekIndicator;
    this.cardScheduleNewByeWeekText = cardScheduleNewByeWeekText;
    this.cardScheduleNewCardview = cardScheduleNewCardview;
    this.cardScheduleNewDate = cardScheduleNewDate;
    this.cardScheduleNewFinalGameVs = cardScheduleNewFinalGameVs;
    this.cardScheduleNewLiveIconContainer = cardScheduleNewLiveIconContainer;
    this.cardScheduleNewLiveIndicator = cardScheduleNewLiveIndicator;
    this.cardScheduleNewOpponentLogo = cardScheduleNewOpponentLogo;
    this.cardScheduleNewPregameTime = cardScheduleNewPregameTime;
    this.cardScheduleNewResultScore = cardScheduleNewResultScore;
  }

  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardScheduleD6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving it to the caller to place the root in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardScheduleD6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only lets the inflater build layout params, and
    // attaching is done below with addView.
    View root = inflater.inflate(R.layout.card_schedule_d6, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here only after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static CardScheduleD6Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.card_parent_container;
      LinearLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_live_indicator_dot;
      ImageView cardScheduleLiveIndicatorDot = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleLiveIndicatorDot == null) {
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

      // This cast runs between lookups, so a root of another type throws ClassCastException after
      // the first four views are found but before card_schedule_new_date is searched; id is left
      // unchanged here.
      AnalyticsReportingCardView cardScheduleNewCardview = (AnalyticsReportingCardView) rootView;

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

      id = R.id.card_schedule_new_pregame_time;
      AutoResizeFontTextView cardScheduleNewPregameTime = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewPregameTime == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_result_score;
      AutoResizeFontTextView cardScheduleNewResultScore = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewResultScore == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as rootView and once as
      // cardScheduleNewCardview, so both fields refer to the same view.
      return new CardScheduleD6Binding((AnalyticsReportingCardView) rootView, cardParentContainer,
          cardScheduleLiveIndicatorDot, cardScheduleNewByeWeekIndicator, cardScheduleNewByeWeekText,
          cardScheduleNewCardview, cardScheduleNewDate, cardScheduleNewFinalGameVs,
          cardScheduleNewLiveIconContainer, cardScheduleNewLiveIndicator, cardScheduleNewOpponentLogo,
          cardScheduleNewPregameTime, cardScheduleNewResultScore);
    }
    // Reached only through a break; getResourceName gives the readable package:type/entry name of
    // the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
