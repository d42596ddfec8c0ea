/*
 * Binds a FrameLayout screen holding a background ImageView and a text view used as a continue
 * button. inflate creates the tree and hands it to bind. bind returns a binding only when both ids
 * resolve; otherwise it throws a NullPointerException naming the missing one.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.AutoResizeFontTextView;
import com.belravel.nba.mobileapp.R;

public final class WolvesOnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView obBackgroundImage;

  @NonNull
  public final AutoResizeFontTextView obContinueButton;

  /**
   * Private: bind is the only way to build one, and only after both lookups succeed.
   */
  private WolvesOnboardingActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView obBackgroundImage, @NonNull AutoResizeFontTextView obContinueButton) {
    this.rootView = rootView;
    this.obBackgroundImage = obBackgroundImage;
    this.obContinueButton = obContinueButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WolvesOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WolvesOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. The optional attach runs next, and passing
    // attachToParent true without a parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.wolves_onboarding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WolvesOnboardingActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The background image is checked first, so if both ids are absent the message names
      // ob_background_image.
      id = R.id.ob_background_image;
      ImageView obBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (obBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ob_continue_button;
      AutoResizeFontTextView obContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (obContinueButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a FrameLayout.
      return new WolvesOnboardingActivityBinding((FrameLayout) rootView, obBackgroundImage,
          obContinueButton);
    }
    // For example, a missing continue button yields a message ending in id/ob_continue_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
