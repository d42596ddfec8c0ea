/*
 * Binds the profile avatar item layout to three typed fields: a background view, an icon and a
 * title. inflate creates the item and optionally attaches it to a parent. bind then looks up the
 * three children by id and throws a NullPointerException naming the first one not found. The root
 * must be a LinearLayout.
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

public final class ProfileAvatarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View avatarBackground;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final FontTextView avatarTitle;

  private ProfileAvatarItemBinding(@NonNull LinearLayout rootView, @NonNull View avatarBackground,
      @NonNull ImageView avatarIcon, @NonNull FontTextView avatarTitle) {
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.avatarIcon = avatarIcon;
    this.avatarTitle = avatarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item itself; a true
    // attachToParent needs a non-null parent, since the view is added to it by hand.
    View root = inflater.inflate(R.layout.profile_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAvatarItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The break leaves id set to the lookup that failed. With avatar_icon missing,
    // avatar_background has already matched and the message names avatar_icon.
    missingId: {
      id = R.id.avatar_background;
      View avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = R.id.avatar_icon;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.avatar_title;
      FontTextView avatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (avatarTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast requires a LinearLayout root.
      return new ProfileAvatarItemBinding((LinearLayout) rootView, avatarBackground, avatarIcon,
          avatarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
