/*
 * Binds the commentary layout, a LinearLayout root holding an empty-state view and a RecyclerView.
 * Both inflate overloads end in bind, which finds each child once and then either builds the
 * binding or throws, so every public field is set and non-null.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.opta.football.match.R;
import com.cysanix.opta.football.match.common.EmptyStateView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptaCommentaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyStateView commentaryEmptyStateView;

  @NonNull
  public final RecyclerView optaRecycler;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private OptaCommentaryBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyStateView commentaryEmptyStateView, @NonNull RecyclerView optaRecycler) {
    this.rootView = rootView;
    this.commentaryEmptyStateView = commentaryEmptyStateView;
    this.optaRecycler = optaRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attaching happens below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.opta__commentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaCommentaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.commentary_empty_state_view;
      // Lookups run in field order, so if both views are absent the error names
      // commentary_empty_state_view.
      EmptyStateView commentaryEmptyStateView = (EmptyStateView) ViewBindings.findChildViewById(rootView, id);
      if (commentaryEmptyStateView == null) {
        break missingId;
      }

      id = R.id.opta__recycler;
      RecyclerView optaRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (optaRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new OptaCommentaryBinding((LinearLayout) rootView, commentaryEmptyStateView,
          optaRecycler);
    }
    // getResourceName gives the package:id/name form; for example, the message ends in
    // :id/opta__recycler when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
