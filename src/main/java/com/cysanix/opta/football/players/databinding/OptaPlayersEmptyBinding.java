/*
 * Binds the opta__players_empty layout, which exposes nothing but its RelativeLayout root. No
 * child views are looked up. bind rejects a null view with a NullPointerException and casts
 * anything else to RelativeLayout. OptaPlayersBinding calls bind with the included empty-state
 * view.
 */
package com.cysanix.opta.football.players.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysanix.opta.football.players.R;

public final class OptaPlayersEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private OptaPlayersEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaPlayersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaPlayersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent by hand only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.opta__players_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaPlayersEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation; a null rootView fails here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the included view's root is not a RelativeLayout.
    return new OptaPlayersEmptyBinding((RelativeLayout) rootView);
  }
}
