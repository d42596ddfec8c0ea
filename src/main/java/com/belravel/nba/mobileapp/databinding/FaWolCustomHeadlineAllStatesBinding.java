/*
 * Wraps the fa_wol_custom_headline_all_states layout in an object that holds one typed, non-null
 * reference for each of eighteen required views, so callers can reach headline views without doing
 * their own lookups. Control flows from either inflate overload into bind. bind looks up every ID
 * under the root in a fixed order and calls the private constructor only after all of them are
 * found. Every field is final and set once, so a binding never changes after creation. If any ID
 * is absent, no binding is produced; bind throws instead and names the first absent ID.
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
import com.belravel.nba.mobile.ui.CountdownClock;
import com.belravel.nba.mobileapp.R;

/**
 * Only bind constructs instances, so any object of this type has passed every ID check, and each
 * public field refers to a view found under the root.
 */
public final class FaWolCustomHeadlineAllStatesBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to that class; getRoot returns it
   * with this narrower type rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout faWolAwayTeamContainer;

  @NonNull
  public final ImageView faWolAwayTeamLogo;

  @NonNull
  public final AutoResizeFontTextView faWolAwayTeamName;

  @NonNull
  public final CountdownClock faWolCountdownClock;

  @NonNull
  public final LinearLayout faWolGameWidgetContainer;

  @NonNull
  public final AutoResizeFontTextView faWolHeadlineAwayScore;

  @NonNull
  public final AutoResizeFontTextView faWolHeadlineClock;

  @NonNull
  public final ImageView faWolHeadlineCompetitionLogo;

  @NonNull
  public final AutoResizeFontTextView faWolHeadlineHomeScore;

  @NonNull
  public final LinearLayout faWolHeadlineScoreContainer;

  @NonNull
  public final AutoResizeFontTextView faWolHeadlineTimestamp;

  @NonNull
  public final AutoResizeFontTextView faWolHeadlineVersusText;

  @NonNull
  public final LinearLayout faWolHomeTeamContainer;

  @NonNull
  public final ImageView faWolHomeTeamLogo;

  @NonNull
  public final AutoResizeFontTextView faWolHomeTeamName;

  @NonNull
  public final FontTextView faWolLiveGraphic;

  @NonNull
  public final LinearLayout faWolRootHeadlineBackgroundView;

  @NonNull
  public final LinearLayout wolvesHeadlineButtonsContainer;

  /**
   * Private, so instances come only from bind; it stores its arguments as given and does no
   * checking of its own, relying on bind to have rejected nulls first.
   */
  private FaWolCustomHeadlineAllStatesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout faWolAwayTeamContainer, @NonNull ImageView faWolAwayTeamLogo,
      @NonNull AutoResizeFontTextView faWolAwayTeamName,
      @NonNull CountdownClock faWolCountdownClock,
      @NonNull LinearLayout faWolGameWidgetContainer,
      @NonNull AutoResizeFontTextView faWolHeadlineAwayScore,
      @NonNull AutoResizeFontTextView faWolHeadlineClock,
      @NonNull ImageView faWolHeadlineCompetitionLogo,
      @NonNull AutoResizeFontTextView faWolHeadlineHomeScore,
      @NonNull LinearLayout faWolHeadlineScoreContainer,
      @NonNull AutoResizeFontTextView faWolHeadlineTimestamp,
      @NonNull AutoResizeFontTextView faWolHeadlineVersusText,
      @NonNull LinearLayout faWolHomeTeamContainer, @NonNull ImageView faWolHomeTeamLogo,
      @NonNull AutoResizeFontTextView faWolHomeTeamName,
      @NonNull FontTextView faWolLiveGraphic,
      @NonNull LinearLayout faWolRootHeadlineBackgroundView,
      @NonNull LinearLayout wolvesHeadlineButtonsContainer) {
    this.rootView = rootView;
    this.faWolAwayTeamContainer = faWolAwayTeamContainer;
    this.faWolAwayTeamLogo = faWolAwayTeamLogo;
    this.faWolAwayTeamName = faWolAwayTeamName;
    this.faWolCountdownClock = faWolCountdownClock;
    this.faWolGameWidgetContainer = faWolGameWidgetContainer;
    this.faWolHeadlineAwayScore = faWolHeadlineAwayScore;
    this.faWolHeadlineClock = faWolHeadlineClock;
    this.faWolHeadlineCompetitionLogo = faWolHeadlineCompetitionLogo;
    this.faWolHeadlineHomeScore = faWolHeadlineHomeScore;
    this.faWolHeadlineScoreContainer = faWolHeadlineScoreContainer;
    this.faWolHeadlineTimestamp = faWolHeadlineTimestamp;
    this.faWolHeadlineVersusText = faWolHeadlineVersusText;
    this.faWolHomeTeamContainer = faWolHomeTeamContainer;
    this.faWolHomeTeamLogo = faWolHomeTeamLogo;
    this.faWolHomeTeamName = faWolHomeTeamName;
    this.faWolLiveGraphic = faWolLiveGraphic;
    this.faWolRootHeadlineBackgroundView = faWolRootHeadlineBackgroundView;
    this.wolvesHeadlineButtonsContainer = wolvesHeadlineButtonsContainer;
  }

  /**
   * Returns the same view that was handed to bind, so adding it to a container shows every bound
   * child along with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new view gets no layout params from a parent and is not
   * attached anywhere; the caller adds it.
   */
  @NonNull
  public static FaWolCustomHeadlineAllStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaWolCustomHeadlineAllStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so inflate returns the
    // layout's own root rather than parent, while a non-null parent is still used to build that
    // root's layout params.
    View root = inflater.inflate(R.layout.fa_wol_custom_headline_all_states, parent, false);
    // Attaching is done here by hand; a true attachToParent with a null parent fails at addView,
    // so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root after any attach, so the returned object is the same
    // whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required IDs, not only one inflated above; rootView
   * itself must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FaWolCustomHeadlineAllStatesBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that was just not
    // found.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path with one break, instead of eighteen nested ifs.
    missingId: {
      id = R.id.fa_wol_away_team_container;
      // findChildViewById returns null when no view has the ID; its result is assigned to the
      // declared type, so a view of an incompatible class under that ID fails with a
      // ClassCastException rather than a null.
      LinearLayout faWolAwayTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (faWolAwayTeamContainer == null) {
        break missingId;
      }

      id = R.id.fa_wol_away_team_logo;
      ImageView faWolAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (faWolAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.fa_wol_away_team_name;
      AutoResizeFontTextView faWolAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (faWolAwayTeamName == null) {
        break missingId;
      }

      id = R.id.fa_wol_countdown_clock;
      CountdownClock faWolCountdownClock = ViewBindings.findChildViewById(rootView, id);
      if (faWolCountdownClock == null) {
        break missingId;
      }

      id = R.id.fa_wol_game_widget_container;
      LinearLayout faWolGameWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (faWolGameWidgetContainer == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first null, so if both this score and the home
      // score are absent, only fa_wol_headline_away_score is reported.
      id = R.id.fa_wol_headline_away_score;
      AutoResizeFontTextView faWolHeadlineAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (faWolHeadlineAwayScore == null) {
        break missingId;
      }

      id = R.id.fa_wol_headline_clock;
      AutoResizeFontTextView faWolHeadlineClock = ViewBindings.findChildViewById(rootView, id);
      if (faWolHeadlineClock == null) {
        break missingId;
      }

      id = R.id.fa_wol_headline_competition_logo;
      ImageView faWolHeadlineCompetitionLogo = ViewBindings.findChildViewById(rootView, id);
      if (faWolHeadlineCompetitionLogo == null) {
        break missingId;
      }

      id = R.id.fa_wol_headline_home_score;
      AutoResizeFontTextView faWolHeadlineHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (faWolHeadlineHomeScore == null) {
        break missingId;
      }

      id = R.id.fa_wol_headline_score_container;
      LinearLayout faWolHeadlineScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (faWolHeadlineScoreContainer == null) {
        break missingId;
      }

      id = R.id.fa_wol_headline_timestamp;
      AutoResizeFontTextView faWolHeadlineTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (faWolHeadlineTimestamp == null) {
        break missingId;
      }

      id = R.id.fa_wol_headline_versus_text;
      AutoResizeFontTextView faWolHeadlineVersusText = ViewBindings.findChildViewById(rootView, id);
      if (faWolHeadlineVersusText == null) {
        break missingId;
      }

      id = R.id.fa_wol_home_team_container;
      LinearLayout faWolHomeTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (faWolHomeTeamContainer == null) {
        break missingId;
      }

      id = R.id.fa_wol_home_team_logo;
      ImageView faWolHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (faWolHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.fa_wol_home_team_name;
      AutoResizeFontTextView faWolHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (faWolHomeTeamName == null) {
        break missingId;
      }

      id = R.id.fa_wol_live_graphic;
      FontTextView faWolLiveGraphic = ViewBindings.findChildViewById(rootView, id);
      if (faWolLiveGraphic == null) {
        break missingId;
      }

      id = R.id.fa_wol_root_headline_background_view;
      LinearLayout faWolRootHeadlineBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (faWolRootHeadlineBackgroundView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eighteen views were found.
      id = R.id.wolves_headline_buttons_container;
      LinearLayout wolvesHeadlineButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (wolvesHeadlineButtonsContainer == null) {
        break missingId;
      }

      // The only way out of the labeled block without a break; everything after the block is the
      // failure path.
      return new FaWolCustomHeadlineAllStatesBinding((LinearLayout) rootView,
          faWolAwayTeamContainer, faWolAwayTeamLogo, faWolAwayTeamName, faWolCountdownClock,
          faWolGameWidgetContainer, faWolHeadlineAwayScore, faWolHeadlineClock,
          faWolHeadlineCompetitionLogo, faWolHeadlineHomeScore, faWolHeadlineScoreContainer,
          faWolHeadlineTimestamp, faWolHeadlineVersusText, faWolHomeTeamContainer,
          faWolHomeTeamLogo, faWolHomeTeamName, faWolLiveGraphic,
          faWolRootHeadlineBackgroundView, wolvesHeadlineButtonsContainer);
    }
    // Turns the numeric ID left in id into its full resource name, in package:type/entry form, for
    // a readable message; this String local does not clash with the label of the same name,
    // because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise; the exception means the
    // view tree does not match what this class expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
