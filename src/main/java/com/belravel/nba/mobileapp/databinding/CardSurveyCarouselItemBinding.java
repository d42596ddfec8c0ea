/*
 * Binds the card_survey_carousel_item layout to typed fields: a LinearLayout root with a label, a
 * logo image and a plain View used as the logo background. The inflate overloads inflate the
 * layout and delegate to bind, which requires all three children.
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

public final class CardSurveyCarouselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView itemLabel;

  @NonNull
  public final ImageView itemLogo;

  /**
   * Held only as a View, so code needing a specific subclass must cast it itself.
   */
  @NonNull
  public final View itemLogoBackground;

  private CardSurveyCarouselItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView itemLabel, @NonNull ImageView itemLogo,
      @NonNull View itemLogoBackground) {
    this.rootView = rootView;
    this.itemLabel = itemLabel;
    this.itemLogo = itemLogo;
    this.itemLogoBackground = itemLogoBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSurveyCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSurveyCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached afterwards only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_survey_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSurveyCarouselItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run label, logo, background. A null at any step exits with id set to that
    // step's resource id; for example, a missing logo gives R.id.item_logo, and the background is
    // never searched.
    missingId: {
      id = R.id.item_label;
      FontTextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_logo;
      ImageView itemLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.item_logo_background;
      View itemLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemLogoBackground == null) {
        break missingId;
      }

      return new CardSurveyCarouselItemBinding((LinearLayout) rootView, itemLabel, itemLogo,
          itemLogoBackground);
    }
    // The message reads "Missing required view with ID: " followed by a name such as
    // package:id/item_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
