/*
 * Inflates or wraps the match center tab layout and exposes its tab strip and view pager as typed
 * fields. Both inflate overloads end in bind, which looks up each required child by ID in a fixed
 * order and either builds the holder or throws, naming the first ID it could not find. An instance
 * only holds references to views owned by the inflated hierarchy and never reassigns them.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belravel.nba.mobileapp.R;

public final class LfpMatchCenterTabSegmentedActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabSegmentedTabs;

  @NonNull
  public final ViewPager tabSegmentedViewpager;

  /**
   * Private, so every instance comes from bind, which has already confirmed that neither child
   * view is null.
   */
  private LfpMatchCenterTabSegmentedActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabSegmentedTabs, @NonNull ViewPager tabSegmentedViewpager) {
    this.rootView = rootView;
    this.tabSegmentedTabs = tabSegmentedTabs;
    this.tabSegmentedViewpager = tabSegmentedViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfpMatchCenterTabSegmentedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfpMatchCenterTabSegmentedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, yet still return the inflated root rather than the parent, which bind needs.
    // Attaching happens on the next line, so a caller passing true must also supply a non-null
    // parent.
    View root = inflater.inflate(R.layout.lfp_match_center_tab_segmented_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfpMatchCenterTabSegmentedActivityBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tab_segmented_tabs;
      TabLayout tabSegmentedTabs = ViewBindings.findChildViewById(rootView, id);
      if (tabSegmentedTabs == null) {
        break missingId;
      }

      id = R.id.tab_segmented_viewpager;
      ViewPager tabSegmentedViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabSegmentedViewpager == null) {
        break missingId;
      }

      return new LfpMatchCenterTabSegmentedActivityBinding((LinearLayout) rootView, tabSegmentedTabs,
          tabSegmentedViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
