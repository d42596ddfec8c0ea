/*
 * Ties the card_f20_item layout to typed fields for eleven child views (team names, scores, date,
 * venue, competition name, tie text, icon, an inner container and a divider) plus the root
 * LinearLayout. The two inflate methods create the tree from that layout and pass it to bind,
 * while bind alone can wrap a tree inflated elsewhere. bind resolves the children one at a time in
 * a fixed order and throws at the first one that is missing, so a returned binding never holds a
 * null field.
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

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class CardF20ItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is a different view from cardF20ItemContainer, because
   * findChildViewById never matches the root itself, so that container is found among the root's
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView awayScore;

  @NonNull
  public final FontTextView awayTeam;

  @NonNull
  public final LinearLayout cardF20ItemContainer;

  @NonNull
  public final FontTextView competitionName;

  /**
   * Typed only as View, so any view class carrying the divider id in the layout is accepted
   * without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView gameDate;

  @NonNull
  public final FontTextView gameVenue;

  @NonNull
  public final FontTextView homeScore;

  @NonNull
  public final FontTextView homeTeam;

  @NonNull
  public final FontTextView matchTie;

  @NonNull
  public final ImageView teamIcon;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all eleven
   * lookups returned non-null views.
   */
  private CardF20ItemBinding(@NonNull LinearLayout rootView, @NonNull FontTextView awayScore,
      @NonNull FontTextView awayTeam, @NonNull LinearLayout cardF20ItemContainer,
      @NonNull FontTextView competitionName, @NonNull View divider, @NonNull FontTextView gameDate,
      @NonNull FontTextView gameVenue, @NonNull FontTextView homeScore,
      @NonNull FontTextView homeTeam, @NonNull FontTextView matchTie, @NonNull ImageView teamIcon) {
    this.rootView = rootView;
    this.awayScore = awayScore;
    this.awayTeam = awayTeam;
    this.cardF20ItemContainer = cardF20ItemContainer;
    this.competitionName = competitionName;
    this.divider = divider;
    this.gameDate = gameDate;
    this.gameVenue = gameVenue;
    this.homeScore = homeScore;
    this.homeTeam = homeTeam;
    this.matchTie = matchTie;
    this.teamIcon = teamIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardF20ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardF20ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is always false. Attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_f20_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardF20ItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a null result that breaks out of this block
    // leaves id naming the missing view. The lookup order decides which id is reported: with both
    // away_score and team_icon absent, away_score is named.
    missingId: {
      id = R.id.away_score;
      FontTextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.away_team;
      FontTextView awayTeam = ViewBindings.findChildViewById(rootView, id);
      if (awayTeam == null) {
        break missingId;
      }

      id = R.id.card_f20_item_container;
      LinearLayout cardF20ItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardF20ItemContainer == null) {
        break missingId;
      }

      id = R.id.competition_name;
      FontTextView competitionName = ViewBindings.findChildViewById(rootView, id);
      if (competitionName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.game_date;
      FontTextView gameDate = ViewBindings.findChildViewById(rootView, id);
      if (gameDate == null) {
        break missingId;
      }

      id = R.id.game_venue;
      FontTextView gameVenue = ViewBindings.findChildViewById(rootView, id);
      if (gameVenue == null) {
        break missingId;
      }

      id = R.id.home_score;
      FontTextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.home_team;
      FontTextView homeTeam = ViewBindings.findChildViewById(rootView, id);
      if (homeTeam == null) {
        break missingId;
      }

      id = R.id.match_tie;
      FontTextView matchTie = ViewBindings.findChildViewById(rootView, id);
      if (matchTie == null) {
        break missingId;
      }

      id = R.id.team_icon;
      ImageView teamIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamIcon == null) {
        break missingId;
      }

      // The cast runs only after all children were found, and throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new CardF20ItemBinding((LinearLayout) rootView, awayScore, awayTeam,
          cardF20ItemContainer, competitionName, divider, gameDate, gameVenue, homeScore, homeTeam,
          matchTie, teamIcon);
    }
    // getResourceName turns the numeric id into a readable resource name of the form
    // package:id/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
