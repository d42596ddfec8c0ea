/*
 * Wraps the statistics screen layout in an object with a typed, non-null reference to each named
 * view, so callers reach views through fields instead of repeated lookups. Control runs inflate →
 * bind → private constructor. inflate builds the tree from R.layout.fragment_lfp_statistics. bind
 * looks up every required id under the root, wraps each included sub-layout in its own binding
 * type, and passes the results to the constructor. All references are final and fixed at
 * construction, so one binding reflects exactly one view tree. A missing view makes bind throw
 * rather than return a partly filled object.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.AutoResizeFontTextView;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

/**
 * Instances can only come from bind or the inflate overloads, because the constructor is private,
 * so every field has passed bind's null checks.
 */
public final class FragmentLfpStatisticsBinding implements ViewBinding {
  /**
   * bind casts its argument to ScrollView, so the layout's top element must be a ScrollView;
   * otherwise bind fails with ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoResizeFontTextView awayLineupUnavailableHorizontal;

  @NonNull
  public final AutoResizeFontTextView homeLineupUnavailableHorizontal;

  @NonNull
  public final LinearLayout horizontalAwayLineup;

  @NonNull
  public final LinearLayout horizontalHomeLineup;

  @NonNull
  public final LinearLayout horizontalLineupFull;

  @NonNull
  public final CardView lfpCardRootPlayerStats;

  @NonNull
  public final CardView lfpCardRootTeamStats;

  /**
   * Held as a nested binding rather than a View: bind found the included layout's root by id and
   * wrapped it with LfpPlaysTimelineBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final LfpPlaysTimelineBinding lfpPlaybyplayTimeline;

  @NonNull
  public final CardView lfpPlaybyplayTimelineCardRoot;

  @NonNull
  public final LfpHeadToHeadTeamStatsViewBinding lfpRootPrematchTeamHeadtohead;

  @NonNull
  public final LinearLayout lfpStatisticsAwayTeamDetails;

  @NonNull
  public final FontTextView lfpStatisticsAwayTeamFormation;

  @NonNull
  public final FontTextView lfpStatisticsAwayTeamName;

  @NonNull
  public final FontTextView lfpStatisticsAwayTeamStaticBar;

  @NonNull
  public final LinearLayout lfpStatisticsFragmentLayoutParent;

  @NonNull
  public final LinearLayout lfpStatisticsHomeTeamDetails;

  @NonNull
  public final FontTextView lfpStatisticsHomeTeamFormation;

  @NonNull
  public final FontTextView lfpStatisticsHomeTeamName;

  @NonNull
  public final FontTextView lfpStatisticsHomeTeamStaticBar;

  @NonNull
  public final LfpMatchCardBinding lfpStatisticsMatchCard;

  @NonNull
  public final LinearLayout lfpStatisticsParentFormation;

  @NonNull
  public final LfpPrematchPlayerStatsBinding lfpStatisticsPreModeMatchstats;

  @NonNull
  public final LfpRecentGamesCarouselLayoutBinding lfpStatisticsRecent;

  @NonNull
  public final LfpPrematchSwitcherBinding lfpStatsPrematchSwitcher;

  @NonNull
  public final LinearLayout matchCenterStatsContainer;

  @NonNull
  public final AutoResizeFontTextView statsTitle;

  @NonNull
  public final WolvesManOfTheMatchBinding wolvesManOfTheMatchContainer;

  /**
   * Only assigns; all validation happens in bind first. The argument order must match the call at
   * the end of bind, where same-typed parameters such as the LinearLayouts or FontTextViews would
   * be silently swapped by a wrong order.
   */
  private FragmentLfpStatisticsBinding(@NonNull ScrollView rootView,
      @NonNull AutoResizeFontTextView awayLineupUnavailableHorizontal,
      @NonNull AutoResizeFontTextView homeLineupUnavailableHorizontal,
      @NonNull LinearLayout horizontalAwayLineup, @NonNull LinearLayout horizontalHomeLineup,
      @NonNull LinearLayout horizontalLineupFull, @NonNull CardView lfpCardRootPlayerStats,
      @NonNull CardView lfpCardRootTeamStats, @NonNull LfpPlaysTimelineBinding lfpPlaybyplayTimeline,
      @NonNull CardView lfpPlaybyplayTimelineCardRoot,
      @NonNull LfpHeadToHeadTeamStatsViewBinding lfpRootPrematchTeamHeadtohead,
      @NonNull LinearLayout lfpStatisticsAwayTeamDetails,
      @NonNull FontTextView lfpStatisticsAwayTeamFormation,
      @NonNull FontTextView lfpStatisticsAwayTeamName,
      @NonNull FontTextView lfpStatisticsAwayTeamStaticBar,
      @NonNull LinearLayout lfpStatisticsFragmentLayoutParent,
      @NonNull LinearLayout lfpStatisticsHomeTeamDetails,
      @NonNull FontTextView lfpStatisticsHomeTeamFormation,
      @NonNull FontTextView lfpStatisticsHomeTeamName,
      @NonNull FontTextView lfpStatisticsHomeTeamStaticBar,
      @NonNull LfpMatchCardBinding lfpStatisticsMatchCard,
      @NonNull LinearLayout lfpStatisticsParentFormation,
      @NonNull LfpPrematchPlayerStatsBinding lfpStatisticsPreModeMatchstats,
      @NonNull LfpRecentGamesCarouselLayoutBinding lfpStatisticsRecent,
      @NonNull LfpPrematchSwitcherBinding lfpStatsPrematchSwitcher,
      @NonNull LinearLayout matchCenterStatsContainer, @NonNull AutoResizeFontTextView statsTitle,
      @NonNull WolvesManOfTheMatchBinding wolvesManOfTheMatchContainer) {
    this.rootView = rootView;
    this.awayLineupUnavailableHorizontal = awayLineupUnavailableHorizontal;
    this.homeLineupUnavailableHorizontal = homeLineupUnavailableHorizontal;
    this.horizontalAwayLineup = horizontalAwayLineup;
    this.horizontalHomeLineup = horizontalHomeLineup;
    this.horizontalLineupFull = horizontalLineupFull;
    this.lfpCardRootPlayerStats = lfpCardRootPlayerStats;
    this.lfpCardRootTeamStats = lfpCardRootTeamStats;
    this.lfpPlaybyplayTimeline = lfpPlaybyplayTimeline;
    this.lfpPlaybyplayTimelineCardRoot = lfpPlaybyplayTimelineCardRoot;
    this.lfpRootPrematchTeamHeadtohead = lfpRootPrematchTeamHeadtohead;
    this.lfpStatisticsAwayTeamDetails = lfpStatisticsAwayTeamDetails;
    this.lfpStatisticsAwayTeamFormation = lfpStatisticsAwayTeamFormation;
    this.lfpStatisticsAwayTeamName = lfpStatisticsAwayTeamName;
    this.lfpStatisticsAwayTeamStaticBar = lfpStatisticsAwayTeamStaticBar;
    this.lfpStatisticsFragmentLayoutParent = lfpStatisticsFragmentLayoutParent;
    this.lfpStatisticsHomeTeamDetails = lfpStatisticsHomeTeamDetails;
    this.lfpStatisticsHomeTeamFormation = lfpStatisticsHomeTeamFormation;
    this.lfpStatisticsHomeTeamName = lfpStatisticsHomeTeamName;
    this.lfpStatisticsHomeTeamStaticBar = lfpStatisticsHomeTeamStaticBar;
    this.lfpStatisticsMatchCard = lfpStatisticsMatchCard;
    this.lfpStatisticsParentFormation = lfpStatisticsParentFormation;
    this.lfpStatisticsPreModeMatchstats = lfpStatisticsPreModeMatchstats;
    this.lfpStatisticsRecent = lfpStatisticsRecent;
    this.lfpStatsPrematchSwitcher = lfpStatsPrematchSwitcher;
    this.matchCenterStatsContainer = matchCenterStatsContainer;
    this.statsTitle = statsTitle;
    this.wolvesManOfTheMatchContainer = wolvesManOfTheMatchContainer;
  }

