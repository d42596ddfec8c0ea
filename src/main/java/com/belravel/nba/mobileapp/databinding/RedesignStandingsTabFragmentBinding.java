/*
 * Binds the standings tab layout, whose root is a NestedScrollView, to typed references for its
 * four selector text views and four matching LinearLayout containers. The two inflate overloads
 * inflate the layout and then pass its root to bind. bind looks up all eight children by id and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find. After that, callers reach the views through the public final fields and the root through
 * getRoot.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class RedesignStandingsTabFragmentBinding implements ViewBinding {
  // The root is held as a NestedScrollView. bind casts the incoming view to that type, so it
  // throws ClassCastException for a root of any other type, but only after all eight child lookups
  // have succeeded.
  @NonNull
  private final NestedScrollView rootView;

  // These four FontTextView fields are the conference, divison, league and playoffs selectors.
  // Each is found below the root by its own id, so renaming an id in the layout means changing the
  // matching lookup in bind.
  @NonNull
  public final FontTextView standingsFragmentConferenceButton;

  @NonNull
  public final FontTextView standingsFragmentDivisonButton;

  @NonNull
  public final FontTextView standingsFragmentLeagueButton;

  @NonNull
  public final FontTextView standingsFragmentPlayoffsButton;

  // These are the four LinearLayout containers that sit alongside the selectors. bind sets them
  // only after it has checked each one for null, so none of them is ever null on a built binding.
  @NonNull
  public final LinearLayout standingsTabFragmentConferencesContainer;

  @NonNull
  public final LinearLayout standingsTabFragmentDivisionsContainer;

  @NonNull
  public final LinearLayout standingsTabFragmentLeagueContainer;

  @NonNull
  public final LinearLayout standingsTabFragmentPlayoffsContainer;

  // The constructor is private, so the only way to get an instance is through bind, directly or
  // through inflate. That means every reference passed in here has already passed the null checks.
  private RedesignStandingsTabFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FontTextView standingsFragmentConferenceButton,
      @NonNull FontTextView standingsFragmentDivisonButton,
      @NonNull FontTextView standingsFragmentLeagueButton,
      @NonNull FontTextView standingsFragmentPlayoffsButton,
      @NonNull LinearLayout standingsTabFragmentConferencesContainer,
      @NonNull LinearLayout standingsTabFragmentDivisionsContainer,
      @NonNull LinearLayout standingsTabFragmentLeagueContainer,
      @NonNull LinearLayout standingsTabFragmentPlayoffsContainer) {
    this.rootView = rootView;
    this.standingsFragmentConferenceButton = standingsFragmentConferenceButton;
    this.standingsFragmentDivisonButton = standingsFragmentDivisonButton;
    this.standingsFragmentLeagueButton = standingsFragmentLeagueButton;
    this.standingsFragmentPlayoffsButton = standingsFragmentPlayoffsButton;
    this.standingsTabFragmentConferencesContainer = standingsTabFragmentConferencesContainer;
    this.standingsTabFragmentDivisionsContainer = standingsTabFragmentDivisionsContainer;
    this.standingsTabFragmentLeagueContainer = standingsTabFragmentLeagueContainer;
    this.standingsTabFragmentPlayoffsContainer = standingsTabFragmentPlayoffsContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignStandingsTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached to
    // nothing. The caller has to add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignStandingsTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed in, so the root gets layout params suited to it, but attaching is
    // always false here. Attaching is then done by hand below, so that the return value is always
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.redesign_standings_tab_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignStandingsTabFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return inside it. Because
    // id always holds the last id assigned, the code after the block knows which view was missing.
    // For example, if only the divisions container is absent, the five lookups before it succeed
    // and id equals R.id.standings_tab_fragment_divisions_container at the break.
    missingId: {
      id = R.id.standings_fragment_conference_button;
      FontTextView standingsFragmentConferenceButton = ViewBindings.findChildViewById(rootView, id);
      if (standingsFragmentConferenceButton == null) {
        break missingId;
      }

      id = R.id.standings_fragment_divison_button;
      FontTextView standingsFragmentDivisonButton = ViewBindings.findChildViewById(rootView, id);
      if (standingsFragmentDivisonButton == null) {
        break missingId;
      }

      id = R.id.standings_fragment_league_button;
      FontTextView standingsFragmentLeagueButton = ViewBindings.findChildViewById(rootView, id);
      if (standingsFragmentLeagueButton == null) {
        break missingId;
      }

      id = R.id.standings_fragment_playoffs_button;
      FontTextView standingsFragmentPlayoffsButton = ViewBindings.findChildViewById(rootView, id);
      if (standingsFragmentPlayoffsButton == null) {
        break missingId;
      }

      id = R.id.standings_tab_fragment_conferences_container;
      LinearLayout standingsTabFragmentConferencesContainer = ViewBindings.findChildViewById(rootView, id);
      if (standingsTabFragmentConferencesContainer == null) {
        break missingId;
      }

      id = R.id.standings_tab_fragment_divisions_container;
      LinearLayout standingsTabFragmentDivisionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (standingsTabFragmentDivisionsContainer == null) {
        break missingId;
      }

      id = R.id.standings_tab_fragment_league_container;
      LinearLayout standingsTabFragmentLeagueContainer = ViewBindings.findChildViewById(rootView, id);
      if (standingsTabFragmentLeagueContainer == null) {
        break missingId;
      }

      id = R.id.standings_tab_fragment_playoffs_container;
      LinearLayout standingsTabFragmentPlayoffsContainer = ViewBindings.findChildViewById(rootView, id);
      if (standingsTabFragmentPlayoffsContainer == null) {
        break missingId;
      }

      return new RedesignStandingsTabFragmentBinding((NestedScrollView) rootView,
          standingsFragmentConferenceButton, standingsFragmentDivisonButton,
          standingsFragmentLeagueButton, standingsFragmentPlayoffsButton,
          standingsTabFragmentConferencesContainer, standingsTabFragmentDivisionsContainer,
          standingsTabFragmentLeagueContainer, standingsTabFragmentPlayoffsContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. A
    // missing view is reported as a NullPointerException, so that is the exception type callers
    // must handle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
