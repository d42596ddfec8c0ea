/*
 * Binds a card made of a background image, a LinearLayout that holds forecasts, and a title and
 * subtitle, all under a LinearLayout root. inflate turns the layout resource into a view and
 * passes it to bind, which resolves the four children in a fixed order and stops at the first one
 * absent. The binding keeps final references, so callers reach the children through its fields
 * instead of searching the tree again.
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

import com.belravel.common.android.ui.fonts.AutoResizeFontTextView;
import com.belravel.nba.mobileapp.R;

public final class CardWeatherLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardWeatherBgImage;

  @NonNull
  public final LinearLayout cardWeatherForecastsContainer;

  @NonNull
  public final AutoResizeFontTextView cardWeatherSubtitle;

  @NonNull
  public final AutoResizeFontTextView cardWeatherTitle;

  private CardWeatherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardWeatherBgImage,
      @NonNull LinearLayout cardWeatherForecastsContainer,
      @NonNull AutoResizeFontTextView cardWeatherSubtitle,
      @NonNull AutoResizeFontTextView cardWeatherTitle) {
    this.rootView = rootView;
    this.cardWeatherBgImage = cardWeatherBgImage;
    this.cardWeatherForecastsContainer = cardWeatherForecastsContainer;
    this.cardWeatherSubtitle = cardWeatherSubtitle;
    this.cardWeatherTitle = cardWeatherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent;
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.card_weather_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWeatherLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. A null result breaks out of this block with id still set to
    // that child's id, which skips the constructor.
    missingId: {
      id = R.id.card_weather_bg_image;
      ImageView cardWeatherBgImage = ViewBindings.findChildViewById(rootView, id);
      if (cardWeatherBgImage == null) {
        break missingId;
      }

      id = R.id.card_weather_forecasts_container;
      LinearLayout cardWeatherForecastsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardWeatherForecastsContainer == null) {
        break missingId;
      }

      id = R.id.card_weather_subtitle;
      AutoResizeFontTextView cardWeatherSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardWeatherSubtitle == null) {
        break missingId;
      }

      id = R.id.card_weather_title;
      AutoResizeFontTextView cardWeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardWeatherTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CardWeatherLayoutBinding((LinearLayout) rootView, cardWeatherBgImage,
          cardWeatherForecastsContainer, cardWeatherSubtitle, cardWeatherTitle);
    }
    // getResourceName turns the failing id into its full resource name, which becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
