/*
 * Binds the card header layout: a RelativeLayout holding a click-through icon, a description
 * label, an AnalyticsReportingImageView, an auto-resizing title and a plain image view. inflate
 * creates the layout and passes its root to bind, which looks up each child by id. bind builds the
 * binding only when every child is found. A missing child ends in a NullPointerException carrying
 * that child's resource name.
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

import com.belravel.common.android.ui.fonts.AutoResizeFontTextView;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingImageView;
import com.belravel.nba.mobileapp.R;

/**
 * The root is stored twice, privately as rootView for getRoot and publicly as cardViewHeader; bind
 * passes the same RelativeLayout for both.
 */
public final class CardViewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardViewClickThroughIcon;

  @NonNull
  public final RelativeLayout cardViewHeader;

  @NonNull
  public final FontTextView cardViewHeaderDescription;

  @NonNull
  public final AnalyticsReportingImageView cardViewHeaderImage;

  @NonNull
  public final AutoResizeFontTextView cardViewHeaderTitle;

  @NonNull
  public final ImageView imageView;

  private CardViewHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardViewClickThroughIcon, @NonNull RelativeLayout cardViewHeader,
      @NonNull FontTextView cardViewHeaderDescription,
      @NonNull AnalyticsReportingImageView cardViewHeaderImage,
      @NonNull AutoResizeFontTextView cardViewHeaderTitle, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.cardViewClickThroughIcon = cardViewClickThroughIcon;
    this.cardViewHeader = cardViewHeader;
    this.cardViewHeaderDescription = cardViewHeaderDescription;
    this.cardViewHeaderImage = cardViewHeaderImage;
    this.cardViewHeaderTitle = cardViewHeaderTitle;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the header itself; addView attaches it
    // afterwards when requested.
    View root = inflater.inflate(R.layout.card_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the value whose lookup failed, and the code after the block turns it
    // into the error message.
    missingId: {
      id = R.id.card_view_click_through_icon;
      ImageView cardViewClickThroughIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardViewClickThroughIcon == null) {
        break missingId;
      }

      // The header field is the root itself, taken by cast rather than by lookup, so this step has
      // no missing-id case. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout cardViewHeader = (RelativeLayout) rootView;

      id = R.id.card_view_header_description;
      FontTextView cardViewHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHeaderDescription == null) {
        break missingId;
      }

      id = R.id.card_view_header_image;
      // Assignment casts the found view to AnalyticsReportingImageView, so a view of another class
      // with this id throws ClassCastException.
      AnalyticsReportingImageView cardViewHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHeaderImage == null) {
        break missingId;
      }

      id = R.id.card_view_header_title;
      AutoResizeFontTextView cardViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in cardViewHeader.
      return new CardViewHeaderBinding((RelativeLayout) rootView, cardViewClickThroughIcon,
          cardViewHeader, cardViewHeaderDescription, cardViewHeaderImage, cardViewHeaderTitle,
          imageView);
    }
    // Resolves the failing id to its resource name, ending for example in id/image_view, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
