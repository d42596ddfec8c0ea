/*
 * Binds layout opta__layout_formation_451, rooted at a LinearLayout, to four nested section
 * bindings. The inflate overloads create the tree and pass it to bind, and bind alone serves a
 * tree that is already inflated. Sections are found by id in the order attack, defence,
 * goalkeeper, midfield, and each is wrapped before the private constructor runs. The first missing
 * id aborts bind with a NullPointerException naming it.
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

public final class OptaLayoutFormation451Binding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned as is by getRoot.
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
   * The one section here held in a Five binding; it is looked up under midfield_layout, so a tree
   * with only suffixed midfield ids fails bind.
   */
  @NonNull
  public final OptaLayoutFormationCentreFiveBinding midfieldLayout;

  private OptaLayoutFormation451Binding(@NonNull LinearLayout rootView,
      @NonNull OptaLayoutFormationCentreOneBinding attackLayout,
      @NonNull OptaLayoutFormationCentreFourBinding defenceLayout,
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
  public static OptaLayoutFormation451Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaLayoutFormation451Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because attachToRoot is false; parent only yields LayoutParams
    // here. The addView call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.opta__layout_formation_451, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaLayoutFormation451Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If goalkeeper_layout is the only absent id, the attack and defence bindings are built
      // first and then dropped, and id holds R.id.goalkeeper_layout when the block is left.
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

      id = R.id.midfield_layout;
      View midfieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (midfieldLayout == null) {
        break missingId;
      }
      OptaLayoutFormationCentreFiveBinding binding_midfieldLayout = OptaLayoutFormationCentreFiveBinding.bind(midfieldLayout);

      // The LinearLayout cast throws ClassCastException for any other root type, after all four
      // sections were found.
      return new OptaLayoutFormation451Binding((LinearLayout) rootView, binding_attackLayout,
          binding_defenceLayout, binding_goalkeeperLayout, binding_midfieldLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
