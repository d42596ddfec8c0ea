/*
 * Wraps the lineups screen, whose whole layout is a single FrameLayout that serves as the
 * container. bind needs no child lookups, so it only checks the root and casts it. inflate builds
 * opta__fragment_match_lineups and passes the result straight to bind.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.opta.football.match.R;

import androidx.viewbinding.ViewBinding;

public final class OptaFragmentMatchLineupsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lineupsMatchContainer;

  private OptaFragmentMatchLineupsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lineupsMatchContainer) {
    this.rootView = rootView;
    this.lineupsMatchContainer = lineupsMatchContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaFragmentMatchLineupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root receives no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaFragmentMatchLineupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null before addView runs.
    View root = inflater.inflate(R.layout.opta__fragment_match_lineups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaFragmentMatchLineupsBinding bind(@NonNull View rootView) {
    // This layout has no named children to check, so a null root is the only failure this method
    // tests for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container and the root are the same FrameLayout object. A root of any other type throws
    // here.
    FrameLayout lineupsMatchContainer = (FrameLayout) rootView;

    return new OptaFragmentMatchLineupsBinding((FrameLayout) rootView, lineupsMatchContainer);
  }
}
