/*
 * Holds typed references to the views of the lfp_home_sub_player layout: a headshot, an icons
 * container, name and number text views, and a subbed-in icon under a LinearLayout root. Callers
 * get an instance through one of the inflate overloads, which inflate the layout and pass it to
 * bind, or by calling bind directly on an existing view. bind checks all five children in a fixed
 * order, and the constructor runs only once every lookup has succeeded, so each public field is
 * non-null.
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

import com.belravel.common.android.ui.fonts.AutoResizeFontTextView;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

/**
 * This class wraps a lfp_home_sub_player.xml file and is used to access views within the layout.
 */
@SuppressWarnings("all")
public final class LfpHomeSubPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lfpHomeSubHeadshot;

  @NonNull
  public final LinearLayout lfpHomeSubIconsContainer;

  @NonNull
  public final FontTextView lfpHomeSubName;

  @NonNull
  public final AutoResizeFontTextView lfpHomeSubNumber;

  @NonNull
  public final ImageView lfpHomeSubSubbedinIcon;

  private LfpHomeSubPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lfpHomeSubHeadshot, @NonNull LinearLayout lfpHomeSubIconsContainer,
      @NonNull FontTextView lfpHomeSubName, @NonNull AutoResizeFontTextView lfpHomeSubNumber,
      @NonNull ImageView lfpHomeSubSubbedinIcon) {
    this.rootView = rootView;
    this.lfpHomeSubHeadshot = lfpHomeSubHeadshot;
    this.lfpHomeSubIconsContainer = lfpHomeSubIconsContainer;
    this.lfpHomeSubName = lfpHomeSubName;
    this.lfpHomeSubNumber = lfpHomeSubNumber;
    this.lfpHomeSubSubbedinIcon = lfpHomeSubSubbedinIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfpHomeSubPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload passes a null parent, so the root gets no layout params from a
    // parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfpHomeSubPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lfp_home_sub_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfpHomeSubPlayerBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the headshot and icons container are found but the name is not, id is
    // R.id.lfp_home_sub_name at the break. The exception text is then "Missing required view with
    // ID: " followed by the resource name in package:id/lfp_home_sub_name form.
    missingId: {
      id = R.id.lfp_home_sub_headshot;
      ImageView lfpHomeSubHeadshot = ViewBindings.findChildViewById(rootView, id);
      if (lfpHomeSubHeadshot == null) {
        break missingId;
      }

      id = R.id.lfp_home_sub_icons_container;
      LinearLayout lfpHomeSubIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lfpHomeSubIconsContainer == null) {
        break missingId;
      }

      id = R.id.lfp_home_sub_name;
      FontTextView lfpHomeSubName = ViewBindings.findChildViewById(rootView, id);
      if (lfpHomeSubName == null) {
        break missingId;
      }

      id = R.id.lfp_home_sub_number;
      AutoResizeFontTextView lfpHomeSubNumber = ViewBindings.findChildViewById(rootView, id);
      if (lfpHomeSubNumber == null) {
        break missingId;
      }

      id = R.id.lfp_home_sub_subbedin_icon;
      ImageView lfpHomeSubSubbedinIcon = ViewBindings.findChildViewById(rootView, id);
      if (lfpHomeSubSubbedinIcon == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new LfpHomeSubPlayerBinding((LinearLayout) rootView, lfpHomeSubHeadshot,
          lfpHomeSubIconsContainer, lfpHomeSubName, lfpHomeSubNumber, lfpHomeSubSubbedinIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
