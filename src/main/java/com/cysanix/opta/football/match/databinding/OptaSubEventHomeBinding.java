/*
 * Binds the home-side substitution event row, whose root, fields and lookup order are the same as
 * the away binding. Only the inflated layout differs. Callers inflate or bind a view tree, bind
 * checks every required child by ID, and the crest container becomes its own nested binding. The
 * resulting instance keeps final references for the life of that tree.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.opta.football.match.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptaSubEventHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Exposes the crest area as OptaEventCrestLayoutBinding, so its inner views come from that
     * binding's own lookups.
     */
    @NonNull
    public final OptaEventCrestLayoutBinding optaEventCrestLayout;

    @NonNull
    public final TextView optaEventSubOffTv;

    @NonNull
    public final TextView optaEventSubOnTv;

    @NonNull
    public final TextView optaEventTimeTv;

    /**
     * Private so that only bind, after its null checks, can create instances.
     */
    private OptaSubEventHomeBinding(@NonNull LinearLayout rootView,
            @NonNull OptaEventCrestLayoutBinding optaEventCrestLayout, @NonNull TextView optaEventSubOffTv,
            @NonNull TextView optaEventSubOnTv, @NonNull TextView optaEventTimeTv) {
        this.rootView = rootView;
        this.optaEventCrestLayout = optaEventCrestLayout;
        this.optaEventSubOffTv = optaEventSubOffTv;
        this.optaEventSubOnTv = optaEventSubOnTv;
        this.optaEventTimeTv = optaEventTimeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptaSubEventHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from the inflater. They apply only once
        // the caller adds the row to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptaSubEventHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater's return value as the row root. Attachment, if
        // requested, happens separately below.
        View root = inflater.inflate(R.layout.opta__sub_event_home, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptaSubEventHomeBinding bind(@NonNull View rootView) {
        // Each ID is stored before its lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.optaEventCrestLayout;
            View optaEventCrestLayout = ViewBindings.findChildViewById(rootView, id);
            if (optaEventCrestLayout == null) {
                break missingId;
            }
            // Binding the crest subtree first means an error inside it surfaces before the
            // text-view checks. Those checks are skipped in that case.
            OptaEventCrestLayoutBinding binding_optaEventCrestLayout = OptaEventCrestLayoutBinding.bind(optaEventCrestLayout);

            id = R.id.opta__event_sub_off_tv;
            TextView optaEventSubOffTv = ViewBindings.findChildViewById(rootView, id);
            if (optaEventSubOffTv == null) {
                break missingId;
            }

            id = R.id.opta__event_sub_on_tv;
            TextView optaEventSubOnTv = ViewBindings.findChildViewById(rootView, id);
            if (optaEventSubOnTv == null) {
                break missingId;
            }

            id = R.id.opta__event_time_tv;
            TextView optaEventTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (optaEventTimeTv == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new OptaSubEventHomeBinding((LinearLayout) rootView, binding_optaEventCrestLayout, optaEventSubOffTv,
                    optaEventSubOnTv, optaEventTimeTv);
        }
        // The resource name comes from the ID left in id at the failed lookup, so the message
        // identifies exactly which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
