/*
 * Binds the match information card layout, card_match_info_g15, to typed references to its views.
 * Either inflate method creates the views from the layout and hands the root to bind. bind looks
 * up each of nineteen child views by ID and either builds a binding holding them all or throws,
 * naming the first one it could not find. Callers reach the views through the public final fields.
 * The three Group fields are ConstraintLayout groups, so one visibility change on a group applies
 * to every view that group references. No state changes after construction, and getRoot returns
 * the root as the card view type.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobileapp.R;

/**
 * Instances come only from bind, because the constructor is private, so any binding that exists
 * has every one of its nineteen child references filled.
 */
@SuppressWarnings("ALL")
public final class CardMatchInfoG15Binding implements ViewBinding {
  /**
   * Holds the inflated root, cast to the card view type when bind builds the binding. It is what
   * getRoot returns, and unlike the child references it is private.
   */
  @NonNull
  private final AnalyticsReportingCardView rootView;

  /**
   * Bound here as a ConstraintLayout. The same card_parent_container ID is a LinearLayout in the
   * A15 media binding and a RelativeLayout in the A16 one, so code shared across cards cannot
   * assume one container type.
   */
  @NonNull
  public final ConstraintLayout cardParentContainer;

  @NonNull
  public final FontTextView cardStatsTitle;

  @NonNull
  public final FontTextView matchInfoDate;

  @NonNull
  public final FontTextView matchInfoLabel;

  /**
   * Typed as a LinearLayout, not a text view, so it has no setText; any text shown for it has to
   * go into views inside it.
   */
  @NonNull
  public final LinearLayout matchRefereeName;

  @NonNull
  public final LinearLayout matchRefereePosition;

  @NonNull
  public final FontTextView matchRefereesLabel;

  @NonNull
  public final ImageView matchStadiumImage;

  @NonNull
  public final FontTextView matchStadiumLabel;

  @NonNull
  public final FontTextView matchStadiumLocationLabel;

  @NonNull
  public final FontTextView stadiumAttendance;

  /**
   * Setting this group's visibility shows or hides all of its referenced views in one call,
   * instead of toggling each view separately.
   */
  @NonNull
  public final Group stadiumAttendanceGroup;

  @NonNull
  public final FontTextView stadiumAttendanceLabel;

  @NonNull
  public final FontTextView stadiumCapacity;

  @NonNull
  public final Group stadiumCapacityGroup;

  @NonNull
  public final FontTextView stadiumCapacityLabel;

  /**
   * Works like the attendance and capacity groups: one visibility change applies to every view
   * this group references.
   */
  @NonNull
  public final Group stadiumRefereesGroup;

  @NonNull
  public final View viewSeperatorOne;

  @NonNull
  public final View viewSeperatorTwo;

