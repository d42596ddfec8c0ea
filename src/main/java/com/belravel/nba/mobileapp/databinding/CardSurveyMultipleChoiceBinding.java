/*
 * Binds the card_survey_multiple_choice layout, a LinearLayout root with a label text and a logo
 * image, to typed fields. Both inflate overloads lead to bind, which resolves the two children
 * before the private constructor can run.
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

public final class CardSurveyMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView multipleChoiceLabel;

  @NonNull
  public final ImageView multipleChoiceLogo;

  /**
   * Private, so instances come only through bind or inflate, and both fields always hold views
   * that were found.
   */
  private CardSurveyMultipleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView multipleChoiceLabel, @NonNull ImageView multipleChoiceLogo) {
    this.rootView = rootView;
    this.multipleChoiceLabel = multipleChoiceLabel;
    this.multipleChoiceLogo = multipleChoiceLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSurveyMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSurveyMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_survey_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSurveyMultipleChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label is looked up before the logo. With only multiple_choice_logo absent, the label
    // lookup succeeds and the block exits with id equal to R.id.multiple_choice_logo, which the
    // message then names.
    missingId: {
      id = R.id.multiple_choice_label;
      FontTextView multipleChoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (multipleChoiceLabel == null) {
        break missingId;
      }

      id = R.id.multiple_choice_logo;
      ImageView multipleChoiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (multipleChoiceLogo == null) {
        break missingId;
      }

      return new CardSurveyMultipleChoiceBinding((LinearLayout) rootView, multipleChoiceLabel,
          multipleChoiceLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
