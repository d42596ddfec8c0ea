/*
 * Binds the about_cell layout. inflate turns the XML into views and hands the root to bind, which
 * finds the button and heading by id and keeps them with the root. A missing view fails at once
 * with a NullPointerException naming its id, and a root that is not a ConstraintLayout fails the
 * cast, so the layout and this class must change together.
 */
package com.cysanix.football.brentford.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.football.brentford.R;

/** View binding of layout/about_cell.xml. */
public final class AboutCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView heading;

  private AboutCellBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull TextView heading) {
    this.rootView = rootView;
    this.button = button;
    this.heading = heading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the cell's own root rather than the parent, which is
    // what bind needs; the parent still supplies layout params. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.about_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutCellBinding bind(@NonNull View rootView) {
    // Lookups run button first, then heading, so when both are missing the message names the
    // button.
    Button button = ViewBindings.findChildViewById(rootView, R.id.button);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.button));
    }
    TextView heading = ViewBindings.findChildViewById(rootView, R.id.heading);
    if (heading == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.heading));
    }
    return new AboutCellBinding((ConstraintLayout) rootView, button, heading);
  }
}
