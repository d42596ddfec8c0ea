/*
 * Inflates or wraps a layout that holds a forecast icon and a resizing text view under a
 * LinearLayout root, and keeps a direct reference to each. inflate always ends in bind, which
 * looks each child up once by id. It then either builds the binding or throws, naming the first id
 * it could not find.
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

public final class CardWeatherIconLayoutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView weatherForecastIcon;

  @NonNull
  public final AutoResizeFontTextView weatherForecastText;

  private CardWeatherIconLayoutsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView weatherForecastIcon,
      @NonNull AutoResizeFontTextView weatherForecastText) {
    this.rootView = rootView;
    this.weatherForecastIcon = weatherForecastIcon;
    this.weatherForecastText = weatherForecastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWeatherIconLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root has none
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWeatherIconLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_weather_icon_layouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWeatherIconLayoutsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id holding the
    // child that failed. For example, a missing text view reports the text id, not the icon id.
    missingId: {
      id = R.id.weather_forecast_icon;
      ImageView weatherForecastIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastIcon == null) {
        break missingId;
      }

      id = R.id.weather_forecast_text;
      AutoResizeFontTextView weatherForecastText = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastText == null) {
        break missingId;
      }

      return new CardWeatherIconLayoutsBinding((LinearLayout) rootView, weatherForecastIcon,
          weatherForecastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
