// Binding for opta__standings_empty.xml, written as the view binding generator would from the ids its users read.
package com.cysanix.opta.footballstandings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.opta.footballstandings.R;

/**
 * Binds a layout with no id-bearing children, so the binding holds only its root;
 * OptaStandingsBinding also builds one as the nested binding for its empty-state include.
 */
public final class OptaStandingsEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;


  private OptaStandingsEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;

  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaStandingsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaStandingsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.opta__standings_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaStandingsEmptyBinding bind(@NonNull View rootView) {
    // There are no lookups to fail here; the only check is the cast, which throws
    // ClassCastException if the root is not a RelativeLayout.
    return new OptaStandingsEmptyBinding((RelativeLayout) rootView);
  }
}
