/*
 * Binds one row of the play timeline: an away group and a home group, each with an icon, title and
 * subtitle, plus a minute label that auto-resizes. inflate creates the row from its layout and
 * passes the root to bind, which checks all nine children in a fixed order before building the
 * holder. Because every field is final and non-null once bind returns, a caller reusing a row only
 * has to set text, images and visibility on these references. Any missing ID aborts the bind with
 * an exception naming that ID.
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

import com.belravel.common.android.ui.fonts.AutoResizeFontTextView;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class LfpPlayTimelineEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lfpPlayEventAway;

  @NonNull
  public final ImageView lfpPlayEventAwayIcon;

  @NonNull
  public final FontTextView lfpPlayEventAwaySubtitle;

  @NonNull
  public final FontTextView lfpPlayEventAwayTitle;

  @NonNull
  public final LinearLayout lfpPlayEventHome;

  @NonNull
  public final ImageView lfpPlayEventHomeIcon;

  @NonNull
  public final FontTextView lfpPlayEventHomeSubtitle;

  @NonNull
  public final FontTextView lfpPlayEventHomeTitle;

  @NonNull
  public final AutoResizeFontTextView lfpPlayEventMinute;

  /**
   * Reached only from bind, after all nine lookups have succeeded, so the non-null annotations on
   * these parameters hold for every instance.
   */
  private LfpPlayTimelineEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lfpPlayEventAway, @NonNull ImageView lfpPlayEventAwayIcon,
      @NonNull FontTextView lfpPlayEventAwaySubtitle,
      @NonNull FontTextView lfpPlayEventAwayTitle, @NonNull LinearLayout lfpPlayEventHome,
      @NonNull ImageView lfpPlayEventHomeIcon, @NonNull FontTextView lfpPlayEventHomeSubtitle,
      @NonNull FontTextView lfpPlayEventHomeTitle,
      @NonNull AutoResizeFontTextView lfpPlayEventMinute) {
    this.rootView = rootView;
    this.lfpPlayEventAway = lfpPlayEventAway;
    this.lfpPlayEventAwayIcon = lfpPlayEventAwayIcon;
    this.lfpPlayEventAwaySubtitle = lfpPlayEventAwaySubtitle;
    this.lfpPlayEventAwayTitle = lfpPlayEventAwayTitle;
    this.lfpPlayEventHome = lfpPlayEventHome;
    this.lfpPlayEventHomeIcon = lfpPlayEventHomeIcon;
    this.lfpPlayEventHomeSubtitle = lfpPlayEventHomeSubtitle;
    this.lfpPlayEventHomeTitle = lfpPlayEventHomeTitle;
    this.lfpPlayEventMinute = lfpPlayEventMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfpPlayTimelineEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfpPlayTimelineEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true it must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.lfp_play_timeline_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfpPlayTimelineEventItemBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Lookups go away side first, then home side, then the minute label; the order decides which
    // ID is reported when several are missing. For example, if both the home icon and the minute
    // label were absent, the five earlier lookups pass and the exception names
    // lfp_play_event_home_icon, never the minute label.
    missingId: {
      id = R.id.lfp_play_event_away;
      // findChildViewById returns whatever view type the assignment asks for, so a view with this
      // ID but a different class fails with a ClassCastException rather than taking the null
      // branch.
      LinearLayout lfpPlayEventAway = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayEventAway == null) {
        break missingId;
      }

      id = R.id.lfp_play_event_away_icon;
      ImageView lfpPlayEventAwayIcon = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayEventAwayIcon == null) {
        break missingId;
      }

      id = R.id.lfp_play_event_away_subtitle;
      FontTextView lfpPlayEventAwaySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayEventAwaySubtitle == null) {
        break missingId;
      }

      id = R.id.lfp_play_event_away_title;
      FontTextView lfpPlayEventAwayTitle = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayEventAwayTitle == null) {
        break missingId;
      }

      id = R.id.lfp_play_event_home;
      LinearLayout lfpPlayEventHome = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayEventHome == null) {
        break missingId;
      }

      id = R.id.lfp_play_event_home_icon;
      ImageView lfpPlayEventHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayEventHomeIcon == null) {
        break missingId;
      }

      id = R.id.lfp_play_event_home_subtitle;
      FontTextView lfpPlayEventHomeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayEventHomeSubtitle == null) {
        break missingId;
      }

      id = R.id.lfp_play_event_home_title;
      FontTextView lfpPlayEventHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayEventHomeTitle == null) {
        break missingId;
      }

      id = R.id.lfp_play_event_minute;
      // The minute label is the last check; reaching the constructor below means all nine views
      // were found.
      AutoResizeFontTextView lfpPlayEventMinute = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayEventMinute == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so this binding only works with a layout whose top element
      // is a LinearLayout.
      return new LfpPlayTimelineEventItemBinding((LinearLayout) rootView, lfpPlayEventAway,
          lfpPlayEventAwayIcon, lfpPlayEventAwaySubtitle, lfpPlayEventAwayTitle, lfpPlayEventHome,
          lfpPlayEventHomeIcon, lfpPlayEventHomeSubtitle, lfpPlayEventHomeTitle, lfpPlayEventMinute);
    }
    // Only reached through a break, when id holds the ID of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
