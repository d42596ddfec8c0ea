/*
 * Gives typed access to the home screen layout's views. inflate builds the tree from
 * R.layout.fragment_nbahome, and bind checks each required id under the root and wraps the
 * headline alert include in HeadlineAlertBinding. The private constructor stores the results in
 * final fields. A missing view makes bind throw with that view's resource name, so a returned
 * binding has every reference set.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.belravel.nba.mobile.home.cards.pager.PageControl;
import com.belravel.nba.mobile.ui.RedesignHeadlineScrollView;
import com.belravel.nba.mobile.util.TopCropImageView;
import com.belravel.nba.mobileapp.R;

/**
 * Constructible only through bind, so each field has passed a null check.
 */
public final class FragmentNbahomeBinding implements ViewBinding {
  /**
   * The root must be a CoordinatorLayout. bind casts to it only after all nine lookups succeed, so
   * a layout with another root type fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout headlineAreaParent;

  @NonNull
  public final TopCropImageView headlineScrollBackgroundImage;

  @NonNull
  public final TopCropImageView headlineScrollBackgroundImageUnblurred;

  /**
   * A nested binding over an included layout, not the include's view itself; its children are
   * reached through this object.
   */
  @NonNull
  public final HeadlineAlertBinding homeScreenAlert;

  @NonNull
  public final TabLayout homeScreenTabs;

  @NonNull
  public final ViewPager nbaHomescreenViewpager;

  @NonNull
  public final PageControl redesignHeadlineHeadlineIndicator;

  @NonNull
  public final RedesignHeadlineScrollView redesignHeadlineHeadlineScroll;

  private FragmentNbahomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RelativeLayout headlineAreaParent,
      @NonNull TopCropImageView headlineScrollBackgroundImage,
      @NonNull TopCropImageView headlineScrollBackgroundImageUnblurred,
      @NonNull HeadlineAlertBinding homeScreenAlert, @NonNull TabLayout homeScreenTabs,
      @NonNull ViewPager nbaHomescreenViewpager,
      @NonNull PageControl redesignHeadlineHeadlineIndicator,
      @NonNull RedesignHeadlineScrollView redesignHeadlineHeadlineScroll) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.headlineAreaParent = headlineAreaParent;
    this.headlineScrollBackgroundImage = headlineScrollBackgroundImage;
    this.headlineScrollBackgroundImageUnblurred = headlineScrollBackgroundImageUnblurred;
    this.homeScreenAlert = homeScreenAlert;
    this.homeScreenTabs = homeScreenTabs;
    this.nbaHomescreenViewpager = nbaHomescreenViewpager;
    this.redesignHeadlineHeadlineIndicator = redesignHeadlineHeadlineIndicator;
    this.redesignHeadlineHeadlineScroll = redesignHeadlineHeadlineScroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNbahomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNbahomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's own root for bind. parent, when
    // given, only supplies LayoutParams, and the manual attach below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nbahome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNbahomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out leaves id on the first absent view
    // in checking order; e.g. if only home_screen_tabs is missing, five lookups pass and the error
    // names home_screen_tabs.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.headline_area_parent;
      RelativeLayout headlineAreaParent = ViewBindings.findChildViewById(rootView, id);
      if (headlineAreaParent == null) {
        break missingId;
      }

      id = R.id.headline_scroll_background_image;
      TopCropImageView headlineScrollBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (headlineScrollBackgroundImage == null) {
        break missingId;
      }

      id = R.id.headline_scroll_background_image_unblurred;
      TopCropImageView headlineScrollBackgroundImageUnblurred = ViewBindings.findChildViewById(rootView, id);
      if (headlineScrollBackgroundImageUnblurred == null) {
        break missingId;
      }

      id = R.id.home_screen_alert;
      View homeScreenAlert = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenAlert == null) {
        break missingId;
      }
      // Created right after the include's null check, before later lookups; if a later view is
      // missing, this nested binding is discarded when the exception is thrown.
      HeadlineAlertBinding binding_homeScreenAlert = HeadlineAlertBinding.bind(homeScreenAlert);

      id = R.id.home_screen_tabs;
      TabLayout homeScreenTabs = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenTabs == null) {
        break missingId;
      }

      id = R.id.nba_homescreen_viewpager;
      ViewPager nbaHomescreenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (nbaHomescreenViewpager == null) {
        break missingId;
      }

      id = R.id.redesign_headline_headline_indicator;
      PageControl redesignHeadlineHeadlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (redesignHeadlineHeadlineIndicator == null) {
        break missingId;
      }

      id = R.id.redesign_headline_headline_scroll;
      RedesignHeadlineScrollView redesignHeadlineHeadlineScroll = ViewBindings.findChildViewById(rootView, id);
      if (redesignHeadlineHeadlineScroll == null) {
        break missingId;
      }

      return new FragmentNbahomeBinding((CoordinatorLayout) rootView, appbarLayout,
          headlineAreaParent, headlineScrollBackgroundImage, headlineScrollBackgroundImageUnblurred,
          binding_homeScreenAlert, homeScreenTabs, nbaHomescreenViewpager,
          redesignHeadlineHeadlineIndicator, redesignHeadlineHeadlineScroll);
    }
    // Reached only on failure; getResourceName maps the id to its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
