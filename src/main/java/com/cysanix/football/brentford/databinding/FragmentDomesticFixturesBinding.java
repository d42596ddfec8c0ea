// Binding for fragment_domestic_fixtures.xml, written as the view binding generator would from the ids its users read.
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
import com.cysanix.opta.football.fixtures.ui.TimelineView;

/**
 * Holds the FrameLayout root of fragment_domestic_fixtures and the TimelineView found under
 * R.id.b.
 */
public final class FragmentDomesticFixturesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TimelineView b;

  private FragmentDomesticFixturesBinding(@NonNull FrameLayout rootView, @NonNull TimelineView b) {
    this.rootView = rootView;
    this.b = b;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDomesticFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDomesticFixturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout's own root is returned. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.fragment_domestic_fixtures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDomesticFixturesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block returns on success. Breaking out of it leaves id set to the lookup that
    // failed, so one throw site serves every view.
    missingId: {
      id = R.id.b;
      TimelineView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      // A root that is not a FrameLayout fails this cast.
      return new FragmentDomesticFixturesBinding((FrameLayout) rootView, b);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.cysanix.football.brentford:id/b.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
