/*
 * Binds the substitute row layout: a LinearLayout holding one LineupsPlayerView and one TextView,
 * with ids player_view and sub_off_tv. inflate creates the views and calls bind. bind returns a
 * binding with both views, or throws an NPE naming the first id it could not find.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanix.opta.football.match.R;
import com.cysanix.opta.football.match.lineup.main.custom.player.LineupsPlayerView;

public final class OptaLayoutLineupsFormationSubBinding implements ViewBinding {
	private final LinearLayout rootView;

	/**
	 * Found under the root by player_view in bind. Its id differs from the player_c style ids used
	 * by the row layouts.
	 */
	public final LineupsPlayerView playerView;

	/**
	 * Found by sub_off_tv. The cast throws ClassCastException if that id is not on a TextView.
	 */
	public final TextView subOffTv;

	public static OptaLayoutLineupsFormationSubBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		return getRootLayout();
	}

	public static OptaLayoutLineupsFormationSubBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// The view is inflated detached so bind gets the layout root. With attachToParent true,
		// parent must be non-null for addView.
		View view = inflater.inflate(R.layout.opta__layout_lineups_formation_sub, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}

	private OptaLayoutLineupsFormationSubBinding(LinearLayout rootView,
			LineupsPlayerView playerView, TextView subOffTv) {
		this.rootView = rootView;
		this.playerView = playerView;
		this.subOffTv = subOffTv;
	}

	public static OptaLayoutLineupsFormationSubBinding bind(View view) {
		int id;
		// The labeled block routes both null checks to one throw. id is set before each lookup so
		// it names the one that failed.
		missingId: {
			id = R.id.player_view;
			LineupsPlayerView playerView = (LineupsPlayerView) ViewBindings.findChildViewById(view, id);
			if (playerView != null) {
				id = R.id.sub_off_tv;
				TextView subOffTv = (TextView) ViewBindings.findChildViewById(view, id);
				if (subOffTv != null) {
					return new OptaLayoutLineupsFormationSubBinding((LinearLayout) view, playerView, subOffTv);
				}
			}
			break missingId;
		}
		// Example: if player_view is present but sub_off_tv is missing, the message ends with the
		// resource name of sub_off_tv.
		String name = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
}
