/*
 * Wraps the stats screen: a NestedScrollView root with one StatsView under it. inflate builds
 * opta__fragment_match_stats and hands it to bind. bind requires the stats view before building
 * the holder. Because the root scrolls, the stats content can be taller than the screen.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.cysanix.opta.football.match.R;
import com.cysanix.opta.football.match.stats.StatsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptaFragmentMatchStatsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final StatsView statsView;

  private OptaFragmentMatchStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull StatsView statsView) {
    this.rootView = rootView;
    this.statsView = statsView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaFragmentMatchStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaFragmentMatchStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.opta__fragment_match_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaFragmentMatchStatsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.statsView;
      StatsView statsView = (StatsView) ViewBindings.findChildViewById(rootView, id);
      if (statsView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. Any other type throws a ClassCastException.
      return new OptaFragmentMatchStatsBinding((NestedScrollView) rootView, statsView);
    }
    // statsView is the only lookup, so on this path id always holds R.id.statsView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
