/*
 * Binds layout opta__layout_formation_4321 to five nested section bindings under a LinearLayout
 * root. The two inflate methods build the tree and pass it to bind, while bind alone serves a tree
 * that is already inflated. All five ids are resolved one after another before the private
 * constructor runs, so fields are assigned only from a fully found set. The first id that cannot
 * be found ends the process with a NullPointerException that carries that id's resource name.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanix.opta.football.match.R;

public final class OptaLayoutFormation4321Binding implements ViewBinding {
  /**
   * Root handed back by getRoot; it is the very view bind received, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding attackLayout;

  @NonNull
  public final OptaLayoutFormationCentreFourBinding defenceLayout;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding goalkeeperLayout;

  @NonNull
  public final OptaLayoutFormationCentreThreeBinding midfieldLayout0;

  /**
   * Found under midfield_layout_1 and wrapped as a Two binding, while midfieldLayout0 uses
   * midfield_layout_0 and a Three binding.
   */
  @NonNull
  public final OptaLayoutFormationCentreTwoBinding midfieldLayout1;

  /**
   * Private, so bind is the only route to an instance and runs only once all lookups have
   * succeeded.
   */
  private OptaLayoutFormation4321Binding(@NonNull LinearLayout rootView,
      @NonNull OptaLayoutFormationCentreOneBinding attackLayout,
      @NonNull OptaLayoutFormationCentreFourBinding defenceLayout,
      @NonNull OptaLayoutFormationCentreOneBinding goalkeeperLayout,
      @NonNull OptaLayoutFormationCentreThreeBinding midfieldLayout0,
      @NonNull OptaLayoutFormationCentreTwoBinding midfieldLayout1) {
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
  public static OptaLayoutFormation4321Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root is left detached and gets no LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaLayoutFormation4321Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only lets it build LayoutParams for the
    // root. attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.opta__layout_formation_4321, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaLayoutFormation4321Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run attack, defence, goalkeeper, midfield_layout_0, midfield_layout_1. For a tree
      // missing only midfield_layout_1, the four earlier checks pass and their bindings are built,
      // then id is left at R.id.midfield_layout_1 and that is the name reported.
      id = R.id.attack_layout;
      View attackLayout = ViewBindings.findChildViewById(rootView, id);
      if (attackLayout == null) {
        break missingId;
      }
      OptaLayoutFormationCentreOneBinding binding_attackLayout = OptaLayoutFormationCentreOneBinding.bind(attackLayout);

      id = R.id.defence_layout;
      View defenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (defenceLayout == null) {
        break missingId;
      }
      OptaLayoutFormationCentreFourBinding binding_defenceLayout = OptaLayoutFormationCentreFourBinding.bind(defenceLayout);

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
      OptaLayoutFormationCentreThreeBinding binding_midfieldLayout0 = OptaLayoutFormationCentreThreeBinding.bind(midfieldLayout0);

      id = R.id.midfield_layout_1;
      View midfieldLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (midfieldLayout1 == null) {
        break missingId;
      }
      OptaLayoutFormationCentreTwoBinding binding_midfieldLayout1 = OptaLayoutFormationCentreTwoBinding.bind(midfieldLayout1);

      // A root that is not a LinearLayout fails this cast with ClassCastException, after all five
      // sections were already found.
      return new OptaLayoutFormation4321Binding((LinearLayout) rootView, binding_attackLayout,
          binding_defenceLayout, binding_goalkeeperLayout, binding_midfieldLayout0,
          binding_midfieldLayout1);
    }
    // getResourceName turns the int id into a full name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
