/*
 * Binds the lfp_commentary_item_end_period layout: a title text, an icon and a score text each for
 * away and home, and the main container, all exposed as final typed fields. Both inflate overloads
 * create the view tree and hand it to bind, which looks up the six children in a fixed order and
 * only then calls the private constructor. A root that lacks any of these ids ends in a
 * NullPointerException naming the first absent one, never in a partly filled holder.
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

public final class LfpCommentaryItemEndPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lfpCommentaryEndperiodAwayIcon;

  @NonNull
  public final FontTextView lfpCommentaryEndperiodAwayScore;

  @NonNull
  public final ImageView lfpCommentaryEndperiodHomeIcon;

  @NonNull
  public final FontTextView lfpCommentaryEndperiodHomeScore;

  @NonNull
  public final FontTextView lfpCommentaryEndperiodTitleText;

  @NonNull
  public final LinearLayout lfpMainCommentaryContainer;

  private LfpCommentaryItemEndPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lfpCommentaryEndperiodAwayIcon,
      @NonNull FontTextView lfpCommentaryEndperiodAwayScore,
      @NonNull ImageView lfpCommentaryEndperiodHomeIcon,
      @NonNull FontTextView lfpCommentaryEndperiodHomeScore,
      @NonNull FontTextView lfpCommentaryEndperiodTitleText,
      @NonNull LinearLayout lfpMainCommentaryContainer) {
    this.rootView = rootView;
    this.lfpCommentaryEndperiodAwayIcon = lfpCommentaryEndperiodAwayIcon;
    this.lfpCommentaryEndperiodAwayScore = lfpCommentaryEndperiodAwayScore;
    this.lfpCommentaryEndperiodHomeIcon = lfpCommentaryEndperiodHomeIcon;
    this.lfpCommentaryEndperiodHomeScore = lfpCommentaryEndperiodHomeScore;
    this.lfpCommentaryEndperiodTitleText = lfpCommentaryEndperiodTitleText;
    this.lfpMainCommentaryContainer = lfpMainCommentaryContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfpCommentaryItemEndPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfpCommentaryItemEndPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lfp_commentary_item_end_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfpCommentaryItemEndPeriodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent child. If the away icon and away score exist but the home
    // icon does not, id holds lfp_commentary_endperiod_home_icon when the block is left, and the
    // home score, title and container are never searched.
    missingId: {
      id = R.id.lfp_commentary_endperiod_away_icon;
      ImageView lfpCommentaryEndperiodAwayIcon = ViewBindings.findChildViewById(rootView, id);
      if (lfpCommentaryEndperiodAwayIcon == null) {
        break missingId;
      }

      id = R.id.lfp_commentary_endperiod_away_score;
      FontTextView lfpCommentaryEndperiodAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (lfpCommentaryEndperiodAwayScore == null) {
        break missingId;
      }

      id = R.id.lfp_commentary_endperiod_home_icon;
      ImageView lfpCommentaryEndperiodHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (lfpCommentaryEndperiodHomeIcon == null) {
        break missingId;
      }

      id = R.id.lfp_commentary_endperiod_home_score;
      FontTextView lfpCommentaryEndperiodHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (lfpCommentaryEndperiodHomeScore == null) {
        break missingId;
      }

      id = R.id.lfp_commentary_endperiod_title_text;
      FontTextView lfpCommentaryEndperiodTitleText = ViewBindings.findChildViewById(rootView, id);
      if (lfpCommentaryEndperiodTitleText == null) {
        break missingId;
      }

      id = R.id.lfp_main_commentary_container;
      LinearLayout lfpMainCommentaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (lfpMainCommentaryContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after the six lookups, so a root of another type
      // passes every check and fails only at this cast.
      return new LfpCommentaryItemEndPeriodBinding((LinearLayout) rootView,
          lfpCommentaryEndperiodAwayIcon, lfpCommentaryEndperiodAwayScore,
          lfpCommentaryEndperiodHomeIcon, lfpCommentaryEndperiodHomeScore,
          lfpCommentaryEndperiodTitleText, lfpMainCommentaryContainer);
    }
    // The message is built from the resource name of whichever id the block stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
