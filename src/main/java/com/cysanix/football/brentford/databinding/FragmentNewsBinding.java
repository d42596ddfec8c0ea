/*
 * Looks up the news screen's list, its pull-to-refresh container and its error text inside an
 * inflated fragment_news tree, and holds typed references to them with the FrameLayout root.
 * inflate builds the tree and passes it to bind. bind checks the three ids in a fixed order and
 * throws on the first one missing, so a binding exists only when every view was found.
 */
package com.cysanix.football.brentford.databinding;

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

/** Binds fragment_news: the news list under pull to refresh, and the error text. */
public final class FragmentNewsBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final SwipeRefreshLayout swipeRefresh;
  @NonNull public final TextView errorTextView;

  /**
   * Private, so bind is the only way to get an instance, and that path has already checked every
   * argument for null.
   */
  private FragmentNewsBinding(FrameLayout rootView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView errorTextView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.errorTextView = errorTextView;
  }

  @Override @NonNull public FrameLayout getRoot() { return rootView; }

  @NonNull public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout params; the root is attached
    // below and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static FragmentNewsBinding bind(@NonNull View rootView) {
    // The checks run in the order recyclerView, swipeRefresh, errorTextView. If several views are
    // missing, only the first in that order is named.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
    SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);
    if (swipeRefresh == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.swipeRefresh));
    TextView errorTextView = ViewBindings.findChildViewById(rootView, R.id.errorTextView);
    if (errorTextView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.errorTextView));
    // A root that is not a FrameLayout makes this cast throw ClassCastException after all three
    // lookups have passed.
    return new FragmentNewsBinding((FrameLayout) rootView, recyclerView, swipeRefresh, errorTextView);
  }
}
