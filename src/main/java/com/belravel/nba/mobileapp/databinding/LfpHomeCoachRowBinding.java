/*
 * Inflates or attaches to the lfp_home_coach_row layout and holds typed references to its root
 * LinearLayout, the coach icon ImageView and the coach name FontTextView. Both inflate overloads
 * end in bind, which looks up each child by id and either builds the holder or throws naming the
 * first view it could not find.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

/**
 * This class wraps a lfp_home_coach_row.xml file and is used to access views within the layout.
 */
@SuppressWarnings("all")
public final class LfpHomeCoachRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lfpCoachIcon;

  @NonNull
  public final FontTextView lfpCoachName;

  private LfpHomeCoachRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView lfpCoachIcon,
      @NonNull FontTextView lfpCoachName) {
    this.rootView = rootView;
    this.lfpCoachIcon = lfpCoachIcon;
    this.lfpCoachName = lfpCoachName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfpHomeCoachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfpHomeCoachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps it from
    // attaching. Attaching happens just below, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.lfp_home_coach_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfpHomeCoachRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id always holds
    // the id last tried, so the message names the first missing view.
    missingId: {
      id = R.id.lfp_coach_icon;
      ImageView lfpCoachIcon = ViewBindings.findChildViewById(rootView, id);
      if (lfpCoachIcon == null) {
        break missingId;
      }

      id = R.id.lfp_coach_name;
      FontTextView lfpCoachName = ViewBindings.findChildViewById(rootView, id);
      if (lfpCoachName == null) {
        break missingId;
      }

      return new LfpHomeCoachRowBinding((LinearLayout) rootView, lfpCoachIcon, lfpCoachName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
