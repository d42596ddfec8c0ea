/*
 * Gives typed access to the views of the lfp_horizontal_player_in_formation layout. Its root is a
 * RelativeLayout holding a FrameLayout container, a bottom LinearLayout, four indicator
 * ImageViews, a number text view and a thumbnail image. inflate creates the view tree, optionally
 * adds it to a parent, and then hands it to bind. bind resolves eight children by id and fails
 * fast on the first one that is absent. getRoot returns the same RelativeLayout that was passed to
 * bind.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

/**
 * This class wraps a lfp_horizontal_player_in_formation.xml file and is used to access views within the layout.
 */
@SuppressWarnings("all")
public final class LfpHorizontalPlayerInFormationBinding implements ViewBinding {
  /**
   * The exact view passed to bind, kept so getRoot can return it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lfpHorizontalPlayerBottomContainer;

  @NonNull
  public final FrameLayout lfpHorizontalRootContainer;

  @NonNull
  public final ImageView lfpPlayerAssistIndicator;

  @NonNull
  public final ImageView lfpPlayerCardIndicator;

  @NonNull
  public final ImageView lfpPlayerGoalIndicator;

  @NonNull
  public final ImageView lfpPlayerSubIndicator;

  @NonNull
  public final FontTextView playerNumber;

  @NonNull
  public final ImageView playerThumb;

  private LfpHorizontalPlayerInFormationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lfpHorizontalPlayerBottomContainer,
      @NonNull FrameLayout lfpHorizontalRootContainer, @NonNull ImageView lfpPlayerAssistIndicator,
      @NonNull ImageView lfpPlayerCardIndicator, @NonNull ImageView lfpPlayerGoalIndicator,
      @NonNull ImageView lfpPlayerSubIndicator, @NonNull FontTextView playerNumber,
      @NonNull ImageView playerThumb) {
    this.rootView = rootView;
    this.lfpHorizontalPlayerBottomContainer = lfpHorizontalPlayerBottomContainer;
    this.lfpHorizontalRootContainer = lfpHorizontalRootContainer;
    this.lfpPlayerAssistIndicator = lfpPlayerAssistIndicator;
    this.lfpPlayerCardIndicator = lfpPlayerCardIndicator;
    this.lfpPlayerGoalIndicator = lfpPlayerGoalIndicator;
    this.lfpPlayerSubIndicator = lfpPlayerSubIndicator;
    this.playerNumber = playerNumber;
    this.playerThumb = playerThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfpHorizontalPlayerInFormationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfpHorizontalPlayerInFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is requested, so addView below adds it
    // exactly once. The parent must be non-null in that case.
    View root = inflater.inflate(R.layout.lfp_horizontal_player_in_formation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfpHorizontalPlayerInFormationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. If several ids are absent, only the first
    // in that order is reported, because the break leaves the block at once.
    missingId: {
      id = R.id.lfp_horizontal_player_bottom_container;
      LinearLayout lfpHorizontalPlayerBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (lfpHorizontalPlayerBottomContainer == null) {
        break missingId;
      }

      id = R.id.lfp_horizontal_root_container;
      FrameLayout lfpHorizontalRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (lfpHorizontalRootContainer == null) {
        break missingId;
      }

      id = R.id.lfp_player_assist_indicator;
      ImageView lfpPlayerAssistIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayerAssistIndicator == null) {
        break missingId;
      }

      id = R.id.lfp_player_card_indicator;
      ImageView lfpPlayerCardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayerCardIndicator == null) {
        break missingId;
      }

      id = R.id.lfp_player_goal_indicator;
      ImageView lfpPlayerGoalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayerGoalIndicator == null) {
        break missingId;
      }

      id = R.id.lfp_player_sub_indicator;
      ImageView lfpPlayerSubIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayerSubIndicator == null) {
        break missingId;
      }

      // The ids playerNumber and playerThumb are used exactly as named in the layout, so the field
      // names match them unchanged.
      id = R.id.playerNumber;
      FontTextView playerNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerNumber == null) {
        break missingId;
      }

      id = R.id.playerThumb;
      ImageView playerThumb = ViewBindings.findChildViewById(rootView, id);
      if (playerThumb == null) {
        break missingId;
      }

      return new LfpHorizontalPlayerInFormationBinding((RelativeLayout) rootView,
          lfpHorizontalPlayerBottomContainer, lfpHorizontalRootContainer,
          lfpPlayerAssistIndicator, lfpPlayerCardIndicator, lfpPlayerGoalIndicator,
          lfpPlayerSubIndicator, playerNumber, playerThumb);
    }
    // getResourceName turns the int id back into its full resource name. For example, it gives
    // package:id/lfp_player_card_indicator when the card indicator lookup failed after the first
    // four succeeded. This code is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
