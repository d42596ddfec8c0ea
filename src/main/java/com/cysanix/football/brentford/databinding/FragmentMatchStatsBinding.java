// Binding for fragment_match_stats.xml, written as the view binding generator would from the ids its users read.
package com.cysanix.football.brentford.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.football.brentford.R;
import com.cysanix.opta.football.match.stats.StatsView;

public final class FragmentMatchStatsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final StatsView matchStatsView;

  private FragmentMatchStatsBinding(@NonNull NestedScrollView rootView, @NonNull StatsView matchStatsView) {
    this.rootView = rootView;
    this.matchStatsView = matchStatsView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent to make layout params even though attachToRoot is false; the root
    // joins parent only through the addView below.
    View root = inflater.inflate(R.layout.fragment_match_stats, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent true must pass a parent too, since this call dereferences
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchStatsBinding bind(@NonNull View rootView) {
    int id;
    // break leaves this block with id set to the looked-up id, which the error path needs to name
    // the missing view.
    missingId: {
      id = R.id.matchStatsView;
      // findChildViewById looks below the root only and returns null for an absent id, which leads
      // to the break.
      StatsView matchStatsView = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsView == null) {
        break missingId;
      }
      // The root here is a NestedScrollView, not a FrameLayout; a layout with any other root type
      // makes this cast throw.
      return new FragmentMatchStatsBinding((NestedScrollView) rootView, matchStatsView);
    }
    // The resource name, in the form package:id/matchStatsView, goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
