/*
 * Holds typed references to the views of the survey poll card layout: a LinearLayout root with a
 * constraint container, an image with its background view, two guidelines, an info container and
 * two font labels. Callers either call inflate, which creates the layout and passes its root to
 * bind, or give an already inflated root to bind directly. bind resolves every required child by
 * id and only then calls the private constructor, so a binding never exists with a view missing.
 * The first absent id stops it with a NullPointerException that names that id.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

/**
 * Every field is final and set once in the constructor. The root stays private and is reached only
 * through getRoot, which returns it typed as LinearLayout rather than plain View.
 */
public final class CardSurveyPollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout pollContainer;

  @NonNull
  public final View pollImageBackgroundView;

  @NonNull
  public final Guideline pollImageGuideline;

  @NonNull
  public final ImageView pollImageView;

  @NonNull
  public final LinearLayout pollInfoContainer;

  @NonNull
  public final Guideline pollInfoGuideline;

  @NonNull
  public final FontTextView pollInfoLabel1;

  @NonNull
  public final FontTextView pollInfoLabel2;

  /**
   * Private so that bind is the only way to build an instance; it does no checks itself and relies
   * on bind having found every view first.
   */
  private CardSurveyPollBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout pollContainer, @NonNull View pollImageBackgroundView,
      @NonNull Guideline pollImageGuideline, @NonNull ImageView pollImageView,
      @NonNull LinearLayout pollInfoContainer, @NonNull Guideline pollInfoGuideline,
      @NonNull FontTextView pollInfoLabel1, @NonNull FontTextView pollInfoLabel2) {
    this.rootView = rootView;
    this.pollContainer = pollContainer;
    this.pollImageBackgroundView = pollImageBackgroundView;
    this.pollImageGuideline = pollImageGuideline;
    this.pollImageView = pollImageView;
    this.pollInfoContainer = pollInfoContainer;
    this.pollInfoGuideline = pollInfoGuideline;
    this.pollInfoLabel1 = pollInfoLabel1;
    this.pollInfoLabel2 = pollInfoLabel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSurveyPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSurveyPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // call returns the inflated layout rather than the parent. When attachToParent is true,
    // attaching is done separately with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.card_survey_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSurveyPollBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just searched, so
    // the throw below always names the first missing view in this lookup order.
    missingId: {
      id = R.id.poll_container;
      // findChildViewById searches the root's descendants, and the generic result is cast to the
      // declared type on assignment, so a view of another class fails with ClassCastException.
      ConstraintLayout pollContainer = ViewBindings.findChildViewById(rootView, id);
      if (pollContainer == null) {
        break missingId;
      }

      id = R.id.poll_image_background_view;
      View pollImageBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (pollImageBackgroundView == null) {
        break missingId;
      }

      id = R.id.poll_image_guideline;
      Guideline pollImageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (pollImageGuideline == null) {
        break missingId;
      }

      id = R.id.poll_image_view;
      ImageView pollImageView = ViewBindings.findChildViewById(rootView, id);
      if (pollImageView == null) {
        break missingId;
      }

      id = R.id.poll_info_container;
      LinearLayout pollInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pollInfoContainer == null) {
        break missingId;
      }

      id = R.id.poll_info_guideline;
      Guideline pollInfoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (pollInfoGuideline == null) {
        break missingId;
      }

      id = R.id.poll_info_label1;
      FontTextView pollInfoLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (pollInfoLabel1 == null) {
        break missingId;
      }

      id = R.id.poll_info_label2;
      FontTextView pollInfoLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (pollInfoLabel2 == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found; a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new CardSurveyPollBinding((LinearLayout) rootView, pollContainer,
          pollImageBackgroundView, pollImageGuideline, pollImageView, pollInfoContainer,
          pollInfoGuideline, pollInfoLabel1, pollInfoLabel2);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so a missing
    // poll_info_label2 is reported with a name ending in id/poll_info_label2 rather than as a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
