/*
 * Binds the play timeline event row layout, exposing its home side, away side and minute views as
 * typed fields. inflate creates the row from its layout and, if asked, adds it to a parent, then
 * passes it to bind. bind finds the seven child views by id in order and stops at the first
 * missing one with a NullPointerException naming it. All seven views are required, and the row's
 * root must be a LinearLayout.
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

public final class PlayTimelineEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout playEventAway;

  @NonNull
  public final ImageView playEventAwayIcon;

  @NonNull
  public final FontTextView playEventAwayTitle;

  @NonNull
  public final LinearLayout playEventHome;

  @NonNull
  public final ImageView playEventHomeIcon;

  @NonNull
  public final FontTextView playEventHomeTitle;

  @NonNull
  public final AutoResizeFontTextView playEventMinute;

  private PlayTimelineEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout playEventAway, @NonNull ImageView playEventAwayIcon,
      @NonNull FontTextView playEventAwayTitle, @NonNull LinearLayout playEventHome,
      @NonNull ImageView playEventHomeIcon, @NonNull FontTextView playEventHomeTitle,
      @NonNull AutoResizeFontTextView playEventMinute) {
    this.rootView = rootView;
    this.playEventAway = playEventAway;
    this.playEventAwayIcon = playEventAwayIcon;
    this.playEventAwayTitle = playEventAwayTitle;
    this.playEventHome = playEventHome;
    this.playEventHomeIcon = playEventHomeIcon;
    this.playEventHomeTitle = playEventHomeTitle;
    this.playEventMinute = playEventMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayTimelineEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row's root gets no container layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayTimelineEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the row itself; when attachToParent is
    // true the parent must be non-null, because it is added to by hand.
    View root = inflater.inflate(R.layout.play_timeline_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayTimelineEventItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. If
    // play_event_home_icon is absent, the three away views and play_event_home have passed, and
    // the exception names play_event_home_icon.
    missingId: {
      id = R.id.play_event_away;
      LinearLayout playEventAway = ViewBindings.findChildViewById(rootView, id);
      if (playEventAway == null) {
        break missingId;
      }

      id = R.id.play_event_away_icon;
      ImageView playEventAwayIcon = ViewBindings.findChildViewById(rootView, id);
      if (playEventAwayIcon == null) {
        break missingId;
      }

      id = R.id.play_event_away_title;
      FontTextView playEventAwayTitle = ViewBindings.findChildViewById(rootView, id);
      if (playEventAwayTitle == null) {
        break missingId;
      }

      id = R.id.play_event_home;
      LinearLayout playEventHome = ViewBindings.findChildViewById(rootView, id);
      if (playEventHome == null) {
        break missingId;
      }

      id = R.id.play_event_home_icon;
      ImageView playEventHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (playEventHomeIcon == null) {
        break missingId;
      }

      id = R.id.play_event_home_title;
      FontTextView playEventHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (playEventHomeTitle == null) {
        break missingId;
      }

      id = R.id.play_event_minute;
      AutoResizeFontTextView playEventMinute = ViewBindings.findChildViewById(rootView, id);
      if (playEventMinute == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the root cast throws ClassCastException for
      // a root that is not a LinearLayout.
      return new PlayTimelineEventItemBinding((LinearLayout) rootView, playEventAway,
          playEventAwayIcon, playEventAwayTitle, playEventHome, playEventHomeIcon,
          playEventHomeTitle, playEventMinute);
    }
    // Converts the failing id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
