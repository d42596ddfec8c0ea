// Binding for opta__club_standing.xml, written as the view binding generator would from the ids its users read.
package com.cysanix.opta.footballstandings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.opta.footballstandings.R;

/**
 * Holds one club's standing summary: crest and movement images plus position, points and
 * points-label text, all five looked up in bind and required.
 */
public final class OptaClubStandingBinding implements ViewBinding {
  /**
   * Root type fixed by the cast in bind; getRoot returns it as LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView optaCrestIv;
  @NonNull
  public final TextView optaCurrentPointsLabelTv;
  @NonNull
  public final TextView optaCurrentPointsTv;
  @NonNull
  public final TextView optaCurrentPositionTv;
  @NonNull
  public final ImageView optaMovementIv;

  private OptaClubStandingBinding(@NonNull LinearLayout rootView, @NonNull ImageView optaCrestIv, @NonNull TextView optaCurrentPointsLabelTv, @NonNull TextView optaCurrentPointsTv, @NonNull TextView optaCurrentPositionTv, @NonNull ImageView optaMovementIv) {
    this.rootView = rootView;
    this.optaCrestIv = optaCrestIv;
    this.optaCurrentPointsLabelTv = optaCurrentPointsLabelTv;
    this.optaCurrentPointsTv = optaCurrentPointsTv;
    this.optaCurrentPositionTv = optaCurrentPositionTv;
    this.optaMovementIv = optaMovementIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaClubStandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller is left to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaClubStandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails here with NullPointerException, after inflation
    // has already run.
    View root = inflater.inflate(R.layout.opta__club_standing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaClubStandingBinding bind(@NonNull View rootView) {
    int id;
    // Five required lookups in alphabetical field order: crest, points label, points, position,
    // movement; the first null ends the block with id naming that view.
    missingId: {
      id = R.id.opta__crest_iv;
      ImageView optaCrestIv = ViewBindings.findChildViewById(rootView, id);
      if (optaCrestIv == null) {
        break missingId;
      }
      id = R.id.opta__current_points_label_tv;
      TextView optaCurrentPointsLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (optaCurrentPointsLabelTv == null) {
        break missingId;
      }
      id = R.id.opta__current_points_tv;
      // Example: a layout holding every id except opta__current_points_tv passes the crest and
      // label checks, breaks here, and throws NullPointerException whose message ends with that
      // name.
      TextView optaCurrentPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (optaCurrentPointsTv == null) {
        break missingId;
      }
      id = R.id.opta__current_position_tv;
      TextView optaCurrentPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (optaCurrentPositionTv == null) {
        break missingId;
      }
      id = R.id.opta__movement_iv;
      ImageView optaMovementIv = ViewBindings.findChildViewById(rootView, id);
      if (optaMovementIv == null) {
        break missingId;
      }
      // The cast assumes a LinearLayout root; all five views are non-null by the checks above.
      return new OptaClubStandingBinding((LinearLayout) rootView, optaCrestIv, optaCurrentPointsLabelTv, optaCurrentPointsTv, optaCurrentPositionTv, optaMovementIv);
    }
    // The exception is thrown in place of returning a partial binding, with the name resolved
    // through rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
