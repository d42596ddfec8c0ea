/*
 * Binds the crest layout, a FrameLayout root with one ImageView inside. bind searches only for the
 * image and then reuses the root as the layout field. The missing-view error can therefore only
 * name the image id.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.opta.football.match.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptaEventCrestLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView optaCrestIv;

  @NonNull
  public final FrameLayout optaCrestLayout;

  /**
   * bind passes the same FrameLayout for rootView and optaCrestLayout, so both refer to one
   * object.
   */
  private OptaEventCrestLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView optaCrestIv, @NonNull FrameLayout optaCrestLayout) {
    this.rootView = rootView;
    this.optaCrestIv = optaCrestIv;
    this.optaCrestLayout = optaCrestLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaEventCrestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaEventCrestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.opta__event_crest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaEventCrestLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.opta__crest_iv;
      ImageView optaCrestIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (optaCrestIv == null) {
        break missingId;
      }

      // The root is the crest layout itself, so no search is made and this step cannot break out.
      // The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout optaCrestLayout = (FrameLayout) rootView;

      return new OptaEventCrestLayoutBinding((FrameLayout) rootView, optaCrestIv, optaCrestLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
