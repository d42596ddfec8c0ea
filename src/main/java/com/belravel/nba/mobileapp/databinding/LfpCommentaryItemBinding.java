/*
 * Holds typed references to the children of the lfp_commentary_item layout, so callers reach each
 * view through a final field instead of repeated lookups. Both inflate overloads end in bind, and
 * a caller may also pass an already inflated root straight to bind. bind looks up seven children
 * by id in a fixed order and calls the private constructor only when every one is found, so each
 * public field is non-null once an instance exists.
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

public final class LfpCommentaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lfpCommentaryEventIcon;

  @NonNull
  public final FontTextView lfpCommentaryEventText;

  @NonNull
  public final LinearLayout lfpCommentaryMinutesContainer;

  @NonNull
  public final ImageView lfpCommentaryTeamIcon;

  @NonNull
  public final AutoResizeFontTextView lfpCommentaryTime;

  @NonNull
  public final AutoResizeFontTextView lfpCommentaryTimeDetail;

  @NonNull
  public final LinearLayout lfpMainCommentaryContainer;

  private LfpCommentaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lfpCommentaryEventIcon, @NonNull FontTextView lfpCommentaryEventText,
      @NonNull LinearLayout lfpCommentaryMinutesContainer, @NonNull ImageView lfpCommentaryTeamIcon,
      @NonNull AutoResizeFontTextView lfpCommentaryTime,
      @NonNull AutoResizeFontTextView lfpCommentaryTimeDetail,
      @NonNull LinearLayout lfpMainCommentaryContainer) {
    this.rootView = rootView;
    this.lfpCommentaryEventIcon = lfpCommentaryEventIcon;
    this.lfpCommentaryEventText = lfpCommentaryEventText;
    this.lfpCommentaryMinutesContainer = lfpCommentaryMinutesContainer;
    this.lfpCommentaryTeamIcon = lfpCommentaryTeamIcon;
    this.lfpCommentaryTime = lfpCommentaryTime;
    this.lfpCommentaryTimeDetail = lfpCommentaryTimeDetail;
    this.lfpMainCommentaryContainer = lfpMainCommentaryContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no parent to build layout params
   * from, and nothing is attached.
   */
  @NonNull
  public static LfpCommentaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfpCommentaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params here.
    // Attaching happens by hand on the next line, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.lfp_commentary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent before bind runs, so a missing child still leaves the view
    // attached.
    return bind(root);
  }

  @NonNull
  public static LfpCommentaryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, and the first null breaks out of the labeled
    // block with id still naming that view. For example, if the event icon is found but the event
    // text is not, the error names lfp_commentary_event_text and the later five ids are never
    // looked up.
    missingId: {
      id = R.id.lfp_commentary_event_icon;
      ImageView lfpCommentaryEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (lfpCommentaryEventIcon == null) {
        break missingId;
      }

      id = R.id.lfp_commentary_event_text;
      FontTextView lfpCommentaryEventText = ViewBindings.findChildViewById(rootView, id);
      if (lfpCommentaryEventText == null) {
        break missingId;
      }

      id = R.id.lfp_commentary_minutes_container;
      LinearLayout lfpCommentaryMinutesContainer = ViewBindings.findChildViewById(rootView, id);
      if (lfpCommentaryMinutesContainer == null) {
        break missingId;
      }

      id = R.id.lfp_commentary_team_icon;
      ImageView lfpCommentaryTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (lfpCommentaryTeamIcon == null) {
        break missingId;
      }

      id = R.id.lfp_commentary_time;
      AutoResizeFontTextView lfpCommentaryTime = ViewBindings.findChildViewById(rootView, id);
      if (lfpCommentaryTime == null) {
        break missingId;
      }

      id = R.id.lfp_commentary_time_detail;
      AutoResizeFontTextView lfpCommentaryTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (lfpCommentaryTimeDetail == null) {
        break missingId;
      }

      id = R.id.lfp_main_commentary_container;
      LinearLayout lfpMainCommentaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (lfpMainCommentaryContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the root itself to be a
      // LinearLayout, otherwise a ClassCastException is thrown instead of the missing-view error.
      return new LfpCommentaryItemBinding((LinearLayout) rootView, lfpCommentaryEventIcon,
          lfpCommentaryEventText, lfpCommentaryMinutesContainer, lfpCommentaryTeamIcon,
          lfpCommentaryTime, lfpCommentaryTimeDetail, lfpMainCommentaryContainer);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message shows a
    // readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
