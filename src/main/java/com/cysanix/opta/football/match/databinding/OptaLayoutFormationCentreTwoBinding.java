/*
 * Binds the two-player row layout, a LinearLayout with LineupsPlayerView children whose ids are l
 * and r and no centre view. inflate builds the views and defers to bind. bind returns a binding
 * only when both are found, and otherwise throws an NPE naming the missing id.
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

public final class OptaLayoutFormationCentreTwoBinding implements ViewBinding {
	private final LinearLayout rootView;

	/**
	 * Taken once in bind and held as a final reference.
	 */
	public final LineupsPlayerView playerL;

	public final LineupsPlayerView playerR;

	public static OptaLayoutFormationCentreTwoBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		return getRootLayout();
	}

	public static OptaLayoutFormationCentreTwoBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// The parent lends only layout params during inflation. Attaching happens by addView when
		// requested, and that call needs a non-null parent.
		View view = inflater.inflate(R.layout.opta__layout_formation_centre_two, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}

	private OptaLayoutFormationCentreTwoBinding(LinearLayout rootView,
			LineupsPlayerView playerL, LineupsPlayerView playerR) {
		this.rootView = rootView;
		this.playerL = playerL;
		this.playerR = playerR;
	}

	public static OptaLayoutFormationCentreTwoBinding bind(View view) {
		int id;
		// Both null checks leave the block to the one throw. id holds whichever lookup failed.
		missingId: {
			id = R.id.player_l;
			LineupsPlayerView playerL = (LineupsPlayerView) ViewBindings.findChildViewById(view, id);
			if (playerL != null) {
				id = R.id.player_r;
				LineupsPlayerView playerR = (LineupsPlayerView) ViewBindings.findChildViewById(view, id);
				if (playerR != null) {
					// The layout root must be a LinearLayout, or this cast throws
					// ClassCastException.
					return new OptaLayoutFormationCentreTwoBinding((LinearLayout) view, playerL, playerR);
				}
			}
			break missingId;
		}
		// Example: if player_l exists but player_r does not, the message names player_r.
		String name = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
}
