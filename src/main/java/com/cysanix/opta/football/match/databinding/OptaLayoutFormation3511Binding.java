/*
 * Wraps one inflated tree of opta__layout_formation_3511, whose root must be a LinearLayout, and
 * exposes five child views, each wrapped in a nested binding. midfield_layout_0 is bound as
 * OptaLayoutFormationCentreFiveBinding and midfield_layout_1 as
 * OptaLayoutFormationCentreOneBinding, alongside the same attack, defence and goalkeeper ids as
 * the other formations. Both inflate overloads end in bind, which checks the ids in a fixed order
 * before the private constructor stores them.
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

public final class OptaLayoutFormation3511Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding attackLayout;

  @NonNull
  public final OptaLayoutFormationCentreThreeBinding defenceLayout;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding goalkeeperLayout;

  /**
   * This is the only field here typed OptaLayoutFormationCentreFiveBinding, so the view under
   * midfield_layout_0 must satisfy that binding's own required children.
   */
  @NonNull
  public final OptaLayoutFormationCentreFiveBinding midfieldLayout0;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding midfieldLayout1;

  private OptaLayoutFormation3511Binding(@NonNull LinearLayout rootView,
      @NonNull OptaLayoutFormationCentreOneBinding attackLayout,
      @NonNull OptaLayoutFormationCentreThreeBinding defenceLayout,
      @NonNull OptaLayoutFormationCentreOneBinding goalkeeperLayout,
      @NonNull OptaLayoutFormationCentreFiveBinding midfieldLayout0,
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
  public static OptaLayoutFormation3511Binding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the root is detached and gets no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaLayoutFormation3511Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A non-null parent only shapes the root's layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.opta__layout_formation_3511, parent, false);
    // If attachToParent is true but parent is null, this throws a NullPointerException. The root
    // is added before bind, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaLayoutFormation3511Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.attack_layout;
      View attackLayout = ViewBindings.findChildViewById(rootView, id);
      if (attackLayout == null) {
        break missingId;
      }
      // The nested bind is called immediately, so an error it raises for its own missing children
      // propagates before defence_layout is even looked up.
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
      OptaLayoutFormationCentreFiveBinding binding_midfieldLayout0 = OptaLayoutFormationCentreFiveBinding.bind(midfieldLayout0);

      // Only the first absent id is reported. If goalkeeper_layout and midfield_layout_1 are both
      // missing, the break happens at goalkeeper_layout.
      id = R.id.midfield_layout_1;
      View midfieldLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (midfieldLayout1 == null) {
        break missingId;
      }
      OptaLayoutFormationCentreOneBinding binding_midfieldLayout1 = OptaLayoutFormationCentreOneBinding.bind(midfieldLayout1);

      return new OptaLayoutFormation3511Binding((LinearLayout) rootView, binding_attackLayout,
          binding_defenceLayout, binding_goalkeeperLayout, binding_midfieldLayout0,
          binding_midfieldLayout1);
    }
    // The full resource name, in package:type/entry form, turns the failing integer id into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
