/*
 * Wraps an inflated layout whose LinearLayout root holds a player view. Only the player is looked
 * up by id; the playerContainer field is the root itself, so it and getRoot return the same
 * object. Callers go through inflate or hand an inflated view to bind.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kaltura.playersdk.PlayerViewController;
import com.belravel.nba.mobileapp.R;

public final class KalturaFragmentFromTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerViewController player;

  @NonNull
  public final LinearLayout playerContainer;

  private KalturaFragmentFromTestBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerViewController player, @NonNull LinearLayout playerContainer) {
    // rootView and playerContainer end up holding the same view.
    this.rootView = rootView;
    this.player = player;
    this.playerContainer = playerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KalturaFragmentFromTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KalturaFragmentFromTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.kaltura_fragment_from_test, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KalturaFragmentFromTestBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Only R.id.player is searched; a null result breaks out with that id.
    missingId: {
      id = R.id.player;
      PlayerViewController player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // No lookup: the root fills playerContainer, so this step cannot fail and only the player id
      // can appear in the exception.
      LinearLayout playerContainer = (LinearLayout) rootView;

      return new KalturaFragmentFromTestBinding((LinearLayout) rootView, player, playerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
