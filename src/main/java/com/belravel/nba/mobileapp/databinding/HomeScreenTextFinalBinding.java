/*
 * Binds the home_screen_text_final layout, which has a LinearLayout root, to two required
 * FontTextView children. inflate creates the tree without attaching, adds it to a parent on
 * request, then calls bind. bind looks up the two IDs in order and throws naming the first one
 * missing, so a returned binding always holds both views.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class HomeScreenTextFinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from bind's lookup; both fields share a type, so the argument order in the
   * constructor call decides which view each field gets.
   */
  @NonNull
  public final FontTextView homeScreenFinalDateTime;

  @NonNull
  public final FontTextView homeScreenMediaInformation;

  private HomeScreenTextFinalBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView homeScreenFinalDateTime,
      @NonNull FontTextView homeScreenMediaInformation) {
    this.rootView = rootView;
    this.homeScreenFinalDateTime = homeScreenFinalDateTime;
    this.homeScreenMediaInformation = homeScreenMediaInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenTextFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenTextFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects layout params here; attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.home_screen_text_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenTextFinalBinding bind(@NonNull View rootView) {
    // On the first missing child, id names it for the error message.
    int id;
    missingId: {
      id = R.id.home_screen_final_date_time;
      FontTextView homeScreenFinalDateTime = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenFinalDateTime == null) {
        // Breaking here skips the media-information lookup entirely, so a layout missing both
        // views reports only the date-time ID.
        break missingId;
      }

      id = R.id.home_screen_media_information;
      FontTextView homeScreenMediaInformation = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenMediaInformation == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of another type, after both
      // lookups succeed.
      return new HomeScreenTextFinalBinding((LinearLayout) rootView, homeScreenFinalDateTime,
          homeScreenMediaInformation);
    }
    // id names the failed lookup, either home_screen_final_date_time or
    // home_screen_media_information, since no other assignment precedes a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
