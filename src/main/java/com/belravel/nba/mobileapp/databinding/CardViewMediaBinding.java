/*
 * Binds the media card layout, whose root is an AnalyticsReportingMediaCardView containing title
 * and date labels, a share button, normal and true-size images, live indicators, read overlays and
 * type overlays. Either inflate overload builds the layout and forwards its root to bind, which
 * can also take a root inflated elsewhere. bind casts the root first and then resolves thirteen
 * children in a fixed order. It creates the binding only when all are found, and reports the first
 * missing id by name through a NullPointerException.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingMediaCardView;
import com.belravel.nba.mobileapp.R;

/**
 * Once constructed, every field is final and non-null, so the set of views is fixed for the life
 * of the binding.
 */
public final class CardViewMediaBinding implements ViewBinding {
  /**
   * Holds the same object as cardViewMediaRoot, since bind passes its single cast root for both
   * parameters. getRoot returns this private copy.
   */
  @NonNull
  private final AnalyticsReportingMediaCardView rootView;

  /**
   * Public alias of the root, letting callers reach the card view as a field as well as through
   * getRoot.
   */
  @NonNull
  public final AnalyticsReportingMediaCardView cardViewMediaRoot;

  @NonNull
  public final ImageView cardViewMediaShareButton;

  @NonNull
  public final FontTextView mediaCardDate;

  @NonNull
  public final ImageView mediaCardImage;

  @NonNull
  public final ImageView mediaCardImageTrueSize;

  @NonNull
  public final ImageView mediaCardLive;

  @NonNull
  public final ImageView mediaCardLiveActive;

  @NonNull
  public final View mediaCardReadOverlay;

  @NonNull
  public final View mediaCardReadOverlay2;

  @NonNull
  public final FontTextView mediaCardTitle;

  @NonNull
  public final RelativeLayout mediaCardTrueSizeLayout;

  @NonNull
  public final ImageView mediaCardTypeIndicator;

  @NonNull
  public final ImageView mediaCardTypeOverlay;

  @NonNull
  public final ImageView mediaCardTypeOverlay2;

  /**
   * Called only from bind once every lookup has succeeded; the first two arguments are always the
   * same object.
   */
  private CardViewMediaBinding(@NonNull AnalyticsReportingMediaCardView rootView,
      @NonNull AnalyticsReportingMediaCardView cardViewMediaRoot,
      @NonNull ImageView cardViewMediaShareButton, @NonNull FontTextView mediaCardDate,
      @NonNull ImageView mediaCardImage, @NonNull ImageView mediaCardImageTrueSize,
      @NonNull ImageView mediaCardLive, @NonNull ImageView mediaCardLiveActive,
      @NonNull View mediaCardReadOverlay, @NonNull View mediaCardReadOverlay2,
      @NonNull FontTextView mediaCardTitle, @NonNull RelativeLayout mediaCardTrueSizeLayout,
      @NonNull ImageView mediaCardTypeIndicator, @NonNull ImageView mediaCardTypeOverlay,
      @NonNull ImageView mediaCardTypeOverlay2) {
    this.rootView = rootView;
    this.cardViewMediaRoot = cardViewMediaRoot;
    this.cardViewMediaShareButton = cardViewMediaShareButton;
    this.mediaCardDate = mediaCardDate;
    this.mediaCardImage = mediaCardImage;
    this.mediaCardImageTrueSize = mediaCardImageTrueSize;
    this.mediaCardLive = mediaCardLive;
    this.mediaCardLiveActive = mediaCardLiveActive;
    this.mediaCardReadOverlay = mediaCardReadOverlay;
    this.mediaCardReadOverlay2 = mediaCardReadOverlay2;
    this.mediaCardTitle = mediaCardTitle;
    this.mediaCardTrueSizeLayout = mediaCardTrueSizeLayout;
    this.mediaCardTypeIndicator = mediaCardTypeIndicator;
    this.mediaCardTypeOverlay = mediaCardTypeOverlay;
    this.mediaCardTypeOverlay2 = mediaCardTypeOverlay2;
  }

  @Override
  @NonNull
  public AnalyticsReportingMediaCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the card itself rather than the parent.
    // Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.card_view_media, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewMediaBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root of another class therefore fails at once with
    // ClassCastException, and no child search happens.
    AnalyticsReportingMediaCardView cardViewMediaRoot = (AnalyticsReportingMediaCardView) rootView;
    int id;
    // Every failed lookup breaks to the error path with id still set to the searched value, so
    // later lookups are skipped once one fails.
    missingId: {
      id = R.id.card_view_media_share_button;
      // findChildViewById searches only the root's descendants, and the result is cast to the
      // declared type on assignment.
      ImageView cardViewMediaShareButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMediaShareButton == null) {
        break missingId;
      }

      id = R.id.media_card_date;
      FontTextView mediaCardDate = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardDate == null) {
        break missingId;
      }

      id = R.id.media_card_image;
      ImageView mediaCardImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardImage == null) {
        break missingId;
      }

      id = R.id.media_card_image_true_size;
      ImageView mediaCardImageTrueSize = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardImageTrueSize == null) {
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

      id = R.id.media_card_read_overlay;
      // Both read overlays are typed as plain View, so any view class with these ids satisfies the
      // lookup; only absence can fail.
      View mediaCardReadOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardReadOverlay == null) {
        break missingId;
      }

      id = R.id.media_card_read_overlay2;
      View mediaCardReadOverlay2 = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardReadOverlay2 == null) {
        break missingId;
      }

      id = R.id.media_card_title;
      FontTextView mediaCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardTitle == null) {
        break missingId;
      }

      id = R.id.media_card_true_size_layout;
      RelativeLayout mediaCardTrueSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardTrueSizeLayout == null) {
        break missingId;
      }

      id = R.id.media_card_type_indicator;
      ImageView mediaCardTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardTypeIndicator == null) {
        break missingId;
      }

      id = R.id.media_card_type_overlay;
      ImageView mediaCardTypeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardTypeOverlay == null) {
        break missingId;
      }

      id = R.id.media_card_type_overlay2;
      ImageView mediaCardTypeOverlay2 = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardTypeOverlay2 == null) {
        break missingId;
      }

      // Passes the one cast root twice, for rootView and cardViewMediaRoot, followed by the
      // thirteen children in lookup order.
      return new CardViewMediaBinding(cardViewMediaRoot,
          cardViewMediaRoot, cardViewMediaShareButton, mediaCardDate,
          mediaCardImage, mediaCardImageTrueSize, mediaCardLive, mediaCardLiveActive,
          mediaCardReadOverlay, mediaCardReadOverlay2, mediaCardTitle, mediaCardTrueSizeLayout,
          mediaCardTypeIndicator, mediaCardTypeOverlay, mediaCardTypeOverlay2);
    }
    // Converts the failing numeric id to its resource name, so a missing media_card_type_overlay2
    // is reported with a name ending in id/media_card_type_overlay2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
