// Binding for fragment_match_events.xml, written as the view binding generator would from the ids its users read.
package com.cysanix.football.brentford.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.football.brentford.R;
import com.cysanix.opta.football.match.events.EventsView;

public final class FragmentMatchEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EventsView events;

  private FragmentMatchEventsBinding(@NonNull FrameLayout rootView, @NonNull EventsView events) {
    this.rootView = rootView;
    this.events = events;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params suited to it; the view is
    // added on the next lines, and only when asked.
    View root = inflater.inflate(R.layout.fragment_match_events, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchEventsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the throw below; id still holds
    // R.id.events at that point.
    missingId: {
      id = R.id.events;
      // The lookup covers descendants of rootView only, so the events view cannot be the root
      // itself.
      EventsView events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }
      // rootView must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentMatchEventsBinding((FrameLayout) rootView, events);
    }
    // The message carries the resource name of the absent id rather than its number, which makes a
    // layout mismatch easy to spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
