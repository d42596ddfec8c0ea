/*
 * Wraps the empty-state layout. Its LinearLayout root has no child views bound by id, so the
 * binding holds only that root.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cysanix.opta.football.match.R;

public final class OptaLayoutFormationEmptyStateBinding implements ViewBinding {
	private final LinearLayout rootView;

	public static OptaLayoutFormationEmptyStateBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		return getRootLayout();
	}

	public static OptaLayoutFormationEmptyStateBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Inflated without attaching. The parent, when given, supplies layout params and then
		// receives the view through addView if attachToParent is true.
		View view = inflater.inflate(R.layout.opta__layout_formation_empty_state, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}

	private OptaLayoutFormationEmptyStateBinding(LinearLayout rootView) {
		this.rootView = rootView;
	}

	/**
	 * No ids are looked up here. The only check is for a null view, which throws an NPE with the
	 * message rootView. A root that is not a LinearLayout fails the cast.
	 */
	public static OptaLayoutFormationEmptyStateBinding bind(View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new OptaLayoutFormationEmptyStateBinding((LinearLayout) rootView);
	}
}
