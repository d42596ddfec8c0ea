/*
 * Wraps the commentary screen: a LinearLayout root containing one CommentaryView. inflate turns
 * opta__fragment_match_commentary into a view tree and passes it to bind. bind checks that the
 * commentary view is present before building the holder, so getRoot and commentaryView are both
 * non-null on every instance.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.opta.football.match.R;
import com.cysanix.opta.football.match.commentary.CommentaryView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptaFragmentMatchCommentaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentaryView commentaryView;

  private OptaFragmentMatchCommentaryBinding(@NonNull LinearLayout rootView,
      @NonNull CommentaryView commentaryView) {
    this.rootView = rootView;
    this.commentaryView = commentaryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaFragmentMatchCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaFragmentMatchCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout parameters. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.opta__fragment_match_commentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaFragmentMatchCommentaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.commentaryView;
      CommentaryView commentaryView = (CommentaryView) ViewBindings.findChildViewById(rootView, id);
      if (commentaryView == null) {
        break missingId;
      }

      // Building the holder needs the root to be a LinearLayout. A different root type throws a
      // ClassCastException.
      return new OptaFragmentMatchCommentaryBinding((LinearLayout) rootView, commentaryView);
    }
    // id can only be R.id.commentaryView here, since that is the sole lookup. The exception
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
