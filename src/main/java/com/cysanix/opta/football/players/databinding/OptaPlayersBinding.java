/*
 * Binds the opta__players screen: a RelativeLayout root holding a RecyclerView plus three included
 * state views, for empty, error and loading. bind finds each state's root by id and wraps it with
 * the matching binding's bind. It finds the recycler last. The empty and error bindings only cast
 * their root. The loading binding goes on to require its five placeholder items, so a fault inside
 * that include throws from the nested call. Any id missing at this level raises a
 * NullPointerException with that id's name.
 */
package com.cysanix.opta.football.players.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanix.opta.football.players.R;

public final class OptaPlayersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included empty-state view; that binding exposes only its root, so showing or hiding
   * it goes through optaEmptyState.getRoot().
   */
  @NonNull
  public final OptaPlayersEmptyBinding optaEmptyState;

  @NonNull
  public final OptaPlayersErrorBinding optaErrorState;

  /**
   * Nested binding whose own fields give access to the five shimmer placeholders of the loading
   * state.
   */
  @NonNull
  public final OptaPlayersLoadingBinding optaLoadingState;

  @NonNull
  public final RecyclerView optaRecycler;

  private OptaPlayersBinding(@NonNull RelativeLayout rootView,
      @NonNull OptaPlayersEmptyBinding optaEmptyState,
      @NonNull OptaPlayersErrorBinding optaErrorState,
      @NonNull OptaPlayersLoadingBinding optaLoadingState, @NonNull RecyclerView optaRecycler) {
    this.rootView = rootView;
    this.optaEmptyState = optaEmptyState;
    this.optaErrorState = optaErrorState;
    this.optaLoadingState = optaLoadingState;
    this.optaRecycler = optaRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's RelativeLayout root, even when a
    // parent is supplied for layout params.
    View root = inflater.inflate(R.layout.opta__players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaPlayersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order empty, error, loading, recycler; the first null leaves this
    // block with id set to that view's id.
    missingId: {
      id = R.id.opta__emptyState;
      View optaEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (optaEmptyState == null) {
        break missingId;
      }
      // The empty binding casts the found view to RelativeLayout, so the included empty layout's
      // root must be of that type.
      OptaPlayersEmptyBinding bindingoptaEmptyState = OptaPlayersEmptyBinding.bind(optaEmptyState);

      id = R.id.opta__errorState;
      View optaErrorState = ViewBindings.findChildViewById(rootView, id);
      if (optaErrorState == null) {
        break missingId;
      }
      OptaPlayersErrorBinding bindingoptaErrorState = OptaPlayersErrorBinding.bind(optaErrorState);

      id = R.id.opta__loadingState;
      View optaLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (optaLoadingState == null) {
        break missingId;
      }
      // Unlike the empty and error states, this nested bind checks the included layout's children,
      // so a missing placeholder throws here with that placeholder's id.
      OptaPlayersLoadingBinding bindingoptaLoadingState = OptaPlayersLoadingBinding.bind(optaLoadingState);

      id = R.id.opta__recycler;
      // The generic lookup casts to RecyclerView at this assignment; a view of another class under
      // this id throws ClassCastException.
      RecyclerView optaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optaRecycler == null) {
        break missingId;
      }

      return new OptaPlayersBinding((RelativeLayout) rootView, bindingoptaEmptyState,
          bindingoptaErrorState, bindingoptaLoadingState, optaRecycler);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
