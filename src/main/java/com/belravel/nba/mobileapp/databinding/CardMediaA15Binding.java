/*
 * Binds the media card layout, card_media_a15, to typed references to its image views, text views,
 * share button, progress spinner and relative-layout containers. The inflate methods create the
 * views and pass the root to bind. bind finds each of thirteen child views by ID and either
 * returns a binding holding them all or throws, naming the first one absent. Fields are final and
 * set once in the private constructor, and getRoot returns the root as the card view type.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.ProgressSpinner;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobile.ui.YCShareButtonView;
import com.belravel.nba.mobileapp.R;

/**
 * Only bind can create an instance, so a binding that exists always has all thirteen child
 * references set.
 */
@SuppressWarnings("ALL")
public final class CardMediaA15Binding implements ViewBinding {
  @NonNull
  private final AnalyticsReportingCardView rootView;

  /**
   * An AppCompatTextView in this layout, whereas the A16 binding binds the same card_media_date ID
   * as a FontTextView. Code handling both cards should rely only on methods the two types share.
   */
  @NonNull
  public final AppCompatTextView cardMediaDate;

  @NonNull
  public final FontTextView cardMediaDesc;

  @NonNull
  public final ImageView cardMediaFullScreenToggle;

  @NonNull
  public final ImageView cardMediaImage;

  @NonNull
  public final RelativeLayout cardMediaInlineVideoPlayerContainer;

  @NonNull
  public final FontTextView cardMediaLabel;

  @NonNull
  public final ImageView cardMediaLiveIndicator;

  /**
   * Bound as a plain View, so without a cast only View methods such as visibility or background
   * are available on it.
   */
  @NonNull
  public final View cardMediaReadOverlay;

  @NonNull
  public final YCShareButtonView cardMediaShareButton;

  @NonNull
  public final FontTextView cardMediaTitle;

  /**
   * A LinearLayout here; the same ID is a ConstraintLayout in the match info binding and a
   * RelativeLayout in A16.
   */
  @NonNull
  public final LinearLayout cardParentContainer;

  @NonNull
  public final ProgressSpinner videoSpinner;

  @NonNull
  public final RelativeLayout videoSpinnerFrame;

  /**
   * Called only by bind, after every lookup has returned non-null, so no field is ever null.
   */
  private CardMediaA15Binding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull AppCompatTextView cardMediaDate, @NonNull FontTextView cardMediaDesc,
      @NonNull ImageView cardMediaFullScreenToggle, @NonNull ImageView cardMediaImage,
      @NonNull RelativeLayout cardMediaInlineVideoPlayerContainer,
      @NonNull FontTextView cardMediaLabel, @NonNull ImageView cardMediaLiveIndicator,
      @NonNull View cardMediaReadOverlay, @NonNull YCShareButtonView cardMediaShareButton,
      @NonNull FontTextView cardMediaTitle, @NonNull LinearLayout cardParentContainer,
      @NonNull ProgressSpinner videoSpinner, @NonNull RelativeLayout videoSpinnerFrame) {
    this.rootView = rootView;
    this.cardMediaDate = cardMediaDate;
    this.cardMediaDesc = cardMediaDesc;
    this.cardMediaFullScreenToggle = cardMediaFullScreenToggle;
    this.cardMediaImage = cardMediaImage;
    this.cardMediaInlineVideoPlayerContainer = cardMediaInlineVideoPlayerContainer;
    this.cardMediaLabel = cardMediaLabel;
    this.cardMediaLiveIndicator = cardMediaLiveIndicator;
    this.cardMediaReadOverlay = cardMediaReadOverlay;
    this.cardMediaShareButton = cardMediaShareButton;
    this.cardMediaTitle = cardMediaTitle;
    this.cardParentContainer = cardParentContainer;
    this.videoSpinner = videoSpinner;
    this.videoSpinnerFrame = videoSpinnerFrame;
  }

  /**
   * Returns the root typed as the card view, sparing callers a cast.
   */
  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout parameters are not resolved against a
   * container, and adding the root to a container is left to the caller.
   */
  @NonNull
  public static CardMediaA15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout parameters during inflation. Attaching is a separate
   * addView, which throws if attachToParent is true while parent is null.
   */
  @NonNull
  public static CardMediaA15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_media_a15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any addView, so a failed bind leaves the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Searches the thirteen IDs in the order written and reports only the first absent one. Example:
   * if card_media_title is absent, the nine lookups before it succeed, id becomes
   * R.id.card_media_title, the last three lookups are skipped, and the exception names that ID.
   */
  @NonNull
  public static CardMediaA15Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the missing view's ID.
    int id;
    missingId: {
      // id is assigned before each search, so after a break it still names the view that was not
      // found. Reordering an assignment below its lookup would report the wrong ID.
      id = R.id.card_media_date;
      AppCompatTextView cardMediaDate = ViewBindings.findChildViewById(rootView, id);
      if (cardMediaDate == null) {
        break missingId;
      }

      id = R.id.card_media_desc;
      FontTextView cardMediaDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardMediaDesc == null) {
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

      id = R.id.card_media_label;
      FontTextView cardMediaLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardMediaLabel == null) {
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

      id = R.id.card_parent_container;
      LinearLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      id = R.id.video_spinner;
      ProgressSpinner videoSpinner = ViewBindings.findChildViewById(rootView, id);
      if (videoSpinner == null) {
        break missingId;
      }

      id = R.id.video_spinner_frame;
      RelativeLayout videoSpinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoSpinnerFrame == null) {
        break missingId;
      }

      // The root is cast only after all lookups. A root that is not the card view type passes
      // every child check and then throws a ClassCastException here.
      return new CardMediaA15Binding((AnalyticsReportingCardView) rootView, cardMediaDate,
          cardMediaDesc, cardMediaFullScreenToggle, cardMediaImage,
          cardMediaInlineVideoPlayerContainer, cardMediaLabel, cardMediaLiveIndicator,
          cardMediaReadOverlay, cardMediaShareButton, cardMediaTitle, cardParentContainer,
          videoSpinner, videoSpinnerFrame);
    }
    // Reached only through a break. The resource name has the full package:id/entry form, so the
    // message ends in something like id/card_media_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
