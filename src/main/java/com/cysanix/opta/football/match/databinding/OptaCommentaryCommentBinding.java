/*
 * Binds one comment row: a ConstraintLayout root with a comment TextView, an icon ImageView and a
 * time TextView. Both inflate overloads end in bind, which searches for the three children in that
 * order and stops at the first one absent. The exception therefore names only that id, and later
 * ones are never searched.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanix.opta.football.match.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptaCommentaryCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optaCommentComment;

  @NonNull
  public final ImageView optaCommentIcon;

  @NonNull
  public final TextView optaCommentTime;

  /**
   * Private, so rows are built only by bind once all three children are found.
   */
  private OptaCommentaryCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optaCommentComment, @NonNull ImageView optaCommentIcon,
      @NonNull TextView optaCommentTime) {
    this.rootView = rootView;
    this.optaCommentComment = optaCommentComment;
    this.optaCommentIcon = optaCommentIcon;
    this.optaCommentTime = optaCommentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaCommentaryCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaCommentaryCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params that fit that parent. When
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.opta__commentary_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaCommentaryCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.opta_comment_comment;
      TextView optaCommentComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optaCommentComment == null) {
        break missingId;
      }

      id = R.id.opta__comment_icon;
      ImageView optaCommentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (optaCommentIcon == null) {
        break missingId;
      }

      // If only this view is absent, the first two lookups succeed and id now holds
      // R.id.opta__comment_time, so the message names opta__comment_time.
      id = R.id.opta__comment_time;
      TextView optaCommentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optaCommentTime == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, when the root is not a
      // ConstraintLayout.
      return new OptaCommentaryCommentBinding((ConstraintLayout) rootView, optaCommentComment,
          optaCommentIcon, optaCommentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
