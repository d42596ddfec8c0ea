/*
 * Wraps the opta__layout_formation_41212 layout. inflate builds the view tree and passes it to
 * bind, which finds six required child views by id. bind wraps each child in its own nested
 * binding and stores them, together with the root LinearLayout, in final fields. The lookups run
 * in a fixed order: attack, defence, goalkeeper, then midfield rows 0, 1 and 2. They stop at the
 * first missing view, which is reported by resource name in a NullPointerException.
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

public final class OptaLayoutFormation41212Binding implements ViewBinding {
  /**
   * The view passed to bind, kept as a LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptaLayoutFormationCentreTwoBinding attackLayout;

  @NonNull
  public final OptaLayoutFormationCentreFourBinding defenceLayout;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding goalkeeperLayout;

  /**
   * Row 0 and row 2 hold OptaLayoutFormationCentreOneBinding and row 1 holds
   * OptaLayoutFormationCentreTwoBinding, matching the bind call that bind makes for each id.
   */
  @NonNull
  public final OptaLayoutFormationCentreOneBinding midfieldLayout0;

  @NonNull
  public final OptaLayoutFormationCentreTwoBinding midfieldLayout1;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding midfieldLayout2;

  /**
   * Private, so instances come only from bind, which returns before reaching here if any lookup
   * fails; every argument is therefore non-null.
   */
  private OptaLayoutFormation41212Binding(@NonNull LinearLayout rootView,
      @NonNull OptaLayoutFormationCentreTwoBinding attackLayout,
      @NonNull OptaLayoutFormationCentreFourBinding defenceLayout,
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
  public static OptaLayoutFormation41212Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a tree with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaLayoutFormation41212Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the inflater returns the new root instead of the parent. A given parent
    // only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.opta__layout_formation_41212, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout lacking a required child fails the same way
    // whichever entry point is used.
    return bind(root);
  }

  @NonNull
  public static OptaLayoutFormation41212Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, with id still
    // holding the view that was missing.
    missingId: {
      id = R.id.attack_layout;
      View attackLayout = ViewBindings.findChildViewById(rootView, id);
      if (attackLayout == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found, before the next id is searched.
      OptaLayoutFormationCentreTwoBinding binding_attackLayout = OptaLayoutFormationCentreTwoBinding.bind(attackLayout);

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
      OptaLayoutFormationCentreOneBinding binding_midfieldLayout2 = OptaLayoutFormationCentreOneBinding.bind(midfieldLayout2);

      // The cast assumes the layout's root is a LinearLayout; any other view type throws
      // ClassCastException here.
      return new OptaLayoutFormation41212Binding((LinearLayout) rootView, binding_attackLayout,
          binding_defenceLayout, binding_goalkeeperLayout, binding_midfieldLayout0,
          binding_midfieldLayout1, binding_midfieldLayout2);
    }
    // Reached only through a break. For example, if midfield_layout_1 is absent, id still equals
    // R.id.midfield_layout_1, and the message ends with its name in package:id/midfield_layout_1
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
