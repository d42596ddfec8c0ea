// Binding for fragment_match_centre.xml, written as the view binding generator would from the ids its users read.
package com.cysanix.football.brentford.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.cysanix.football.brentford.R;
import com.cysanix.opta.football.match.score.ScoreView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the LinearLayout root of fragment_match_centre with its score header, tab strip and pager.
 * bind fails on the first of the three views it cannot find.
 */
public final class FragmentMatchCentreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScoreView matchCentreHeader;
  @NonNull
  public final TabLayout matchCentreTabs;
  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, paired with the TabLayout above it.
   */
  @NonNull
  public final ViewPager matchCentrePager;

  private FragmentMatchCentreBinding(@NonNull LinearLayout rootView, @NonNull ScoreView matchCentreHeader, @NonNull TabLayout matchCentreTabs, @NonNull ViewPager matchCentrePager) {
    this.rootView = rootView;
    this.matchCentreHeader = matchCentreHeader;
    this.matchCentreTabs = matchCentreTabs;
    this.matchCentrePager = matchCentrePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is returned. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.fragment_match_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchCentreBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at the break it holds the first missing view's id.
    // For example, if the header and tabs are found but the pager is not, the message names
    // matchCentrePager.
    missingId: {
      id = R.id.matchCentreHeader;
      ScoreView matchCentreHeader = ViewBindings.findChildViewById(rootView, id);
      if (matchCentreHeader == null) {
        break missingId;
      }
      id = R.id.matchCentreTabs;
      TabLayout matchCentreTabs = ViewBindings.findChildViewById(rootView, id);
      if (matchCentreTabs == null) {
        break missingId;
      }
      id = R.id.matchCentrePager;
      ViewPager matchCentrePager = ViewBindings.findChildViewById(rootView, id);
      if (matchCentrePager == null) {
        break missingId;
      }
      // Once all three views are found, the root must be a LinearLayout, or the cast throws a
      // ClassCastException.
      return new FragmentMatchCentreBinding((LinearLayout) rootView, matchCentreHeader, matchCentreTabs, matchCentrePager);
    }
    // The message carries the full resource name, such as
    // com.cysanix.football.brentford:id/matchCentreTabs when the tabs are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
