/*
 * Binds the media card layout, card_media_a16, to typed references to its views. The inflate
 * methods create the views and hand the root to bind. bind first casts the root to the card view,
 * then finds each of thirteen child views by ID, and either returns a binding holding them all or
 * throws, naming the first one absent. The card view is stored twice, as the private root and as
 * the public cardMediaCardview field, and both hold the same object. No state changes after
 * construction.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.ProgressSpinner;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobile.ui.YCShareButtonView;
import com.belravel.nba.mobileapp.R;

/**
 * Instances come only from bind, so every reference in a binding that exists is non-null.
 */
@SuppressWarnings("ALL")
public final class CardMediaA16Binding implements ViewBinding {
  @NonNull
  private final AnalyticsReportingCardView rootView;

  /**
   * The same object as rootView: bind casts the root once and passes the result for this field.
   * Reading this field and calling getRoot give the same view.
   */
  @NonNull
  public final AnalyticsReportingCardView cardMediaCardview;

  /**
   * A FontTextView here, while the A15 binding binds card_media_date as an AppCompatTextView.
   */
  @NonNull
  public final FontTextView cardMediaDate;

  @NonNull
  public final ImageView cardMediaFullScreenToggle;

  @NonNull
  public final ImageView cardMediaImage;

  @NonNull
  public final RelativeLayout cardMediaInlineVideoPlayerContainer;

  @NonNull
  public final ImageView cardMediaLiveIndicator;

  @NonNull
  public final View cardMediaReadOverlay;

  @NonNull
  public final YCShareButtonView cardMediaShareButton;

  @NonNull
  public final FontTextView cardMediaTitle;

  /**
   * The container that the card_media_title_container ID refers to in this layout. The A15 layout
   * has no such binding, so code shared with A15 cannot reach it.
   */
  @NonNull
  public final LinearLayout cardMediaTitleContainer;

  /**
   * Bound as a plain View, so without a cast only View-level methods are available on it.
   */
  @NonNull
  public final View cardMediaView;

  /**
   * A RelativeLayout in this layout; the same ID is a LinearLayout in A15 and a ConstraintLayout
   * in the match info card.
   */
  @NonNull
  public final RelativeLayout cardParentContainer;

  @NonNull
  public final ProgressSpinner videoSpinner;

  @NonNull
  public final RelativeLayout videoSpinnerFrame;

