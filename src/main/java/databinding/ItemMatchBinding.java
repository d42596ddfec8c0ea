/*
 * Holds typed references to the views of the item_match layout: a LinearLayout root with a
 * SingleFixtureView and two buttons. Both inflate overloads create the layout and then call bind.
 * bind can also take a view inflated elsewhere, so the child lookups happen once, when the binding
 * is made.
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
import android.widget.Button;
import android.widget.LinearLayout;
import com.cysanix.opta.football.fixtures.single.SingleFixtureView;

/** Binds item_match: the home current match card and its two actions. */
public final class ItemMatchBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final SingleFixtureView fixture;
  @NonNull public final Button matchCentre;
  @NonNull public final Button buyTickets;

  private ItemMatchBinding(LinearLayout rootView, SingleFixtureView fixture, Button matchCentre, Button buyTickets) {
    this.rootView = rootView;
    this.fixture = fixture;
    this.matchCentre = matchCentre;
    this.buyTickets = buyTickets;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params here and
    // the view is added afterwards; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_match, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ItemMatchBinding bind(@NonNull View rootView) {
    // A missing child throws NullPointerException with the resource name of its id. Children are
    // checked in field order, so only the first missing view is reported.
    SingleFixtureView fixture = ViewBindings.findChildViewById(rootView, R.id.fixture);
    if (fixture == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fixture));
    Button matchCentre = ViewBindings.findChildViewById(rootView, R.id.matchCentre);
    if (matchCentre == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.matchCentre));
    Button buyTickets = ViewBindings.findChildViewById(rootView, R.id.buyTickets);
    if (buyTickets == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buyTickets));
    return new ItemMatchBinding((LinearLayout) rootView, fixture, matchCentre, buyTickets);
  }
}
