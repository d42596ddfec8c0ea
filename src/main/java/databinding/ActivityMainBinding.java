/*
 * Binds the main activity layout: inflate creates the view tree, and bind looks up each required
 * child by id, failing fast with the missing id's resource name. The root itself must be a
 * DrawerLayout. All lookups go through the generic find helper, whose type is inferred from the
 * constructor parameter each result feeds, so a different widget type under one of these ids
 * throws ClassCastException at that argument.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.football.brentford.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/** Binds activity_main: the drawer, app bar and toolbar with its logo, title and tables button, bottom navigation. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull private final DrawerLayout rootView;
  /**
   * An alias of rootView with no separate lookup, so drawerLayout and getRoot() always return the
   * same DrawerLayout.
   */
  @NonNull public final DrawerLayout drawerLayout;
  @NonNull public final AppBarLayout appBar;
  @NonNull public final Toolbar toolbar;
  @NonNull public final ImageView toolBarIcon;
  @NonNull public final TextView toolBarTitle;
  @NonNull public final ImageButton tablesLandscapeButton;
  @NonNull public final BottomNavigationView bottomNavigationView;
  @NonNull public final NavigationView navigationView;

  private ActivityMainBinding(DrawerLayout rootView, AppBarLayout appBar, Toolbar toolbar, ImageView toolBarIcon,
      TextView toolBarTitle, ImageButton tablesLandscapeButton, BottomNavigationView bottomNavigationView,
      NavigationView navigationView) {
    this.rootView = rootView;
    this.drawerLayout = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.toolBarIcon = toolBarIcon;
    this.toolBarTitle = toolBarTitle;
    this.tablesLandscapeButton = tablesLandscapeButton;
    this.bottomNavigationView = bottomNavigationView;
    this.navigationView = navigationView;
  }

  @Override @NonNull public DrawerLayout getRoot() { return rootView; }

  @NonNull public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  /**
   * Inflates with parent only for layout params, then adds the view by hand when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  /**
   * Java evaluates the arguments left to right, so the root cast is checked first. After it, the
   * first missing id in the order appBar, toolbar, toolBarIcon, toolBarTitle,
   * tablesLandscapeButton, bottomNavigationView, navigationView is the one reported.
   */
  @NonNull public static ActivityMainBinding bind(@NonNull View rootView) {
    return new ActivityMainBinding((DrawerLayout) rootView, find(rootView, R.id.appBar), find(rootView, R.id.toolbar),
        find(rootView, R.id.toolBarIcon), find(rootView, R.id.toolBarTitle), find(rootView, R.id.tablesLandscapeButton),
        find(rootView, R.id.bottomNavigationView), find(rootView, R.id.navigationView));
  }

  /**
   * Returns the view with this id below rootView, or throws NullPointerException naming it; a
   * missing toolbar gives a message ending in id/toolbar.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return view;
  }
}
