/*
 * Binds the four-player row layout, whose LinearLayout root holds LineupsPlayerView children with
 * the ids l, lc, r and rc and no centre slot. inflate builds the views and calls bind. bind
 * returns a binding only when all four lookups succeed, and otherwise throws an NPE carrying the
 * resource name of the first missing id.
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

public final class OptaLayoutFormationCentreFourBinding implements ViewBinding {
	private final LinearLayout rootView;

	/**
	 * Set once in bind from the root's subtree. The same four fields serve any row built from this
	 * layout.
	 */
	public final LineupsPlayerView playerL;

	public final LineupsPlayerView playerLc;

	public final LineupsPlayerView playerR;

	public final LineupsPlayerView playerRc;

	public static OptaLayoutFormationCentreFourBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		return getRootLayout();
	}

	public static OptaLayoutFormationCentreFourBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// attachToParent false is passed to the inflater even when attaching is wanted. The manual
		// addView then keeps the returned view as the layout root for bind.
		View view = inflater.inflate(R.layout.opta__layout_formation_centre_four, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}

	private OptaLayoutFormationCentreFourBinding(LinearLayout rootView,
			LineupsPlayerView playerL, LineupsPlayerView playerLc,
			LineupsPlayerView playerR, LineupsPlayerView playerRc) {
		this.rootView = rootView;
		this.playerL = playerL;
		this.playerLc = playerLc;
		this.playerR = playerR;
		this.playerRc = playerRc;
	}

	public static OptaLayoutFormationCentreFourBinding bind(View view) {
		int id;
		// Failed lookups leave the labeled block and reach the shared throw. id keeps the value of
		// the check that failed.
		missingId: {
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
							// The root cast demands a LinearLayout at the top of the layout.
							return new OptaLayoutFormationCentreFourBinding((LinearLayout) view, playerL, playerLc, playerR, playerRc);
						}
					}
				}
			}
			break missingId;
		}
		// Example: if the root has no player_l, the first check fails, id stays R.id.player_l, and
		// lc, r and rc are not searched.
		String name = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
}
