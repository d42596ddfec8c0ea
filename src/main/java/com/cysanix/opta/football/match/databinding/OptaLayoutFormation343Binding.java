/*
 * Wraps one inflated tree of opta__layout_formation_343, whose root must be a LinearLayout, and
 * exposes four child views, each wrapped in a nested binding. Unlike the numbered variants, there
 * is a single midfield id, midfield_layout, bound as OptaLayoutFormationCentreFourBinding. Both
 * inflate overloads end in bind, which checks the four ids in a fixed order and then passes the
 * bindings to the private constructor.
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

public final class OptaLayoutFormation343Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * attackLayout and defenceLayout share the type OptaLayoutFormationCentreThreeBinding but come
   * from different ids, so each one wraps its own view.
   */
  @NonNull
  public final OptaLayoutFormationCentreThreeBinding attackLayout;

  @NonNull
  public final OptaLayoutFormationCentreThreeBinding defenceLayout;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding goalkeeperLayout;

  @NonNull
  public final OptaLayoutFormationCentreFourBinding midfieldLayout;

  private OptaLayoutFormation343Binding(@NonNull LinearLayout rootView,
      @NonNull OptaLayoutFormationCentreThreeBinding attackLayout,
      @NonNull OptaLayoutFormationCentreThreeBinding defenceLayout,
      @NonNull OptaLayoutFormationCentreOneBinding goalkeeperLayout,
      @NonNull OptaLayoutFormationCentreFourBinding midfieldLayout) {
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
  public static OptaLayoutFormation343Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the returned root is detached and has no
    // layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaLayoutFormation343Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.opta__layout_formation_343, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaLayoutFormation343Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The last id assigned before a break is the one reported. If goalkeeper_layout and
      // midfield_layout are both missing, the exception names goalkeeper_layout.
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

      id = R.id.midfield_layout;
      View midfieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (midfieldLayout == null) {
        break missingId;
      }
      OptaLayoutFormationCentreFourBinding binding_midfieldLayout = OptaLayoutFormationCentreFourBinding.bind(midfieldLayout);

      // The cast only works if the root view is a LinearLayout. Otherwise ClassCastException is
      // thrown, after all four lookups have succeeded.
      return new OptaLayoutFormation343Binding((LinearLayout) rootView, binding_attackLayout,
          binding_defenceLayout, binding_goalkeeperLayout, binding_midfieldLayout);
    }
    // The resource name gives the message a readable id such as ":id/midfield_layout" instead of
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
