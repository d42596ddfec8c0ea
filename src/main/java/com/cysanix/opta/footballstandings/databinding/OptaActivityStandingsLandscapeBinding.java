// Binding for opta__activity_standings_landscape.xml, written as the view binding generator would from the ids its users read.
package com.cysanix.opta.footballstandings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.opta.footballstandings.R;

/**
 * Exposes the landscape standings screen's fragment container and the image view with id
 * tables_portrait_button, both required; the root here is a ConstraintLayout, unlike the
 * LinearLayout roots of the row bindings.
 */
public final class OptaActivityStandingsLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the camelCase id fragmentContainer, which matches the field name, while the
   * button's field name differs from its snake_case id.
   */
  @NonNull
  public final FrameLayout fragmentContainer;
  @NonNull
  public final ImageView tablesPortraitButton;

  private OptaActivityStandingsLandscapeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull ImageView tablesPortraitButton) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tablesPortraitButton = tablesPortraitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaActivityStandingsLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaActivityStandingsLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflated root is returned rather than parent; attaching, if
    // asked for, follows via addView.
    View root = inflater.inflate(R.layout.opta__activity_standings_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaActivityStandingsLandscapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked before the button, so a layout lacking both reports
      // fragmentContainer.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = R.id.tables_portrait_button;
      ImageView tablesPortraitButton = ViewBindings.findChildViewById(rootView, id);
      if (tablesPortraitButton == null) {
        break missingId;
      }
      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // such as a view inflated from a different layout.
      return new OptaActivityStandingsLandscapeBinding((ConstraintLayout) rootView, fragmentContainer, tablesPortraitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
