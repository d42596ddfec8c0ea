/*
 * Builds typed references to the twelve child views of a game-info layout whose root is a
 * LinearLayout. The inflate overloads create the layout and pass it to bind, and bind can also be
 * called directly on an existing view. bind checks each id in a fixed order and either returns an
 * instance with every field set or throws, naming the first id it could not find.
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

import com.belravel.common.android.ui.AutoResizeTextView;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

/**
 * Each instance is tied to one inflated copy of the layout; the public final fields are non-null
 * because the constructor is reached only after every lookup succeeds.
 */
public final class CardScheduleD20GameInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although it carries a button name, this field is typed LinearLayout, so the view found under
   * this id must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout scheduleGameButton;

  @NonNull
  public final ImageView scheduleGameButtonImage;

  @NonNull
  public final AutoResizeTextView scheduleGameButtonTitle;

  @NonNull
  public final FontTextView scheduleGameByeWeekText;

  @NonNull
  public final FontTextView scheduleGameDate;

  @NonNull
  public final ImageView scheduleGameOpponentLogo;

  @NonNull
  public final FontTextView scheduleGameOpponentName;

  @NonNull
  public final FontTextView scheduleGameResult;

  /**
   * Plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View scheduleGameSeparator;

  @NonNull
  public final FontTextView scheduleGameTime;

  @NonNull
  public final FontTextView scheduleGameVsText;

  @NonNull
  public final FontTextView scheduleGameWeek;

  /**
   * Private and called only from bind, which has already checked every argument; it copies them
   * without further checks.
   */
  private CardScheduleD20GameInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scheduleGameButton, @NonNull ImageView scheduleGameButtonImage,
      @NonNull AutoResizeTextView scheduleGameButtonTitle,
      @NonNull FontTextView scheduleGameByeWeekText, @NonNull FontTextView scheduleGameDate,
      @NonNull ImageView scheduleGameOpponentLogo,
      @NonNull FontTextView scheduleGameOpponentName, @NonNull FontTextView scheduleGameResult,
      @NonNull View scheduleGameSeparator, @NonNull FontTextView scheduleGameTime,
      @NonNull FontTextView scheduleGameVsText, @NonNull FontTextView scheduleGameWeek) {
    this.rootView = rootView;
    this.scheduleGameButton = scheduleGameButton;
    this.scheduleGameButtonImage = scheduleGameButtonImage;
    this.scheduleGameButtonTitle = scheduleGameButtonTitle;
    this.scheduleGameByeWeekText = scheduleGameByeWeekText;
    this.scheduleGameDate = scheduleGameDate;
    this.scheduleGameOpponentLogo = scheduleGameOpponentLogo;
    this.scheduleGameOpponentName = scheduleGameOpponentName;
    this.scheduleGameResult = scheduleGameResult;
    this.scheduleGameSeparator = scheduleGameSeparator;
    this.scheduleGameTime = scheduleGameTime;
    this.scheduleGameVsText = scheduleGameVsText;
    this.scheduleGameWeek = scheduleGameWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardScheduleD20GameInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardScheduleD20GameInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own LinearLayout root rather than the parent,
    // which bind needs. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.card_schedule_d20_game_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardScheduleD20GameInfoLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checks run in this order and stop at the first failure. If schedule_game_button and
      // schedule_game_week are both missing, only schedule_game_button is named.
      id = R.id.schedule_game_button;
      LinearLayout scheduleGameButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleGameButton == null) {
        break missingId;
      }

      id = R.id.schedule_game_button_image;
      ImageView scheduleGameButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (scheduleGameButtonImage == null) {
        break missingId;
      }

      id = R.id.schedule_game_button_title;
      AutoResizeTextView scheduleGameButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleGameButtonTitle == null) {
        break missingId;
      }

      id = R.id.schedule_game_bye_week_text;
      FontTextView scheduleGameByeWeekText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleGameByeWeekText == null) {
        break missingId;
      }

      id = R.id.schedule_game_date;
      FontTextView scheduleGameDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduleGameDate == null) {
        break missingId;
      }

      id = R.id.schedule_game_opponent_logo;
      ImageView scheduleGameOpponentLogo = ViewBindings.findChildViewById(rootView, id);
      if (scheduleGameOpponentLogo == null) {
        break missingId;
      }

      id = R.id.schedule_game_opponent_name;
      FontTextView scheduleGameOpponentName = ViewBindings.findChildViewById(rootView, id);
      if (scheduleGameOpponentName == null) {
        break missingId;
      }

      id = R.id.schedule_game_result;
      FontTextView scheduleGameResult = ViewBindings.findChildViewById(rootView, id);
      if (scheduleGameResult == null) {
        break missingId;
      }

      id = R.id.schedule_game_separator;
      View scheduleGameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (scheduleGameSeparator == null) {
        break missingId;
      }

      id = R.id.schedule_game_time;
      FontTextView scheduleGameTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleGameTime == null) {
        break missingId;
      }

      id = R.id.schedule_game_vs_text;
      FontTextView scheduleGameVsText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleGameVsText == null) {
        break missingId;
      }

      id = R.id.schedule_game_week;
      FontTextView scheduleGameWeek = ViewBindings.findChildViewById(rootView, id);
      if (scheduleGameWeek == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout. Arguments follow
      // constructor order, where several FontTextViews sit side by side and a swap would still
      // compile.
      return new CardScheduleD20GameInfoLayoutBinding((LinearLayout) rootView, scheduleGameButton,
          scheduleGameButtonImage, scheduleGameButtonTitle, scheduleGameByeWeekText,
          scheduleGameDate, scheduleGameOpponentLogo, scheduleGameOpponentName, scheduleGameResult,
          scheduleGameSeparator, scheduleGameTime, scheduleGameVsText, scheduleGameWeek);
    }
    // Resolves the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
