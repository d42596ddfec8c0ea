/*
 * Gives typed access to a FrameLayout-rooted set of media controls: a route button for choosing a
 * playback device, transport images, a seek bar with current and total length labels, and a
 * background image and overlay. inflate creates the view tree, and bind resolves the nine children
 * by id in the order their fields are declared, failing on the first one missing. Instances share
 * no state; each binding holds references into a single inflated tree.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class ChromecastVideoControlsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView castBackgroundImage;

  @NonNull
  public final MediaRouteButton castButton;

  @NonNull
  public final FontTextView castCurrentProgress;

  @NonNull
  public final ImageView castFf;

  @NonNull
  public final FrameLayout castOverlay;

  @NonNull
  public final ImageView castPlayPause;

  @NonNull
  public final SeekBar castProgress;

  @NonNull
  public final ImageView castRew;

  @NonNull
  public final FontTextView castTotalLength;

  private ChromecastVideoControlsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView castBackgroundImage, @NonNull MediaRouteButton castButton,
      @NonNull FontTextView castCurrentProgress, @NonNull ImageView castFf,
      @NonNull FrameLayout castOverlay, @NonNull ImageView castPlayPause,
      @NonNull SeekBar castProgress, @NonNull ImageView castRew,
      @NonNull FontTextView castTotalLength) {
    this.rootView = rootView;
    this.castBackgroundImage = castBackgroundImage;
    this.castButton = castButton;
    this.castCurrentProgress = castCurrentProgress;
    this.castFf = castFf;
    this.castOverlay = castOverlay;
    this.castPlayPause = castPlayPause;
    this.castProgress = castProgress;
    this.castRew = castRew;
    this.castTotalLength = castTotalLength;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChromecastVideoControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, so the root gets no parent-derived layout
    // params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChromecastVideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chromecast_video_controls, parent, false);
    // Passing attachToParent as true with a null parent fails here with NullPointerException,
    // because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChromecastVideoControlsBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nine lookups sets id first and breaks on null, so a call reports only one
    // missing child even when several are absent. For example, if both the seek bar and the
    // total-length text are absent, the message names the seek bar's id, because it is looked up
    // earlier.
    missingId: {
      id = R.id.cast_background_image;
      ImageView castBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (castBackgroundImage == null) {
        break missingId;
      }

      id = R.id.cast_button;
      // If a view with this id exists but is not a MediaRouteButton, the implicit cast on
      // assignment throws ClassCastException instead of taking the missing-id path.
      MediaRouteButton castButton = ViewBindings.findChildViewById(rootView, id);
      if (castButton == null) {
        break missingId;
      }

      id = R.id.cast_current_progress;
      FontTextView castCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (castCurrentProgress == null) {
        break missingId;
      }

      id = R.id.cast_ff;
      ImageView castFf = ViewBindings.findChildViewById(rootView, id);
      if (castFf == null) {
        break missingId;
      }

      id = R.id.cast_overlay;
      FrameLayout castOverlay = ViewBindings.findChildViewById(rootView, id);
      if (castOverlay == null) {
        break missingId;
      }

      id = R.id.cast_play_pause;
      ImageView castPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (castPlayPause == null) {
        break missingId;
      }

      id = R.id.cast_progress;
      SeekBar castProgress = ViewBindings.findChildViewById(rootView, id);
      if (castProgress == null) {
        break missingId;
      }

      id = R.id.cast_rew;
      ImageView castRew = ViewBindings.findChildViewById(rootView, id);
      if (castRew == null) {
        break missingId;
      }

      id = R.id.cast_total_length;
      FontTextView castTotalLength = ViewBindings.findChildViewById(rootView, id);
      if (castTotalLength == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching the getRoot return type. Every child field is
      // non-null by this point, because any null lookup already left the block.
      return new ChromecastVideoControlsBinding((FrameLayout) rootView, castBackgroundImage,
          castButton, castCurrentProgress, castFf, castOverlay, castPlayPause, castProgress,
          castRew, castTotalLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
