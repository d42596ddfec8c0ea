/*
 * Wraps the events screen: a LinearLayout root holding an EventsView and a ScoreView. inflate
 * builds opta__fragment_match_events and hands the result to bind. bind resolves the events view
 * before the score view and builds the holder only if both exist. Callers then update each widget
 * through its public final field.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.opta.football.match.R;
import com.cysanix.opta.football.match.events.EventsView;
import com.cysanix.opta.football.match.score.ScoreView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptaFragmentMatchEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EventsView eventsView;

  @NonNull
  public final ScoreView scoreView;

  private OptaFragmentMatchEventsBinding(@NonNull LinearLayout rootView,
      @NonNull EventsView eventsView, @NonNull ScoreView scoreView) {
    this.rootView = rootView;
    this.eventsView = eventsView;
    this.scoreView = scoreView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaFragmentMatchEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaFragmentMatchEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters, but the tree is added to it only when attachToParent
    // is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.opta__fragment_match_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaFragmentMatchEventsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.eventsView;
      EventsView eventsView = (EventsView) ViewBindings.findChildViewById(rootView, id);
      if (eventsView == null) {
        break missingId;
      }

      id = R.id.scoreView;
      ScoreView scoreView = (ScoreView) ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      // Reached once both views are found. The root itself must be a LinearLayout for the cast to
      // succeed.
      return new OptaFragmentMatchEventsBinding((LinearLayout) rootView, eventsView, scoreView);
    }
    // If eventsView is missing, the score view is never searched, so the message names eventsView
    // even when both are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
