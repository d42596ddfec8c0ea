/*
 * Binds the roster screen, whose root is a LinearLayout, to its column header text views, the
 * player list RecyclerView, the header ConstraintLayout, a sort TabLayout, a vertical Guideline
 * and a nested segmented-button binding. inflate creates the layout and calls bind. bind resolves
 * the children in a fixed order and returns the binding only if all of them exist. The included
 * segmented buttons are bound by RosterSegmentedLCRBinding.bind, so their own child views are
 * checked as part of this same call.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class RosterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // These five FontTextView fields are the age, height, label, number and weight header cells,
  // each found by its own card_roster_player_ id.
  @NonNull
  public final FontTextView cardRosterPlayerAge;

  @NonNull
  public final FontTextView cardRosterPlayerHeight;

  @NonNull
  public final FontTextView cardRosterPlayerLabel;

  @NonNull
  public final FontTextView cardRosterPlayerNumber;

  @NonNull
  public final FontTextView cardRosterPlayerWeight;

  // root is the same object as the layout root that getRoot returns, exposed under its layout id.
  // It is not a separate child.
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rosterFrame;

  @NonNull
  public final ConstraintLayout rosterPlayerInfoHeader;

  // This field holds a binding object, not a view. Its views are reached through it, and its root
  // is the view found under R.id.roster_seg_buttons.
  @NonNull
  public final RosterSegmentedLCRBinding rosterSegButtons;

  @NonNull
  public final TabLayout sortRosterActivityTabLayout;

  // A Guideline is a View in ConstraintLayout, so it is looked up and stored like any other child,
  // even though it draws nothing.
  @NonNull
  public final Guideline vguideline;

  private RosterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView cardRosterPlayerAge, @NonNull FontTextView cardRosterPlayerHeight,
      @NonNull FontTextView cardRosterPlayerLabel, @NonNull FontTextView cardRosterPlayerNumber,
      @NonNull FontTextView cardRosterPlayerWeight, @NonNull LinearLayout root,
      @NonNull RecyclerView rosterFrame, @NonNull ConstraintLayout rosterPlayerInfoHeader,
      @NonNull RosterSegmentedLCRBinding rosterSegButtons,
      @NonNull TabLayout sortRosterActivityTabLayout, @NonNull Guideline vguideline) {
    this.rootView = rootView;
    this.cardRosterPlayerAge = cardRosterPlayerAge;
    this.cardRosterPlayerHeight = cardRosterPlayerHeight;
    this.cardRosterPlayerLabel = cardRosterPlayerLabel;
    this.cardRosterPlayerNumber = cardRosterPlayerNumber;
    this.cardRosterPlayerWeight = cardRosterPlayerWeight;
    this.root = root;
    this.rosterFrame = rosterFrame;
    this.rosterPlayerInfoHeader = rosterPlayerInfoHeader;
    this.rosterSegButtons = rosterSegButtons;
    this.sortRosterActivityTabLayout = sortRosterActivityTabLayout;
    this.vguideline = vguideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RosterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RosterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching happens through addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.roster_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RosterActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    missingId: {
      id = R.id.card_roster_player_age;
      FontTextView cardRosterPlayerAge = ViewBindings.findChildViewById(rootView, id);
      if (cardRosterPlayerAge == null) {
        break missingId;
      }

      id = R.id.card_roster_player_height;
      FontTextView cardRosterPlayerHeight = ViewBindings.findChildViewById(rootView, id);
      if (cardRosterPlayerHeight == null) {
        break missingId;
      }

      id = R.id.card_roster_player_label;
      FontTextView cardRosterPlayerLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardRosterPlayerLabel == null) {
        break missingId;
      }

      id = R.id.card_roster_player_number;
      FontTextView cardRosterPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardRosterPlayerNumber == null) {
        break missingId;
      }

      id = R.id.card_roster_player_weight;
      FontTextView cardRosterPlayerWeight = ViewBindings.findChildViewById(rootView, id);
      if (cardRosterPlayerWeight == null) {
        break missingId;
      }

      // The cast comes after the fifth lookup. If an earlier child is missing, the
      // NullPointerException fires before any ClassCastException for a root that is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.roster_frame;
      RecyclerView rosterFrame = ViewBindings.findChildViewById(rootView, id);
      if (rosterFrame == null) {
        break missingId;
      }

      id = R.id.roster_player_info_header;
      ConstraintLayout rosterPlayerInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (rosterPlayerInfoHeader == null) {
        break missingId;
      }

      id = R.id.roster_seg_buttons;
      // This view is fetched as a plain View because it is the root of an included layout, not the
      // type stored in the field.
      View rosterSegButtons = ViewBindings.findChildViewById(rootView, id);
      if (rosterSegButtons == null) {
        break missingId;
      }
      // The nested bind runs before the lookups that follow it, and any exception it throws leaves
      // this method without reaching the later checks. For example, if the included layout lacks
      // one of its own children, that failure is reported even when
      // sort_roster_activity_tab_layout is also missing.
      RosterSegmentedLCRBinding binding_rosterSegButtons = RosterSegmentedLCRBinding.bind(rosterSegButtons);

      id = R.id.sort_roster_activity_tab_layout;
      TabLayout sortRosterActivityTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortRosterActivityTabLayout == null) {
        break missingId;
      }

      id = R.id.vguideline;
      Guideline vguideline = ViewBindings.findChildViewById(rootView, id);
      if (vguideline == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field. Both this argument and root refer to the
      // same LinearLayout.
      return new RosterActivityBinding((LinearLayout) rootView, cardRosterPlayerAge,
          cardRosterPlayerHeight, cardRosterPlayerLabel, cardRosterPlayerNumber,
          cardRosterPlayerWeight, root, rosterFrame, rosterPlayerInfoHeader,
          binding_rosterSegButtons, sortRosterActivityTabLayout, vguideline);
    }
    // id here is the last one assigned before the break. For example, if only vguideline is
    // absent, the message names R.id.vguideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
