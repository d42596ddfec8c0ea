/*
 * Wraps one inflated tree of the layout resource opta__layout_formation_3412, whose root must be a
 * LinearLayout, and exposes five child views, each already wrapped in its own nested binding type.
 * Both inflate overloads end in bind. bind looks the children up by id in a fixed order, binds
 * each one, and only then builds the object through the private constructor. Every field is final
 * and set once, so an instance holds references into the single view tree it was bound from and
 * keeps no other state.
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

public final class OptaLayoutFormation3412Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptaLayoutFormationCentreTwoBinding attackLayout;

  @NonNull
  public final OptaLayoutFormationCentreThreeBinding defenceLayout;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding goalkeeperLayout;

  @NonNull
  public final OptaLayoutFormationCentreFourBinding midfieldLayout0;

  /**
   * This has the same nested type as goalkeeperLayout but is found under midfield_layout_1, so the
   * two fields wrap different views of the tree.
   */
  @NonNull
  public final OptaLayoutFormationCentreOneBinding midfieldLayout1;

  private OptaLayoutFormation3412Binding(@NonNull LinearLayout rootView,
      @NonNull OptaLayoutFormationCentreTwoBinding attackLayout,
      @NonNull OptaLayoutFormationCentreThreeBinding defenceLayout,
      @NonNull OptaLayoutFormationCentreOneBinding goalkeeperLayout,
      @NonNull OptaLayoutFormationCentreFourBinding midfieldLayout0,
      @NonNull OptaLayoutFormationCentreOneBinding midfieldLayout1) {
    this.rootView = rootView;
    this.attackLayout = attackLayout;
    this.defenceLayout = defenceLayout;
    this.goalkeeperLayout = goalkeeperLayout;
    this.midfieldLayout0 = midfieldLayout0;
    this.midfieldLayout1 = midfieldLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaLayoutFormation3412Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to derive the root's layout params from, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaLayoutFormation3412Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.opta__layout_formation_3412, parent, false);
    // If attachToParent is true while parent is null, this fails with a NullPointerException at
    // addView. The root is added before bind runs, so if bind throws, the root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaLayoutFormation3412Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable holds the id that
      // failed. For example, if attack_layout is present but defence_layout and midfield_layout_1
      // are both missing, the exception names defence_layout.
      id = R.id.attack_layout;
      View attackLayout = ViewBindings.findChildViewById(rootView, id);
      if (attackLayout == null) {
        break missingId;
      }
      OptaLayoutFormationCentreTwoBinding binding_attackLayout = OptaLayoutFormationCentreTwoBinding.bind(attackLayout);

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
      OptaLayoutFormationCentreFourBinding binding_midfieldLayout0 = OptaLayoutFormationCentreFourBinding.bind(midfieldLayout0);

      id = R.id.midfield_layout_1;
      View midfieldLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (midfieldLayout1 == null) {
        break missingId;
      }
      OptaLayoutFormationCentreOneBinding binding_midfieldLayout1 = OptaLayoutFormationCentreOneBinding.bind(midfieldLayout1);

      // The cast requires the root view to be a LinearLayout. Any other type throws
      // ClassCastException, and only after every lookup has passed.
      return new OptaLayoutFormation3412Binding((LinearLayout) rootView, binding_attackLayout,
          binding_defenceLayout, binding_goalkeeperLayout, binding_midfieldLayout0,
          binding_midfieldLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
