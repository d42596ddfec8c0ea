/*
 * Inflates or wraps the card_schedule_d12 layout and exposes seventeen named child views as typed
 * public final fields next to the AnalyticsReportingCardView root. Both inflate overloads end in
 * bind, which looks up each child by id in field order and stops at the first absent one with a
 * NullPointerException naming that id. If every child exists, bind passes them positionally to the
 * private constructor, which only stores them. No state beyond these references is kept, so one
 * binding stays tied to the view tree it was bound to.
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

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobileapp.R;

/**
 * Every reference is assigned once in the constructor and never changes, so a binding always
 * describes the same view tree.
 */
public final class CardScheduleD12Binding implements ViewBinding {
  /**
   * The layout root, handed back by getRoot; bind casts the incoming view to this type, so a root
   * of another class fails with ClassCastException.
   */
  @NonNull
  private final AnalyticsReportingCardView rootView;

  @NonNull
  public final LinearLayout cardParentContainer;

  @NonNull
  public final FontTextView cardScheduleNewAwayTeamInfo;

  @NonNull
  public final LinearLayout cardScheduleNewButtonsContainer;

  @NonNull
  public final LinearLayout cardScheduleNewByeWeekContainer;

  @NonNull
  public final ImageView cardScheduleNewByeWeekLogo;

  @NonNull
  public final FontTextView cardScheduleNewByeWeekText;

  @NonNull
  public final LinearLayout cardScheduleNewGameDataContainer;

  @NonNull
  public final FontTextView cardScheduleNewGameInfo;

  @NonNull
  public final LinearLayout cardScheduleNewGameInfoContainer;

  @NonNull
  public final FontTextView cardScheduleNewHomeTeamInfo;

  @NonNull
  public final ImageView cardScheduleNewLeftTeamLogo;

  @NonNull
  public final LinearLayout cardScheduleNewNonByeWeekContainer;

  @NonNull
  public final ImageView cardScheduleNewRightTeamLogo;

  /**
   * Typed as plain View, so callers get only View methods here without casting.
   */
  @NonNull
  public final View cardScheduleNewSeparator;

  /**
   * The only RelativeLayout in this binding; changing the widget type in the layout requires
   * changing this field, its constructor parameter and its lookup together.
   */
  @NonNull
  public final RelativeLayout cardScheduleNewTBDContainer;

  @NonNull
  public final FontTextView cardScheduleNewTBDText;

  @NonNull
  public final FontTextView cardScheduleNewTeamSeparator;

