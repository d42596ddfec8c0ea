/*
 * Binds the views of the d40 timeline card, whose root is an AnalyticsReportingCardView holding a
 * title, two team icons, dividers, a time label, an empty-timeline text and a
 * ReactiveHorizontalScrollView with its container. The two inflate overloads create the
 * card_timeline_d40 layout and hand its root to bind, which can also be called on a root inflated
 * elsewhere. bind resolves twelve child views in a fixed order and constructs the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobile.home.cards.carousel.ReactiveHorizontalScrollView;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobileapp.R;

/**
 * Each public view field is final and non-null once constructed, so callers can use them without
 * null checks. Pointing at different views means binding a root again.
 */
public final class CardTimelineD40Binding implements ViewBinding {
  /**
   * Private; getRoot is its only accessor and returns it typed as AnalyticsReportingCardView,
   * narrower than the View that ViewBinding requires.
   */
  @NonNull
  private final AnalyticsReportingCardView rootView;

  @NonNull
  public final ImageView bottomTeamIcon;

  @NonNull
  public final FontTextView cardD40Title;

  @NonNull
  public final LinearLayout cardParentContainer;

  @NonNull
  public final FontTextView d40EmptyTimelineText;

  @NonNull
  public final ReactiveHorizontalScrollView d40HorizontalScrollView;

  @NonNull
  public final CardView d40IconContainer;

  @NonNull
  public final LinearLayout d40ScrollViewContainer;

  @NonNull
  public final LinearLayout d40TimeContainer;

  @NonNull
  public final FontTextView d40TimeLabel;

  @NonNull
  public final View d40TopDivider;

  @NonNull
  public final View iconDivider;

  @NonNull
  public final ImageView topTeamIcon;

  /**
   * Called only from bind, after every lookup has succeeded, so no argument is checked here.
   */
  private CardTimelineD40Binding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull ImageView bottomTeamIcon, @NonNull FontTextView cardD40Title,
      @NonNull LinearLayout cardParentContainer, @NonNull FontTextView d40EmptyTimelineText,
      @NonNull ReactiveHorizontalScrollView d40HorizontalScrollView,
      @NonNull CardView d40IconContainer, @NonNull LinearLayout d40ScrollViewContainer,
      @NonNull LinearLayout d40TimeContainer, @NonNull FontTextView d40TimeLabel,
      @NonNull View d40TopDivider, @NonNull View iconDivider, @NonNull ImageView topTeamIcon) {
    this.rootView = rootView;
    this.bottomTeamIcon = bottomTeamIcon;
    this.cardD40Title = cardD40Title;
    this.cardParentContainer = cardParentContainer;
    this.d40EmptyTimelineText = d40EmptyTimelineText;
    this.d40HorizontalScrollView = d40HorizontalScrollView;
    this.d40IconContainer = d40IconContainer;
    this.d40ScrollViewContainer = d40ScrollViewContainer;
    this.d40TimeContainer = d40TimeContainer;
    this.d40TimeLabel = d40TimeLabel;
    this.d40TopDivider = d40TopDivider;
    this.iconDivider = iconDivider;
    this.topTeamIcon = topTeamIcon;
  }

  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTimelineD40Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTimelineD40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the card itself. The parent, if
    // given, only provides layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.card_timeline_d40, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTimelineD40Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id left at the failing value; only a full
    // run reaches the return.
    missingId: {
      id = R.id.bottom_team_icon;
      // Lookups run in alphabetical order of id name. When several views are absent, the error
      // names whichever comes first: for example, with both icon_divider and top_team_icon
      // missing, only icon_divider is reported.
      ImageView bottomTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomTeamIcon == null) {
        break missingId;
      }

      id = R.id.card_d40_title;
      FontTextView cardD40Title = ViewBindings.findChildViewById(rootView, id);
      if (cardD40Title == null) {
        break missingId;
      }

      id = R.id.card_parent_container;
      LinearLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      id = R.id.d40_empty_timeline_text;
      FontTextView d40EmptyTimelineText = ViewBindings.findChildViewById(rootView, id);
      if (d40EmptyTimelineText == null) {
        break missingId;
      }

      id = R.id.d40_horizontal_scroll_view;
      // The generic lookup result is cast to ReactiveHorizontalScrollView on assignment, so the
      // view with this id must be of that class or the call throws ClassCastException rather than
      // the missing-view error.
      ReactiveHorizontalScrollView d40HorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (d40HorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.d40_icon_container;
      CardView d40IconContainer = ViewBindings.findChildViewById(rootView, id);
      if (d40IconContainer == null) {
        break missingId;
      }

      id = R.id.d40_scroll_view_container;
      LinearLayout d40ScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (d40ScrollViewContainer == null) {
        break missingId;
      }

      id = R.id.d40_time_container;
      LinearLayout d40TimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (d40TimeContainer == null) {
        break missingId;
      }

      id = R.id.d40_time_label;
      FontTextView d40TimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (d40TimeLabel == null) {
        break missingId;
      }

      id = R.id.d40_top_divider;
      View d40TopDivider = ViewBindings.findChildViewById(rootView, id);
      if (d40TopDivider == null) {
        break missingId;
      }

      id = R.id.icon_divider;
      View iconDivider = ViewBindings.findChildViewById(rootView, id);
      if (iconDivider == null) {
        break missingId;
      }

      id = R.id.top_team_icon;
      ImageView topTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (topTeamIcon == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups, so a root of the wrong class is
      // detected last, as a ClassCastException.
      return new CardTimelineD40Binding((AnalyticsReportingCardView) rootView, bottomTeamIcon,
          cardD40Title, cardParentContainer, d40EmptyTimelineText, d40HorizontalScrollView,
          d40IconContainer, d40ScrollViewContainer, d40TimeContainer, d40TimeLabel, d40TopDivider,
          iconDivider, topTeamIcon);
    }
    // Converts the failing numeric id into its resource name, such as one ending in
    // id/top_team_icon, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
