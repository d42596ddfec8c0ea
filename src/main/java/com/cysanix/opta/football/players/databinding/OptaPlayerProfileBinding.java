/*
 * Binds the opta__player_profile layout: a ConstraintLayout root with a background image, the
 * player image, name, position and shirt-number views, and four included rows for date of birth,
 * height, nationality and weight. bind walks the ids in a fixed order. For each row it finds the
 * row's root view and passes it to OptaPlayerProfileRowBinding.bind, which in turn requires that
 * row's label and value. A missing id at this level ends up as a NullPointerException naming that
 * id. A row that lacks its label or value throws from the nested bind instead, before later ids
 * here are checked.
 */
package com.cysanix.opta.football.players.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanix.opta.football.players.R;

public final class OptaPlayerProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Row binding for the date-of-birth row; its label and value text views are reached through this
   * nested binding rather than directly.
   */
  @NonNull
  public final OptaPlayerProfileRowBinding optaPlayerDobLayout;

  @NonNull
  public final OptaPlayerProfileRowBinding optaPlayerHeightLayout;

  @NonNull
  public final ImageView optaPlayerIv;

  /**
   * Declared as AppCompatTextView, so the view with this id in the layout must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView optaPlayerNameTv;

  @NonNull
  public final OptaPlayerProfileRowBinding optaPlayerNationalityLayout;

  @NonNull
  public final TextView optaPlayerPositionTv;

  @NonNull
  public final OptaPlayerProfileRowBinding optaPlayerWeightLayout;

  @NonNull
  public final TextView optaShirtNumberTv;

  @NonNull
  public final ImageView playerProfileBackground;

  private OptaPlayerProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptaPlayerProfileRowBinding optaPlayerDobLayout,
      @NonNull OptaPlayerProfileRowBinding optaPlayerHeightLayout, @NonNull ImageView optaPlayerIv,
      @NonNull AppCompatTextView optaPlayerNameTv,
      @NonNull OptaPlayerProfileRowBinding optaPlayerNationalityLayout,
      @NonNull TextView optaPlayerPositionTv,
      @NonNull OptaPlayerProfileRowBinding optaPlayerWeightLayout,
      @NonNull TextView optaShirtNumberTv, @NonNull ImageView playerProfileBackground) {
    this.rootView = rootView;
    this.optaPlayerDobLayout = optaPlayerDobLayout;
    this.optaPlayerHeightLayout = optaPlayerHeightLayout;
    this.optaPlayerIv = optaPlayerIv;
    this.optaPlayerNameTv = optaPlayerNameTv;
    this.optaPlayerNationalityLayout = optaPlayerNationalityLayout;
    this.optaPlayerPositionTv = optaPlayerPositionTv;
    this.optaPlayerWeightLayout = optaPlayerWeightLayout;
    this.optaShirtNumberTv = optaShirtNumberTv;
    this.playerProfileBackground = playerProfileBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaPlayerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand when requested, so the included row
    // views are already part of this root when bind searches for them.
    View root = inflater.inflate(R.layout.opta__player_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaPlayerProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below that returns null jumps out of this block with id naming the failed view,
    // which the code after the block reports.
    missingId: {
      id = R.id.opta__player_dob_layout;
      View optaPlayerDobLayout = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayerDobLayout == null) {
        break missingId;
      }
      // Binds the included row straight away. If the row lacks its label or value, the nested bind
      // throws here and the remaining ids are not checked.
      OptaPlayerProfileRowBinding bindingoptaPlayerDobLayout = OptaPlayerProfileRowBinding.bind(optaPlayerDobLayout);

      id = R.id.opta__player_height_layout;
      View optaPlayerHeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayerHeightLayout == null) {
        break missingId;
      }
      OptaPlayerProfileRowBinding bindingoptaPlayerHeightLayout = OptaPlayerProfileRowBinding.bind(optaPlayerHeightLayout);

      // The row ids are looked up before this one, so a profile missing both a row and the image
      // reports the row id first.
      id = R.id.opta__player_iv;
      ImageView optaPlayerIv = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayerIv == null) {
        break missingId;
      }

      id = R.id.opta__player_name_tv;
      // The generic lookup casts to AppCompatTextView at this assignment; a plain TextView under
      // this id would fail here.
      AppCompatTextView optaPlayerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayerNameTv == null) {
        break missingId;
      }

      id = R.id.opta__player_nationality_layout;
      View optaPlayerNationalityLayout = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayerNationalityLayout == null) {
        break missingId;
      }
      OptaPlayerProfileRowBinding bindingoptaPlayerNationalityLayout = OptaPlayerProfileRowBinding.bind(optaPlayerNationalityLayout);

      id = R.id.opta__player_position_tv;
      TextView optaPlayerPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayerPositionTv == null) {
        break missingId;
      }

      id = R.id.opta__player_weight_layout;
      View optaPlayerWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayerWeightLayout == null) {
        break missingId;
      }
      OptaPlayerProfileRowBinding bindingoptaPlayerWeightLayout = OptaPlayerProfileRowBinding.bind(optaPlayerWeightLayout);

      id = R.id.opta__shirt_number_tv;
      TextView optaShirtNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (optaShirtNumberTv == null) {
        break missingId;
      }

      id = R.id.player_profile_background;
      ImageView playerProfileBackground = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileBackground == null) {
        break missingId;
      }

      // The constructor receives the nested row bindings, not the row root views, so callers reach
      // e.g. the weight value through optaPlayerWeightLayout.optaPlayerProfileRowValue.
      return new OptaPlayerProfileBinding((ConstraintLayout) rootView,
          bindingoptaPlayerDobLayout, bindingoptaPlayerHeightLayout, optaPlayerIv, optaPlayerNameTv,
          bindingoptaPlayerNationalityLayout, optaPlayerPositionTv, bindingoptaPlayerWeightLayout,
          optaShirtNumberTv, playerProfileBackground);
    }
    // Only reached by a break, so id is the last one assigned before that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
