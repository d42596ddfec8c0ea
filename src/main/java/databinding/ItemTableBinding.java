/*
 * Holds the item_table layout's FrameLayout root and the single HomeHeadingUi inside it, found
 * once when the binding is made through either inflate overload or through bind directly.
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
import com.cysanix.football.brentford.ui.home.HomeHeadingUi;

/** Binds item_table: the home table teaser heading. */
public final class ItemTableBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final HomeHeadingUi table;

  private ItemTableBinding(FrameLayout rootView, HomeHeadingUi table) {
    this.rootView = rootView;
    this.table = table;
  }

  @Override @NonNull public FrameLayout getRoot() { return rootView; }

  @NonNull public static ItemTableBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static ItemTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_table, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ItemTableBinding bind(@NonNull View rootView) {
    HomeHeadingUi table = ViewBindings.findChildViewById(rootView, R.id.table);
    // Without a child of id table, bind throws NullPointerException naming that id instead of
    // returning a partial binding.
    if (table == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.table));
    return new ItemTableBinding((FrameLayout) rootView, table);
  }
}
