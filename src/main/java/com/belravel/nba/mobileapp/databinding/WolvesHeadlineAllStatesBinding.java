/*
 * Wraps one inflated headline layout and gives callers typed references to its nineteen child
 * views plus the LinearLayout root. Either inflate overload inflates the layout and passes the new
 * tree to bind, or a caller with an existing tree calls bind directly. bind resolves every child
 * by id in a fixed order and only then builds the instance through the private constructor. All
 * references are final and set once, so a binding stays tied to the tree it was bound to. A layout
 * lacking any of the ids fails at bind time rather than when a field is first used.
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
import com.belravel.nba.mobileapp.R;

/**
 * Holds nothing but view references and never queries the tree again, so views added or replaced
 * after bind are not reflected here.
 */
public final class WolvesHeadlineAllStatesBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the bound root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Away-side views are one logo image, two LinearLayout containers and two auto-resizing text
   * views, each as found by bind.
   */
  @NonNull
  public final ImageView faAwayTeamLogo;

  @NonNull
  public final LinearLayout faAwayTeamMiddleContainer;

  @NonNull
  public final AutoResizeFontTextView faAwayTeamName;

  @NonNull
  public final AutoResizeFontTextView faAwayTeamScore;

  @NonNull
  public final LinearLayout faAwayTeamTopContainer;

  /**
   * These text fields are FontTextView, while the name and score fields are
   * AutoResizeFontTextView. The declared class must match the view inflated under each id, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final FontTextView faFulltimeIndicator;

  @NonNull
  public final FontTextView faHeadlineClock;

  @NonNull
  public final FontTextView faHeadlineCompetition;

  @NonNull
  public final FontTextView faHeadlineKickOffTime;

  @NonNull
  public final FontTextView faHeadlineTimestamp;

  /**
   * Home-side views mirror the away-side ones field for field and type for type.
   */
  @NonNull
  public final ImageView faHomeTeamLogo;

  @NonNull
  public final LinearLayout faHomeTeamMiddleContainer;

  @NonNull
  public final AutoResizeFontTextView faHomeTeamName;

  @NonNull
  public final AutoResizeFontTextView faHomeTeamScore;

  @NonNull
  public final LinearLayout faHomeTeamTopContainer;

  @NonNull
  public final FontTextView faLiveIndicator;

  @NonNull
  public final LinearLayout faMiddleContainer;

  @NonNull
  public final LinearLayout faTopContainer;

  /**
   * Looked up last in bind, so it is reported missing only when every earlier id resolved.
   */
  @NonNull
  public final LinearLayout wolvesHeadlineButtonsContainer;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been null-checked; parameters arrive in the order bind looks them up.
   */
  private WolvesHeadlineAllStatesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView faAwayTeamLogo, @NonNull LinearLayout faAwayTeamMiddleContainer,
      @NonNull AutoResizeFontTextView faAwayTeamName,
      @NonNull AutoResizeFontTextView faAwayTeamScore,
      @NonNull LinearLayout faAwayTeamTopContainer, @NonNull FontTextView faFulltimeIndicator,
      @NonNull FontTextView faHeadlineClock, @NonNull FontTextView faHeadlineCompetition,
      @NonNull FontTextView faHeadlineKickOffTime, @NonNull FontTextView faHeadlineTimestamp,
      @NonNull ImageView faHomeTeamLogo, @NonNull LinearLayout faHomeTeamMiddleContainer,
      @NonNull AutoResizeFontTextView faHomeTeamName,
      @NonNull AutoResizeFontTextView faHomeTeamScore,
      @NonNull LinearLayout faHomeTeamTopContainer, @NonNull FontTextView faLiveIndicator,
      @NonNull LinearLayout faMiddleContainer, @NonNull LinearLayout faTopContainer,
      @NonNull LinearLayout wolvesHeadlineButtonsContainer) {
    this.rootView = rootView;
    this.faAwayTeamLogo = faAwayTeamLogo;
    this.faAwayTeamMiddleContainer = faAwayTeamMiddleContainer;
    this.faAwayTeamName = faAwayTeamName;
    this.faAwayTeamScore = faAwayTeamScore;
    this.faAwayTeamTopContainer = faAwayTeamTopContainer;
    this.faFulltimeIndicator = faFulltimeIndicator;
    this.faHeadlineClock = faHeadlineClock;
    this.faHeadlineCompetition = faHeadlineCompetition;
    this.faHeadlineKickOffTime = faHeadlineKickOffTime;
    this.faHeadlineTimestamp = faHeadlineTimestamp;
    this.faHomeTeamLogo = faHomeTeamLogo;
    this.faHomeTeamMiddleContainer = faHomeTeamMiddleContainer;
    this.faHomeTeamName = faHomeTeamName;
    this.faHomeTeamScore = faHomeTeamScore;
    this.faHomeTeamTopContainer = faHomeTeamTopContainer;
    this.faLiveIndicator = faLiveIndicator;
    this.faMiddleContainer = faMiddleContainer;
    this.faTopContainer = faTopContainer;
    this.wolvesHeadlineButtonsContainer = wolvesHeadlineButtonsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same root view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static WolvesHeadlineAllStatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so whoever adds it later
    // must supply params if it needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WolvesHeadlineAllStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent only supplies layout
    // params here, and the attach happens on the next lines before bind runs.
    View root = inflater.inflate(R.layout.wolves_headline_all_states, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here, before
      // any lookup is done.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WolvesHeadlineAllStatesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: leaving it through its end means some lookup failed, while a full run returns
    // from inside it.
    missingId: {
      // Lookups run in alphabetical order of id, so a layout missing several ids reports only the
      // earliest of them in this order.
      id = R.id.fa_away_team_logo;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // A view of another class under this id makes the assignment throw ClassCastException
      // instead of breaking out.
      ImageView faAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (faAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.fa_away_team_middle_container;
      LinearLayout faAwayTeamMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (faAwayTeamMiddleContainer == null) {
        break missingId;
      }

      id = R.id.fa_away_team_name;
      AutoResizeFontTextView faAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (faAwayTeamName == null) {
        break missingId;
      }

      id = R.id.fa_away_team_score;
      AutoResizeFontTextView faAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (faAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.fa_away_team_top_container;
      LinearLayout faAwayTeamTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (faAwayTeamTopContainer == null) {
        break missingId;
      }

      id = R.id.fa_fulltime_indicator;
      FontTextView faFulltimeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (faFulltimeIndicator == null) {
        break missingId;
      }

      id = R.id.fa_headline_clock;
      FontTextView faHeadlineClock = ViewBindings.findChildViewById(rootView, id);
      if (faHeadlineClock == null) {
        break missingId;
      }

      id = R.id.fa_headline_competition;
      FontTextView faHeadlineCompetition = ViewBindings.findChildViewById(rootView, id);
      if (faHeadlineCompetition == null) {
        break missingId;
      }

      id = R.id.fa_headline_kick_off_time;
      FontTextView faHeadlineKickOffTime = ViewBindings.findChildViewById(rootView, id);
      if (faHeadlineKickOffTime == null) {
        break missingId;
      }

      id = R.id.fa_headline_timestamp;
      FontTextView faHeadlineTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (faHeadlineTimestamp == null) {
        break missingId;
      }

      id = R.id.fa_home_team_logo;
      ImageView faHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (faHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.fa_home_team_middle_container;
      LinearLayout faHomeTeamMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (faHomeTeamMiddleContainer == null) {
        break missingId;
      }

      id = R.id.fa_home_team_name;
      AutoResizeFontTextView faHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (faHomeTeamName == null) {
        break missingId;
      }

      id = R.id.fa_home_team_score;
      AutoResizeFontTextView faHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (faHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.fa_home_team_top_container;
      LinearLayout faHomeTeamTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (faHomeTeamTopContainer == null) {
        break missingId;
      }

      id = R.id.fa_live_indicator;
      FontTextView faLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (faLiveIndicator == null) {
        break missingId;
      }

      id = R.id.fa_middle_container;
      LinearLayout faMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (faMiddleContainer == null) {
        break missingId;
      }

      id = R.id.fa_top_container;
      LinearLayout faTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (faTopContainer == null) {
        break missingId;
      }

      id = R.id.wolves_headline_buttons_container;
      LinearLayout wolvesHeadlineButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (wolvesHeadlineButtonsContainer == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException
      // unless the layout root is a LinearLayout.
      return new WolvesHeadlineAllStatesBinding((LinearLayout) rootView, faAwayTeamLogo,
          faAwayTeamMiddleContainer, faAwayTeamName, faAwayTeamScore, faAwayTeamTopContainer,
          faFulltimeIndicator, faHeadlineClock, faHeadlineCompetition, faHeadlineKickOffTime,
          faHeadlineTimestamp, faHomeTeamLogo, faHomeTeamMiddleContainer, faHomeTeamName,
          faHomeTeamScore, faHomeTeamTopContainer, faLiveIndicator, faMiddleContainer,
          faTopContainer, wolvesHeadlineButtonsContainer);
    }
    // Turns the numeric id into its full resource name. For example, if fa_headline_clock is the
    // first one missing, id still holds R.id.fa_headline_clock and the message ends with
    // id/fa_headline_clock.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so no caller ever sees a null in the @NonNull
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
