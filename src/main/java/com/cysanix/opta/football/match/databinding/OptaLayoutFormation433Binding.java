/*
 * Binds layout opta__layout_formation_433 to four nested section bindings below a LinearLayout
 * root. Both inflate overloads produce the tree and hand it to bind, which locates attack_layout,
 * defence_layout, goalkeeper_layout and midfield_layout in that order and wraps each one. The
 * instance is built only after all four are found. Otherwise bind throws NullPointerException for
 * the first id that is absent.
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

public final class OptaLayoutFormation433Binding implements ViewBinding {
  /**
   * Returned by getRoot as is; it is the same view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptaLayoutFormationCentreThreeBinding attackLayout;

  @NonNull
  public final OptaLayoutFormationCentreFourBinding defenceLayout;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding goalkeeperLayout;

  /**
   * Looked up under the single id midfield_layout, so a tree that has only midfield_layout_0 or
   * midfield_layout_1 fails bind here. It shares the Three binding type with attackLayout but
   * comes from a different id.
   */
  @NonNull
  public final OptaLayoutFormationCentreThreeBinding midfieldLayout;

  private OptaLayoutFormation433Binding(@NonNull LinearLayout rootView,
      @NonNull OptaLayoutFormationCentreThreeBinding attackLayout,
      @NonNull OptaLayoutFormationCentreFourBinding defenceLayout,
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
  public static OptaLayoutFormation433Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root stays detached and carries no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaLayoutFormation433Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never adds the root; parent only shapes its
    // LayoutParams. The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.opta__layout_formation_433, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaLayoutFormation433Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If attack_layout is the missing id, the very first check breaks out, nothing is bound, and
      // id still holds R.id.attack_layout for the message.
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
      OptaLayoutFormationCentreThreeBinding binding_midfieldLayout = OptaLayoutFormationCentreThreeBinding.bind(midfieldLayout);

      // The cast throws ClassCastException for a root that is not a LinearLayout, even with every
      // section present.
      return new OptaLayoutFormation433Binding((LinearLayout) rootView, binding_attackLayout,
          binding_defenceLayout, binding_goalkeeperLayout, binding_midfieldLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
