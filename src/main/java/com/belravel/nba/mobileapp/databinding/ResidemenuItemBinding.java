/*
 * Binds a side-menu item row, rooted in a LinearLayout, to its icon, divider, logo and title
 * views. inflate creates the layout and hands its root to bind. bind finds the four children by id
 * in a fixed order and stops at the first missing one.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ResidemenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  // The divider is a LinearLayout and not a plain View, so the lookup and the field both have that
  // type, and a view of another type with this id would not match the declared type.
  @NonNull
  public final LinearLayout navDivider;

  @NonNull
  public final ImageView navMenuLogo;

  @NonNull
  public final FontTextView tvTitle;

  private ResidemenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout navDivider, @NonNull ImageView navMenuLogo,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.navDivider = navDivider;
    this.navMenuLogo = navMenuLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResidemenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidemenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, with attaching done by addView below. The
    // returned binding is therefore always built on the row root, and a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.residemenu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidemenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    // If, for example, nav_menu_logo is absent, the icon and divider lookups succeed, id is left
    // at R.id.nav_menu_logo, and that name goes into the exception message.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.nav_divider;
      LinearLayout navDivider = ViewBindings.findChildViewById(rootView, id);
      if (navDivider == null) {
        break missingId;
      }

      id = R.id.nav_menu_logo;
      ImageView navMenuLogo = ViewBindings.findChildViewById(rootView, id);
      if (navMenuLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after all four children have been
      // found.
      return new ResidemenuItemBinding((LinearLayout) rootView, ivIcon, navDivider, navMenuLogo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
