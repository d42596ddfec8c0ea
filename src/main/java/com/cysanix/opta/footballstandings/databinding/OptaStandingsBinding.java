// Binding for opta__standings.xml, written as the view binding generator would from the ids its users read.
package com.cysanix.opta.footballstandings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.opta.footballstandings.R;

/**
 * Wraps the standings screen's root and its five required children. Three of the children are
 * included layouts, so their fields hold nested bindings rather than raw views, and each nested
 * bind runs on that include's own root view.
 */
public final class OptaStandingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built from the view found under opta__emptyState, which must itself be a RelativeLayout
   * because the nested bind casts it.
   */
  @NonNull
  public final OptaStandingsEmptyBinding optaEmptyState;
  @NonNull
  public final OptaStandingsErrorBinding optaErrorState;
  @NonNull
  public final OptaStandingsLoadingBinding optaLoadingState;
  /**
   * The only child kept as a plain view; no nested binding is made for it.
   */
  @NonNull
  public final RecyclerView optaRecycler;
  @NonNull
  public final OptaStandingsHeaderBinding optaStandingsHeader;

  private OptaStandingsBinding(@NonNull RelativeLayout rootView, @NonNull OptaStandingsEmptyBinding optaEmptyState, @NonNull OptaStandingsErrorBinding optaErrorState, @NonNull OptaStandingsLoadingBinding optaLoadingState, @NonNull RecyclerView optaRecycler, @NonNull OptaStandingsHeaderBinding optaStandingsHeader) {
    this.rootView = rootView;
    this.optaEmptyState = optaEmptyState;
    this.optaErrorState = optaErrorState;
    this.optaLoadingState = optaLoadingState;
    this.optaRecycler = optaRecycler;
    this.optaStandingsHeader = optaStandingsHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaStandingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutInflater can build matching layout params, then attaches by
    // hand; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.opta__standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaStandingsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Lookups run in the order empty, error, loading, recycler, header, and the first one that
    // comes back null leaves the block; nothing after it is looked up or bound.
    missingId: {
      id = R.id.opta__emptyState;
      View optaEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (optaEmptyState == null) {
        break missingId;
      }
      // Binds the include at once, so an include that is not a RelativeLayout fails here with
      // ClassCastException before the later ids are checked.
      OptaStandingsEmptyBinding binding_optaEmptyState = OptaStandingsEmptyBinding.bind(optaEmptyState);
      id = R.id.opta__errorState;
      View optaErrorState = ViewBindings.findChildViewById(rootView, id);
      if (optaErrorState == null) {
        break missingId;
      }
      OptaStandingsErrorBinding binding_optaErrorState = OptaStandingsErrorBinding.bind(optaErrorState);
      id = R.id.opta__loadingState;
      View optaLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (optaLoadingState == null) {
        break missingId;
      }
      OptaStandingsLoadingBinding binding_optaLoadingState = OptaStandingsLoadingBinding.bind(optaLoadingState);
      id = R.id.opta__recycler;
      RecyclerView optaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optaRecycler == null) {
        break missingId;
      }
      id = R.id.opta__standings_header;
      View optaStandingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (optaStandingsHeader == null) {
        break missingId;
      }
      OptaStandingsHeaderBinding binding_optaStandingsHeader = OptaStandingsHeaderBinding.bind(optaStandingsHeader);
      // Reached only when all five lookups succeeded; the cast requires the layout's top view to
      // be a RelativeLayout.
      return new OptaStandingsBinding((RelativeLayout) rootView, binding_optaEmptyState, binding_optaErrorState, binding_optaLoadingState, optaRecycler, binding_optaStandingsHeader);
    }
    // getResourceName gives the full package:id/name form, so a missing header yields a message
    // ending in id/opta__standings_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
