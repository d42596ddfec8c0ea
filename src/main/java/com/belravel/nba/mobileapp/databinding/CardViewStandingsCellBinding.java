/*
 * Binds a standings-cell layout, rooted in a LinearLayout, to final references to its child views.
 * inflate creates card_view_standings_cell and passes the root to bind. bind looks up five
 * children in order and throws with the missing id's name if any is absent. The root is used
 * twice, as rootView and as standingsCellBg.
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

public final class CardViewStandingsCellBinding implements ViewBinding {
  /**
   * The same view as standingsCellBg; bind uses the one root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView positionChangeImage;

  @NonNull
  public final View qualificationStatus;

  @NonNull
  public final LinearLayout standingsCellBg;

  @NonNull
  public final ImageView standingsCellImage;

  @NonNull
  public final FontTextView standingsCellText;

  @NonNull
  public final FontTextView standingsCellTextRank;

  /**
   * Called only by bind, after all five lookups succeed.
   */
  private CardViewStandingsCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView positionChangeImage, @NonNull View qualificationStatus,
      @NonNull LinearLayout standingsCellBg, @NonNull ImageView standingsCellImage,
      @NonNull FontTextView standingsCellText, @NonNull FontTextView standingsCellTextRank) {
    this.rootView = rootView;
    this.positionChangeImage = positionChangeImage;
    this.qualificationStatus = qualificationStatus;
    this.standingsCellBg = standingsCellBg;
    this.standingsCellImage = standingsCellImage;
    this.standingsCellText = standingsCellText;
    this.standingsCellTextRank = standingsCellTextRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewStandingsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the cell without a parent, so it is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewStandingsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is always the cell root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.card_view_standings_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewStandingsCellBinding bind(@NonNull View rootView) {
    // Records the id being searched, so the code after the block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.position_change_image;
      ImageView positionChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (positionChangeImage == null) {
        break missingId;
      }

      id = R.id.qualification_status;
      View qualificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (qualificationStatus == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout passes the first two
      // lookups and then fails here with ClassCastException.
      LinearLayout standingsCellBg = (LinearLayout) rootView;

      id = R.id.standings_cell_image;
      ImageView standingsCellImage = ViewBindings.findChildViewById(rootView, id);
      if (standingsCellImage == null) {
        break missingId;
      }

      id = R.id.standings_cell_text;
      FontTextView standingsCellText = ViewBindings.findChildViewById(rootView, id);
      if (standingsCellText == null) {
        break missingId;
      }

      // The last lookup; if it returns null, id is R.id.standings_cell_text_rank and that name
      // appears in the exception.
      id = R.id.standings_cell_text_rank;
      FontTextView standingsCellTextRank = ViewBindings.findChildViewById(rootView, id);
      if (standingsCellTextRank == null) {
        break missingId;
      }

      return new CardViewStandingsCellBinding((LinearLayout) rootView, positionChangeImage,
          qualificationStatus, standingsCellBg, standingsCellImage, standingsCellText,
          standingsCellTextRank);
    }
    // Reached only through a break, with id set to the first view in the order above that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
