/*
 * Turns the notification activity layout into an object with one typed field per view it needs.
 * Either inflate overload inflates the layout, optionally adds it to a parent, and hands the
 * result to bind. bind looks up each child by id in a fixed order. The first required view that is
 * absent ends the lookup with a NullPointerException naming that id. The checkbox frame, contact
 * info input and section input may be absent, in which case they are stored as null. The root view
 * must be a ScrollView, since bind casts it to one.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontButton;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class NotificationActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout notificationActivityButtonIssue;

  @NonNull
  public final FontButton notificationActivityButtonSection;

  /**
   * Null when the inflated layout has no view with this id, so callers must check it before use;
   * the same holds for the contact info and section inputs below.
   */
  @Nullable
  public final LinearLayout notificationActivityCheckboxFrame;

  @NonNull
  public final FontTextView notificationActivityCustom;

  @NonNull
  public final EditText notificationActivityInputComments;

  @Nullable
  public final EditText notificationActivityInputContactInfo;

  @NonNull
  public final EditText notificationActivityInputRow;

  @NonNull
  public final EditText notificationActivityInputSeat;

  @Nullable
  public final EditText notificationActivityInputSection;

  @NonNull
  public final FontTextView notificationActivityLabelIssue;

  private NotificationActivityBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout notificationActivityButtonIssue,
      @NonNull FontButton notificationActivityButtonSection,
      @Nullable LinearLayout notificationActivityCheckboxFrame,
      @NonNull FontTextView notificationActivityCustom,
      @NonNull EditText notificationActivityInputComments,
      @Nullable EditText notificationActivityInputContactInfo,
      @NonNull EditText notificationActivityInputRow, @NonNull EditText notificationActivityInputSeat,
      @Nullable EditText notificationActivityInputSection,
      @NonNull FontTextView notificationActivityLabelIssue) {
    this.rootView = rootView;
    this.notificationActivityButtonIssue = notificationActivityButtonIssue;
    this.notificationActivityButtonSection = notificationActivityButtonSection;
    this.notificationActivityCheckboxFrame = notificationActivityCheckboxFrame;
    this.notificationActivityCustom = notificationActivityCustom;
    this.notificationActivityInputComments = notificationActivityInputComments;
    this.notificationActivityInputContactInfo = notificationActivityInputContactInfo;
    this.notificationActivityInputRow = notificationActivityInputRow;
    this.notificationActivityInputSeat = notificationActivityInputSeat;
    this.notificationActivityInputSection = notificationActivityInputSection;
    this.notificationActivityLabelIssue = notificationActivityLabelIssue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflating with attach set to true returns
    // the parent rather than the new view; the parent still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.notification_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding exactly the missing
    // view's id. For example, if notification_activity_custom is absent, the two button lookups
    // have passed and the exception names notification_activity_custom.
    missingId: {
      id = R.id.notification_activity_button_issue;
      RelativeLayout notificationActivityButtonIssue = ViewBindings.findChildViewById(rootView, id);
      if (notificationActivityButtonIssue == null) {
        break missingId;
      }

      id = R.id.notification_activity_button_section;
      FontButton notificationActivityButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (notificationActivityButtonSection == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      id = R.id.notification_activity_checkbox_frame;
      // No null check here: a layout without this view still binds, and the field ends up null.
      LinearLayout notificationActivityCheckboxFrame = ViewBindings.findChildViewById(rootView, id);

      id = R.id.notification_activity_custom;
      FontTextView notificationActivityCustom = ViewBindings.findChildViewById(rootView, id);
      if (notificationActivityCustom == null) {
        break missingId;
      }

      id = R.id.notification_activity_input_comments;
      EditText notificationActivityInputComments = ViewBindings.findChildViewById(rootView, id);
      if (notificationActivityInputComments == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      id = R.id.notification_activity_input_contact_info;
      EditText notificationActivityInputContactInfo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.notification_activity_input_row;
      EditText notificationActivityInputRow = ViewBindings.findChildViewById(rootView, id);
      if (notificationActivityInputRow == null) {
        break missingId;
      }

      id = R.id.notification_activity_input_seat;
      EditText notificationActivityInputSeat = ViewBindings.findChildViewById(rootView, id);
      if (notificationActivityInputSeat == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      id = R.id.notification_activity_input_section;
      EditText notificationActivityInputSection = ViewBindings.findChildViewById(rootView, id);

      id = R.id.notification_activity_label_issue;
      FontTextView notificationActivityLabelIssue = ViewBindings.findChildViewById(rootView, id);
      if (notificationActivityLabelIssue == null) {
        break missingId;
      }

      // Reached only when every required view was found; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new NotificationActivityBinding((ScrollView) rootView,
          notificationActivityButtonIssue, notificationActivityButtonSection,
          notificationActivityCheckboxFrame, notificationActivityCustom,
          notificationActivityInputComments, notificationActivityInputContactInfo,
          notificationActivityInputRow, notificationActivityInputSeat,
          notificationActivityInputSection, notificationActivityLabelIssue);
    }
    // Turns the failing numeric id back into its resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
