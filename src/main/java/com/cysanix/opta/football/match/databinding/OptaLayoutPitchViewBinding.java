/*
 * Binds the pitch layout, a ConstraintLayout root with two ViewStubs, one away and one home, and a
 * pitch ImageView. inflate creates the views and passes them to bind. bind looks up the stubs and
 * the image by id and throws an NPE naming the first one missing. The formation container is the
 * root itself.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanix.opta.football.match.R;

public final class OptaLayoutPitchViewBinding implements ViewBinding {
	/**
	 * The same object as formationCt, because bind passes the same view for both.
	 */
	private final ConstraintLayout rootView;

	public final ConstraintLayout formationCt;

	/**
	 * A ViewStub removes itself from the hierarchy once it is inflated. After that, this field
	 * still points at the detached stub, not at the inflated layout.
	 */
	public final ViewStub optaAwayFormationStub;

	public final ViewStub optaHomeFormationStub;

	public final ImageView optaPitchIv;

	public static OptaLayoutPitchViewBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		return getRootLayout();
	}

	public static OptaLayoutPitchViewBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// The parent only lends layout params here. addView attaches the view when asked and
		// requires a non-null parent.
		View view = inflater.inflate(R.layout.opta__layout_pitch_view, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public ConstraintLayout getRootLayout() {
		return rootView;
	}

	private OptaLayoutPitchViewBinding(ConstraintLayout rootView,
			ConstraintLayout formationCt, ViewStub optaAwayFormationStub,
			ViewStub optaHomeFormationStub, ImageView optaPitchIv) {
		this.rootView = rootView;
		this.formationCt = formationCt;
		this.optaAwayFormationStub = optaAwayFormationStub;
		this.optaHomeFormationStub = optaHomeFormationStub;
		this.optaPitchIv = optaPitchIv;
	}

	public static OptaLayoutPitchViewBinding bind(View view) {
		// formationCt is the root cast directly, not looked up by id, so no missing-view check
		// covers it. A root that is not a ConstraintLayout throws ClassCastException here, before
		// any lookup.
		ConstraintLayout formationCt = (ConstraintLayout) view;
		int id;
		missingId: {
			// The lookups run in the order away stub, home stub, pitch image. id is assigned first
			// each time so the throw can name the failing one.
			id = R.id.opta__away_formation_stub;
			ViewStub optaAwayFormationStub = (ViewStub) ViewBindings.findChildViewById(view, id);
			if (optaAwayFormationStub != null) {
				id = R.id.opta__home_formation_stub;
				ViewStub optaHomeFormationStub = (ViewStub) ViewBindings.findChildViewById(view, id);
				if (optaHomeFormationStub != null) {
					id = R.id.opta__pitch_iv;
					ImageView optaPitchIv = (ImageView) ViewBindings.findChildViewById(view, id);
					if (optaPitchIv != null) {
						return new OptaLayoutPitchViewBinding((ConstraintLayout) view, formationCt, optaAwayFormationStub, optaHomeFormationStub, optaPitchIv);
					}
				}
			}
			break missingId;
		}
		// Example: if both stubs are found but opta__pitch_iv is absent, id holds
		// R.id.opta__pitch_iv and the message names it.
		String name = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
}