  private CardMatchInfoG15Binding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull ConstraintLayout cardParentContainer, @NonNull FontTextView cardStatsTitle,
      @NonNull FontTextView matchInfoDate, @NonNull FontTextView matchInfoLabel,
      @NonNull LinearLayout matchRefereeName, @NonNull LinearLayout matchRefereePosition,
      @NonNull FontTextView matchRefereesLabel, @NonNull ImageView matchStadiumImage,
      @NonNull FontTextView matchStadiumLabel, @NonNull FontTextView matchStadiumLocationLabel,
      @NonNull FontTextView stadiumAttendance, @NonNull Group stadiumAttendanceGroup,
      @NonNull FontTextView stadiumAttendanceLabel, @NonNull FontTextView stadiumCapacity,
      @NonNull Group stadiumCapacityGroup, @NonNull FontTextView stadiumCapacityLabel,
      @NonNull Group stadiumRefereesGroup, @NonNull View viewSeperatorOne,
      @NonNull View viewSeperatorTwo) {
    this.rootView = rootView;
    this.cardParentContainer = cardParentContainer;
    this.cardStatsTitle = cardStatsTitle;
    this.matchInfoDate = matchInfoDate;
    this.matchInfoLabel = matchInfoLabel;
    this.matchRefereeName = matchRefereeName;
    this.matchRefereePosition = matchRefereePosition;
    this.matchRefereesLabel = matchRefereesLabel;
    this.matchStadiumImage = matchStadiumImage;
    this.matchStadiumLabel = matchStadiumLabel;
    this.matchStadiumLocationLabel = matchStadiumLocationLabel;
    this.stadiumAttendance = stadiumAttendance;
    this.stadiumAttendanceGroup = stadiumAttendanceGroup;
    this.stadiumAttendanceLabel = stadiumAttendanceLabel;
    this.stadiumCapacity = stadiumCapacity;
    this.stadiumCapacityGroup = stadiumCapacityGroup;
    this.stadiumCapacityLabel = stadiumCapacityLabel;
    this.stadiumRefereesGroup = stadiumRefereesGroup;
    this.viewSeperatorOne = viewSeperatorOne;
    this.viewSeperatorTwo = viewSeperatorTwo;
  }

  /**
   * Returns the card view type rather than plain View, so callers get that class's own methods
   * without a cast.
   */
  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout parameters from the XML are then
   * not resolved against any container, and the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static CardMatchInfoG15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout parameters are built from it; attach
   * is always false there, and attaching happens through addView afterwards. If attachToParent is
   * true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static CardMatchInfoG15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_match_info_g15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks the nineteen children in a fixed order, from card_parent_container to
   * view_seperator_two. If several are absent, only the first in that order is reported. Example:
   * if match_info_date is absent, the first two lookups succeed, id is set to
   * R.id.match_info_date, the break skips the other sixteen lookups, and the exception names that
   * ID.
   */
  @NonNull
  public static CardMatchInfoG15Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the missing view's ID.
    int id;
    missingId: {
      // Each step writes id before it searches, which is how the code after the block knows which
      // ID failed. Moving an assignment below its lookup would make the error report the previous
      // ID instead.
      id = R.id.card_parent_container;
      ConstraintLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      id = R.id.card_stats_title;
      FontTextView cardStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardStatsTitle == null) {
        break missingId;
      }

      id = R.id.match_info_date;
      FontTextView matchInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoDate == null) {
        break missingId;
      }

      id = R.id.match_info_label;
      FontTextView matchInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoLabel == null) {
        break missingId;
      }

      id = R.id.match_referee_name;
      LinearLayout matchRefereeName = ViewBindings.findChildViewById(rootView, id);
      if (matchRefereeName == null) {
        break missingId;
      }

      id = R.id.match_referee_position;
      LinearLayout matchRefereePosition = ViewBindings.findChildViewById(rootView, id);
      if (matchRefereePosition == null) {
        break missingId;
      }

      id = R.id.match_referees_label;
      FontTextView matchRefereesLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchRefereesLabel == null) {
        break missingId;
      }

      id = R.id.match_stadium_image;
      ImageView matchStadiumImage = ViewBindings.findChildViewById(rootView, id);
      if (matchStadiumImage == null) {
        break missingId;
      }

      id = R.id.match_stadium_label;
      FontTextView matchStadiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchStadiumLabel == null) {
        break missingId;
      }

      id = R.id.match_stadium_location_label;
      FontTextView matchStadiumLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchStadiumLocationLabel == null) {
        break missingId;
      }

      id = R.id.stadium_attendance;
      FontTextView stadiumAttendance = ViewBindings.findChildViewById(rootView, id);
      if (stadiumAttendance == null) {
        break missingId;
      }

      id = R.id.stadium_attendance_group;
      Group stadiumAttendanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (stadiumAttendanceGroup == null) {
        break missingId;
      }

      id = R.id.stadium_attendance_label;
      FontTextView stadiumAttendanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (stadiumAttendanceLabel == null) {
        break missingId;
      }

      id = R.id.stadium_capacity;
      FontTextView stadiumCapacity = ViewBindings.findChildViewById(rootView, id);
      if (stadiumCapacity == null) {
        break missingId;
      }

      id = R.id.stadium_capacity_group;
      Group stadiumCapacityGroup = ViewBindings.findChildViewById(rootView, id);
      if (stadiumCapacityGroup == null) {
        break missingId;
      }

      id = R.id.stadium_capacity_label;
      FontTextView stadiumCapacityLabel = ViewBindings.findChildViewById(rootView, id);
      if (stadiumCapacityLabel == null) {
        break missingId;
      }

      id = R.id.stadium_referees_group;
      Group stadiumRefereesGroup = ViewBindings.findChildViewById(rootView, id);
      if (stadiumRefereesGroup == null) {
        break missingId;
      }

      id = R.id.view_seperator_one;
      View viewSeperatorOne = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperatorOne == null) {
        break missingId;
      }

      id = R.id.view_seperator_two;
      View viewSeperatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperatorTwo == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of another type therefore passes
      // every child check and then fails with a ClassCastException rather than the missing-view
      // error.
      return new CardMatchInfoG15Binding((AnalyticsReportingCardView) rootView,
          cardParentContainer, cardStatsTitle, matchInfoDate, matchInfoLabel, matchRefereeName,
          matchRefereePosition, matchRefereesLabel, matchStadiumImage, matchStadiumLabel,
          matchStadiumLocationLabel, stadiumAttendance, stadiumAttendanceGroup,
          stadiumAttendanceLabel, stadiumCapacity, stadiumCapacityGroup, stadiumCapacityLabel,
          stadiumRefereesGroup, viewSeperatorOne, viewSeperatorTwo);
    }
    // Reached only through a break. getResourceName gives the full package:id/entry form, so the
    // message ends in something like id/match_info_date, and the failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
