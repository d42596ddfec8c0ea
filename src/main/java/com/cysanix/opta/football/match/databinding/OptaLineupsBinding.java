// Binding for opta__lineups.xml, written as the view binding generator would from the ids its users read.
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.opta.football.match.R;
import com.cysanix.opta.football.match.common.EmptyStateView;

/**
 * Holds the layout's root and its two required children, found once in bind so callers read fields
 * instead of searching views.
 */
public final class OptaLineupsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyStateView optaLineupsEmptyStateView;
  @NonNull
  public final RecyclerView optaRecycler;

  /**
   * Private, so every instance comes from bind after both lookups have succeeded.
   */
  private OptaLineupsBinding(@NonNull FrameLayout rootView, @NonNull EmptyStateView optaLineupsEmptyStateView, @NonNull RecyclerView optaRecycler) {
    this.rootView = rootView;
    this.optaLineupsEmptyStateView = optaLineupsEmptyStateView;
    this.optaRecycler = optaRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaLineupsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaLineupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root; attaching here would
    // return the parent instead. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.opta__lineups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaLineupsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view.
    missingId: {
      id = R.id.opta__lineups_empty_state_view;
      // findChildViewById searches below rootView, never rootView itself.
      EmptyStateView optaLineupsEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (optaLineupsEmptyStateView == null) {
        break missingId;
      }
      id = R.id.opta__recycler;
      RecyclerView optaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optaRecycler == null) {
        break missingId;
      }
      // The cast throws if the layout's root is not a FrameLayout.
      return new OptaLineupsBinding((FrameLayout) rootView, optaLineupsEmptyStateView, optaRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
