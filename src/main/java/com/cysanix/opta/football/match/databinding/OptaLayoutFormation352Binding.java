/*
 * Wraps one inflated tree of opta__layout_formation_352, whose root must be a LinearLayout, and
 * exposes four child views, each wrapped in a nested binding. There is a single midfield id,
 * midfield_layout, bound as OptaLayoutFormationCentreFiveBinding, while attack_layout uses
 * OptaLayoutFormationCentreTwoBinding. Both inflate overloads end in bind, which checks the four
 * ids in a fixed order and then hands the bindings to the private constructor.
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

public final class OptaLayoutFormation352Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptaLayoutFormationCentreTwoBinding attackLayout;

  @NonNull
  public final OptaLayoutFormationCentreThreeBinding defenceLayout;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding goalkeeperLayout;

  @NonNull
  public final OptaLayoutFormationCentreFiveBinding midfieldLayout;

  /**
   * The constructor is private, so bind is the only caller, and it supplies only bindings for
   * views it has already found.
   */
  private OptaLayoutFormation352Binding(@NonNull LinearLayout rootView,
      @NonNull OptaLayoutFormationCentreTwoBinding attackLayout,
      @NonNull OptaLayoutFormationCentreThreeBinding defenceLayout,
      @NonNull OptaLayoutFormationCentreOneBinding goalkeeperLayout,
      @NonNull OptaLayoutFormationCentreFiveBinding midfieldLayout) {
    this.rootView = rootView;
    this.attackLayout = attackLayout;
    this.defenceLayout = defenceLayout;
    this.goalkeeperLayout = goalkeeperLayout;
    this.midfieldLayout = midfieldLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaLayoutFormation352Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaLayoutFormation352Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root comes back detached. A non-null parent still
    // provides layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.opta__layout_formation_352, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaLayoutFormation352Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Because the id is stored before each lookup, a break reports the first gap in order. With
      // defence_layout and midfield_layout both missing, the exception names defence_layout.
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

      id = R.id.midfield_layout;
      View midfieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (midfieldLayout == null) {
        break missingId;
      }
      OptaLayoutFormationCentreFiveBinding binding_midfieldLayout = OptaLayoutFormationCentreFiveBinding.bind(midfieldLayout);

      // The cast fails with ClassCastException if the root is not a LinearLayout, and only after
      // all four children were found.
      return new OptaLayoutFormation352Binding((LinearLayout) rootView, binding_attackLayout,
          binding_defenceLayout, binding_goalkeeperLayout, binding_midfieldLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing child view must catch NullPointerException, since that
    // is the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
