/*
 * Binds the events layout, a RelativeLayout root holding an empty-state view and a RecyclerView.
 * Both inflate overloads end in bind, which finds the two children in that order and throws naming
 * the first one absent.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.opta.football.match.R;
import com.cysanix.opta.football.match.common.EmptyStateView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptaEventsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyStateView eventsEmptyStateView;

  @NonNull
  public final RecyclerView optaRecycler;

  /**
   * Private, so callers obtain instances through inflate or bind.
   */
  private OptaEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyStateView eventsEmptyStateView, @NonNull RecyclerView optaRecycler) {
    this.rootView = rootView;
    this.eventsEmptyStateView = eventsEmptyStateView;
    this.optaRecycler = optaRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.opta__events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaEventsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.events_empty_state_view;
      EmptyStateView eventsEmptyStateView = (EmptyStateView) ViewBindings.findChildViewById(rootView, id);
      if (eventsEmptyStateView == null) {
        break missingId;
      }

      // The commentary layout uses the same opta__recycler id, but this search runs only below
      // this root, so it finds this layout's list.
      id = R.id.opta__recycler;
      RecyclerView optaRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (optaRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, after both
      // children were found.
      return new OptaEventsBinding((RelativeLayout) rootView, eventsEmptyStateView, optaRecycler);
    }
    // If only the list is absent, id still holds R.id.opta__recycler here, so the message ends in
    // :id/opta__recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
