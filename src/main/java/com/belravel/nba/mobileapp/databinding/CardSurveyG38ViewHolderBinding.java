/*
 * Binds the card_survey_g38_view_holder layout, rooted in an AnalyticsReportingCardView, to a
 * background image, a FrameLayout parent container and a ComposeView. The inflate overloads and
 * bind follow one path: inflate the layout, optionally add it to a parent, then resolve the three
 * children or throw, naming the first missing one.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobileapp.R;

public final class CardSurveyG38ViewHolderBinding implements ViewBinding {
  @NonNull
  private final AnalyticsReportingCardView rootView;

  @NonNull
  public final ImageView cardBackgroundImage;

  @NonNull
  public final FrameLayout cardParentContainer;

  /**
   * Nothing in this class sets the compose view's content; whoever holds the binding must supply
   * it.
   */
  @NonNull
  public final ComposeView composeView;

  private CardSurveyG38ViewHolderBinding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull ImageView cardBackgroundImage, @NonNull FrameLayout cardParentContainer,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.cardBackgroundImage = cardBackgroundImage;
    this.cardParentContainer = cardParentContainer;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSurveyG38ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSurveyG38ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, followed by a conditional addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_survey_g38_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSurveyG38ViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is background image, parent container, compose view. For example, a layout with
    // no compose_view passes the first two lookups and throws with id R.id.compose_view.
    missingId: {
      id = R.id.card_background_image;
      ImageView cardBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundImage == null) {
        break missingId;
      }

      id = R.id.card_parent_container;
      FrameLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new CardSurveyG38ViewHolderBinding((AnalyticsReportingCardView) rootView,
          cardBackgroundImage, cardParentContainer, composeView);
    }
    // Only reached after a break, so id always holds the resource id of the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
