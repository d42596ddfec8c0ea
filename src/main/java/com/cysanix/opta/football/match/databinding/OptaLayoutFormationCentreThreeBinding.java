/*
 * Binds the three-player row layout, a LinearLayout root with LineupsPlayerView children whose ids
 * are c, l and r. inflate creates the tree and passes it to bind. bind checks the three ids in
 * that order, and either returns a binding holding all of them or throws an NPE naming the first
 * one absent.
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

public final class OptaLayoutFormationCentreThreeBinding implements ViewBinding {
	private final LinearLayout rootView;

	/**
	 * Found by id below the root in bind and kept as a final reference.
	 */
	public final LineupsPlayerView playerC;

	public final LineupsPlayerView playerL;

	public final LineupsPlayerView playerR;

	public static OptaLayoutFormationCentreThreeBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		return getRootLayout();
	}

	public static OptaLayoutFormationCentreThreeBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Detached inflation lets bind receive the layout root. A true attachToParent with a null
		// parent throws at addView.
		View view = inflater.inflate(R.layout.opta__layout_formation_centre_three, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}

	private OptaLayoutFormationCentreThreeBinding(LinearLayout rootView,
			LineupsPlayerView playerC, LineupsPlayerView playerL,
			LineupsPlayerView playerR) {
		this.rootView = rootView;
		this.playerC = playerC;
		this.playerL = playerL;
		this.playerR = playerR;
	}

	public static OptaLayoutFormationCentreThreeBinding bind(View view) {
		int id;
		// Each id is written to id before its lookup, so the throw after the block reports the id
		// whose lookup returned null.
		missingId: {
			id = R.id.player_c;
			// This cast assumes the id belongs to a LineupsPlayerView. Any other view type throws
			// ClassCastException.
			LineupsPlayerView playerC = (LineupsPlayerView) ViewBindings.findChildViewById(view, id);
			if (playerC != null) {
				id = R.id.player_l;
				LineupsPlayerView playerL = (LineupsPlayerView) ViewBindings.findChildViewById(view, id);
				if (playerL != null) {
					id = R.id.player_r;
					LineupsPlayerView playerR = (LineupsPlayerView) ViewBindings.findChildViewById(view, id);
					if (playerR != null) {
						return new OptaLayoutFormationCentreThreeBinding((LinearLayout) view, playerC, playerL, playerR);
					}
				}
			}
			break missingId;
		}
		// Example: if player_c is found but player_l is missing, id is R.id.player_l, and player_r
		// is never searched.
		String name = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
}
