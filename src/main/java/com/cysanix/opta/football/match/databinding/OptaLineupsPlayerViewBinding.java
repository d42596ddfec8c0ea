// Binding for opta__lineups_player_view.xml, written as the view binding generator would from the ids its users read.
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.opta.football.match.R;

/**
 * Gives typed access to one lineup row's seven views. bind resolves them all up front, so every
 * field is non-null once a binding exists.
 */
public final class OptaLineupsPlayerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optaCaptainTv;
  @NonNull
  public final ImageView optaPlayerGoalEvent;
  @NonNull
  public final TextView optaPlayerNameTv;
  @NonNull
  public final ImageView optaPlayerShirt;
  @NonNull
  public final TextView optaPlayerShirtTv;
  @NonNull
  public final ImageView optaPlayerSubOffEvent;
  @NonNull
  public final ImageView playerBookingEvent;

  /**
   * Private: only bind calls it, and only after all seven lookups have found their views.
   */
  private OptaLineupsPlayerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView optaCaptainTv, @NonNull ImageView optaPlayerGoalEvent, @NonNull TextView optaPlayerNameTv, @NonNull ImageView optaPlayerShirt, @NonNull TextView optaPlayerShirtTv, @NonNull ImageView optaPlayerSubOffEvent, @NonNull ImageView playerBookingEvent) {
    this.rootView = rootView;
    this.optaCaptainTv = optaCaptainTv;
    this.optaPlayerGoalEvent = optaPlayerGoalEvent;
    this.optaPlayerNameTv = optaPlayerNameTv;
    this.optaPlayerShirt = optaPlayerShirt;
    this.optaPlayerShirtTv = optaPlayerShirtTv;
    this.optaPlayerSubOffEvent = optaPlayerSubOffEvent;
    this.playerBookingEvent = playerBookingEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaLineupsPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaLineupsPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view below keeps root as the row itself; inflate would
    // otherwise hand back the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.opta__lineups_player_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaLineupsPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding the
    // id it was looking for.
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the
      // earliest: the captain text first, the booking icon last.
      id = R.id.opta__captain_tv;
      // findChildViewById searches rootView's descendants but not rootView itself, so none of
      // these ids may sit on the root.
      TextView optaCaptainTv = ViewBindings.findChildViewById(rootView, id);
      if (optaCaptainTv == null) {
        break missingId;
      }
      id = R.id.opta__player_goal_event;
      ImageView optaPlayerGoalEvent = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayerGoalEvent == null) {
        break missingId;
      }
      id = R.id.opta__player_name_tv;
      TextView optaPlayerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayerNameTv == null) {
        break missingId;
      }
      id = R.id.opta__player_shirt;
      ImageView optaPlayerShirt = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayerShirt == null) {
        break missingId;
      }
      id = R.id.opta__player_shirt_tv;
      TextView optaPlayerShirtTv = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayerShirtTv == null) {
        break missingId;
      }
      id = R.id.opta__player_sub_off_event;
      ImageView optaPlayerSubOffEvent = ViewBindings.findChildViewById(rootView, id);
      if (optaPlayerSubOffEvent == null) {
        break missingId;
      }
      // All seven views are required: a layout variant without, say, the booking icon fails bind
      // instead of leaving that field null.
      id = R.id.player_booking_event;
      ImageView playerBookingEvent = ViewBindings.findChildViewById(rootView, id);
      if (playerBookingEvent == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new OptaLineupsPlayerViewBinding((LinearLayout) rootView, optaCaptainTv, optaPlayerGoalEvent, optaPlayerNameTv, optaPlayerShirt, optaPlayerShirtTv, optaPlayerSubOffEvent, playerBookingEvent);
    }
    // getResourceName gives the full package:type/entry form, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
