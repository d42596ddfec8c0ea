/*
 * Holds typed references to the formation tab's views: a NestedScrollView root with a RecyclerView
 * and a LineupsPitchView under it. Both inflate overloads end in bind. bind looks up the two
 * children by id and builds the holder only when both are found. The fields are final, so a holder
 * keeps pointing at the tree it was first bound to.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.opta.football.match.R;
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptaFragmentLineupsFormationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView optaLineupsFormationRv;

  @NonNull
  public final LineupsPitchView optaPitchView;

  /**
   * Private, so every instance comes from bind, which has already checked each child for null.
   */
  private OptaFragmentLineupsFormationBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView optaLineupsFormationRv, @NonNull LineupsPitchView optaPitchView) {
    this.rootView = rootView;
    this.optaLineupsFormationRv = optaLineupsFormationRv;
    this.optaPitchView = optaPitchView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaFragmentLineupsFormationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaFragmentLineupsFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout parameters from that parent.
    // Attachment only happens when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.opta__fragment_lineups_formation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaFragmentLineupsFormationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.opta__lineups_formation_rv;
      RecyclerView optaLineupsFormationRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (optaLineupsFormationRv == null) {
        break missingId;
      }

      id = R.id.opta__pitch_view;
      LineupsPitchView optaPitchView = (LineupsPitchView) ViewBindings.findChildViewById(rootView, id);
      if (optaPitchView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a NestedScrollView. Any other root type throws a
      // ClassCastException here.
      return new OptaFragmentLineupsFormationBinding((NestedScrollView) rootView,
          optaLineupsFormationRv, optaPitchView);
    }
    // Only a break reaches this line, and id still holds the lookup that failed. For example, if
    // the list is found but the pitch is not, the message names opta__pitch_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
