/*
 * Binds the card_stats_f22 layout, whose root is an AnalyticsReportingCardView, to fields for a
 * parent container, away and home stats containers, and away and home selector texts. Both inflate
 * overloads inflate that layout and hand the root to bind. bind resolves all five children in a
 * fixed order and throws if any is missing, so only a fully resolved set reaches the private
 * constructor.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobileapp.R;

public final class CardStatsF22Binding implements ViewBinding {
  /**
   * Typed as AnalyticsReportingCardView, so getRoot returns that type directly. bind's cast fails
   * with ClassCastException if the layout root is any other class.
   */
  @NonNull
  private final AnalyticsReportingCardView rootView;

  @NonNull
  public final LinearLayout cardAwayTeamStatsContainer;

  @NonNull
  public final LinearLayout cardHomeTeamStatsContainer;

  /**
   * The id name card_parent_container is also bound in other card bindings here with other view
   * types, so the LinearLayout type holds only for this layout.
   */
  @NonNull
  public final LinearLayout cardParentContainer;

  @NonNull
  public final FontTextView cardStatsF22AwayTeamSelector;

  @NonNull
  public final FontTextView cardStatsF22HomeTeamSelector;

  private CardStatsF22Binding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull LinearLayout cardAwayTeamStatsContainer,
      @NonNull LinearLayout cardHomeTeamStatsContainer,
      @NonNull LinearLayout cardParentContainer,
      @NonNull FontTextView cardStatsF22AwayTeamSelector,
      @NonNull FontTextView cardStatsF22HomeTeamSelector) {
    this.rootView = rootView;
    this.cardAwayTeamStatsContainer = cardAwayTeamStatsContainer;
    this.cardHomeTeamStatsContainer = cardHomeTeamStatsContainer;
    this.cardParentContainer = cardParentContainer;
    this.cardStatsF22AwayTeamSelector = cardStatsF22AwayTeamSelector;
    this.cardStatsF22HomeTeamSelector = cardStatsF22HomeTeamSelector;
  }

  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStatsF22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStatsF22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only supplies layout params here,
    // and the root is added by hand below. A null parent with attachToParent true reaches addView
    // on null.
    View root = inflater.inflate(R.layout.card_stats_f22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStatsF22Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run away container, home container, parent container, then the two selectors. If the
    // home stats container is absent, the away lookup succeeds and the block is left with id equal
    // to R.id.card_home_team_stats_container. Neither the parent container nor the selectors are
    // then searched.
    missingId: {
      id = R.id.card_away_team_stats_container;
      LinearLayout cardAwayTeamStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardAwayTeamStatsContainer == null) {
        break missingId;
      }

      id = R.id.card_home_team_stats_container;
      LinearLayout cardHomeTeamStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardHomeTeamStatsContainer == null) {
        break missingId;
      }

      id = R.id.card_parent_container;
      LinearLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      id = R.id.card_stats_f22_away_team_selector;
      FontTextView cardStatsF22AwayTeamSelector = ViewBindings.findChildViewById(rootView, id);
      if (cardStatsF22AwayTeamSelector == null) {
        break missingId;
      }

      id = R.id.card_stats_f22_home_team_selector;
      FontTextView cardStatsF22HomeTeamSelector = ViewBindings.findChildViewById(rootView, id);
      if (cardStatsF22HomeTeamSelector == null) {
        break missingId;
      }

      return new CardStatsF22Binding((AnalyticsReportingCardView) rootView,
          cardAwayTeamStatsContainer, cardHomeTeamStatsContainer, cardParentContainer,
          cardStatsF22AwayTeamSelector, cardStatsF22HomeTeamSelector);
    }
    // The failure is a NullPointerException carrying the missing view's resource name, so callers
    // catching only inflation or resource errors will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
