/*
 * Binds the card_event_h34 layout: inflate builds the tree and bind finds its six children by id.
 * bind returns an instance only when all six are present and otherwise throws a
 * NullPointerException that names the first missing id. Its card_parent_container is a CardView
 * below the root, not the root itself.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.AutoResizeFontTextView;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobile.ui.YCShareButtonView;
import com.belravel.nba.mobileapp.R;

public final class CardEventH34Binding implements ViewBinding {
  @NonNull
  private final AnalyticsReportingCardView rootView;

  @NonNull
  public final AppCompatButton cardEventButton;

  @NonNull
  public final FontTextView cardEventDate;

  @NonNull
  public final ImageView cardEventImage;

  /**
   * Typed AutoResizeFontTextView here, while h35 and h36 bind card_event_title as
   * AppCompatTextView, so code shared across these cards cannot assume one title class.
   */
  @NonNull
  public final AutoResizeFontTextView cardEventTitle;

  /**
   * A CardView found below the root, so it is a different view from the one getRoot returns.
   */
  @NonNull
  public final CardView cardParentContainer;

  @NonNull
  public final YCShareButtonView cardShareButton;

  /**
   * Only bind calls this, after every lookup succeeded, so all six view fields are non-null.
   */
  private CardEventH34Binding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull AppCompatButton cardEventButton, @NonNull FontTextView cardEventDate,
      @NonNull ImageView cardEventImage, @NonNull AutoResizeFontTextView cardEventTitle,
      @NonNull CardView cardParentContainer, @NonNull YCShareButtonView cardShareButton) {
    this.rootView = rootView;
    this.cardEventButton = cardEventButton;
    this.cardEventDate = cardEventDate;
    this.cardEventImage = cardEventImage;
    this.cardEventTitle = cardEventTitle;
    this.cardParentContainer = cardParentContainer;
    this.cardShareButton = cardShareButton;
  }

  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEventH34Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEventH34Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind; parent, if non-null,
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.card_event_h34, parent, false);
    // Requires a non-null parent when true; a null one makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be an AnalyticsReportingCardView; the cast happens only after all six
   * lookups, so a missing child is reported first.
   */
  @NonNull
  public static CardEventH34Binding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends the block and is reported.
    int id;
    missingId: {
      id = R.id.card_event_button;
      // The generic result is cast on assignment: a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      AppCompatButton cardEventButton = ViewBindings.findChildViewById(rootView, id);
      if (cardEventButton == null) {
        break missingId;
      }

      id = R.id.card_event_date;
      FontTextView cardEventDate = ViewBindings.findChildViewById(rootView, id);
      if (cardEventDate == null) {
        break missingId;
      }

      id = R.id.card_event_image;
      ImageView cardEventImage = ViewBindings.findChildViewById(rootView, id);
      if (cardEventImage == null) {
        break missingId;
      }

      id = R.id.card_event_title;
      AutoResizeFontTextView cardEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardEventTitle == null) {
        break missingId;
      }

      id = R.id.card_parent_container;
      CardView cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      id = R.id.card_share_button;
      YCShareButtonView cardShareButton = ViewBindings.findChildViewById(rootView, id);
      if (cardShareButton == null) {
        break missingId;
      }

      return new CardEventH34Binding((AnalyticsReportingCardView) rootView, cardEventButton,
          cardEventDate, cardEventImage, cardEventTitle, cardParentContainer, cardShareButton);
    }
    // For a missing button the message ends with its full name, of the form
    // package:id/card_event_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
