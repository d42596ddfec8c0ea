/*
 * Binds the views of the card_schedule_d8b layout to typed final fields so callers can reach every
 * part of the schedule card without doing their own id lookups. Control runs one way: inflate
 * builds the view tree, attaches it to a parent only if asked, and hands the root to bind. bind
 * looks up each required id in a fixed order and stops at the first one it can't find. Only when
 * all lookups succeed does it call the private constructor, which stores the root and every child
 * once. A bound instance never changes afterwards, so it holds no state that needs syncing.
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

import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobileapp.R;

/**
 * Instances can only be made through inflate or bind, because the constructor is private, so every
 * field of a live instance has passed bind's non-null checks.
 */
public final class CardScheduleD8bBinding implements ViewBinding {
  /**
   * Typed as AnalyticsReportingCardView rather than View, so getRoot can hand callers the card
   * type without a cast; bind performs that cast once, after all child lookups pass.
   */
  @NonNull
  private final AnalyticsReportingCardView rootView;

  /**
   * The first id that bind checks; if the root isn't a ViewGroup at all, this lookup is the one
   * that fails and its id is the one reported.
   */
  @NonNull
  public final LinearLayout cardParentContainer;

  @NonNull
  public final com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewAwayTeamFinalScore;

  @NonNull
  public final View cardScheduleNewAwayTeamLogoBG;

  @NonNull
  public final com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewAwayTeamName;

  @NonNull
  public final View cardScheduleNewAwayTeamPossession;

  @NonNull
  public final com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewAwayTeamRecord;

  /**
   * The three single-timeout views and the container field at 49 are bound separately, so callers
   * can reach each slot directly; bind requires all four to exist.
   */
  @NonNull
  public final View cardScheduleNewAwayTeamTimeout1;

  @NonNull
  public final View cardScheduleNewAwayTeamTimeout2;

  @NonNull
  public final View cardScheduleNewAwayTeamTimeout3;

  @NonNull
  public final LinearLayout cardScheduleNewAwayTeamTimeouts;

  @NonNull
  public final View cardScheduleNewButtonSeparator;

  @NonNull
  public final LinearLayout cardScheduleNewButtonsContainer;

  @NonNull
  public final com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewClock;

  @NonNull
  public final com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewDate;

  /**
   * The only field of type AutoResizeFontTextView; if the layout declares a different view class
   * for this id, the assignment in bind fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final com.belravel.common.android.ui.fonts.AutoResizeFontTextView cardScheduleNewDown;

  /**
   * One of three ConstraintLayout containers, with the live and pre ones at 115 and 118; bind
   * requires all three to be present in the tree, whichever one a caller later shows.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardScheduleNewFinalInfoContainer;

  @NonNull
  public final com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewGameTime;

  @NonNull
  public final com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewHomeTeamFinalIndicator;

  @NonNull
  public final com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewHomeTeamFinalScore;

  @NonNull
  public final View cardScheduleNewHomeTeamLogoBG;

  @NonNull
  public final com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewHomeTeamName;

  @NonNull
  public final View cardScheduleNewHomeTeamPossession;

  @NonNull
  public final com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewHomeTeamRecord;

  @NonNull
  public final View cardScheduleNewHomeTeamTimeout1;

  @NonNull
  public final View cardScheduleNewHomeTeamTimeout2;

  @NonNull
  public final View cardScheduleNewHomeTeamTimeout3;

  @NonNull
  public final LinearLayout cardScheduleNewHomeTeamTimeouts;

  /**
   * Left and right logos are named by position, not by home or away like most other team fields,
   * so pair them with the home and away views by layout position, not by name.
   */
  @NonNull
  public final ImageView cardScheduleNewLeftTeamLogo;

  @NonNull
  public final com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewLiveAwayTeamScore;

  @NonNull
  public final LinearLayout cardScheduleNewLiveGameInfo;

  @NonNull
  public final com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewLiveHomeTeamScore;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardScheduleNewLiveInfoContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardScheduleNewPreInfoContainer;

  @NonNull
  public final com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewQuarter;

  @NonNull
  public final com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewRadio;

  @NonNull
  public final ImageView cardScheduleNewRightTeamLogo;

