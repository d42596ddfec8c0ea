/*
 * Binds an event cell whose LinearLayout root holds a ConstraintLayout container, an icon and two
 * FontTextView labels. inflate builds the tree, and bind resolves the four children in the order
 * the fields are declared. It returns a binding that keeps a reference to each child, or throws
 * for the first id that is absent.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class D40EventViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout d40EventContainer;

  @NonNull
  public final ImageView d40EventIcon;

  @NonNull
  public final FontTextView d40Label1;

  @NonNull
  public final FontTextView d40Label2;

  private D40EventViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout d40EventContainer, @NonNull ImageView d40EventIcon,
      @NonNull FontTextView d40Label1, @NonNull FontTextView d40Label2) {
    this.rootView = rootView;
    this.d40EventContainer = d40EventContainer;
    this.d40EventIcon = d40EventIcon;
    this.d40Label1 = d40Label1;
    this.d40Label2 = d40Label2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D40EventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D40EventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attachToParent alone decides below
    // whether the view joins parent.
    View root = inflater.inflate(R.layout.d40_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D40EventViewBinding bind(@NonNull View rootView) {
    int id;
    // If d40_event_icon is absent, id was set to the icon's id just before the null check, so the
    // break reports the icon and the two labels are never looked up.
    missingId: {
      id = R.id.d40_event_container;
      ConstraintLayout d40EventContainer = ViewBindings.findChildViewById(rootView, id);
      if (d40EventContainer == null) {
        break missingId;
      }

      id = R.id.d40_event_icon;
      ImageView d40EventIcon = ViewBindings.findChildViewById(rootView, id);
      if (d40EventIcon == null) {
        break missingId;
      }

      id = R.id.d40_label_1;
      FontTextView d40Label1 = ViewBindings.findChildViewById(rootView, id);
      if (d40Label1 == null) {
        break missingId;
      }

      id = R.id.d40_label_2;
      FontTextView d40Label2 = ViewBindings.findChildViewById(rootView, id);
      if (d40Label2 == null) {
        break missingId;
      }

      // The constructor is private and called only here, so every instance holds four non-null
      // children.
      return new D40EventViewBinding((LinearLayout) rootView, d40EventContainer, d40EventIcon,
          d40Label1, d40Label2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
