/*
 * Wraps one inflated tree of opta__layout_formation_343d, whose root must be a LinearLayout, and
 * exposes six child views, each wrapped in a nested binding. The midfield is split across three
 * ids, midfield_layout_0, _1 and _2: the outer two are bound as
 * OptaLayoutFormationCentreOneBinding and the middle one as OptaLayoutFormationCentreTwoBinding.
 * Both inflate overloads end in bind, which checks all six ids in a fixed order and only then
 * calls the private constructor. All fields are final and set once.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.opta.football.match.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptaLayoutFormation343dBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptaLayoutFormationCentreThreeBinding attackLayout;

  @NonNull
  public final OptaLayoutFormationCentreThreeBinding defenceLayout;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding goalkeeperLayout;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding midfieldLayout0;

  @NonNull
  public final OptaLayoutFormationCentreTwoBinding midfieldLayout1;

  /**
   * This has the same nested type as midfieldLayout0 and goalkeeperLayout, but it is found under
   * midfield_layout_2, so each field wraps a distinct view.
   */
  @NonNull
  public final OptaLayoutFormationCentreOneBinding midfieldLayout2;

  private OptaLayoutFormation343dBinding(@NonNull LinearLayout rootView,
      @NonNull OptaLayoutFormationCentreThreeBinding attackLayout,
      @NonNull OptaLayoutFormationCentreThreeBinding defenceLayout,
      @NonNull OptaLayoutFormationCentreOneBinding goalkeeperLayout,
      @NonNull OptaLayoutFormationCentreOneBinding midfieldLayout0,
      @NonNull OptaLayoutFormationCentreTwoBinding midfieldLayout1,
      @NonNull OptaLayoutFormationCentreOneBinding midfieldLayout2) {
    this.rootView = rootView;
    this.attackLayout = attackLayout;
    this.defenceLayout = defenceLayout;
    this.goalkeeperLayout = goalkeeperLayout;
    this.midfieldLayout0 = midfieldLayout0;
    this.midfieldLayout1 = midfieldLayout1;
    this.midfieldLayout2 = midfieldLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaLayoutFormation343dBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params cannot be resolved against a container, and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaLayoutFormation343dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here: the inflater gets false, and a non-null parent is used
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.opta__layout_formation_343d, parent, false);
    // If this is true and parent is null, addView throws a NullPointerException. Since the add
    // happens before bind, a later bind failure leaves the root in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaLayoutFormation343dBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each of the six steps writes its id before looking it up. For example, if midfield_layout_1
    // and midfield_layout_2 are both missing, the loop breaks at midfield_layout_1, and that is
    // the id reported.
    missingId: {
      id = R.id.attack_layout;
      View attackLayout = ViewBindings.findChildViewById(rootView, id);
      if (attackLayout == null) {
        break missingId;
      }
      OptaLayoutFormationCentreThreeBinding binding_attackLayout = OptaLayoutFormationCentreThreeBinding.bind(attackLayout);

      id = R.id.defence_layout;
      View defenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (defenceLayout == null) {
        break missingId;
      }
      OptaLayoutFormationCentreThreeBinding binding_defenceLayout = OptaLayoutFormationCentreThreeBinding.bind(defenceLayout);

      id = R.id.goalkeeper_layout;
      View goalkeeperLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalkeeperLayout == null) {
        break missingId;
      }
      OptaLayoutFormationCentreOneBinding binding_goalkeeperLayout = OptaLayoutFormationCentreOneBinding.bind(goalkeeperLayout);

      id = R.id.midfield_layout_0;
      View midfieldLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (midfieldLayout0 == null) {
        break missingId;
      }
      OptaLayoutFormationCentreOneBinding binding_midfieldLayout0 = OptaLayoutFormationCentreOneBinding.bind(midfieldLayout0);

      id = R.id.midfield_layout_1;
      View midfieldLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (midfieldLayout1 == null) {
        break missingId;
      }
      OptaLayoutFormationCentreTwoBinding binding_midfieldLayout1 = OptaLayoutFormationCentreTwoBinding.bind(midfieldLayout1);

      id = R.id.midfield_layout_2;
      View midfieldLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (midfieldLayout2 == null) {
        break missingId;
      }
      // The nested bind for midfield_layout_2 runs last, so any error about its own children only
      // appears once all five earlier views have been found and bound.
      OptaLayoutFormationCentreOneBinding binding_midfieldLayout2 = OptaLayoutFormationCentreOneBinding.bind(midfieldLayout2);

      // The root view must be a LinearLayout for this cast. Any other type throws
      // ClassCastException rather than the missing-view exception below.
      return new OptaLayoutFormation343dBinding((LinearLayout) rootView, binding_attackLayout,
          binding_defenceLayout, binding_goalkeeperLayout, binding_midfieldLayout0,
          binding_midfieldLayout1, binding_midfieldLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
