/*
 * Binds the five-player row layout, a LinearLayout with five LineupsPlayerView children, to typed
 * fields. inflate creates the views and defers to bind. bind looks the five up by id in the order
 * c, l, lc, r, rc, and builds the binding only when all of them are present. Otherwise it throws,
 * naming the first id it could not find.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanix.opta.football.match.R;
import com.cysanix.opta.football.match.lineup.main.custom.player.LineupsPlayerView;

public final class OptaLayoutFormationCentreFiveBinding implements ViewBinding {
	private final LinearLayout rootView;

	/**
	 * The references are final and are taken once in bind, so callers read these fields instead of
	 * searching by id again.
	 */
	public final LineupsPlayerView playerC;

	public final LineupsPlayerView playerL;

	public final LineupsPlayerView playerLc;

	public final LineupsPlayerView playerR;

	public final LineupsPlayerView playerRc;

	public static OptaLayoutFormationCentreFiveBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		return getRootLayout();
	}

	public static OptaLayoutFormationCentreFiveBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Inflated detached, so the parent only lends layout params. attachToParent true with a
		// null parent fails at addView.
		View view = inflater.inflate(R.layout.opta__layout_formation_centre_five, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}

	private OptaLayoutFormationCentreFiveBinding(LinearLayout rootView,
			LineupsPlayerView playerC, LineupsPlayerView playerL,
			LineupsPlayerView playerLc, LineupsPlayerView playerR,
			LineupsPlayerView playerRc) {
		this.rootView = rootView;
		this.playerC = playerC;
		this.playerL = playerL;
		this.playerLc = playerLc;
		this.playerR = playerR;
		this.playerRc = playerRc;
	}

	public static OptaLayoutFormationCentreFiveBinding bind(View view) {
		int id;
		// The labeled block sends every failed null check to one shared throw. id is assigned
		// before each lookup, so it always holds the id that failed.
		missingId: {
			id = R.id.player_c;
			// The cast assumes the view with this id is a LineupsPlayerView. A different view type
			// throws ClassCastException instead of the missing-view error.
			LineupsPlayerView playerC = (LineupsPlayerView) ViewBindings.findChildViewById(view, id);
			if (playerC != null) {
				id = R.id.player_l;
				LineupsPlayerView playerL = (LineupsPlayerView) ViewBindings.findChildViewById(view, id);
				if (playerL != null) {
					id = R.id.player_lc;
					LineupsPlayerView playerLc = (LineupsPlayerView) ViewBindings.findChildViewById(view, id);
					if (playerLc != null) {
						id = R.id.player_r;
						LineupsPlayerView playerR = (LineupsPlayerView) ViewBindings.findChildViewById(view, id);
						if (playerR != null) {
							id = R.id.player_rc;
							LineupsPlayerView playerRc = (LineupsPlayerView) ViewBindings.findChildViewById(view, id);
							if (playerRc != null) {
								return new OptaLayoutFormationCentreFiveBinding((LinearLayout) view, playerC, playerL, playerLc, playerR, playerRc);
							}
						}
					}
				}
			}
			break missingId;
		}
		// Example: if player_c and player_l are found but player_lc is absent, the message names
		// player_lc, and player_r and player_rc are never looked up.
		String name = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
}
