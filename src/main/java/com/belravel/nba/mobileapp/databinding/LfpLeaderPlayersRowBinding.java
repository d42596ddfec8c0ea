/*
 * Binds the lfp_leader_players_row layout, a LinearLayout row with two mirrored sides, away and
 * home. Each side has a clickthrough LinearLayout, an icon, a name and a stat text view. The
 * static inflate methods build the view tree and call bind, and bind can also wrap a row view that
 * already exists. bind resolves all eight children by id, away side first and then home, and
 * either returns a holder whose fields are all set or throws a NullPointerException naming the
 * first missing id.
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

/**
 * This class wraps a lfp_leader_players_row.xml file and is used to access views within the layout.
 */
@SuppressWarnings("all")
public final class LfpLeaderPlayersRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lfpLeaderRowAwayPlayerClickthrough;

  @NonNull
  public final ImageView lfpLeaderRowAwayPlayerIcon;

  @NonNull
  public final FontTextView lfpLeaderRowAwayPlayerName;

  @NonNull
  public final AutoResizeFontTextView lfpLeaderRowAwayPlayerStat;

  @NonNull
  public final LinearLayout lfpLeaderRowHomePlayerClickthrough;

  @NonNull
  public final ImageView lfpLeaderRowHomePlayerIcon;

  @NonNull
  public final FontTextView lfpLeaderRowHomePlayerName;

  @NonNull
  public final AutoResizeFontTextView lfpLeaderRowHomePlayerStat;

  private LfpLeaderPlayersRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lfpLeaderRowAwayPlayerClickthrough,
      @NonNull ImageView lfpLeaderRowAwayPlayerIcon,
      @NonNull FontTextView lfpLeaderRowAwayPlayerName,
      @NonNull AutoResizeFontTextView lfpLeaderRowAwayPlayerStat,
      @NonNull LinearLayout lfpLeaderRowHomePlayerClickthrough,
      @NonNull ImageView lfpLeaderRowHomePlayerIcon,
      @NonNull FontTextView lfpLeaderRowHomePlayerName,
      @NonNull AutoResizeFontTextView lfpLeaderRowHomePlayerStat) {
    this.rootView = rootView;
    this.lfpLeaderRowAwayPlayerClickthrough = lfpLeaderRowAwayPlayerClickthrough;
    this.lfpLeaderRowAwayPlayerIcon = lfpLeaderRowAwayPlayerIcon;
    this.lfpLeaderRowAwayPlayerName = lfpLeaderRowAwayPlayerName;
    this.lfpLeaderRowAwayPlayerStat = lfpLeaderRowAwayPlayerStat;
    this.lfpLeaderRowHomePlayerClickthrough = lfpLeaderRowHomePlayerClickthrough;
    this.lfpLeaderRowHomePlayerIcon = lfpLeaderRowHomePlayerIcon;
    this.lfpLeaderRowHomePlayerName = lfpLeaderRowHomePlayerName;
    this.lfpLeaderRowHomePlayerStat = lfpLeaderRowHomePlayerStat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfpLeaderPlayersRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). With no parent, the root's layout_ attributes
    // have no parent to create layout params from, and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfpLeaderPlayersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so that bind always receives the row's own
    // root rather than the parent that inflate would otherwise return. addView then attaches the
    // row.
    View root = inflater.inflate(R.layout.lfp_leader_players_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfpLeaderPlayersRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a check fails and breaks out, the shared code
    // after the block knows which view was absent. With all eight present, the return inside the
    // block runs and the throw is never reached.
    missingId: {
      id = R.id.lfp_leader_row_away_player_clickthrough;
      LinearLayout lfpLeaderRowAwayPlayerClickthrough = ViewBindings.findChildViewById(rootView, id);
      if (lfpLeaderRowAwayPlayerClickthrough == null) {
        break missingId;
      }

      id = R.id.lfp_leader_row_away_player_icon;
      ImageView lfpLeaderRowAwayPlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (lfpLeaderRowAwayPlayerIcon == null) {
        break missingId;
      }

      id = R.id.lfp_leader_row_away_player_name;
      FontTextView lfpLeaderRowAwayPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (lfpLeaderRowAwayPlayerName == null) {
        break missingId;
      }

      id = R.id.lfp_leader_row_away_player_stat;
      // The search runs below rootView. For example, if the away clickthrough, icon and name are
      // found but this stat is not, the checks stop here and the home-side ids are never looked
      // up.
      AutoResizeFontTextView lfpLeaderRowAwayPlayerStat = ViewBindings.findChildViewById(rootView, id);
      if (lfpLeaderRowAwayPlayerStat == null) {
        break missingId;
      }

      id = R.id.lfp_leader_row_home_player_clickthrough;
      LinearLayout lfpLeaderRowHomePlayerClickthrough = ViewBindings.findChildViewById(rootView, id);
      if (lfpLeaderRowHomePlayerClickthrough == null) {
        break missingId;
      }

      id = R.id.lfp_leader_row_home_player_icon;
      ImageView lfpLeaderRowHomePlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (lfpLeaderRowHomePlayerIcon == null) {
        break missingId;
      }

      id = R.id.lfp_leader_row_home_player_name;
      FontTextView lfpLeaderRowHomePlayerName = ViewBindings.findChildViewById(rootView, id);
      if (lfpLeaderRowHomePlayerName == null) {
        break missingId;
      }

      id = R.id.lfp_leader_row_home_player_stat;
      AutoResizeFontTextView lfpLeaderRowHomePlayerStat = ViewBindings.findChildViewById(rootView, id);
      if (lfpLeaderRowHomePlayerStat == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only a view whose root is a LinearLayout.
      // Passing any other view that has these ids throws ClassCastException.
      return new LfpLeaderPlayersRowBinding((LinearLayout) rootView,
          lfpLeaderRowAwayPlayerClickthrough, lfpLeaderRowAwayPlayerIcon, lfpLeaderRowAwayPlayerName,
          lfpLeaderRowAwayPlayerStat, lfpLeaderRowHomePlayerClickthrough,
          lfpLeaderRowHomePlayerIcon, lfpLeaderRowHomePlayerName, lfpLeaderRowHomePlayerStat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