  /**
   * Returns ScrollView rather than View, so callers get scroll methods without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLfpStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLfpStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach=false even when attachToParent is true. parent is still passed so the
    // inflater builds LayoutParams of parent's type. Attaching by hand below keeps the return
    // value as the layout's own root rather than parent, which bind needs for its ScrollView cast.
    View root = inflater.inflate(R.layout.fragment_lfp_statistics, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup throws, the view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLfpStatisticsBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress; each step assigns it before searching, so
    // after a break it still names the view that was not found.
    int id;
    // Labeled block as the single exit for every failed lookup: the success path returns from
    // inside it, so reaching code after the block means a required view was absent. Checks run in
    // field order and stop at the first gap; e.g. if only stats_title is missing, the 25 earlier
    // lookups succeed and id ends as R.id.stats_title.
    missingId: {
      id = R.id.away_lineup_unavailable_horizontal;
      // findChildViewById searches rootView's descendants and returns the match typed by the
      // assignment target. A view that has the id but a different class fails here with
      // ClassCastException, not with the missing-view message.
      AutoResizeFontTextView awayLineupUnavailableHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (awayLineupUnavailableHorizontal == null) {
        break missingId;
      }

      id = R.id.home_lineup_unavailable_horizontal;
      AutoResizeFontTextView homeLineupUnavailableHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (homeLineupUnavailableHorizontal == null) {
        break missingId;
      }

      id = R.id.horizontal_away_lineup;
      LinearLayout horizontalAwayLineup = ViewBindings.findChildViewById(rootView, id);
      if (horizontalAwayLineup == null) {
        break missingId;
      }

      id = R.id.horizontal_home_lineup;
      LinearLayout horizontalHomeLineup = ViewBindings.findChildViewById(rootView, id);
      if (horizontalHomeLineup == null) {
        break missingId;
      }

      id = R.id.horizontal_lineup_full;
      LinearLayout horizontalLineupFull = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineupFull == null) {
        break missingId;
      }

      id = R.id.lfp_card_root_player_stats;
      CardView lfpCardRootPlayerStats = ViewBindings.findChildViewById(rootView, id);
      if (lfpCardRootPlayerStats == null) {
        break missingId;
      }

      id = R.id.lfp_card_root_team_stats;
      CardView lfpCardRootTeamStats = ViewBindings.findChildViewById(rootView, id);
      if (lfpCardRootTeamStats == null) {
        break missingId;
      }

      id = R.id.lfp_playbyplay_timeline;
      // Included layouts are looked up as plain View first, so the null check covers the include
      // itself before its root is handed to the nested binding's bind on the next statement.
      View lfpPlaybyplayTimeline = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlaybyplayTimeline == null) {
        break missingId;
      }
      LfpPlaysTimelineBinding binding_lfpPlaybyplayTimeline = LfpPlaysTimelineBinding.bind(lfpPlaybyplayTimeline);

      id = R.id.lfp_playbyplay_timeline_card_root;
      CardView lfpPlaybyplayTimelineCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlaybyplayTimelineCardRoot == null) {
        break missingId;
      }

      id = R.id.lfp_root_prematch_team_headtohead;
      View lfpRootPrematchTeamHeadtohead = ViewBindings.findChildViewById(rootView, id);
      if (lfpRootPrematchTeamHeadtohead == null) {
        break missingId;
      }
      LfpHeadToHeadTeamStatsViewBinding binding_lfpRootPrematchTeamHeadtohead = LfpHeadToHeadTeamStatsViewBinding.bind(lfpRootPrematchTeamHeadtohead);

      id = R.id.lfp_statistics_away_team_details;
      LinearLayout lfpStatisticsAwayTeamDetails = ViewBindings.findChildViewById(rootView, id);
      if (lfpStatisticsAwayTeamDetails == null) {
        break missingId;
      }

      id = R.id.lfp_statistics_away_team_formation;
      FontTextView lfpStatisticsAwayTeamFormation = ViewBindings.findChildViewById(rootView, id);
      if (lfpStatisticsAwayTeamFormation == null) {
        break missingId;
      }

      id = R.id.lfp_statistics_away_team_name;
      FontTextView lfpStatisticsAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (lfpStatisticsAwayTeamName == null) {
        break missingId;
      }

      id = R.id.lfp_statistics_away_team_static_bar;
      FontTextView lfpStatisticsAwayTeamStaticBar = ViewBindings.findChildViewById(rootView, id);
      if (lfpStatisticsAwayTeamStaticBar == null) {
        break missingId;
      }

      id = R.id.lfp_statistics_fragment_layout_parent;
      LinearLayout lfpStatisticsFragmentLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (lfpStatisticsFragmentLayoutParent == null) {
        break missingId;
      }

      id = R.id.lfp_statistics_home_team_details;
      LinearLayout lfpStatisticsHomeTeamDetails = ViewBindings.findChildViewById(rootView, id);
      if (lfpStatisticsHomeTeamDetails == null) {
        break missingId;
      }

      id = R.id.lfp_statistics_home_team_formation;
      FontTextView lfpStatisticsHomeTeamFormation = ViewBindings.findChildViewById(rootView, id);
      if (lfpStatisticsHomeTeamFormation == null) {
        break missingId;
      }

      id = R.id.lfp_statistics_home_team_name;
      FontTextView lfpStatisticsHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (lfpStatisticsHomeTeamName == null) {
        break missingId;
      }

      id = R.id.lfp_statistics_home_team_static_bar;
      FontTextView lfpStatisticsHomeTeamStaticBar = ViewBindings.findChildViewById(rootView, id);
      if (lfpStatisticsHomeTeamStaticBar == null) {
        break missingId;
      }

      id = R.id.lfp_statistics_match_card;
      View lfpStatisticsMatchCard = ViewBindings.findChildViewById(rootView, id);
      if (lfpStatisticsMatchCard == null) {
        break missingId;
      }
      LfpMatchCardBinding binding_lfpStatisticsMatchCard = LfpMatchCardBinding.bind(lfpStatisticsMatchCard);

      id = R.id.lfp_statistics_parent_formation;
      LinearLayout lfpStatisticsParentFormation = ViewBindings.findChildViewById(rootView, id);
      if (lfpStatisticsParentFormation == null) {
        break missingId;
      }

      id = R.id.lfp_statistics_pre_mode_matchstats;
      View lfpStatisticsPreModeMatchstats = ViewBindings.findChildViewById(rootView, id);
      if (lfpStatisticsPreModeMatchstats == null) {
        break missingId;
      }
      LfpPrematchPlayerStatsBinding binding_lfpStatisticsPreModeMatchstats = LfpPrematchPlayerStatsBinding.bind(lfpStatisticsPreModeMatchstats);

      id = R.id.lfp_statistics_recent;
      View lfpStatisticsRecent = ViewBindings.findChildViewById(rootView, id);
      if (lfpStatisticsRecent == null) {
        break missingId;
      }
      LfpRecentGamesCarouselLayoutBinding binding_lfpStatisticsRecent = LfpRecentGamesCarouselLayoutBinding.bind(lfpStatisticsRecent);

      id = R.id.lfp_stats_prematch_switcher;
      View lfpStatsPrematchSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (lfpStatsPrematchSwitcher == null) {
        break missingId;
      }
      LfpPrematchSwitcherBinding binding_lfpStatsPrematchSwitcher = LfpPrematchSwitcherBinding.bind(lfpStatsPrematchSwitcher);

      id = R.id.match_center_stats_container;
      LinearLayout matchCenterStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchCenterStatsContainer == null) {
        break missingId;
      }

      id = R.id.stats_title;
      AutoResizeFontTextView statsTitle = ViewBindings.findChildViewById(rootView, id);
      if (statsTitle == null) {
        break missingId;
      }

      id = R.id.wolves_man_of_the_match_container;
      View wolvesManOfTheMatchContainer = ViewBindings.findChildViewById(rootView, id);
      if (wolvesManOfTheMatchContainer == null) {
        break missingId;
      }
      WolvesManOfTheMatchBinding binding_wolvesManOfTheMatchContainer = WolvesManOfTheMatchBinding.bind(wolvesManOfTheMatchContainer);

      // Reached only when all 27 lookups succeeded. The seven included layouts are passed as their
      // nested bindings, not as the raw views found by id.
      return new FragmentLfpStatisticsBinding((ScrollView) rootView, awayLineupUnavailableHorizontal,
          homeLineupUnavailableHorizontal, horizontalAwayLineup, horizontalHomeLineup,
          horizontalLineupFull, lfpCardRootPlayerStats, lfpCardRootTeamStats,
          binding_lfpPlaybyplayTimeline, lfpPlaybyplayTimelineCardRoot,
          binding_lfpRootPrematchTeamHeadtohead, lfpStatisticsAwayTeamDetails,
          lfpStatisticsAwayTeamFormation, lfpStatisticsAwayTeamName, lfpStatisticsAwayTeamStaticBar,
          lfpStatisticsFragmentLayoutParent, lfpStatisticsHomeTeamDetails,
          lfpStatisticsHomeTeamFormation, lfpStatisticsHomeTeamName, lfpStatisticsHomeTeamStaticBar,
          binding_lfpStatisticsMatchCard, lfpStatisticsParentFormation,
          binding_lfpStatisticsPreModeMatchstats, binding_lfpStatisticsRecent,
          binding_lfpStatsPrematchSwitcher, matchCenterStatsContainer, statsTitle,
          binding_wolvesManOfTheMatchContainer);
    }
    // Turns the failing numeric id into its resource name of the form package:id/entry, so the
    // message names the view; e.g. a missing stats_title gives "Missing required view with ID:
    // <package>:id/stats_title". This local String shares its name with the block label, which
    // Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an absent view;
    // bind and both inflate overloads propagate this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
