/*
 * Binds the home screen: inflate creates the layout, and bind looks up its three required
 * children, throwing NullPointerException that names the first id not found. The lookups run in
 * the order list, pull to refresh, error text, and the root must be a FrameLayout. Each lookup is
 * typed by the variable it is assigned to, so a different widget type under one of these ids
 * throws ClassCastException instead.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.football.brentford.R;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Binds fragment_home: the home list under pull to refresh, and the error text. */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull public final TextView errorTextView;

  private FragmentHomeBinding(FrameLayout rootView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView errorTextView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.errorTextView = errorTextView;
  }

  @Override @NonNull public FrameLayout getRoot() { return rootView; }

  @NonNull public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView afterwards needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  /**
   * Every view is searched from rootView, not from the other views, so the list is found even if
   * it sits inside the refresh layout.
   */
  @NonNull public static FragmentHomeBinding bind(@NonNull View rootView) {
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
    if (swipeRefreshLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.swipeRefreshLayout));
    TextView errorTextView = ViewBindings.findChildViewById(rootView, R.id.errorTextView);
    if (errorTextView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.errorTextView));
    // The FrameLayout cast runs last, after all three ids were found.
    return new FragmentHomeBinding((FrameLayout) rootView, recyclerView, swipeRefreshLayout, errorTextView);
  }
}
