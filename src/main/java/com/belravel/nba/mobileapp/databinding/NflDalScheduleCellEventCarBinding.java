/*
 * Binds the nfl_dal_schedule_cell_event_car layout, looking up the same six ids and exposing the
 * same field names and types as the plain event binding. The only difference is the layout
 * resource it inflates. inflate creates the view tree and hands it to bind, which either returns a
 * fully populated instance or throws naming the first id it could not find. Callers get the
 * LinearLayout root through getRoot and reach the inner views through the final public fields.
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

public final class NflDalScheduleCellEventCarBinding implements ViewBinding {
  /**
   * Set once by the constructor to the view bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nflDalEventRoot;

  @NonNull
  public final LinearLayout nflDalScheduleButtonContainer;

  @NonNull
  public final FontTextView nflDalScheduleEventDateText;

  @NonNull
  public final FontTextView nflDalScheduleEventNumericTime;

  @NonNull
  public final ImageView nflDalScheduleEventThumbnail;

  @NonNull
  public final FontTextView nflDalScheduleEventTitle;

  /**
   * Private, so bind is the only way to create an instance. bind calls this only when all six
   * lookups returned a view.
   */
  private NflDalScheduleCellEventCarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nflDalEventRoot, @NonNull LinearLayout nflDalScheduleButtonContainer,
      @NonNull FontTextView nflDalScheduleEventDateText,
      @NonNull FontTextView nflDalScheduleEventNumericTime,
      @NonNull ImageView nflDalScheduleEventThumbnail,
      @NonNull FontTextView nflDalScheduleEventTitle) {
    this.rootView = rootView;
    this.nflDalEventRoot = nflDalEventRoot;
    this.nflDalScheduleButtonContainer = nflDalScheduleButtonContainer;
    this.nflDalScheduleEventDateText = nflDalScheduleEventDateText;
    this.nflDalScheduleEventNumericTime = nflDalScheduleEventNumericTime;
    this.nflDalScheduleEventThumbnail = nflDalScheduleEventThumbnail;
    this.nflDalScheduleEventTitle = nflDalScheduleEventTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NflDalScheduleCellEventCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params, is not
    // attached, and must be placed by the caller through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NflDalScheduleCellEventCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred, so the returned view is always the layout's own root and not the
    // parent. The parent is still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.nfl_dal_schedule_cell_event_car, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NflDalScheduleCellEventCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each check below exits this block on the first absent view. Later ids are then never looked
    // up, and the code after the block reports the id it stopped at.
    missingId: {
      id = R.id.nfl_dal_event_root;
      LinearLayout nflDalEventRoot = ViewBindings.findChildViewById(rootView, id);
      if (nflDalEventRoot == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_button_container;
      LinearLayout nflDalScheduleButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (nflDalScheduleButtonContainer == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_event_date_text;
      FontTextView nflDalScheduleEventDateText = ViewBindings.findChildViewById(rootView, id);
      if (nflDalScheduleEventDateText == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_event_numeric_time;
      FontTextView nflDalScheduleEventNumericTime = ViewBindings.findChildViewById(rootView, id);
      if (nflDalScheduleEventNumericTime == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_event_thumbnail;
      ImageView nflDalScheduleEventThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (nflDalScheduleEventThumbnail == null) {
        break missingId;
      }

      id = R.id.nfl_dal_schedule_event_title;
      FontTextView nflDalScheduleEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (nflDalScheduleEventTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a LinearLayout; a different top view
      // would throw ClassCastException at this point.
      return new NflDalScheduleCellEventCarBinding((LinearLayout) rootView, nflDalEventRoot,
          nflDalScheduleButtonContainer, nflDalScheduleEventDateText,
          nflDalScheduleEventNumericTime, nflDalScheduleEventThumbnail, nflDalScheduleEventTitle);
    }
    // For example, if the date text view is missing, the message ends in
    // id/nfl_dal_schedule_event_date_text, because that lookup is the first to fail after the root
    // and button container are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
