// Binding for opta__fragment_pager.xml, written as the view binding generator would from the ids its users read.
package com.cysanix.opta.footballstandings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.cysanix.opta.footballstandings.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Gives the pager screen's TabLayout and ViewPager under one ConstraintLayout root; both are
 * required, and this class does no wiring between them.
 */
public final class OptaFragmentPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;

  private OptaFragmentPagerBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaFragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaFragmentPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching, so the returned root is the inflated ConstraintLayout;
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.opta__fragment_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaFragmentPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab layout is checked first, so it is the one reported when both it and the pager are
      // absent.
      id = R.id.tabLayout;
      // findChildViewById is generic, so the result is cast to TabLayout on assignment; a view of
      // another type under this id throws ClassCastException here rather than reaching the null
      // check.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // Reached only when both lookups succeeded.
      return new OptaFragmentPagerBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
