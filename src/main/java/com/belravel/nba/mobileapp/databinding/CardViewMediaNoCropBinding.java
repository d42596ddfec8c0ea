/*
 * Binds the media-card layout to a holder of direct references to its child views, so callers read
 * fields instead of searching the view tree each time. Either inflate method builds the
 * card_view_media_no_crop layout and passes its root to bind. bind resolves every child once, in a
 * fixed order, and then calls the private constructor. The references are final, so one instance
 * stays tied to one view tree. If any expected child is absent, bind throws rather than returning
 * a partly filled object.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingMediaCardView;
import com.belravel.nba.mobileapp.R;

public final class CardViewMediaNoCropBinding implements ViewBinding {
  @NonNull
  private final AnalyticsReportingMediaCardView rootView;

  @NonNull
  public final AnalyticsReportingMediaCardView cardViewMediaRoot;

  @NonNull
  public final ImageView cardViewMediaShareButton;

  @NonNull
  public final FontTextView mediaCardDate;

  @NonNull
  public final ImageView mediaCardImage;

  @NonNull
  public final ImageView mediaCardLive;

  @NonNull
  public final ImageView mediaCardLiveActive;

  @NonNull
  public final View mediaCardReadOverlay;

  @NonNull
  public final FontTextView mediaCardTitle;

  @NonNull
  public final ImageView mediaCardTypeIndicator;

  @NonNull
  public final ImageView mediaCardTypeOverlay;

  /**
   * Only bind calls this, and only after each lookup has returned non-null, so no field is ever
   * null.
   */
  private CardViewMediaNoCropBinding(@NonNull AnalyticsReportingMediaCardView rootView,
      @NonNull AnalyticsReportingMediaCardView cardViewMediaRoot,
      @NonNull ImageView cardViewMediaShareButton, @NonNull FontTextView mediaCardDate,
      @NonNull ImageView mediaCardImage, @NonNull ImageView mediaCardLive,
      @NonNull ImageView mediaCardLiveActive, @NonNull View mediaCardReadOverlay,
      @NonNull FontTextView mediaCardTitle, @NonNull ImageView mediaCardTypeIndicator,
      @NonNull ImageView mediaCardTypeOverlay) {
    this.rootView = rootView;
    this.cardViewMediaRoot = cardViewMediaRoot;
    this.cardViewMediaShareButton = cardViewMediaShareButton;
    this.mediaCardDate = mediaCardDate;
    this.mediaCardImage = mediaCardImage;
    this.mediaCardLive = mediaCardLive;
    this.mediaCardLiveActive = mediaCardLiveActive;
    this.mediaCardReadOverlay = mediaCardReadOverlay;
    this.mediaCardTitle = mediaCardTitle;
    this.mediaCardTypeIndicator = mediaCardTypeIndicator;
    this.mediaCardTypeOverlay = mediaCardTypeOverlay;
  }

  @Override
  @NonNull
  public AnalyticsReportingMediaCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewMediaNoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewMediaNoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only supplies layout parameters for
    // the root. Attaching separately means bind always receives the layout's root rather than the
    // parent, which the inflater would return if it attached.
    View root = inflater.inflate(R.layout.card_view_media_no_crop, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewMediaNoCropBinding bind(@NonNull View rootView) {
    // The layout's root is itself the card, so a root of any other type fails here with
    // ClassCastException before any child is looked up.
    AnalyticsReportingMediaCardView cardViewMediaRoot = (AnalyticsReportingMediaCardView) rootView;

    // Holds the id currently being looked up, so the code after the labeled block can name the one
    // that was missing.
    int id;
    // Each failed lookup breaks out of this block, and only a full run reaches the return inside
    // it. When several ids are missing, only the first in this order is reported.
    missingId: {
      id = R.id.card_view_media_share_button;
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
      View mediaCardReadOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardReadOverlay == null) {
        break missingId;
      }

      id = R.id.media_card_title;
      FontTextView mediaCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardTitle == null) {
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

      return new CardViewMediaNoCropBinding((AnalyticsReportingMediaCardView) rootView,
          cardViewMediaRoot, cardViewMediaShareButton, mediaCardDate, mediaCardImage, mediaCardLive,
          mediaCardLiveActive, mediaCardReadOverlay, mediaCardTitle, mediaCardTypeIndicator,
          mediaCardTypeOverlay);
    }
    // Reached only through a break. For example, if media_card_live comes back null, id still
    // holds R.id.media_card_live and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