  @NonNull
  public final ImageView cardScheduleNewSponsorImage;

  @NonNull
  public final com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewSponsorText;

  @NonNull
  public final com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewTv;

  @NonNull
  public final com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewVenue;

  @NonNull
  public final ImageView cardScheduleNewVenueIcon;

  @NonNull
  public final View cardScheduleNewWeekDateInfoSeparator;

  @NonNull
  public final com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewWeekLabel;

  /**
   * Receives the root plus 43 child views, in the same order as the field declarations; bind
   * passes them positionally, so adding or reordering a field means changing both this parameter
   * list and the call in bind.
   */
  private CardScheduleD8bBinding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull LinearLayout cardParentContainer,
      @NonNull com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewAwayTeamFinalScore,
      @NonNull View cardScheduleNewAwayTeamLogoBG,
      @NonNull com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewAwayTeamName,
      @NonNull View cardScheduleNewAwayTeamPossession,
      @NonNull com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewAwayTeamRecord,
      @NonNull View cardScheduleNewAwayTeamTimeout1,
      @NonNull View cardScheduleNewAwayTeamTimeout2,
      @NonNull View cardScheduleNewAwayTeamTimeout3,
      @NonNull LinearLayout cardScheduleNewAwayTeamTimeouts,
      @NonNull View cardScheduleNewButtonSeparator,
      @NonNull LinearLayout cardScheduleNewButtonsContainer,
      @NonNull com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewClock,
      @NonNull com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewDate,
      @NonNull com.belravel.common.android.ui.fonts.AutoResizeFontTextView cardScheduleNewDown,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout cardScheduleNewFinalInfoContainer,
      @NonNull com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewGameTime,
      @NonNull com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewHomeTeamFinalIndicator,
      @NonNull com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewHomeTeamFinalScore,
      @NonNull View cardScheduleNewHomeTeamLogoBG,
      @NonNull com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewHomeTeamName,
      @NonNull View cardScheduleNewHomeTeamPossession,
      @NonNull com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewHomeTeamRecord,
      @NonNull View cardScheduleNewHomeTeamTimeout1,
      @NonNull View cardScheduleNewHomeTeamTimeout2,
      @NonNull View cardScheduleNewHomeTeamTimeout3,
      @NonNull LinearLayout cardScheduleNewHomeTeamTimeouts,
      @NonNull ImageView cardScheduleNewLeftTeamLogo,
      @NonNull com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewLiveAwayTeamScore,
      @NonNull LinearLayout cardScheduleNewLiveGameInfo,
      @NonNull com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewLiveHomeTeamScore,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout cardScheduleNewLiveInfoContainer,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout cardScheduleNewPreInfoContainer,
      @NonNull com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewQuarter,
      @NonNull com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewRadio,
      @NonNull ImageView cardScheduleNewRightTeamLogo,
      @NonNull ImageView cardScheduleNewSponsorImage,
      @NonNull com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewSponsorText,
      @NonNull com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewTv,
      @NonNull com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewVenue,
      @NonNull ImageView cardScheduleNewVenueIcon,
      @NonNull View cardScheduleNewWeekDateInfoSeparator,
      @NonNull com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewWeekLabel) {
    // Plain assignments with no checks, because bind has already rejected null for every argument
    // and the root cast happens before this runs.
    this.rootView = rootView;
    this.cardParentContainer = cardParentContainer;
    this.cardScheduleNewAwayTeamFinalScore = cardScheduleNewAwayTeamFinalScore;
    this.cardScheduleNewAwayTeamLogoBG = cardScheduleNewAwayTeamLogoBG;
    this.cardScheduleNewAwayTeamName = cardScheduleNewAwayTeamName;
    this.cardScheduleNewAwayTeamPossession = cardScheduleNewAwayTeamPossession;
    this.cardScheduleNewAwayTeamRecord = cardScheduleNewAwayTeamRecord;
    this.cardScheduleNewAwayTeamTimeout1 = cardScheduleNewAwayTeamTimeout1;
    this.cardScheduleNewAwayTeamTimeout2 = cardScheduleNewAwayTeamTimeout2;
    this.cardScheduleNewAwayTeamTimeout3 = cardScheduleNewAwayTeamTimeout3;
    this.cardScheduleNewAwayTeamTimeouts = cardScheduleNewAwayTeamTimeouts;
    this.cardScheduleNewButtonSeparator = cardScheduleNewButtonSeparator;
    this.cardScheduleNewButtonsContainer = cardScheduleNewButtonsContainer;
    this.cardScheduleNewClock = cardScheduleNewClock;
    this.cardScheduleNewDate = cardScheduleNewDate;
    this.cardScheduleNewDown = cardScheduleNewDown;
    this.cardScheduleNewFinalInfoContainer = cardScheduleNewFinalInfoContainer;
    this.cardScheduleNewGameTime = cardScheduleNewGameTime;
    this.cardScheduleNewHomeTeamFinalIndicator = cardScheduleNewHomeTeamFinalIndicator;
    this.cardScheduleNewHomeTeamFinalScore = cardScheduleNewHomeTeamFinalScore;
    this.cardScheduleNewHomeTeamLogoBG = cardScheduleNewHomeTeamLogoBG;
    this.cardScheduleNewHomeTeamName = cardScheduleNewHomeTeamName;
    this.cardScheduleNewHomeTeamPossession = cardScheduleNewHomeTeamPossession;
    this.cardScheduleNewHomeTeamRecord = cardScheduleNewHomeTeamRecord;
    this.cardScheduleNewHomeTeamTimeout1 = cardScheduleNewHomeTeamTimeout1;
    this.cardScheduleNewHomeTeamTimeout2 = cardScheduleNewHomeTeamTimeout2;
    this.cardScheduleNewHomeTeamTimeout3 = cardScheduleNewHomeTeamTimeout3;
    this.cardScheduleNewHomeTeamTimeouts = cardScheduleNewHomeTeamTimeouts;
    this.cardScheduleNewLeftTeamLogo = cardScheduleNewLeftTeamLogo;
    this.cardScheduleNewLiveAwayTeamScore = cardScheduleNewLiveAwayTeamScore;
    this.cardScheduleNewLiveGameInfo = cardScheduleNewLiveGameInfo;
    this.cardScheduleNewLiveHomeTeamScore = cardScheduleNewLiveHomeTeamScore;
    this.cardScheduleNewLiveInfoContainer = cardScheduleNewLiveInfoContainer;
    this.cardScheduleNewPreInfoContainer = cardScheduleNewPreInfoContainer;
    this.cardScheduleNewQuarter = cardScheduleNewQuarter;
    this.cardScheduleNewRadio = cardScheduleNewRadio;
    this.cardScheduleNewRightTeamLogo = cardScheduleNewRightTeamLogo;
    this.cardScheduleNewSponsorImage = cardScheduleNewSponsorImage;
    this.cardScheduleNewSponsorText = cardScheduleNewSponsorText;
    this.cardScheduleNewTv = cardScheduleNewTv;
    this.cardScheduleNewVenue = cardScheduleNewVenue;
    this.cardScheduleNewVenueIcon = cardScheduleNewVenueIcon;
    this.cardScheduleNewWeekDateInfoSeparator = cardScheduleNewWeekDateInfoSeparator;
    this.cardScheduleNewWeekLabel = cardScheduleNewWeekLabel;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to the card class; it returns the same
   * root object given to bind, not a copy.
   */
  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater can't build layout params for the root's layout_
   * attributes; the caller must supply params when it adds the returned root to a container.
   */
  @NonNull
  public static CardScheduleD8bBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the parent's layout params class is used for the root even when
   * attachToParent is false, so the view can be added later and keep its XML sizing.
   */
  @NonNull
  public static CardScheduleD8bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false because LayoutInflater returns the parent, not the
    // new view, when it attaches; attaching by hand below keeps root pointing at the inflated card
    // so bind gets the right tree.
    View root = inflater.inflate(R.layout.card_schedule_d8b, parent, false);
    // When attaching, addView(root) appends the card as the parent's last child; the parent must
    // be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, but lookups only search below root, so attaching doesn't
    // change which views are found.
    return bind(root);
  }

  /**
   * Works on any view already built from this layout; the view must be an
   * AnalyticsReportingCardView and must contain every id below, or an exception is thrown and no
   * binding is returned.
   */
  @NonNull
  public static CardScheduleD8bBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A successful run returns from inside this labeled block, so the code after it is reached
    // only through a break; each break leaves id holding the value that just failed.
    missingId: {
      // Lookups run in alphabetical id order, so when several views are missing, only the first in
      // this order is reported; for example, if both card_schedule_new_clock and
      // card_schedule_new_venue are absent, the message names the clock id.
      id = R.id.card_parent_container;
      // findChildViewById searches the root's descendants and doesn't match the root itself; for a
      // root that isn't a ViewGroup it returns null, so bind fails at this first id.
      LinearLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_away_team_final_score;
      // The target type is inferred from the local variable, so a view of the wrong class under
      // this id makes the assignment throw ClassCastException instead of falling through to the
      // break.
      com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewAwayTeamFinalScore = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewAwayTeamFinalScore == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_away_team_logo_BG;
      View cardScheduleNewAwayTeamLogoBG = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewAwayTeamLogoBG == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_away_team_name;
      com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewAwayTeamName == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_away_team_possession;
      View cardScheduleNewAwayTeamPossession = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewAwayTeamPossession == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_away_team_record;
      com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewAwayTeamRecord = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewAwayTeamRecord == null) {
        break missingId;
      }

      // The three timeout slots are checked one by one before their container at 321, so a layout
      // missing only the container still passes these three and fails there.
      id = R.id.card_schedule_new_away_team_timeout1;
      View cardScheduleNewAwayTeamTimeout1 = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewAwayTeamTimeout1 == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_away_team_timeout2;
      View cardScheduleNewAwayTeamTimeout2 = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewAwayTeamTimeout2 == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_away_team_timeout3;
      View cardScheduleNewAwayTeamTimeout3 = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewAwayTeamTimeout3 == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_away_team_timeouts;
      LinearLayout cardScheduleNewAwayTeamTimeouts = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewAwayTeamTimeouts == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_button_separator;
      View cardScheduleNewButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewButtonSeparator == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_buttons_container;
      LinearLayout cardScheduleNewButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewButtonsContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_clock;
      com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewClock = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewClock == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_date;
      com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewDate = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewDate == null) {
        break missingId;
      }

      // Must resolve to AutoResizeFontTextView or a subclass; a plain FontTextView with this id
      // fails the cast at this assignment.
      id = R.id.card_schedule_new_down;
      com.belravel.common.android.ui.fonts.AutoResizeFontTextView cardScheduleNewDown = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewDown == null) {
        break missingId;
      }

      // The first of the three ConstraintLayout lookups; the live and pre containers follow at 453
      // and 459, spread out by the alphabetical order rather than kept together.
      id = R.id.card_schedule_new_final_info_container;
      androidx.constraintlayout.widget.ConstraintLayout cardScheduleNewFinalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewFinalInfoContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_game_time;
      com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewGameTime = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewGameTime == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_home_team_final_indicator;
      com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewHomeTeamFinalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamFinalIndicator == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_home_team_final_score;
      com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewHomeTeamFinalScore = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamFinalScore == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_home_team_logo_BG;
      View cardScheduleNewHomeTeamLogoBG = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamLogoBG == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_home_team_name;
      com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamName == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_home_team_possession;
      View cardScheduleNewHomeTeamPossession = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamPossession == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_home_team_record;
      com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewHomeTeamRecord = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamRecord == null) {
        break missingId;
      }

      // The home team's timeout lookups mirror the away ones at 303 to 321, with the same ids
      // apart from the side, so edits to one side's timeouts usually need the same change here.
      id = R.id.card_schedule_new_home_team_timeout1;
      View cardScheduleNewHomeTeamTimeout1 = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamTimeout1 == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_home_team_timeout2;
      View cardScheduleNewHomeTeamTimeout2 = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamTimeout2 == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_home_team_timeout3;
      View cardScheduleNewHomeTeamTimeout3 = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamTimeout3 == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_home_team_timeouts;
      LinearLayout cardScheduleNewHomeTeamTimeouts = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewHomeTeamTimeouts == null) {
        break missingId;
      }

      // ImageView lookups accept any ImageView subclass, so a layout using a custom image view for
      // the logo still binds.
      id = R.id.card_schedule_new_left_team_logo;
      ImageView cardScheduleNewLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_live_away_team_score;
      com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewLiveAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewLiveAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_live_game_info;
      LinearLayout cardScheduleNewLiveGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewLiveGameInfo == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_live_home_team_score;
      com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewLiveHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewLiveHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_live_info_container;
      androidx.constraintlayout.widget.ConstraintLayout cardScheduleNewLiveInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewLiveInfoContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_pre_info_container;
      androidx.constraintlayout.widget.ConstraintLayout cardScheduleNewPreInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewPreInfoContainer == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_quarter;
      com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewQuarter = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewQuarter == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_radio;
      com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewRadio == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_right_team_logo;
      ImageView cardScheduleNewRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_sponsor_image;
      ImageView cardScheduleNewSponsorImage = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewSponsorImage == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_sponsor_text;
      com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewSponsorText = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewSponsorText == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_tv;
      com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewTv = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewTv == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_venue;
      com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewVenue = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewVenue == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_venue_icon;
      ImageView cardScheduleNewVenueIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewVenueIcon == null) {
        break missingId;
      }

      id = R.id.card_schedule_new_week_date_info_separator;
      View cardScheduleNewWeekDateInfoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewWeekDateInfoSeparator == null) {
        break missingId;
      }

      // The last lookup; once it passes, every local variable is non-null and the constructor call
      // below can't receive a null.
      id = R.id.card_schedule_new_week_label;
      com.belravel.common.android.ui.fonts.FontTextView cardScheduleNewWeekLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleNewWeekLabel == null) {
        break missingId;
      }

      // The root cast runs only after all child lookups succeed, so a root of the wrong class with
      // every id present fails here with ClassCastException, not with the missing-view exception.
      return new CardScheduleD8bBinding((AnalyticsReportingCardView) rootView, cardParentContainer,
          cardScheduleNewAwayTeamFinalScore, cardScheduleNewAwayTeamLogoBG,
          cardScheduleNewAwayTeamName, cardScheduleNewAwayTeamPossession,
          cardScheduleNewAwayTeamRecord, cardScheduleNewAwayTeamTimeout1,
          cardScheduleNewAwayTeamTimeout2, cardScheduleNewAwayTeamTimeout3,
          cardScheduleNewAwayTeamTimeouts, cardScheduleNewButtonSeparator,
          cardScheduleNewButtonsContainer, cardScheduleNewClock, cardScheduleNewDate,
          cardScheduleNewDown, cardScheduleNewFinalInfoContainer, cardScheduleNewGameTime,
          cardScheduleNewHomeTeamFinalIndicator, cardScheduleNewHomeTeamFinalScore,
          cardScheduleNewHomeTeamLogoBG, cardScheduleNewHomeTeamName,
          cardScheduleNewHomeTeamPossession, cardScheduleNewHomeTeamRecord,
          cardScheduleNewHomeTeamTimeout1, cardScheduleNewHomeTeamTimeout2,
          cardScheduleNewHomeTeamTimeout3, cardScheduleNewHomeTeamTimeouts,
          cardScheduleNewLeftTeamLogo, cardScheduleNewLiveAwayTeamScore,
          cardScheduleNewLiveGameInfo, cardScheduleNewLiveHomeTeamScore,
          cardScheduleNewLiveInfoContainer, cardScheduleNewPreInfoContainer,
          cardScheduleNewQuarter, cardScheduleNewRadio, cardScheduleNewRightTeamLogo,
          cardScheduleNewSponsorImage, cardScheduleNewSponsorText, cardScheduleNewTv,
          cardScheduleNewVenue, cardScheduleNewVenueIcon, cardScheduleNewWeekDateInfoSeparator,
          cardScheduleNewWeekLabel);
    }
    // Reached only through a break; id still holds the id whose lookup returned null, and
    // getResourceName turns it into the package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view as NullPointerException with the resource name appended to a fixed
    // prefix, so callers that catch by type must catch NullPointerException here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
