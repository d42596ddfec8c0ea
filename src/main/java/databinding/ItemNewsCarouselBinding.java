/*
 * Holds typed references to the item_news_carousel layout: a LinearLayout root containing a
 * HomeHeadingUi header above a RecyclerView of news. The inflate overloads and bind share one
 * path, so a binding made either way has looked up both children exactly once.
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
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.cysanix.football.brentford.ui.home.HomeHeadingUi;

/** Binds item_news_carousel: the home news carousel under its heading. */
public final class ItemNewsCarouselBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final HomeHeadingUi header;
  @NonNull public final RecyclerView newsList;

  private ItemNewsCarouselBinding(LinearLayout rootView, HomeHeadingUi header, RecyclerView newsList) {
    this.rootView = rootView;
    this.header = header;
    this.newsList = newsList;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull public static ItemNewsCarouselBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static ItemNewsCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; when attachToParent is true the view is added
    // to parent explicitly, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_news_carousel, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ItemNewsCarouselBinding bind(@NonNull View rootView) {
    // header is checked before newsList, and the root is then cast to LinearLayout, so a root of
    // another type throws ClassCastException even after both lookups succeed.
    HomeHeadingUi header = ViewBindings.findChildViewById(rootView, R.id.header);
    if (header == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.header));
    RecyclerView newsList = ViewBindings.findChildViewById(rootView, R.id.newsList);
    if (newsList == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.newsList));
    return new ItemNewsCarouselBinding((LinearLayout) rootView, header, newsList);
  }
}
