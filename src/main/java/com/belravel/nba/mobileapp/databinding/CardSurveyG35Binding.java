/*
 * Binds the card_survey_g35 layout, rooted in an AnalyticsReportingCardView, to twelve typed
 * fields. These are title and description texts, two corner logos, a divider, a ConstraintLayout
 * parent container, a spinner and a spinner frame, and a feedback area. The feedback area is made
 * of carousel, horizontal and vertical containers plus a ReactiveHorizontalScrollView. Both
 * inflate overloads funnel into bind, which walks the twelve ids in a fixed order. bind either
 * builds the binding with all of them or throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.ProgressSpinner;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobile.home.cards.carousel.ReactiveHorizontalScrollView;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobileapp.R;

public final class CardSurveyG35Binding implements ViewBinding {
  @NonNull
  private final AnalyticsReportingCardView rootView;

  @NonNull
  public final FontTextView cardDescription;

  /**
   * Typed only as View, so no subclass API is available without a cast.
   */
  @NonNull
  public final View cardDivider;

  @NonNull
  public final LinearLayout cardFeedbackCarouselContainer;

  @NonNull
  public final LinearLayout cardFeedbackHorizontalContainer;

  /**
   * Declared as the custom ReactiveHorizontalScrollView, so bind expects that class or a subclass
   * under card_feedback_scroll_view; any other view there fails with ClassCastException on
   * assignment.
   */
  @NonNull
  public final ReactiveHorizontalScrollView cardFeedbackScrollView;

  @NonNull
  public final LinearLayout cardFeedbackVerticalContainer;

  /**
   * ConstraintLayout here, while other card bindings use the same id name as other container
   * types. The field type must match what this layout places under that id, or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cardParentContainer;

  @NonNull
  public final ProgressSpinner cardSurveySpinner;

  @NonNull
  public final RelativeLayout cardSurveySpinnerFrame;

  @NonNull
  public final FontTextView cardTitle;

  @NonNull
  public final ImageView cardTopLeftLogo;

  @NonNull
  public final ImageView cardTopRightLogo;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must stay in step with the call at the end of bind, because several parameters share a type
   * and a swap would still compile.
   */
  private CardSurveyG35Binding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull FontTextView cardDescription, @NonNull View cardDivider,
      @NonNull LinearLayout cardFeedbackCarouselContainer,
      @NonNull LinearLayout cardFeedbackHorizontalContainer,
      @NonNull ReactiveHorizontalScrollView cardFeedbackScrollView,
      @NonNull LinearLayout cardFeedbackVerticalContainer,
      @NonNull ConstraintLayout cardParentContainer, @NonNull ProgressSpinner cardSurveySpinner,
      @NonNull RelativeLayout cardSurveySpinnerFrame, @NonNull FontTextView cardTitle,
      @NonNull ImageView cardTopLeftLogo, @NonNull ImageView cardTopRightLogo) {
    this.rootView = rootView;
    this.cardDescription = cardDescription;
    this.cardDivider = cardDivider;
    this.cardFeedbackCarouselContainer = cardFeedbackCarouselContainer;
    this.cardFeedbackHorizontalContainer = cardFeedbackHorizontalContainer;
    this.cardFeedbackScrollView = cardFeedbackScrollView;
    this.cardFeedbackVerticalContainer = cardFeedbackVerticalContainer;
    this.cardParentContainer = cardParentContainer;
    this.cardSurveySpinner = cardSurveySpinner;
    this.cardSurveySpinnerFrame = cardSurveySpinnerFrame;
    this.cardTitle = cardTitle;
    this.cardTopLeftLogo = cardTopLeftLogo;
    this.cardTopRightLogo = cardTopRightLogo;
  }

  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSurveyG35Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSurveyG35Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater itself; the
    // addView below attaches based on attachToParent alone.
    View root = inflater.inflate(R.layout.card_survey_g35, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSurveyG35Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With twelve lookups, the order decides which id is reported when several views are missing.
    // Only the first absent view in the order description, divider, carousel, horizontal, scroll
    // view, vertical, parent, spinner, spinner frame, title, left logo, right logo is named. For a
    // layout lacking both the spinner and the title, the message names card_survey_spinner.
    missingId: {
      id = R.id.card_description;
      FontTextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.card_divider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.card_feedback_carousel_container;
      LinearLayout cardFeedbackCarouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFeedbackCarouselContainer == null) {
        break missingId;
      }

      id = R.id.card_feedback_horizontal_container;
      LinearLayout cardFeedbackHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFeedbackHorizontalContainer == null) {
        break missingId;
      }

      id = R.id.card_feedback_scroll_view;
      ReactiveHorizontalScrollView cardFeedbackScrollView = ViewBindings.findChildViewById(rootView, id);
      if (cardFeedbackScrollView == null) {
        break missingId;
      }

      id = R.id.card_feedback_vertical_container;
      LinearLayout cardFeedbackVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFeedbackVerticalContainer == null) {
        break missingId;
      }

      id = R.id.card_parent_container;
      ConstraintLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      id = R.id.card_survey_spinner;
      ProgressSpinner cardSurveySpinner = ViewBindings.findChildViewById(rootView, id);
      if (cardSurveySpinner == null) {
        break missingId;
      }

      id = R.id.card_survey_spinner_frame;
      RelativeLayout cardSurveySpinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (cardSurveySpinnerFrame == null) {
        break missingId;
      }

      id = R.id.card_title;
      FontTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_top_left_logo;
      ImageView cardTopLeftLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardTopLeftLogo == null) {
        break missingId;
      }

      id = R.id.card_top_right_logo;
      ImageView cardTopRightLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardTopRightLogo == null) {
        break missingId;
      }

      // The root cast runs only after all twelve children are found, so a wrong root type surfaces
      // as ClassCastException rather than as the missing-view message.
      return new CardSurveyG35Binding((AnalyticsReportingCardView) rootView, cardDescription,
          cardDivider, cardFeedbackCarouselContainer, cardFeedbackHorizontalContainer,
          cardFeedbackScrollView, cardFeedbackVerticalContainer, cardParentContainer,
          cardSurveySpinner, cardSurveySpinnerFrame, cardTitle, cardTopLeftLogo, cardTopRightLogo);
    }
    // Resolves the first missing id into a package:id/entry name for the message.
    // Resources.getResourceName throws NotFoundException instead if that id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
