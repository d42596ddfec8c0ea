/*
 * Binds a LinearLayout root whose five containers are each wrapped in a smaller binding, and
 * exposes those nested bindings. bind walks the containers in a fixed order: attack, defence,
 * goalkeeper, then the two midfield rows. It binds each one as soon as it is found, so inner views
 * are checked before the next container is searched. The holder exists only if all five lookups
 * and all five nested binds succeed.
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

public final class OptaLayoutFormation3241Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here attackLayout uses the One binding, like goalkeeperLayout, and midfieldLayout0 uses the
   * Two binding. Inner layouts must match these types, or the nested bind fails.
   */
  @NonNull
  public final OptaLayoutFormationCentreOneBinding attackLayout;

  @NonNull
  public final OptaLayoutFormationCentreThreeBinding defenceLayout;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding goalkeeperLayout;

  @NonNull
  public final OptaLayoutFormationCentreTwoBinding midfieldLayout0;

  @NonNull
  public final OptaLayoutFormationCentreFourBinding midfieldLayout1;

  private OptaLayoutFormation3241Binding(@NonNull LinearLayout rootView,
      @NonNull OptaLayoutFormationCentreOneBinding attackLayout,
      @NonNull OptaLayoutFormationCentreThreeBinding defenceLayout,
      @NonNull OptaLayoutFormationCentreOneBinding goalkeeperLayout,
      @NonNull OptaLayoutFormationCentreTwoBinding midfieldLayout0,
      @NonNull OptaLayoutFormationCentreFourBinding midfieldLayout1) {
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
  public static OptaLayoutFormation3241Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaLayoutFormation3241Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.opta__layout_formation_3241, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaLayoutFormation3241Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Ids here are searched only under this root, so other formation layouts can share names
      // such as attack_layout without clashing.
      id = R.id.attack_layout;
      View attackLayout = ViewBindings.findChildViewById(rootView, id);
      if (attackLayout == null) {
        break missingId;
      }
      // Binding right after the lookup means a container lacking its own children throws from the
      // nested bind before defence_layout is looked up.
      OptaLayoutFormationCentreOneBinding binding_attackLayout = OptaLayoutFormationCentreOneBinding.bind(attackLayout);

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
      // midfieldLayout0 is bound with the Two binding here, so its inner layout must have what
      // that binding requires.
      OptaLayoutFormationCentreTwoBinding binding_midfieldLayout0 = OptaLayoutFormationCentreTwoBinding.bind(midfieldLayout0);

      id = R.id.midfield_layout_1;
      View midfieldLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (midfieldLayout1 == null) {
        break missingId;
      }
      OptaLayoutFormationCentreFourBinding binding_midfieldLayout1 = OptaLayoutFormationCentreFourBinding.bind(midfieldLayout1);

      // Reached only once every container and nested binding exists. The root must be a
      // LinearLayout for the cast.
      return new OptaLayoutFormation3241Binding((LinearLayout) rootView, binding_attackLayout,
          binding_defenceLayout, binding_goalkeeperLayout, binding_midfieldLayout0,
          binding_midfieldLayout1);
    }
    // Example: if every container is found except midfield_layout_1, id holds
    // R.id.midfield_layout_1. The four nested bindings already built are dropped, and the
    // exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
