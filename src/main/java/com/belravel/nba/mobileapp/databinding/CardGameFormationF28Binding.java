/*
 * Ties the card_game_formation_f28 layout to typed fields for the home and away team names,
 * line-up and bench containers, a field image, a button row, a line-up-unavailable label and two
 * container views. Callers inflate through one of the inflate methods or pass an existing root to
 * bind, and both paths end in bind. bind finds ten children in a fixed order, takes the root
 * itself by cast, and throws a NullPointerException naming the first missing child instead of
 * returning a partly filled binding.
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

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobileapp.R;

public final class CardGameFormationF28Binding implements ViewBinding {
  @NonNull
  private final AnalyticsReportingCardView rootView;

  @NonNull
  public final LinearLayout awayFormationBench;

  @NonNull
  public final LinearLayout awayFormationLineup;

  @NonNull
  public final FontTextView awayTeamName;

  /**
   * Same object as the private root field; bind passes the cast root for both, so getRoot and this
   * field return one view.
   */
  @NonNull
  public final AnalyticsReportingCardView cardGameFormationCardview;

  /**
   * Unlike the card view above, this is a RelativeLayout found among the root's descendants, not
   * the root itself.
   */
  @NonNull
  public final RelativeLayout cardParentContainer;

  @NonNull
  public final ImageView fieldImageView;

  @NonNull
  public final LinearLayout formationButtons;

  @NonNull
  public final LinearLayout homeFormationBench;

  @NonNull
  public final LinearLayout homeFormationLineup;

  @NonNull
  public final FontTextView homeTeamName;

  @NonNull
  public final FontTextView lineupUnavailable;

  /**
   * Private, so instances exist only through bind, which calls this only once every required view
   * was found.
   */
  private CardGameFormationF28Binding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull LinearLayout awayFormationBench, @NonNull LinearLayout awayFormationLineup,
      @NonNull FontTextView awayTeamName,
      @NonNull AnalyticsReportingCardView cardGameFormationCardview,
      @NonNull RelativeLayout cardParentContainer, @NonNull ImageView fieldImageView,
      @NonNull LinearLayout formationButtons, @NonNull LinearLayout homeFormationBench,
      @NonNull LinearLayout homeFormationLineup, @NonNull FontTextView homeTeamName,
      @NonNull FontTextView lineupUnavailable) {
    this.rootView = rootView;
    this.awayFormationBench = awayFormationBench;
    this.awayFormationLineup = awayFormationLineup;
    this.awayTeamName = awayTeamName;
    this.cardGameFormationCardview = cardGameFormationCardview;
    this.cardParentContainer = cardParentContainer;
    this.fieldImageView = fieldImageView;
    this.formationButtons = formationButtons;
    this.homeFormationBench = homeFormationBench;
    this.homeFormationLineup = homeFormationLineup;
    this.homeTeamName = homeTeamName;
    this.lineupUnavailable = lineupUnavailable;
  }

  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGameFormationF28Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no layout params from
    // the inflater and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGameFormationF28Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only provides layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_game_formation_f28, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGameFormationF28Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw below, with id
    // holding the id of the lookup that failed.
    missingId: {
      id = R.id.away_formation_bench;
      LinearLayout awayFormationBench = ViewBindings.findChildViewById(rootView, id);
      if (awayFormationBench == null) {
        break missingId;
      }

      id = R.id.away_formation_lineup;
      LinearLayout awayFormationLineup = ViewBindings.findChildViewById(rootView, id);
      if (awayFormationLineup == null) {
        break missingId;
      }

      id = R.id.away_team_name;
      FontTextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      // The root needs no lookup, because findChildViewById searches only inside the root's
      // children. The cast throws ClassCastException if the layout's root is some other view
      // class.
      AnalyticsReportingCardView cardGameFormationCardview = (AnalyticsReportingCardView) rootView;

      // Looked up after the root cast. If this lookup fails, the message names
      // card_parent_container even though the three away-side views were already found.
      id = R.id.card_parent_container;
      RelativeLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      id = R.id.field_image_view;
      ImageView fieldImageView = ViewBindings.findChildViewById(rootView, id);
      if (fieldImageView == null) {
        break missingId;
      }

      id = R.id.formation_buttons;
      LinearLayout formationButtons = ViewBindings.findChildViewById(rootView, id);
      if (formationButtons == null) {
        break missingId;
      }

      id = R.id.home_formation_bench;
      LinearLayout homeFormationBench = ViewBindings.findChildViewById(rootView, id);
      if (homeFormationBench == null) {
        break missingId;
      }

      id = R.id.home_formation_lineup;
      LinearLayout homeFormationLineup = ViewBindings.findChildViewById(rootView, id);
      if (homeFormationLineup == null) {
        break missingId;
      }

      id = R.id.home_team_name;
      FontTextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.lineup_unavailable;
      FontTextView lineupUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (lineupUnavailable == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView is cast a second time for the
      // private root field.
      return new CardGameFormationF28Binding((AnalyticsReportingCardView) rootView,
          awayFormationBench, awayFormationLineup, awayTeamName, cardGameFormationCardview,
          cardParentContainer, fieldImageView, formationButtons, homeFormationBench,
          homeFormationLineup, homeTeamName, lineupUnavailable);
    }
    // The numeric id is mapped to its resource name, in the form package:id/name, so the exception
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
