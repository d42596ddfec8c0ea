/*
 * Binds the single-player row layout, whose LinearLayout root holds one LineupsPlayerView with id
 * player_c. inflate creates the views and calls bind. bind returns the binding when player_c is
 * found and otherwise throws an NPE naming that id.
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

public final class OptaLayoutFormationCentreOneBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final LineupsPlayerView playerC;

	public static OptaLayoutFormationCentreOneBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		return getRootLayout();
	}

	public static OptaLayoutFormationCentreOneBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// A given parent only provides layout params while inflating. The view is attached by
		// addView only when attachToParent is true.
		View view = inflater.inflate(R.layout.opta__layout_formation_centre_one, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}

	private OptaLayoutFormationCentreOneBinding(LinearLayout rootView,
			LineupsPlayerView playerC) {
		this.rootView = rootView;
		this.playerC = playerC;
	}

	public static OptaLayoutFormationCentreOneBinding bind(View view) {
		int id;
		// There is only one lookup, so the block needs no break. A null player_c runs past the if
		// straight to the throw.
		missingId: {
			id = R.id.player_c;
			LineupsPlayerView playerC = (LineupsPlayerView) ViewBindings.findChildViewById(view, id);
			if (playerC != null) {
				// A root that is not a LinearLayout fails this cast with ClassCastException.
				return new OptaLayoutFormationCentreOneBinding((LinearLayout) view, playerC);
			}
		}
		String name = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
}
