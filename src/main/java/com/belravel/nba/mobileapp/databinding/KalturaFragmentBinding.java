/*
 * Resolves and holds the four required children of a player fragment layout under its LinearLayout
 * root: a full-screen button, a description text, the player view and a ConstraintLayout player
 * container. Either inflate overload creates the tree and passes its root to bind, which is also
 * the entry point for an already inflated view. Every lookup runs once at bind time, and failure
 * for any child aborts with an exception naming that child.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kaltura.playersdk.PlayerViewController;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class KalturaFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnFullScreen;

  @NonNull
  public final FontTextView kalturaDescription;

  @NonNull
  public final PlayerViewController player;

  @NonNull
  public final ConstraintLayout playerContainer;

  private KalturaFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnFullScreen, @NonNull FontTextView kalturaDescription,
      @NonNull PlayerViewController player, @NonNull ConstraintLayout playerContainer) {
    this.rootView = rootView;
    this.btnFullScreen = btnFullScreen;
    this.kalturaDescription = kalturaDescription;
    this.player = player;
    this.playerContainer = playerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KalturaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KalturaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.kaltura_fragment, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KalturaFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order: button, description, player, container. id always holds the id
    // of the latest lookup, so a null result breaks out with the right id; for example, if only
    // the player is missing, the button and description succeed and the message names R.id.player.
    missingId: {
      id = R.id.btnFullScreen;
      ImageButton btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.kaltura_description;
      FontTextView kalturaDescription = ViewBindings.findChildViewById(rootView, id);
      if (kalturaDescription == null) {
        break missingId;
      }

      id = R.id.player;
      PlayerViewController player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      ConstraintLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children were found.
      return new KalturaFragmentBinding((LinearLayout) rootView, btnFullScreen, kalturaDescription,
          player, playerContainer);
    }
    // getResourceName resolves the id through the root's Resources, so the message shows the
    // resource's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
