/*
 * Binds the short player media card, with a most-recent label, a date, an image and an
 * auto-resizing title under a LinearLayout root. inflate creates the card and hands its root to
 * bind, which resolves the four children by ID in a fixed order. The holder is built only when all
 * four are found; otherwise bind throws an exception naming the first ID that failed.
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
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class LfpPlayerMediaShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView cardMostRecentLabel;

  @NonNull
  public final FontTextView lfpPlayerMediaCardDate;

  @NonNull
  public final ImageView lfpPlayerMediaCardImage;

  /**
   * Typed as AutoResizeFontTextView, so the view under this ID must be that class or a subclass,
   * or the lookup's assignment fails with a ClassCastException.
   */
  @NonNull
  public final AutoResizeFontTextView lfpPlayerMediaCardTitle;

  private LfpPlayerMediaShortBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView cardMostRecentLabel, @NonNull FontTextView lfpPlayerMediaCardDate,
      @NonNull ImageView lfpPlayerMediaCardImage,
      @NonNull AutoResizeFontTextView lfpPlayerMediaCardTitle) {
    this.rootView = rootView;
    this.cardMostRecentLabel = cardMostRecentLabel;
    this.lfpPlayerMediaCardDate = lfpPlayerMediaCardDate;
    this.lfpPlayerMediaCardImage = lfpPlayerMediaCardImage;
    this.lfpPlayerMediaCardTitle = lfpPlayerMediaCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfpPlayerMediaShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfpPlayerMediaShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this card's root; when attachToParent is true the
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.lfp_player_media_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfpPlayerMediaShortBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Checks run label, date, image, title; a break exits with id holding the failed ID. For
    // example, if date and title were both missing, only the date is reported.
    missingId: {
      id = R.id.card_most_recent_label;
      FontTextView cardMostRecentLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardMostRecentLabel == null) {
        break missingId;
      }

      id = R.id.lfp_player_media_card_date;
      FontTextView lfpPlayerMediaCardDate = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayerMediaCardDate == null) {
        break missingId;
      }

      id = R.id.lfp_player_media_card_image;
      ImageView lfpPlayerMediaCardImage = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayerMediaCardImage == null) {
        break missingId;
      }

      id = R.id.lfp_player_media_card_title;
      AutoResizeFontTextView lfpPlayerMediaCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (lfpPlayerMediaCardTitle == null) {
        break missingId;
      }

      // The root cast means this card's layout must have a LinearLayout as its top element.
      return new LfpPlayerMediaShortBinding((LinearLayout) rootView, cardMostRecentLabel,
          lfpPlayerMediaCardDate, lfpPlayerMediaCardImage, lfpPlayerMediaCardTitle);
    }
    // Converts the failed numeric ID into its resource entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