  /**
   * Receives the card view twice, once as rootView and once as cardMediaCardview, and stores both
   * without checks.
   */
  private CardMediaA16Binding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull AnalyticsReportingCardView cardMediaCardview, @NonNull FontTextView cardMediaDate,
      @NonNull ImageView cardMediaFullScreenToggle, @NonNull ImageView cardMediaImage,
      @NonNull RelativeLayout cardMediaInlineVideoPlayerContainer,
      @NonNull ImageView cardMediaLiveIndicator, @NonNull View cardMediaReadOverlay,
      @NonNull YCShareButtonView cardMediaShareButton, @NonNull FontTextView cardMediaTitle,
      @NonNull LinearLayout cardMediaTitleContainer, @NonNull View cardMediaView,
      @NonNull RelativeLayout cardParentContainer, @NonNull ProgressSpinner videoSpinner,
      @NonNull RelativeLayout videoSpinnerFrame) {
    this.rootView = rootView;
    this.cardMediaCardview = cardMediaCardview;
    this.cardMediaDate = cardMediaDate;
    this.cardMediaFullScreenToggle = cardMediaFullScreenToggle;
    this.cardMediaImage = cardMediaImage;
    this.cardMediaInlineVideoPlayerContainer = cardMediaInlineVideoPlayerContainer;
    this.cardMediaLiveIndicator = cardMediaLiveIndicator;
    this.cardMediaReadOverlay = cardMediaReadOverlay;
    this.cardMediaShareButton = cardMediaShareButton;
    this.cardMediaTitle = cardMediaTitle;
    this.cardMediaTitleContainer = cardMediaTitleContainer;
    this.cardMediaView = cardMediaView;
    this.cardParentContainer = cardParentContainer;
    this.videoSpinner = videoSpinner;
    this.videoSpinnerFrame = videoSpinnerFrame;
  }

  /**
   * Returns the same object as cardMediaCardview.
   */
  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters stay unresolved and the caller has
   * to attach the root.
   */
  @NonNull
  public static CardMediaA16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attach false, and attaching is a later addView, which needs a non-null
   * parent whenever attachToParent is true.
   */
  @NonNull
  public static CardMediaA16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_media_a16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  /**
   * The child lookups search below the root, so the root itself cannot be found by ID and is
   * obtained by a cast. The cast comes before any lookup, so a root of the wrong type throws a
   * ClassCastException even when children are also missing. This is the reverse of the A15
   * binding, which casts only after all its checks.
   */
  @NonNull
  public static CardMediaA16Binding bind(@NonNull View rootView) {
    // The root itself is the card view.
    AnalyticsReportingCardView cardMediaCardview = (AnalyticsReportingCardView) rootView;

    // Stops at the first missing child view; id then holds the missing view's ID.
    int id;
    missingId: {
      // id is set before each search so that, after a break, it names the absent view.
      id = R.id.card_media_date;
      FontTextView cardMediaDate = ViewBindings.findChildViewById(rootView, id);
      if (cardMediaDate == null) {
        break missingId;
      }

      id = R.id.card_media_full_screen_toggle;
      ImageView cardMediaFullScreenToggle = ViewBindings.findChildViewById(rootView, id);
      if (cardMediaFullScreenToggle == null) {
        break missingId;
      }

      id = R.id.card_media_image;
      ImageView cardMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (cardMediaImage == null) {
        break missingId;
      }

      id = R.id.card_media_inline_video_player_container;
      RelativeLayout cardMediaInlineVideoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardMediaInlineVideoPlayerContainer == null) {
        break missingId;
      }

      id = R.id.card_media_live_indicator;
      ImageView cardMediaLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardMediaLiveIndicator == null) {
        break missingId;
      }

      id = R.id.card_media_read_overlay;
      View cardMediaReadOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cardMediaReadOverlay == null) {
        break missingId;
      }

      id = R.id.card_media_share_button;
      YCShareButtonView cardMediaShareButton = ViewBindings.findChildViewById(rootView, id);
      if (cardMediaShareButton == null) {
        break missingId;
      }

      id = R.id.card_media_title;
      FontTextView cardMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardMediaTitle == null) {
        break missingId;
      }

      id = R.id.card_media_title_container;
      LinearLayout cardMediaTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardMediaTitleContainer == null) {
        break missingId;
      }

      id = R.id.card_media_view;
      View cardMediaView = ViewBindings.findChildViewById(rootView, id);
      if (cardMediaView == null) {
        break missingId;
      }

      id = R.id.card_parent_container;
      RelativeLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      id = R.id.video_spinner;
      ProgressSpinner videoSpinner = ViewBindings.findChildViewById(rootView, id);
      if (videoSpinner == null) {
        break missingId;
      }

      // The last of the thirteen lookups. If video_spinner_frame is the only absent view, the
      // twelve lookups before it succeed and the error names this ID.
      id = R.id.video_spinner_frame;
      RelativeLayout videoSpinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoSpinnerFrame == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. This cast cannot fail, because the same
      // object already passed the first cast.
      return new CardMediaA16Binding((AnalyticsReportingCardView) rootView, cardMediaCardview,
          cardMediaDate, cardMediaFullScreenToggle, cardMediaImage,
          cardMediaInlineVideoPlayerContainer, cardMediaLiveIndicator, cardMediaReadOverlay,
          cardMediaShareButton, cardMediaTitle, cardMediaTitleContainer, cardMediaView,
          cardParentContainer, videoSpinner, videoSpinnerFrame);
    }
    // Reached only through a break. The message ends in the id/entry name of the first absent
    // view, for example id/card_media_date when the very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
