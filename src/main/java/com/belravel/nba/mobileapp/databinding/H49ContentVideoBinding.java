/*
 * Binds the h49_content_video layout, whose root is a ConstraintLayout, to an object exposing its
 * single required PlayerView child. The inflate overloads inflate without attaching, optionally
 * add the root to a parent, then hand it to bind. bind returns the binding or throws naming the
 * missing ID.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belravel.nba.mobileapp.R;

public final class H49ContentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView contentVideo;

  private H49ContentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView contentVideo) {
    this.rootView = rootView;
    this.contentVideo = contentVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H49ContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H49ContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.h49_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H49ContentVideoBinding bind(@NonNull View rootView) {
    // On the first missing child, id names it for the error message.
    int id;
    missingId: {
      id = R.id.content_video;
      PlayerView contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind is given a root of another
      // type, even when the PlayerView was found.
      return new H49ContentVideoBinding((ConstraintLayout) rootView, contentVideo);
    }
    // With only one lookup in the block, a failure here always names content_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
