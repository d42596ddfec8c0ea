/*
 * Binds the favorite_player_media_feed_itemview layout, whose root is a ConstraintLayout, to seven
 * typed view references: a favorite icon, a circular headshot, a name label, and two horizontal
 * scroll areas, each paired with its inner LinearLayout. Both inflate overloads end in bind, which
 * checks each ID in turn and builds the object only after all are found. The scrolling containers
 * and their inner layouts are held as separate fields, so callers can add items to a LinearLayout
 * and scroll its HorizontalScrollView independently.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.AutoResizeFontTextView;
import com.belravel.nba.mobileapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Any instance comes from bind, so every field here refers to a view that was present under the
 * root at bind time.
 */
public final class FavoritePlayerMediaFeedItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoritePlayerFavoriteImageview;

  /**
   * Declared as CircleImageView rather than ImageView, so the view under this ID must be that
   * class for the lookup's assignment to succeed.
   */
  @NonNull
  public final CircleImageView favoritePlayerHeadshotImageview;

  @NonNull
  public final AutoResizeFontTextView favoritePlayerName;

  @NonNull
  public final LinearLayout filterButtonContainer;

  @NonNull
  public final HorizontalScrollView filterButtonScrollingContainer;

  @NonNull
  public final LinearLayout mediaContainer;

  @NonNull
  public final HorizontalScrollView mediaScrollingContainer;

  private FavoritePlayerMediaFeedItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoritePlayerFavoriteImageview,
      @NonNull CircleImageView favoritePlayerHeadshotImageview,
      @NonNull AutoResizeFontTextView favoritePlayerName,
      @NonNull LinearLayout filterButtonContainer,
      @NonNull HorizontalScrollView filterButtonScrollingContainer,
      @NonNull LinearLayout mediaContainer,
      @NonNull HorizontalScrollView mediaScrollingContainer) {
    this.rootView = rootView;
    this.favoritePlayerFavoriteImageview = favoritePlayerFavoriteImageview;
    this.favoritePlayerHeadshotImageview = favoritePlayerHeadshotImageview;
    this.favoritePlayerName = favoritePlayerName;
    this.filterButtonContainer = filterButtonContainer;
    this.filterButtonScrollingContainer = filterButtonScrollingContainer;
    this.mediaContainer = mediaContainer;
    this.mediaScrollingContainer = mediaScrollingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritePlayerMediaFeedItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritePlayerMediaFeedItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate makes it return the inflated ConstraintLayout itself; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.favorite_player_media_feed_itemview, parent, false);
    // Attached only on request; a true flag requires a non-null parent, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: on the first ID with no matching view, the rest are not looked up and the
   * constructor is never called.
   */
  @NonNull
  public static FavoritePlayerMediaFeedItemviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup, which is the one reported when a break
    // leaves this block.
    missingId: {
      id = R.id.favorite_player_favorite_imageview;
      ImageView favoritePlayerFavoriteImageview = ViewBindings.findChildViewById(rootView, id);
      if (favoritePlayerFavoriteImageview == null) {
        break missingId;
      }

      id = R.id.favorite_player_headshot_imageview;
      // A view under this ID that is not a CircleImageView causes a ClassCastException here
      // instead of a null and the missing-ID path.
      CircleImageView favoritePlayerHeadshotImageview = ViewBindings.findChildViewById(rootView, id);
      if (favoritePlayerHeadshotImageview == null) {
        break missingId;
      }

      id = R.id.favorite_player_name;
      AutoResizeFontTextView favoritePlayerName = ViewBindings.findChildViewById(rootView, id);
      if (favoritePlayerName == null) {
        break missingId;
      }

      id = R.id.filter_button_container;
      LinearLayout filterButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonContainer == null) {
        break missingId;
      }

      // If both filter views are absent, the break happens at filter_button_container first, so
      // only that name appears in the message.
      id = R.id.filter_button_scrolling_container;
      HorizontalScrollView filterButtonScrollingContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonScrollingContainer == null) {
        break missingId;
      }

      id = R.id.media_container;
      LinearLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.media_scrolling_container;
      HorizontalScrollView mediaScrollingContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaScrollingContainer == null) {
        break missingId;
      }

      // Casting rootView here means a root of any other class throws ClassCastException even
      // though every child lookup passed.
      return new FavoritePlayerMediaFeedItemviewBinding((ConstraintLayout) rootView,
          favoritePlayerFavoriteImageview, favoritePlayerHeadshotImageview, favoritePlayerName,
          filterButtonContainer, filterButtonScrollingContainer, mediaContainer,
          mediaScrollingContainer);
    }
    // getResourceName expands the failing ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
