/*
 * Binds the large player media card: a date, an image, a title, live and active-live icons, and
 * two overlays, all under a LinearLayout root. inflate builds the card and calls bind, which takes
 * the root itself as the card root and then resolves the seven children by ID in field order. If
 * any child is missing, bind throws before a holder exists, so every field of a returned instance
 * is non-null and fixed.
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

public final class LfpPlayerMediaLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind passes the cast root for both, so changes made
   * through either field affect one view.
   */
  @NonNull
  public final LinearLayout cardViewMediaRoot;

  @NonNull
  public final FontTextView lfpPlayerMediaCardDate;

  @NonNull
  public final ImageView lfpPlayerMediaCardImage;

  @NonNull
  public final FontTextView lfpPlayerMediaCardTitle;

  @NonNull
  public final ImageView mediaCardLive;

  @NonNull
  public final ImageView mediaCardLiveActive;

  /**
   * Declared as a plain View, so the lookup for it accepts any view class and fails only when the
   * ID is absent.
   */
  @NonNull
  public final View mediaCardReadOverlay2;

  @NonNull
  public final ImageView mediaCardTypeOverlay2;

  private LfpPlayerMediaLargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewMediaRoot, @NonNull FontTextView lfpPlayerMediaCardDate,
      @NonNull ImageView lfpPlayerMediaCardImage, @NonNull FontTextView lfpPlayerMediaCardTitle,
      @NonNull ImageView mediaCardLive, @NonNull ImageView mediaCardLiveActive,
      @NonNull View mediaCardReadOverlay2, @NonNull ImageView mediaCardTypeOverlay2) {
    this.rootView = rootView;
    this.cardViewMediaRoot = cardViewMediaRoot;
    this.lfpPlayerMediaCardDate = lfpPlayerMediaCardDate;
    this.lfpPlayerMediaCardImage = lfpPlayerMediaCardImage;
    this.lfpPlayerMediaCardTitle = lfpPlayerMediaCardTitle;
    this.mediaCardLive = mediaCardLive;
    this.mediaCardLiveActive = mediaCardLiveActive;
    this.mediaCardReadOverlay2 = mediaCardReadOverlay2;
    this.mediaCardTypeOverlay2 = mediaCardTypeOverlay2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfpPlayerMediaLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfpPlayerMediaLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the method gets back this card's root, not the parent; attaching, if
    // requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.lfp_player_media_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The card root is not looked up by ID; bind casts rootView to LinearLayout and reuses it, so a
   * root of any other type fails with a ClassCastException before any child is checked.
   */
  @NonNull
  public static LfpPlayerMediaLargeBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    LinearLayout cardViewMediaRoot_ = (LinearLayout) rootView;

    int id;
    // A break leaves this block with id set to the ID that failed; checks run date, image, title,
    // live, live active, read overlay, type overlay, and only the first failure is reported.
    missingId: {
      id = R.id.lfp_player_media_card_date;
      FontTextView lfpPlayerMediaCardDate = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayerMediaCardDate == null) {
        break missingId;
      }

      id = R.id.lfp_player_media_card_image;
      ImageView lfpPlayerMediaCardImage = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayerMediaCardImage == null) {
        break missingId;
      }

      id = R.id.lfp_player_media_card_title;
      FontTextView lfpPlayerMediaCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayerMediaCardTitle == null) {
        break missingId;
      }

      id = R.id.media_card_live;
      ImageView mediaCardLive = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardLive == null) {
        break missingId;
      }

      id = R.id.media_card_live_active;
      ImageView mediaCardLiveActive = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardLiveActive == null) {
        break missingId;
      }

      id = R.id.media_card_read_overlay2;
      View mediaCardReadOverlay2 = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardReadOverlay2 == null) {
        break missingId;
      }

      id = R.id.media_card_type_overlay2;
      ImageView mediaCardTypeOverlay2 = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardTypeOverlay2 == null) {
        break missingId;
      }

      // rootView and cardViewMediaRoot_ are the same view, so both root-level fields of the new
      // instance point at it.
      return new LfpPlayerMediaLargeBinding((LinearLayout) rootView, cardViewMediaRoot_,
          lfpPlayerMediaCardDate, lfpPlayerMediaCardImage, lfpPlayerMediaCardTitle, mediaCardLive,
          mediaCardLiveActive, mediaCardReadOverlay2, mediaCardTypeOverlay2);
    }
    // For example, if only the type overlay were missing, six lookups pass and the message names
    // media_card_type_overlay2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
