/*
 * Binds the opta__players_error layout, which exposes only its RelativeLayout root and no child
 * views. bind checks for null, then casts the given view to RelativeLayout. OptaPlayersBinding
 * calls bind on the view found under the opta__errorState id, so a root of another type fails
 * there with ClassCastException.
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

public final class OptaPlayersErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private OptaPlayersErrorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaPlayersErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaPlayersErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned. The optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.opta__players_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaPlayersErrorBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null view throws a NullPointerException with the message
    // "rootView" instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast to RelativeLayout is the only type requirement placed on the error layout.
    return new OptaPlayersErrorBinding((RelativeLayout) rootView);
  }
}
