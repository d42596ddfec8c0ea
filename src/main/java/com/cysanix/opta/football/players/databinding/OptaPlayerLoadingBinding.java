/*
 * Binds the opta__player_loading layout, whose root is a ShimmerLayout holding a single
 * placeholder child with the opta__player_iv id. The placeholder is kept as a plain View, so its
 * concrete class does not matter to this binding. bind looks up only that one child; the shimmer
 * layout field is the root itself. OptaPlayersLoadingBinding uses bind on each of its five
 * placeholder items.
 */
package com.cysanix.opta.football.players.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanix.opta.football.players.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class OptaPlayerLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final View optaPlayerIv;

  @NonNull
  public final ShimmerLayout optaShimmerLayout;

  private OptaPlayerLoadingBinding(@NonNull ShimmerLayout rootView, @NonNull View optaPlayerIv,
      @NonNull ShimmerLayout optaShimmerLayout) {
    this.rootView = rootView;
    this.optaPlayerIv = optaPlayerIv;
    this.optaShimmerLayout = optaShimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaPlayerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaPlayerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.opta__player_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaPlayerLoadingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path after the labeled block can report
    // the one that was not found.
    int id;
    missingId: {
      id = R.id.opta__player_iv;
      // Typed as View, so any widget with this id is accepted; only its absence causes a failure.
      View optaPlayerIv = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayerIv == null) {
        break missingId;
      }

      // Not a child lookup: the shimmer field is the root cast again, so getRoot() and
      // optaShimmerLayout return the same object.
      ShimmerLayout optaShimmerLayout = (ShimmerLayout) rootView;

      return new OptaPlayerLoadingBinding((ShimmerLayout) rootView, optaPlayerIv,
          optaShimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
