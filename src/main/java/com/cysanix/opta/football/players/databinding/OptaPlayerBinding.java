/*
 * Holds typed references to the views of the opta__player layout: a ConstraintLayout root with a
 * Guideline, a player image and text views for name, position and shirt number. The inflate
 * overloads inflate the layout, optionally add it to a parent by hand, and then hand the root to
 * bind. bind finds the five children by id in declaration order. The first one it cannot find
 * stops the search and raises a NullPointerException carrying that id's resource name. The
 * Guideline is kept as a field, so removing it from the layout makes bind fail even though it has
 * no visible content.
 */
package com.cysanix.opta.football.players.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanix.opta.football.players.R;

public final class OptaPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final ImageView optaPlayerIv;

  @NonNull
  public final TextView optaPlayerNameTv;

  @NonNull
  public final TextView optaPlayerPositionTv;

  @NonNull
  public final TextView optaShirtNumberTv;

  private OptaPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline imageGuideline,
      @NonNull ImageView optaPlayerIv, @NonNull TextView optaPlayerNameTv,
      @NonNull TextView optaPlayerPositionTv, @NonNull TextView optaShirtNumberTv) {
    this.rootView = rootView;
    this.imageGuideline = imageGuideline;
    this.optaPlayerIv = optaPlayerIv;
    this.optaPlayerNameTv = optaPlayerNameTv;
    this.optaPlayerPositionTv = optaPlayerPositionTv;
    this.optaShirtNumberTv = optaShirtNumberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the root of the layout is returned and layout params
    // still come from parent. The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.opta__player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as an early exit: any null lookup jumps past the constructor call to the
    // error path, with id left on the failing entry.
    missingId: {
      id = R.id.imageGuideline;
      // findChildViewById is generic, so the assignment casts the found view. A view with this id
      // but of another class would throw ClassCastException here rather than a
      // NullPointerException.
      Guideline imageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imageGuideline == null) {
        break missingId;
      }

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

      // Reached only when all five lookups succeed; the root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new OptaPlayerBinding((ConstraintLayout) rootView, imageGuideline, optaPlayerIv,
          optaPlayerNameTv, optaPlayerPositionTv, optaShirtNumberTv);
    }
    // Turns the int id of the failed lookup into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
