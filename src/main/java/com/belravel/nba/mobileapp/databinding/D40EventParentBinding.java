/*
 * Binds a ConstraintLayout-rooted event row built from top, time, center and bottom sections, a
 * time label, and two plain View dividers. Callers get it through inflate, which creates the tree
 * and passes it to bind, or call bind directly on an existing view of this layout. bind looks up
 * the seven children in declaration order and either returns a binding holding them all or throws
 * a NullPointerException naming the first id it could not resolve.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class D40EventParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so only View methods are available without a cast; the same holds for
   * d40VerticalDivider.
   */
  @NonNull
  public final View d40CenterDivider;

  @NonNull
  public final LinearLayout d40EventParentBottom;

  @NonNull
  public final FrameLayout d40EventParentCenter;

  @NonNull
  public final LinearLayout d40EventParentTime;

  @NonNull
  public final LinearLayout d40EventParentTop;

  @NonNull
  public final FontTextView d40EventTimeLabel;

  @NonNull
  public final View d40VerticalDivider;

  private D40EventParentBinding(@NonNull ConstraintLayout rootView, @NonNull View d40CenterDivider,
      @NonNull LinearLayout d40EventParentBottom, @NonNull FrameLayout d40EventParentCenter,
      @NonNull LinearLayout d40EventParentTime, @NonNull LinearLayout d40EventParentTop,
      @NonNull FontTextView d40EventTimeLabel, @NonNull View d40VerticalDivider) {
    this.rootView = rootView;
    this.d40CenterDivider = d40CenterDivider;
    this.d40EventParentBottom = d40EventParentBottom;
    this.d40EventParentCenter = d40EventParentCenter;
    this.d40EventParentTime = d40EventParentTime;
    this.d40EventParentTop = d40EventParentTop;
    this.d40EventTimeLabel = d40EventTimeLabel;
    this.d40VerticalDivider = d40VerticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D40EventParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout attributes from the XML are not
    // applied and a later addView gives it the container's default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D40EventParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d40_event_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D40EventParentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared error path: break skips the
    // constructor and falls through to the message built from id.
    missingId: {
      id = R.id.d40_center_divider;
      // A lookup typed as View only needs the id to exist, so any view class with this id
      // satisfies it.
      View d40CenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (d40CenterDivider == null) {
        break missingId;
      }

      id = R.id.d40_event_parent_bottom;
      LinearLayout d40EventParentBottom = ViewBindings.findChildViewById(rootView, id);
      if (d40EventParentBottom == null) {
        break missingId;
      }

      id = R.id.d40_event_parent_center;
      FrameLayout d40EventParentCenter = ViewBindings.findChildViewById(rootView, id);
      if (d40EventParentCenter == null) {
        break missingId;
      }

      id = R.id.d40_event_parent_time;
      LinearLayout d40EventParentTime = ViewBindings.findChildViewById(rootView, id);
      if (d40EventParentTime == null) {
        break missingId;
      }

      id = R.id.d40_event_parent_top;
      LinearLayout d40EventParentTop = ViewBindings.findChildViewById(rootView, id);
      if (d40EventParentTop == null) {
        break missingId;
      }

      id = R.id.d40_event_time_label;
      FontTextView d40EventTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (d40EventTimeLabel == null) {
        break missingId;
      }

      id = R.id.d40_vertical_divider;
      View d40VerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (d40VerticalDivider == null) {
        break missingId;
      }

      // Reaching here means all seven lookups returned non-null. The root cast assumes the
      // layout's top element is a ConstraintLayout.
      return new D40EventParentBinding((ConstraintLayout) rootView, d40CenterDivider,
          d40EventParentBottom, d40EventParentCenter, d40EventParentTime, d40EventParentTop,
          d40EventTimeLabel, d40VerticalDivider);
    }
    // For example, if only d40_event_time_label is absent, the first five lookups succeed, id
    // holds the label's id, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
