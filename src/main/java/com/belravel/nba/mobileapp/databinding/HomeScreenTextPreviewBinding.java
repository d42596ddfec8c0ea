/*
 * Wraps an inflated home-screen text preview layout, holding typed references to its LinearLayout
 * root and its five FontTextView children: three headline lines, a date and a time. Callers either
 * inflate the layout through one of the inflate overloads, which end in bind, or pass an already
 * inflated view straight to bind. bind resolves each child once by id, so later code reads the
 * public final fields instead of searching the view tree again.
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

public final class HomeScreenTextPreviewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the supplied view to
   * LinearLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView homeScreenHeadlineLine2;

  @NonNull
  public final FontTextView homeScreenHeadlineLine3;

  @NonNull
  public final FontTextView homeScreenHeadlineLine4;

  @NonNull
  public final FontTextView homeScreenPreviewDate;

  @NonNull
  public final FontTextView homeScreenPreviewTime;

  private HomeScreenTextPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView homeScreenHeadlineLine2, @NonNull FontTextView homeScreenHeadlineLine3,
      @NonNull FontTextView homeScreenHeadlineLine4, @NonNull FontTextView homeScreenPreviewDate,
      @NonNull FontTextView homeScreenPreviewTime) {
    this.rootView = rootView;
    this.homeScreenHeadlineLine2 = homeScreenHeadlineLine2;
    this.homeScreenHeadlineLine3 = homeScreenHeadlineLine3;
    this.homeScreenHeadlineLine4 = homeScreenHeadlineLine4;
    this.homeScreenPreviewDate = homeScreenPreviewDate;
    this.homeScreenPreviewTime = homeScreenPreviewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenTextPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is created detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenTextPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root and uses parent
    // only to build layout params; attaching is done below, so bind always receives that root
    // rather than the parent.
    View root = inflater.inflate(R.layout.home_screen_text_preview, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenTextPreviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Children are checked in field order and id is set before each lookup, so when a lookup
    // returns null the break leaves id naming exactly that child and later children are not
    // searched. Reaching the return means all five were found.
    missingId: {
      id = R.id.home_screen_headline_line_2;
      FontTextView homeScreenHeadlineLine2 = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenHeadlineLine2 == null) {
        break missingId;
      }

      id = R.id.home_screen_headline_line_3;
      FontTextView homeScreenHeadlineLine3 = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenHeadlineLine3 == null) {
        break missingId;
      }

      id = R.id.home_screen_headline_line_4;
      FontTextView homeScreenHeadlineLine4 = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenHeadlineLine4 == null) {
        break missingId;
      }

      id = R.id.home_screen_preview_date;
      FontTextView homeScreenPreviewDate = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenPreviewDate == null) {
        break missingId;
      }

      id = R.id.home_screen_preview_time;
      FontTextView homeScreenPreviewTime = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenPreviewTime == null) {
        break missingId;
      }

      return new HomeScreenTextPreviewBinding((LinearLayout) rootView, homeScreenHeadlineLine2,
          homeScreenHeadlineLine3, homeScreenHeadlineLine4, homeScreenPreviewDate,
          homeScreenPreviewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The bind fails as a whole: no partly filled binding is returned when any child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
