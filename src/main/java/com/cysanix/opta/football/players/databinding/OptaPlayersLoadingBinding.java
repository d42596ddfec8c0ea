/*
 * Binds the opta__players_loading layout: a LinearLayout root holding five placeholder items, each
 * an included opta__player_loading layout. bind looks up the items by the ids opta__loadingState_0
 * to opta__loadingState_4 in ascending order. Each found view is passed to
 * OptaPlayerLoadingBinding.bind, which needs that item's image placeholder and a ShimmerLayout
 * root. A missing item id throws a NullPointerException naming that id. A faulty item throws from
 * the nested bind before later items are looked up.
 */
package com.cysanix.opta.football.players.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanix.opta.football.players.R;

public final class OptaPlayersLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of five placeholder bindings; the fields are numbered to match the _0 to _4 suffixes of
   * the ids they are found by.
   */
  @NonNull
  public final OptaPlayerLoadingBinding optaLoadingState0;

  @NonNull
  public final OptaPlayerLoadingBinding optaLoadingState1;

  @NonNull
  public final OptaPlayerLoadingBinding optaLoadingState2;

  @NonNull
  public final OptaPlayerLoadingBinding optaLoadingState3;

  @NonNull
  public final OptaPlayerLoadingBinding optaLoadingState4;

  /**
   * Takes the five item bindings in index order; they are stored as separate fields rather than a
   * collection, so code that uses them addresses each one by name.
   */
  private OptaPlayersLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull OptaPlayerLoadingBinding optaLoadingState0,
      @NonNull OptaPlayerLoadingBinding optaLoadingState1,
      @NonNull OptaPlayerLoadingBinding optaLoadingState2,
      @NonNull OptaPlayerLoadingBinding optaLoadingState3,
      @NonNull OptaPlayerLoadingBinding optaLoadingState4) {
    this.rootView = rootView;
    this.optaLoadingState0 = optaLoadingState0;
    this.optaLoadingState1 = optaLoadingState1;
    this.optaLoadingState2 = optaLoadingState2;
    this.optaLoadingState3 = optaLoadingState3;
    this.optaLoadingState4 = optaLoadingState4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaPlayersLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaPlayersLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the LinearLayout root, not parent, reaches bind; attaching is
    // optional and done by hand.
    View root = inflater.inflate(R.layout.opta__players_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaPlayersLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any of the five lookups exit early with id left on the item that was
    // not found.
    missingId: {
      id = R.id.opta__loadingState_0;
      View optaLoadingState0 = ViewBindings.findChildViewById(rootView, id);
      if (optaLoadingState0 == null) {
        break missingId;
      }
      // Binds the item as soon as it is found. For instance, if item 0 exists but lacks its
      // opta__player_iv child, the nested bind throws and items 1 to 4 are never looked up.
      OptaPlayerLoadingBinding bindingoptaLoadingState0 = OptaPlayerLoadingBinding.bind(optaLoadingState0);

      id = R.id.opta__loadingState_1;
      View optaLoadingState1 = ViewBindings.findChildViewById(rootView, id);
      if (optaLoadingState1 == null) {
        break missingId;
      }
      OptaPlayerLoadingBinding bindingoptaLoadingState1 = OptaPlayerLoadingBinding.bind(optaLoadingState1);

      id = R.id.opta__loadingState_2;
      View optaLoadingState2 = ViewBindings.findChildViewById(rootView, id);
      if (optaLoadingState2 == null) {
        break missingId;
      }
      OptaPlayerLoadingBinding bindingoptaLoadingState2 = OptaPlayerLoadingBinding.bind(optaLoadingState2);

      id = R.id.opta__loadingState_3;
      View optaLoadingState3 = ViewBindings.findChildViewById(rootView, id);
      if (optaLoadingState3 == null) {
        break missingId;
      }
      OptaPlayerLoadingBinding bindingoptaLoadingState3 = OptaPlayerLoadingBinding.bind(optaLoadingState3);

      id = R.id.opta__loadingState_4;
      View optaLoadingState4 = ViewBindings.findChildViewById(rootView, id);
      if (optaLoadingState4 == null) {
        break missingId;
      }
      OptaPlayerLoadingBinding bindingoptaLoadingState4 = OptaPlayerLoadingBinding.bind(optaLoadingState4);

      // All five items were found and bound by this point; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new OptaPlayersLoadingBinding((LinearLayout) rootView, bindingoptaLoadingState0,
          bindingoptaLoadingState1, bindingoptaLoadingState2, bindingoptaLoadingState3,
          bindingoptaLoadingState4);
    }
    // id still holds the failed item's id, so a missing third placeholder is reported as
    // opta__loadingState_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
