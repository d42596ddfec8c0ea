/*
 * Wraps the player formation layout. No child views are bound by id, so the binding exposes only
 * its LinearLayout root.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cysanix.opta.football.match.R;

public final class OptaLayoutFormationPlayerBinding implements ViewBinding {
	private final LinearLayout rootView;

	public static OptaLayoutFormationPlayerBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		return getRootLayout();
	}

	public static OptaLayoutFormationPlayerBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// The parent gives only layout params at inflation. addView attaches the view when asked,
		// and it needs a non-null parent.
		View view = inflater.inflate(R.layout.opta__layout_formation_player, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}

	private OptaLayoutFormationPlayerBinding(LinearLayout rootView) {
		this.rootView = rootView;
	}

	/**
	 * A null view throws an NPE carrying the message rootView. Otherwise the binding just casts
	 * the view, which must be a LinearLayout, and stores it.
	 */
	public static OptaLayoutFormationPlayerBinding bind(View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new OptaLayoutFormationPlayerBinding((LinearLayout) rootView);
	}
}
