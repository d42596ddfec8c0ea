/*
 * Binds the lineups screen, a ConstraintLayout root holding an empty-state view, away and home
 * MaterialButtons, a FrameLayout container, a MaterialButtonToggleGroup and a ToggleButton. Both
 * inflate overloads end in bind, which searches for the six children one at a time in that order.
 * The first absent child ends the search, so the exception names it and the children after it are
 * never looked up. Every field is final and set once by the private constructor.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.cysanix.opta.football.match.R;
import com.cysanix.opta.football.match.common.EmptyStateView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptaFragmentLineupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView lineupsEmptyStateView;

  @NonNull
  public final MaterialButton optaLineupAwayButton;

  @NonNull
  public final MaterialButton optaLineupHomeButton;

  @NonNull
  public final FrameLayout optaLineupsFragmentContainer;

  @NonNull
  public final MaterialButtonToggleGroup optaTogglesCt;

  @NonNull
  public final ToggleButton optaViewToggle;

  /**
   * Away and home are both MaterialButton, so swapping these two arguments would still compile but
   * put each button in the other's field.
   */
  private OptaFragmentLineupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView lineupsEmptyStateView,
      @NonNull MaterialButton optaLineupAwayButton,
      @NonNull MaterialButton optaLineupHomeButton,
      @NonNull FrameLayout optaLineupsFragmentContainer,
      @NonNull MaterialButtonToggleGroup optaTogglesCt, @NonNull ToggleButton optaViewToggle) {
    this.rootView = rootView;
    this.lineupsEmptyStateView = lineupsEmptyStateView;
    this.optaLineupAwayButton = optaLineupAwayButton;
    this.optaLineupHomeButton = optaLineupHomeButton;
    this.optaLineupsFragmentContainer = optaLineupsFragmentContainer;
    this.optaTogglesCt = optaTogglesCt;
    this.optaViewToggle = optaViewToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaFragmentLineupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaFragmentLineupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.opta__fragment_lineups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaFragmentLineupsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lineups_empty_state_view;
      EmptyStateView lineupsEmptyStateView = (EmptyStateView) ViewBindings.findChildViewById(rootView, id);
      if (lineupsEmptyStateView == null) {
        break missingId;
      }

      id = R.id.opta__lineup_away_button;
      // Away is searched before home, so with both views absent the error names
      // opta__lineup_away_button.
      MaterialButton optaLineupAwayButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (optaLineupAwayButton == null) {
        break missingId;
      }

      id = R.id.opta__lineup_home_button;
      MaterialButton optaLineupHomeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (optaLineupHomeButton == null) {
        break missingId;
      }

      id = R.id.opta__lineups_fragment_container;
      FrameLayout optaLineupsFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (optaLineupsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.opta__toggles_ct;
      // If only the toggle group is absent, the four earlier lookups succeed and id is set to
      // R.id.opta__toggles_ct. The break leaves it there, and opta__view_toggle is never searched.
      MaterialButtonToggleGroup optaTogglesCt = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (optaTogglesCt == null) {
        break missingId;
      }

      id = R.id.opta__view_toggle;
      // A view with this id that is not a ToggleButton throws ClassCastException here instead of
      // the missing-view error.
      ToggleButton optaViewToggle = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (optaViewToggle == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout is reported only after
      // all six children are found.
      return new OptaFragmentLineupsBinding((ConstraintLayout) rootView, lineupsEmptyStateView,
          optaLineupAwayButton, optaLineupHomeButton, optaLineupsFragmentContainer, optaTogglesCt,
          optaViewToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
