/*
 * Wraps the inflated card_digital_collectibles_h49 layout in an object whose final fields hold its
 * AnalyticsReportingCardView root and nineteen child views, so callers reach them without repeated
 * lookups. Either inflate method builds the view tree and hands its root to bind. bind finds each
 * child by id and creates the instance only when every one is present. If one is absent, bind
 * throws a NullPointerException naming that id, and a root of another type fails the cast instead.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.belravel.nba.mobile.home.cards.pager.PageControl;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobileapp.R;

/**
 * Instances never change after construction: every field is final and is set once by the private
 * constructor.
 */
public final class CardDigitalCollectiblesH49Binding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as AnalyticsReportingCardView because bind casts the view it is
   * given to that class.
   */
  @NonNull
  private final AnalyticsReportingCardView rootView;

  @NonNull
  public final ImageView cardBgImage;

  @NonNull
  public final FrameLayout cardParentContainer;

  /**
   * The binding only holds this ViewPager; any adapter or page listener has to be set by the code
   * that uses it.
   */
  @NonNull
  public final ViewPager carouselScrollView;

  /**
   * Nothing here connects this PageControl to carouselScrollView, so keeping the two in step is
   * left to the caller.
   */
  @NonNull
  public final PageControl carouselViewpagerPageControl;

  @NonNull
  public final FlexboxLayout h49BadgesContainer;

  /**
   * The h49_footer_text id resolves to a WebView, not a TextView, so its content goes through
   * WebView methods rather than setText; standInfo below is the same.
   */
  @NonNull
  public final WebView h49FooterText;

  @NonNull
  public final LinearLayout h49HeaderTextContainer;

  @NonNull
  public final ImageView h49Topoverlay;

  @NonNull
  public final ImageView moreOptionsButton;

  /**
   * Row, seat and section each come as a LinearLayout container plus separate label and text
   * TextViews, and every one is bound by its own id.
   */
  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final TextView rowLabel;

  @NonNull
  public final TextView rowText;

  @NonNull
  public final LinearLayout seatContainer;

  @NonNull
  public final TextView seatLabel;

  @NonNull
  public final TextView seatText;

  @NonNull
  public final LinearLayout sectionContainer;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final WebView standInfo;

  /**
   * Private, so bind is the only path to an instance and each field is non-null once built; a new
   * view needs a field, a parameter here and a lookup in bind.
   */
  private CardDigitalCollectiblesH49Binding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull ImageView cardBgImage, @NonNull FrameLayout cardParentContainer,
      @NonNull ViewPager carouselScrollView, @NonNull PageControl carouselViewpagerPageControl,
      @NonNull FlexboxLayout h49BadgesContainer, @NonNull WebView h49FooterText,
      @NonNull LinearLayout h49HeaderTextContainer, @NonNull ImageView h49Topoverlay,
      @NonNull ImageView moreOptionsButton, @NonNull LinearLayout rowContainer,
      @NonNull TextView rowLabel, @NonNull TextView rowText, @NonNull LinearLayout seatContainer,
      @NonNull TextView seatLabel, @NonNull TextView seatText,
      @NonNull LinearLayout sectionContainer, @NonNull TextView sectionLabel,
      @NonNull TextView sectionText, @NonNull WebView standInfo) {
    this.rootView = rootView;
    this.cardBgImage = cardBgImage;
    this.cardParentContainer = cardParentContainer;
    this.carouselScrollView = carouselScrollView;
    this.carouselViewpagerPageControl = carouselViewpagerPageControl;
    this.h49BadgesContainer = h49BadgesContainer;
    this.h49FooterText = h49FooterText;
    this.h49HeaderTextContainer = h49HeaderTextContainer;
    this.h49Topoverlay = h49Topoverlay;
    this.moreOptionsButton = moreOptionsButton;
    this.rowContainer = rowContainer;
    this.rowLabel = rowLabel;
    this.rowText = rowText;
    this.seatContainer = seatContainer;
    this.seatLabel = seatLabel;
    this.seatText = seatText;
    this.sectionContainer = sectionContainer;
    this.sectionLabel = sectionLabel;
    this.sectionText = sectionText;
    this.standInfo = standInfo;
  }

  /**
   * Returns the same view that bind received; after inflate without attaching, the caller must add
   * it to a hierarchy.
   */
  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDigitalCollectiblesH49Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDigitalCollectiblesH49Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind expects; a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.card_digital_collectibles_h49, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids; the view itself must be an
   * AnalyticsReportingCardView, else the cast at the end throws ClassCastException.
   */
  @NonNull
  public static CardDigitalCollectiblesH49Binding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends the block and is reported.
    int id;
    // Lookups follow the order written, starting with card_bg_image, so that order decides which
    // id appears in the error when several are absent.
    missingId: {
      id = R.id.card_bg_image;
      // findChildViewById returns null when no descendant has the id; its generic result is cast
      // on assignment, so a view with this id but another class throws ClassCastException here.
      ImageView cardBgImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBgImage == null) {
        break missingId;
      }

      id = R.id.card_parent_container;
      FrameLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      id = R.id.carousel_scroll_view;
      ViewPager carouselScrollView = ViewBindings.findChildViewById(rootView, id);
      if (carouselScrollView == null) {
        break missingId;
      }

      id = R.id.carousel_viewpager_page_control;
      PageControl carouselViewpagerPageControl = ViewBindings.findChildViewById(rootView, id);
      if (carouselViewpagerPageControl == null) {
        break missingId;
      }

      id = R.id.h49_badges_container;
      FlexboxLayout h49BadgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (h49BadgesContainer == null) {
        break missingId;
      }

      id = R.id.h49_footer_text;
      WebView h49FooterText = ViewBindings.findChildViewById(rootView, id);
      if (h49FooterText == null) {
        break missingId;
      }

      id = R.id.h49_header_text_container;
      LinearLayout h49HeaderTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (h49HeaderTextContainer == null) {
        break missingId;
      }

      id = R.id.h49_topoverlay;
      ImageView h49Topoverlay = ViewBindings.findChildViewById(rootView, id);
      if (h49Topoverlay == null) {
        break missingId;
      }

      id = R.id.more_options_button;
      ImageView moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.row_container;
      LinearLayout rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.row_label;
      TextView rowLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowLabel == null) {
        break missingId;
      }

      id = R.id.row_text;
      TextView rowText = ViewBindings.findChildViewById(rootView, id);
      if (rowText == null) {
        break missingId;
      }

      id = R.id.seat_container;
      LinearLayout seatContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatContainer == null) {
        break missingId;
      }

      id = R.id.seat_label;
      TextView seatLabel = ViewBindings.findChildViewById(rootView, id);
      if (seatLabel == null) {
        break missingId;
      }

      id = R.id.seat_text;
      TextView seatText = ViewBindings.findChildViewById(rootView, id);
      if (seatText == null) {
        break missingId;
      }

      id = R.id.section_container;
      LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.section_text;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      id = R.id.stand_info;
      WebView standInfo = ViewBindings.findChildViewById(rootView, id);
      if (standInfo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast comes after them, so a
      // missing child is reported before a wrong root type.
      return new CardDigitalCollectiblesH49Binding((AnalyticsReportingCardView) rootView,
          cardBgImage, cardParentContainer, carouselScrollView, carouselViewpagerPageControl,
          h49BadgesContainer, h49FooterText, h49HeaderTextContainer, h49Topoverlay, moreOptionsButton,
          rowContainer, rowLabel, rowText, seatContainer, seatLabel, seatText, sectionContainer,
          sectionLabel, sectionText, standInfo);
    }
    // getResourceName turns the int id into its full name, of the form package:id/stand_info, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking one of these ids breaks at bind time rather than later
    // when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
