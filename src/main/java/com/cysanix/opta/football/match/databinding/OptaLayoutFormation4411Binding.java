/*
 * Binds layout opta__layout_formation_4411, whose root must be a LinearLayout, to five nested
 * section bindings. inflate builds the tree and calls bind, and bind can also be applied directly
 * to an existing tree. Each section id is resolved in a fixed order and wrapped in its own binding
 * type. The object is assembled only once every id has been found. The first id that cannot be
 * found stops bind with a NullPointerException naming it.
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

public final class OptaLayoutFormation4411Binding implements ViewBinding {
  /**
   * The same root view that bind received, returned by getRoot without change.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding attackLayout;

  @NonNull
  public final OptaLayoutFormationCentreFourBinding defenceLayout;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding goalkeeperLayout;

  /**
   * Uses the Four binding type like defenceLayout, but comes from the separate id
   * midfield_layout_0, so the two fields refer to different subtrees.
   */
  @NonNull
  public final OptaLayoutFormationCentreFourBinding midfieldLayout0;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding midfieldLayout1;

  /**
   * Kept private so instances come only from bind, after all five lookups have succeeded.
   */
  private OptaLayoutFormation4411Binding(@NonNull LinearLayout rootView,
      @NonNull OptaLayoutFormationCentreOneBinding attackLayout,
      @NonNull OptaLayoutFormationCentreFourBinding defenceLayout,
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
  public static OptaLayoutFormation4411Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaLayoutFormation4411Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies LayoutParams here. Attaching
    // happens in addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.opta__layout_formation_4411, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaLayoutFormation4411Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The checks go attack, defence, goalkeeper, midfield_layout_0, midfield_layout_1. With only
      // midfield_layout_0 missing, three bindings are built first and then discarded, and the
      // message names R.id.midfield_layout_0 because id held that value at the break.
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
      OptaLayoutFormationCentreFourBinding binding_midfieldLayout0 = OptaLayoutFormationCentreFourBinding.bind(midfieldLayout0);

      id = R.id.midfield_layout_1;
      View midfieldLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (midfieldLayout1 == null) {
        break missingId;
      }
      OptaLayoutFormationCentreOneBinding binding_midfieldLayout1 = OptaLayoutFormationCentreOneBinding.bind(midfieldLayout1);

      // A root of any type other than LinearLayout fails this cast with ClassCastException once
      // all sections have been found.
      return new OptaLayoutFormation4411Binding((LinearLayout) rootView, binding_attackLayout,
          binding_defenceLayout, binding_goalkeeperLayout, binding_midfieldLayout0,
          binding_midfieldLayout1);
    }
    // getResourceName yields a name of the form package:type/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
