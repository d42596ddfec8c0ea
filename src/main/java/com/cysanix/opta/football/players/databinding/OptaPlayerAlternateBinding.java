/*
 * Holds typed references to the views of the opta__player_alternate layout: a CardView root with
 * one image view and three text views for a player's name, position and shirt number. Both inflate
 * overloads end in bind, and a view that is already inflated can be passed to bind directly. bind
 * looks up each child by id in a fixed order. It throws a NullPointerException naming the first id
 * it cannot find, so a binding that is returned has all four child fields set.
 */
package com.cysanix.opta.football.players.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanix.opta.football.players.R;

public final class OptaPlayerAlternateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView optaPlayerIv;

  @NonNull
  public final TextView optaPlayerNameTv;

  @NonNull
  public final TextView optaPlayerPositionTv;

  @NonNull
  public final TextView optaShirtNumberTv;

  private OptaPlayerAlternateBinding(@NonNull CardView rootView, @NonNull ImageView optaPlayerIv,
      @NonNull TextView optaPlayerNameTv, @NonNull TextView optaPlayerPositionTv,
      @NonNull TextView optaShirtNumberTv) {
    this.rootView = rootView;
    this.optaPlayerIv = optaPlayerIv;
    this.optaPlayerNameTv = optaPlayerNameTv;
    this.optaPlayerPositionTv = optaPlayerPositionTv;
    this.optaShirtNumberTv = optaShirtNumberTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaPlayerAlternateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are not turned into LayoutParams until something adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaPlayerAlternateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but forcing attach to false lets the inflater build layout params from
    // the parent without adding the view. That way the layout's own root, not the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.opta__player_alternate, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaPlayerAlternateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; the code after the block uses it to build the error message.
    missingId: {
      id = R.id.opta__player_iv;
      ImageView optaPlayerIv = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayerIv == null) {
        break missingId;
      }

      id = R.id.opta__player_name_tv;
      TextView optaPlayerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayerNameTv == null) {
        break missingId;
      }

      id = R.id.opta__player_position_tv;
      TextView optaPlayerPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayerPositionTv == null) {
        break missingId;
      }

      id = R.id.opta__shirt_number_tv;
      TextView optaShirtNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (optaShirtNumberTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, for example when the
      // root of a different layout is passed in.
      return new OptaPlayerAlternateBinding((CardView) rootView, optaPlayerIv, optaPlayerNameTv,
          optaPlayerPositionTv, optaShirtNumberTv);
    }
    // Only reached through a break. getResourceName gives the full package:id/name form of the
    // failed id, such as the opta__player_iv entry when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
