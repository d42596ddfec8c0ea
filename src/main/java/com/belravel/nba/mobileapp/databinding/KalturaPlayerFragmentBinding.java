/*
 * Resolves the three required children of a player layout, namely the player view, a progress
 * spinner and a RelativeLayout spinner frame, all under a LinearLayout root. The inflate overloads
 * build the tree and delegate to bind, which checks each child in turn and constructs the binding
 * only when all three exist, so its fields are never null afterwards.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kaltura.playersdk.PlayerViewController;
import com.belravel.common.android.ui.ProgressSpinner;
import com.belravel.nba.mobileapp.R;

public final class KalturaPlayerFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerViewController player;

  @NonNull
  public final ProgressSpinner spinner;

  @NonNull
  public final RelativeLayout spinnerFrame;

  private KalturaPlayerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerViewController player, @NonNull ProgressSpinner spinner,
      @NonNull RelativeLayout spinnerFrame) {
    this.rootView = rootView;
    this.player = player;
    this.spinner = spinner;
    this.spinnerFrame = spinnerFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KalturaPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KalturaPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned and handed to bind.
    View root = inflater.inflate(R.layout.kaltura_player_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KalturaPlayerFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Order is player, spinner, spinnerFrame; for example, with the spinner missing, the player
    // lookup succeeds, id becomes R.id.spinner, the null check breaks out, and spinnerFrame is
    // never searched.
    missingId: {
      id = R.id.player;
      PlayerViewController player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerFrame;
      RelativeLayout spinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrame == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast happens here.
      return new KalturaPlayerFragmentBinding((LinearLayout) rootView, player, spinner,
          spinnerFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
