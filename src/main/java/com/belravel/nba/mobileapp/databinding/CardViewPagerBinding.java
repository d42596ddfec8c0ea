/*
 * Binds the pager card layout, rooted in an AnalyticsReportingCardView, to final references for
 * twelve child views, one of which is a nested weather binding. inflate creates card_view_pager
 * and passes the root to bind. bind resolves the children in a fixed order, and the included
 * weather layout is bound through CardWeatherLayoutBinding.bind within the same call. Any missing
 * child aborts binding with a NullPointerException naming its id. The root is cast to its card
 * type only after every lookup succeeds.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belravel.nba.mobile.home.cards.pager.PageControl;
import com.belravel.nba.mobile.home.cards.pager.RatioViewPager;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobile.home.view.CurrentGamesView;
import com.belravel.nba.mobile.home.view.MediaItemGridView;
import com.belravel.nba.mobile.home.view.MediaItemListView;
import com.belravel.nba.mobileapp.R;

public final class CardViewPagerBinding implements ViewBinding {
  @NonNull
  private final AnalyticsReportingCardView rootView;

  @NonNull
  public final LinearLayout cardViewButtonFrame;

  @NonNull
  public final ImageView cardViewCarouselBgImage;

  @NonNull
  public final RatioViewPager cardViewPagerHolder;

  @NonNull
  public final ViewPager cardViewPagerHolder255;

  /**
   * A nested binding object rather than a view, built by CardWeatherLayoutBinding.bind over the
   * view found under card_weather_view.
   */
  @NonNull
  public final CardWeatherLayoutBinding cardWeatherView;

  @NonNull
  public final LinearLayout defaultLinearLayoutParent;

  @NonNull
  public final PageControl detailDots;

  @NonNull
  public final RecyclerView gameTableRecyclerView;

  @NonNull
  public final MediaItemGridView mediaItemGridView;

  @NonNull
  public final MediaItemListView mediaItemListView;

  @NonNull
  public final CurrentGamesView todayGamesView;

  @NonNull
  public final RecyclerView top3MediaItemRecyclerView;

  /**
   * Called only from bind, once every lookup, including the nested weather binding, has succeeded.
   */
  private CardViewPagerBinding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull LinearLayout cardViewButtonFrame, @NonNull ImageView cardViewCarouselBgImage,
      @NonNull RatioViewPager cardViewPagerHolder, @NonNull ViewPager cardViewPagerHolder255,
      @NonNull CardWeatherLayoutBinding cardWeatherView,
      @NonNull LinearLayout defaultLinearLayoutParent, @NonNull PageControl detailDots,
      @NonNull RecyclerView gameTableRecyclerView, @NonNull MediaItemGridView mediaItemGridView,
      @NonNull MediaItemListView mediaItemListView, @NonNull CurrentGamesView todayGamesView,
      @NonNull RecyclerView top3MediaItemRecyclerView) {
    this.rootView = rootView;
    this.cardViewButtonFrame = cardViewButtonFrame;
    this.cardViewCarouselBgImage = cardViewCarouselBgImage;
    this.cardViewPagerHolder = cardViewPagerHolder;
    this.cardViewPagerHolder255 = cardViewPagerHolder255;
    this.cardWeatherView = cardWeatherView;
    this.defaultLinearLayoutParent = defaultLinearLayoutParent;
    this.detailDots = detailDots;
    this.gameTableRecyclerView = gameTableRecyclerView;
    this.mediaItemGridView = mediaItemGridView;
    this.mediaItemListView = mediaItemListView;
    this.todayGamesView = todayGamesView;
    this.top3MediaItemRecyclerView = top3MediaItemRecyclerView;
  }

  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.card_view_pager, parent, false);
    // parent.addView is called directly, so this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewPagerBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, and only a complete pass reaches the
    // constructor call.
    missingId: {
      id = R.id.card_view_button_frame;
      LinearLayout cardViewButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButtonFrame == null) {
        break missingId;
      }

      id = R.id.card_view_carousel_bg_image;
      ImageView cardViewCarouselBgImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCarouselBgImage == null) {
        break missingId;
      }

      id = R.id.card_view_pager_holder;
      RatioViewPager cardViewPagerHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPagerHolder == null) {
        break missingId;
      }

      id = R.id.card_view_pager_holder_255;
      ViewPager cardViewPagerHolder255 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPagerHolder255 == null) {
        break missingId;
      }

      id = R.id.card_weather_view;
      // Found as a plain View because it is the root of an included layout that gets its own
      // binding below.
      View cardWeatherView = ViewBindings.findChildViewById(rootView, id);
      if (cardWeatherView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the included layout is bound even though a later id
      // may still turn out to be missing.
      CardWeatherLayoutBinding binding_cardWeatherView = CardWeatherLayoutBinding.bind(cardWeatherView);

      id = R.id.default_linear_layout_parent;
      LinearLayout defaultLinearLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (defaultLinearLayoutParent == null) {
        break missingId;
      }

      id = R.id.detail_dots;
      PageControl detailDots = ViewBindings.findChildViewById(rootView, id);
      if (detailDots == null) {
        break missingId;
      }

      id = R.id.game_table_recycler_view;
      RecyclerView gameTableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gameTableRecyclerView == null) {
        break missingId;
      }

      id = R.id.media_item_grid_view;
      MediaItemGridView mediaItemGridView = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemGridView == null) {
        break missingId;
      }

      id = R.id.media_item_list_view;
      MediaItemListView mediaItemListView = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemListView == null) {
        break missingId;
      }

      id = R.id.today_games_view;
      CurrentGamesView todayGamesView = ViewBindings.findChildViewById(rootView, id);
      if (todayGamesView == null) {
        break missingId;
      }

      id = R.id.top3_media_item_recycler_view;
      RecyclerView top3MediaItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (top3MediaItemRecyclerView == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type raises ClassCastException only after
      // all twelve lookups have passed.
      return new CardViewPagerBinding((AnalyticsReportingCardView) rootView, cardViewButtonFrame,
          cardViewCarouselBgImage, cardViewPagerHolder, cardViewPagerHolder255,
          binding_cardWeatherView, defaultLinearLayoutParent, detailDots, gameTableRecyclerView,
          mediaItemGridView, mediaItemListView, todayGamesView, top3MediaItemRecyclerView);
    }
    // For example, if media_item_grid_view is absent, id still holds that id and its resource name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
