// Binding for fragment_players.xml, written as the view binding generator would from the ids its users read.
package com.cysanix.football.brentford.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.football.brentford.R;
import com.cysanix.opta.football.players.PlayersView;

public final class FragmentPlayersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayersView playersView;

  private FragmentPlayersBinding(@NonNull FrameLayout rootView, @NonNull PlayersView playersView) {
    this.rootView = rootView;
    this.playersView = playersView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view joins it below, and only if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_players, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayersBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break jumps past the return so the code below can report id, which still
    // holds R.id.playersView.
    missingId: {
      id = R.id.playersView;
      // Only descendants of rootView are searched; null means no such view.
      PlayersView playersView = ViewBindings.findChildViewById(rootView, id);
      if (playersView == null) {
        break missingId;
      }
      // The FrameLayout cast throws ClassCastException for a layout whose root has another type.
      return new FragmentPlayersBinding((FrameLayout) rootView, playersView);
    }
    // The thrown message names the resource, for example package:id/playersView, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
