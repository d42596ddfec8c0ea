/*
 * Binds the 5-4-1 formation layout to typed fields. Its LinearLayout root holds four row sections.
 * Either inflate method builds the view tree and passes it to bind. bind finds each section by id
 * and binds it with its own row binding, which gives callers eleven player views in all: one
 * attack, five defence, one goalkeeper and four midfield. A missing section id makes bind throw
 * before any binding object is built.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanix.opta.football.match.R;

public final class OptaLayoutFormation541Binding implements ViewBinding {
	private final LinearLayout rootView;

	/**
	 * Attack and goalkeeper use the same one-player row type. Each is bound inside its own
	 * sub-view, so their lookups of the same player_c id do not collide.
	 */
	public final OptaLayoutFormationCentreOneBinding attackLayout;

	public final OptaLayoutFormationCentreFiveBinding defenceLayout;

	public final OptaLayoutFormationCentreOneBinding goalkeeperLayout;

	public final OptaLayoutFormationCentreFourBinding midfieldLayout;

	public static OptaLayoutFormation541Binding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		return getRootLayout();
	}

	public static OptaLayoutFormation541Binding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// The parent only supplies layout params here, and attaching is done by hand below. This
		// way bind always gets the layout root. If attachToParent is true, parent must be non-null
		// because addView is called on it.
		View view = inflater.inflate(R.layout.opta__layout_formation_541, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}

	private OptaLayoutFormation541Binding(LinearLayout rootView,
			OptaLayoutFormationCentreOneBinding attackLayout,
			OptaLayoutFormationCentreFiveBinding defenceLayout,
			OptaLayoutFormationCentreOneBinding goalkeeperLayout,
			OptaLayoutFormationCentreFourBinding midfieldLayout) {
		this.rootView = rootView;
		this.attackLayout = attackLayout;
		this.defenceLayout = defenceLayout;
		this.goalkeeperLayout = goalkeeperLayout;
		this.midfieldLayout = midfieldLayout;
	}

	public static OptaLayoutFormation541Binding bind(View view) {
		View attackLayout;
		View defenceLayout;
		View goalkeeperLayout;
		View midfieldLayout;
		int id;
		// id is set before each lookup. When a lookup returns null, the single throw after the
		// block names that first missing id, and later ids are not searched.
		missingId: {
			id = R.id.attack_layout;
			attackLayout = ViewBindings.findChildViewById(view, id);
			if (attackLayout != null) {
				// The section is bound at once. An id missing inside it, such as player_c,
				// therefore throws from the section's own bind, not from here.
				OptaLayoutFormationCentreOneBinding binding_attackLayout = OptaLayoutFormationCentreOneBinding.bind(attackLayout);
				id = R.id.defence_layout;
				defenceLayout = ViewBindings.findChildViewById(view, id);
				if (defenceLayout != null) {
					OptaLayoutFormationCentreFiveBinding binding_defenceLayout = OptaLayoutFormationCentreFiveBinding.bind(defenceLayout);
					id = R.id.goalkeeper_layout;
					goalkeeperLayout = ViewBindings.findChildViewById(view, id);
					if (goalkeeperLayout != null) {
						OptaLayoutFormationCentreOneBinding binding_goalkeeperLayout = OptaLayoutFormationCentreOneBinding.bind(goalkeeperLayout);
						id = R.id.midfield_layout;
						midfieldLayout = ViewBindings.findChildViewById(view, id);
						if (midfieldLayout != null) {
							OptaLayoutFormationCentreFourBinding binding_midfieldLayout = OptaLayoutFormationCentreFourBinding.bind(midfieldLayout);
							// The layout root must be a LinearLayout, or this cast throws
							// ClassCastException instead of the missing-view error.
							return new OptaLayoutFormation541Binding((LinearLayout) view, binding_attackLayout, binding_defenceLayout, binding_goalkeeperLayout, binding_midfieldLayout);
						}
					}
				}
			}
			break missingId;
		}
		// Example: if attack_layout is found but defence_layout is absent, id still holds
		// R.id.defence_layout, and the message ends with that resource name.
		String name = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
}
