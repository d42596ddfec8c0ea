/*
 * Binds the match stats layout: two team logo and name pairs, a title and a stats container, all
 * under a LinearLayout root. inflate creates the hierarchy and, if asked, adds it to a parent,
 * then calls bind; bind resolves the six children by ID and returns a holder whose fields never
 * change. If the layout lacks any of those IDs, bind throws rather than returning a partly filled
 * holder, so code using the fields can rely on them being non-null.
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

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class LfpMatchStatsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final FontTextView awayTeamName;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final FontTextView homeTeamName;

  @NonNull
  public final LinearLayout matchCenterStatsContainer;

  @NonNull
  public final FontTextView statsTitle;

  private LfpMatchStatsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView awayTeamLogo, @NonNull FontTextView awayTeamName,
      @NonNull ImageView homeTeamLogo, @NonNull FontTextView homeTeamName,
      @NonNull LinearLayout matchCenterStatsContainer, @NonNull FontTextView statsTitle) {
    this.rootView = rootView;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.matchCenterStatsContainer = matchCenterStatsContainer;
    this.statsTitle = statsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfpMatchStatsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfpMatchStatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; the optional addView
    // below attaches it afterwards.
    View root = inflater.inflate(R.layout.lfp_match_stats_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfpMatchStatsLayoutBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so the code after the block can name it. Lookups run in field order, and only the
    // first missing view is reported.
    missingId: {
      id = R.id.away_team_logo;
      ImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.away_team_name;
      FontTextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.home_team_logo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.home_team_name;
      FontTextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.match_center_stats_container;
      LinearLayout matchCenterStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchCenterStatsContainer == null) {
        break missingId;
      }

      id = R.id.stats_title;
      FontTextView statsTitle = ViewBindings.findChildViewById(rootView, id);
      if (statsTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException, not with the missing-view message.
      return new LfpMatchStatsLayoutBinding((LinearLayout) rootView, awayTeamLogo, awayTeamName,
          homeTeamLogo, homeTeamName, matchCenterStatsContainer, statsTitle);
    }
    // Turns the numeric ID back into its resource name. For example, if home_team_name were
    // absent, the first three lookups pass, id stays R.id.home_team_name, and the message ends
    // with a name of the form package:id/home_team_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
