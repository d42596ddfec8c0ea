/*
 * Binds layout opta__layout_formation_532 to four nested section bindings under a LinearLayout
 * root. Each inflate overload produces the tree and calls bind, which resolves attack_layout,
 * defence_layout, goalkeeper_layout and midfield_layout in that order. Every view found is wrapped
 * in its own binding type, and the object is built only once all four exist. A missing id ends
 * bind with a NullPointerException that names it.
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

public final class OptaLayoutFormation532Binding implements ViewBinding {
  /**
   * Same view that bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptaLayoutFormationCentreTwoBinding attackLayout;

  /**
   * Held in a Five binding type rather than the Four used for defence sections elsewhere, so code
   * expecting a Four binding here will not compile against this field.
   */
  @NonNull
  public final OptaLayoutFormationCentreFiveBinding defenceLayout;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding goalkeeperLayout;

  @NonNull
  public final OptaLayoutFormationCentreThreeBinding midfieldLayout;

  private OptaLayoutFormation532Binding(@NonNull LinearLayout rootView,
      @NonNull OptaLayoutFormationCentreTwoBinding attackLayout,
      @NonNull OptaLayoutFormationCentreFiveBinding defenceLayout,
      @NonNull OptaLayoutFormationCentreOneBinding goalkeeperLayout,
      @NonNull OptaLayoutFormationCentreThreeBinding midfieldLayout) {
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
  public static OptaLayoutFormation532Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaLayoutFormation532Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for the root's LayoutParams. addView does the
    // attaching afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.opta__layout_formation_532, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaLayoutFormation532Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A tree missing only midfield_layout passes the first three checks and builds their
      // bindings, then breaks with id at R.id.midfield_layout, which is the name reported.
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
      OptaLayoutFormationCentreFiveBinding binding_defenceLayout = OptaLayoutFormationCentreFiveBinding.bind(defenceLayout);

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
      OptaLayoutFormationCentreThreeBinding binding_midfieldLayout = OptaLayoutFormationCentreThreeBinding.bind(midfieldLayout);

      // Throws ClassCastException if the root is not a LinearLayout, even when every section
      // exists.
      return new OptaLayoutFormation532Binding((LinearLayout) rootView, binding_attackLayout,
          binding_defenceLayout, binding_goalkeeperLayout, binding_midfieldLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
