/*
 * Binds a LinearLayout made of five sub-layouts, each wrapped by its own smaller binding. bind
 * finds each container by id under the root, then passes it straight to that sub-binding's bind.
 * So a container that exists but lacks its inner views fails inside the nested call, not here. The
 * holder exposes the nested bindings rather than the raw containers, so callers reach the inner
 * views through two levels of fields.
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

public final class OptaLayoutFormation3142Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field types fix the inner layout each container must carry. attackLayout uses the Two
   * binding, goalkeeperLayout and midfieldLayout0 the One binding, defenceLayout the Three binding
   * and midfieldLayout1 the Four binding. Changing a container means changing its type here and in
   * bind together.
   */
  @NonNull
  public final OptaLayoutFormationCentreTwoBinding attackLayout;

  @NonNull
  public final OptaLayoutFormationCentreThreeBinding defenceLayout;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding goalkeeperLayout;

  @NonNull
  public final OptaLayoutFormationCentreOneBinding midfieldLayout0;

  @NonNull
  public final OptaLayoutFormationCentreFourBinding midfieldLayout1;

  private OptaLayoutFormation3142Binding(@NonNull LinearLayout rootView,
      @NonNull OptaLayoutFormationCentreTwoBinding attackLayout,
      @NonNull OptaLayoutFormationCentreThreeBinding defenceLayout,
      @NonNull OptaLayoutFormationCentreOneBinding goalkeeperLayout,
      @NonNull OptaLayoutFormationCentreOneBinding midfieldLayout0,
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
  public static OptaLayoutFormation3142Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaLayoutFormation3142Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters unless attachToParent is true. In that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.opta__layout_formation_3142, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaLayoutFormation3142Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The same id names appear in the other formation layouts. Lookup covers only views under
      // this root, so those shared names do not clash.
      id = R.id.attack_layout;
      View attackLayout = ViewBindings.findChildViewById(rootView, id);
      if (attackLayout == null) {
        break missingId;
      }
      // Each container is bound as soon as it is found. An exception from a nested bind therefore
      // surfaces before the later containers are looked up.
      OptaLayoutFormationCentreTwoBinding binding_attackLayout = OptaLayoutFormationCentreTwoBinding.bind(attackLayout);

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
      // goalkeeperLayout and midfieldLayout0 both use the One binding, but each is bound
      // separately, so the holder keeps two independent instances.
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
      OptaLayoutFormationCentreFourBinding binding_midfieldLayout1 = OptaLayoutFormationCentreFourBinding.bind(midfieldLayout1);

      // All five containers were found and bound. The root must be a LinearLayout for this cast.
      return new OptaLayoutFormation3142Binding((LinearLayout) rootView, binding_attackLayout,
          binding_defenceLayout, binding_goalkeeperLayout, binding_midfieldLayout0,
          binding_midfieldLayout1);
    }
    // Example: if attack_layout and defence_layout are found but goalkeeper_layout is not, id
    // still holds R.id.goalkeeper_layout. The two nested bindings already built are dropped, and
    // the message names goalkeeper_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
