// Binding for fragment_fixtures.xml, written as the view binding generator would from the ids its users read.
package databinding;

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
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the fixtures screen's LinearLayout root and its two required children, a TabLayout and a
 * ViewPager; the binding only finds them and does not connect them.
 */
public final class FragmentFixturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout fixturesTabs;
  @NonNull
  public final ViewPager fixturesPager;

  private FragmentFixturesBinding(@NonNull LinearLayout rootView, @NonNull TabLayout fixturesTabs, @NonNull ViewPager fixturesPager) {
    this.rootView = rootView;
    this.fixturesTabs = fixturesTabs;
    this.fixturesPager = fixturesPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fixtures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixturesBinding bind(@NonNull View rootView) {
    int id;
    // fixturesTabs is looked up first, then fixturesPager. A null result breaks out with id naming
    // that view, and the pager is not searched if the tabs are absent.
    missingId: {
      id = R.id.fixturesTabs;
      TabLayout fixturesTabs = ViewBindings.findChildViewById(rootView, id);
      if (fixturesTabs == null) {
        break missingId;
      }
      id = R.id.fixturesPager;
      ViewPager fixturesPager = ViewBindings.findChildViewById(rootView, id);
      if (fixturesPager == null) {
        break missingId;
      }
      // Reached only when both views were found; the cast requires the layout's top view to be a
      // LinearLayout.
      return new FragmentFixturesBinding((LinearLayout) rootView, fixturesTabs, fixturesPager);
    }
    // Builds the message from id's full resource name; a missing pager gives a message ending in
    // id/fixturesPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
