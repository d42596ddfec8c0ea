/*
 * Binds layout opta__layout_formation_442 to four nested section bindings beneath a LinearLayout
 * root. Both inflate methods end in bind, which looks up attack_layout, defence_layout,
 * goalkeeper_layout and midfield_layout in turn. Each view found is wrapped in its own binding
 * type, and the object is built only after all four are found. If one is absent, bind throws
 * NullPointerException carrying the resource name of the first missing id.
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

public final class OptaLayoutFormation442Binding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view bind was given.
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
   * Shares the Four binding type with defenceLayout but is looked up under midfield_layout, so
   * each field covers a separate subtree.
   */
  @NonNull
  public final OptaLayoutFormationCentreFourBinding midfieldLayout;

  private OptaLayoutFormation442Binding(@NonNull LinearLayout rootView,
      @NonNull OptaLayoutFormationCentreTwoBinding attackLayout,
      @NonNull OptaLayoutFormationCentreFourBinding defenceLayout,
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
  public static OptaLayoutFormation442Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaLayoutFormation442Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent to build LayoutParams. addView below
    // then attaches the root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.opta__layout_formation_442, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaLayoutFormation442Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // For a tree lacking only defence_layout, the attack binding is built, the next check breaks
      // with id at R.id.defence_layout, and goalkeeper_layout and midfield_layout are never looked
      // up.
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
      OptaLayoutFormationCentreFourBinding binding_defenceLayout = OptaLayoutFormationCentreFourBinding.bind(defenceLayout);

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

      // ClassCastException results here when the root is not a LinearLayout, even though every
      // section was found.
      return new OptaLayoutFormation442Binding((LinearLayout) rootView, binding_attackLayout,
          binding_defenceLayout, binding_goalkeeperLayout, binding_midfieldLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
