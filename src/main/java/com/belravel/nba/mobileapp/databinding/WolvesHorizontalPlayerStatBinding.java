/*
 * Binds a LinearLayout row holding two auto-resizing text views, a stat name and a stat value,
 * located by id. inflate creates the row and feeds it to bind, which throws a NullPointerException
 * naming the first id it cannot find, so a returned binding always has both views.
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

import com.belravel.common.android.ui.fonts.AutoResizeFontTextView;
import com.belravel.nba.mobileapp.R;

public final class WolvesHorizontalPlayerStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoResizeFontTextView wolvesHorizontalStatName;

  @NonNull
  public final AutoResizeFontTextView wolvesHorizontalStatValue;

  private WolvesHorizontalPlayerStatBinding(@NonNull LinearLayout rootView,
      @NonNull AutoResizeFontTextView wolvesHorizontalStatName,
      @NonNull AutoResizeFontTextView wolvesHorizontalStatValue) {
    this.rootView = rootView;
    this.wolvesHorizontalStatName = wolvesHorizontalStatName;
    this.wolvesHorizontalStatValue = wolvesHorizontalStatValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WolvesHorizontalPlayerStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WolvesHorizontalPlayerStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the row's layout params; attaching waits for the next
    // step, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.wolves_horizontal_player_stat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WolvesHorizontalPlayerStatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Name is looked up before value, so a row missing both reports wolves_horizontal_stat_name.
      id = R.id.wolves_horizontal_stat_name;
      AutoResizeFontTextView wolvesHorizontalStatName = ViewBindings.findChildViewById(rootView, id);
      if (wolvesHorizontalStatName == null) {
        break missingId;
      }

      id = R.id.wolves_horizontal_stat_value;
      AutoResizeFontTextView wolvesHorizontalStatValue = ViewBindings.findChildViewById(rootView, id);
      if (wolvesHorizontalStatValue == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new WolvesHorizontalPlayerStatBinding((LinearLayout) rootView,
          wolvesHorizontalStatName, wolvesHorizontalStatValue);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
