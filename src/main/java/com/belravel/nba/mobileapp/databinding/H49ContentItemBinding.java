/*
 * Wraps an inflated h49_content_item view tree and holds typed references to four required
 * children: a ConstraintLayout, an ImageView, a TextView and a PlayerView under a LinearLayout
 * root. Both inflate overloads end in bind, which looks each child up by ID once and either builds
 * the binding or throws naming the first absent ID. Callers then read the public fields directly,
 * with no further view lookups.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belravel.nba.mobileapp.R;

public final class H49ContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentSelection;

  @NonNull
  public final PlayerView contentVideo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private H49ContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView contentImage,
      @NonNull TextView contentSelection, @NonNull PlayerView contentVideo) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentImage = contentImage;
    this.contentSelection = contentSelection;
    this.contentVideo = contentVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H49ContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H49ContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because the root is added in the next step
    // instead; the parent here only supplies layout params, and it must be non-null whenever
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.h49_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H49ContentItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id names it for the error message.
    int id;
    missingId: {
      id = R.id.content_container;
      // The search covers rootView's descendants, and the result is cast to ConstraintLayout on
      // assignment, so a view with this ID but another class throws ClassCastException rather than
      // breaking out.
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.content_selection;
      TextView contentSelection = ViewBindings.findChildViewById(rootView, id);
      if (contentSelection == null) {
        break missingId;
      }

      id = R.id.content_video;
      PlayerView contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new H49ContentItemBinding((LinearLayout) rootView, contentContainer, contentImage,
          contentSelection, contentVideo);
    }
    // Reached only through a break, so id holds the ID of the lookup that failed: if the image is
    // absent, id is R.id.content_image, the container was found, and the selection and video were
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
