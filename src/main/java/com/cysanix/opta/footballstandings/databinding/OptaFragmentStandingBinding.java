// Binding for opta__fragment_standing.xml, written as the view binding generator would from the ids its users read.
package com.cysanix.opta.footballstandings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.opta.footballstandings.R;
import com.cysanix.opta.footballstandings.ui.StandingsView;
import com.cysanix.opta.footballstandings.ui.TeamStandingView;

/**
 * Binds the standings fragment's two app-specific views, a StandingsView and a TeamStandingView,
 * under a LinearLayout root; bind needs both to be present.
 */
public final class OptaFragmentStandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StandingsView standingsView;
  @NonNull
  public final TeamStandingView teamStandingView;

  private OptaFragmentStandingBinding(@NonNull LinearLayout rootView, @NonNull StandingsView standingsView, @NonNull TeamStandingView teamStandingView) {
    this.rootView = rootView;
    this.standingsView = standingsView;
    this.teamStandingView = teamStandingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaFragmentStandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaFragmentStandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView afterwards is what honours attachToParent,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.opta__fragment_standing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaFragmentStandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic lookup casts to the custom view type on assignment, so a view with this id
      // that is not a StandingsView throws ClassCastException instead of reaching the null check.
      id = R.id.standingsView;
      StandingsView standingsView = ViewBindings.findChildViewById(rootView, id);
      if (standingsView == null) {
        break missingId;
      }
      // If standingsView is found but this view is absent, id has already moved to
      // teamStandingView, so the message names it.
      id = R.id.teamStandingView;
      TeamStandingView teamStandingView = ViewBindings.findChildViewById(rootView, id);
      if (teamStandingView == null) {
        break missingId;
      }
      return new OptaFragmentStandingBinding((LinearLayout) rootView, standingsView, teamStandingView);
    }
    // The message uses the package-qualified resource name, one ending in id/standingsView for
    // example, rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
