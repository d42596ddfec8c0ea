/*
 * Binds a single profile row, the opta__player_profile_row layout: a LinearLayout root holding a
 * label text view and a value text view. OptaPlayerProfileBinding calls bind on four included
 * instances of this layout, one for each detail row. bind requires both text views and throws a
 * NullPointerException naming the first one it cannot find. It also requires the root to be a
 * LinearLayout.
 */
package com.cysanix.opta.football.players.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanix.opta.football.players.R;

public final class OptaPlayerProfileRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optaPlayerProfileRowLabel;

  @NonNull
  public final TextView optaPlayerProfileRowValue;

  /**
   * Private, so instances come only from bind, which guarantees both text views were found.
   */
  private OptaPlayerProfileRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optaPlayerProfileRowLabel, @NonNull TextView optaPlayerProfileRowValue) {
    this.rootView = rootView;
    this.optaPlayerProfileRowLabel = optaPlayerProfileRowLabel;
    this.optaPlayerProfileRowValue = optaPlayerProfileRowValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaPlayerProfileRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaPlayerProfileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately, so the returned
    // binding always wraps the row's own LinearLayout.
    View root = inflater.inflate(R.layout.opta__player_profile_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaPlayerProfileRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Label is checked before value, so a row missing both reports the label id.
    missingId: {
      id = R.id.opta__player_profile_row_label;
      TextView optaPlayerProfileRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayerProfileRowLabel == null) {
        break missingId;
      }

      id = R.id.opta__player_profile_row_value;
      TextView optaPlayerProfileRowValue = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayerProfileRowValue == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout. An include whose id override lands on
      // another view type would throw ClassCastException here.
      return new OptaPlayerProfileRowBinding((LinearLayout) rootView, optaPlayerProfileRowLabel,
          optaPlayerProfileRowValue);
    }
    // Builds the message from the failed id's resource name rather than the raw int, so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