  /**
   * Arguments are positional and many share a type (six LinearLayout, six FontTextView, three
   * ImageView), so swapping two of the same type would compile yet bind the wrong views; the order
   * must match the call in bind.
   */
  private CardScheduleD12Binding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull LinearLayout cardParentContainer,
      @NonNull FontTextView cardScheduleNewAwayTeamInfo,
      @NonNull LinearLayout cardScheduleNewButtonsContainer,
      @NonNull LinearLayout cardScheduleNewByeWeekContainer,
      @NonNull ImageView cardScheduleNewByeWeekLogo, @NonNull FontTextView cardScheduleNewByeWeekText,
      @NonNull LinearLayout cardScheduleNewGameDataContainer,
      @NonNull FontTextView cardScheduleNewGameInfo,
      @NonNull LinearLayout cardScheduleNewGameInfoContainer,
      @NonNull FontTextView cardScheduleNewHomeTeamInfo,
      @NonNull ImageView cardScheduleNewLeftTeamLogo,
      @NonNull LinearLayout cardScheduleNewNonByeWeekContainer,
      @NonNull ImageView cardScheduleNewRightTeamLogo, @NonNull View cardScheduleNewSeparator,
      @NonNull RelativeLayout cardScheduleNewTBDContainer,
      @NonNull FontTextView cardScheduleNewTBDText,
      @NonNull FontTextView cardScheduleNewTeamSeparator) {
    this.rootView = rootView;
    this.cardParentContainer = cardParentContainer;
    this.cardScheduleNewAwayTeamInfo = cardScheduleNewAwayTeamInfo;
    this.cardScheduleNewButtonsContainer = cardScheduleNewButtonsContainer;
    this.cardScheduleNewByeWeekContainer = cardScheduleNewByeWeekContainer;
    this.cardScheduleNewByeWeekLogo = cardScheduleNewByeWeekLogo;
    this.cardScheduleNewByeWeekText = cardScheduleNewByeWeekText;
    this.cardScheduleNewGameDataContainer = cardScheduleNewGameDataContainer;
    this.cardScheduleNewGameInfo = cardScheduleNewGameInfo;
    this.cardScheduleNewGameInfoContainer = cardScheduleNewGameInfoContainer;
    this.cardScheduleNewHomeTeamInfo = cardScheduleNewHomeTeamInfo;
    this.cardScheduleNewLeftTeamLogo = cardScheduleNewLeftTeamLogo;
    this.cardScheduleNewNonByeWeekContainer = cardScheduleNewNonByeWeekContainer;
    this.cardScheduleNewRightTeamLogo = cardScheduleNewRightTeamLogo;
    this.cardScheduleNewSeparator = cardScheduleNewSeparator;
    this.cardScheduleNewTBDContainer = cardScheduleNewTBDContainer;
    this.cardScheduleNewTBDText = cardScheduleNewTBDText;
    this.cardScheduleNewTeamSeparator = cardScheduleNewTeamSeparator;
  }

  /**
   * Returns the same root instance on every call, typed as the card view rather than plain View.
   */
  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static CardScheduleD12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params; attachToRoot is false so inflate returns the
   * layout root rather than the parent, and the view is added afterwards. Passing true with a null
   * parent makes addView throw NullPointerException.
   */
  @NonNull
  public static CardScheduleD12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_schedule_d12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: later lookups are skipped once one misses, so only the first absent id appears in
   * the error.
   */
  @NonNull
  public static CardScheduleD12Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView only, so an id carried by the root
      // itself would not be found.
      id = R.id.card_parent_container;
      LinearLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_away_team_info;
      // The result is cast to the declared local type, so a view of another class under this id
      // fails with ClassCastException instead of the missing-view message.
      FontTextView cardScheduleNewAwayTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewAwayTeamInfo == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_buttons_container;
      LinearLayout cardScheduleNewButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewButtonsContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_bye_week_container;
      LinearLayout cardScheduleNewByeWeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewByeWeekContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_bye_week_logo;
      ImageView cardScheduleNewByeWeekLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewByeWeekLogo == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_bye_week_text;
      FontTextView cardScheduleNewByeWeekText = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewByeWeekText == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_game_data_container;
      LinearLayout cardScheduleNewGameDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewGameDataContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_game_info;
      FontTextView cardScheduleNewGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewGameInfo == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_game_info_container;
      LinearLayout cardScheduleNewGameInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewGameInfoContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_home_team_info;
      FontTextView cardScheduleNewHomeTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamInfo == null) {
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

      id = R.id.card_schedule_new_right_team_logo;
      ImageView cardScheduleNewRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_separator;
      // Any widget class is accepted for this id because the local is typed as View.
      View cardScheduleNewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewSeparator == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_TBD_container;
      RelativeLayout cardScheduleNewTBDContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewTBDContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_TBD_text;
      FontTextView cardScheduleNewTBDText = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewTBDText == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_team_separator;
      FontTextView cardScheduleNewTeamSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewTeamSeparator == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast of rootView happens here,
      // after every child lookup.
      return new CardScheduleD12Binding((AnalyticsReportingCardView) rootView, cardParentContainer,
          cardScheduleNewAwayTeamInfo, cardScheduleNewButtonsContainer,
          cardScheduleNewByeWeekContainer, cardScheduleNewByeWeekLogo, cardScheduleNewByeWeekText,
          cardScheduleNewGameDataContainer, cardScheduleNewGameInfo, cardScheduleNewGameInfoContainer,
          cardScheduleNewHomeTeamInfo, cardScheduleNewLeftTeamLogo, cardScheduleNewNonByeWeekContainer,
          cardScheduleNewRightTeamLogo, cardScheduleNewSeparator, cardScheduleNewTBDContainer,
          cardScheduleNewTBDText, cardScheduleNewTeamSeparator);
    }
    // getResourceName yields a package:type/entry name; for example, a layout lacking
    // card_schedule_new_TBD_text leaves id at R.id.card_schedule_new_TBD_text, so the message ends
    // in id/card_schedule_new_TBD_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
