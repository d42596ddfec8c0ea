/*
 * Binds the home heading row: bind finds the heading and action text views below a LinearLayout
 * root, and inflate creates the layout first, optionally adding it to a parent. A missing view
 * throws NullPointerException naming its id. heading is checked before action, so when both are
 * absent the message names heading.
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
import android.widget.TextView;

/** Binds home_heading: the heading and its action text of HomeHeadingUi. */
public final class HomeHeadingBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView heading;
  @NonNull public final TextView action;

  private HomeHeadingBinding(LinearLayout rootView, TextView heading, TextView action) {
    this.rootView = rootView;
    this.heading = heading;
    this.action = action;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull public static HomeHeadingBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  /**
   * Inflation never attaches by itself; parent only sets layout params, and attachToParent true
   * requires a non-null parent.
   */
  @NonNull public static HomeHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_heading, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static HomeHeadingBinding bind(@NonNull View rootView) {
    TextView heading = ViewBindings.findChildViewById(rootView, R.id.heading);
    if (heading == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.heading));
    TextView action = ViewBindings.findChildViewById(rootView, R.id.action);
    if (action == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.action));
    // A root of any type other than LinearLayout throws ClassCastException here, after both
    // lookups.
    return new HomeHeadingBinding((LinearLayout) rootView, heading, action);
  }
}
