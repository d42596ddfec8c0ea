// Binding for opta__standings_header.xml, written as the view binding generator would from the ids its users read.
package com.cysanix.opta.footballstandings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.opta.footballstandings.R;

/**
 * Binds the table header row: a LinearLayout root with one required Space child.
 * OptaStandingsBinding builds it as the nested header binding from the view under
 * opta__standings_header.
 */
public final class OptaStandingsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id opta__movement_iv_space and held as a Space, so a different view type under
   * that id makes bind throw ClassCastException.
   */
  @NonNull
  public final Space optaMovementIvSpace;

  private OptaStandingsHeaderBinding(@NonNull LinearLayout rootView, @NonNull Space optaMovementIvSpace) {
    this.rootView = rootView;
    this.optaMovementIvSpace = optaMovementIvSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaStandingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaStandingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching is left to the check
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.opta__standings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaStandingsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A missing Space breaks out with id still set, so the thrown message names
    // opta__movement_iv_space.
    missingId: {
      id = R.id.opta__movement_iv_space;
      Space optaMovementIvSpace = ViewBindings.findChildViewById(rootView, id);
      if (optaMovementIvSpace == null) {
        break missingId;
      }
      // The root cast runs only after the Space was found.
      return new OptaStandingsHeaderBinding((LinearLayout) rootView, optaMovementIvSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
