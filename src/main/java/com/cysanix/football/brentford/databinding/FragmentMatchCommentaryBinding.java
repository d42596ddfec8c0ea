// Binding for fragment_match_commentary.xml, written as the view binding generator would from the ids its users read.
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
import com.cysanix.opta.football.match.commentary.CommentaryView;

public final class FragmentMatchCommentaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommentaryView commentary;

  private FragmentMatchCommentaryBinding(@NonNull FrameLayout rootView, @NonNull CommentaryView commentary) {
    this.rootView = rootView;
    this.commentary = commentary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchCommentaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the parent create the root's layout
    // params without adding it yet. Attaching is then done by hand, so both paths reach bind with
    // the same detached-or-added root.
    View root = inflater.inflate(R.layout.fragment_match_commentary, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchCommentaryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a failed lookup one exit: break skips the return and leaves id
    // holding the id that was not found, for the message below.
    missingId: {
      id = R.id.commentary;
      // findChildViewById searches only the views below the root, not the root itself, and yields
      // null when none carries the id.
      CommentaryView commentary = ViewBindings.findChildViewById(rootView, id);
      if (commentary == null) {
        break missingId;
      }
      // The root is cast to FrameLayout, so binding a tree whose root is another type throws
      // ClassCastException instead of this binding.
      return new FragmentMatchCommentaryBinding((FrameLayout) rootView, commentary);
    }
    // getResourceName returns the full name, such as package:id/commentary, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
