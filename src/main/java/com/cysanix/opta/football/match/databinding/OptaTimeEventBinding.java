/*
 * Binds a FrameLayout-rooted layout holding a single TextView, which bind checks and exposes as
 * optaEventTypeTv.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.opta.football.match.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptaTimeEventBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView optaEventTypeTv;

    private OptaTimeEventBinding(@NonNull FrameLayout rootView, @NonNull TextView optaEventTypeTv) {
        this.rootView = rootView;
        this.optaEventTypeTv = optaEventTypeTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptaTimeEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptaTimeEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so that the returned view is the FrameLayout root itself and not the
        // parent.
        View root = inflater.inflate(R.layout.opta__time_event, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptaTimeEventBinding bind(@NonNull View rootView) {
        // Each ID is stored before its lookup so a missing view can be reported by name.
        int id;
        missingId: {
            // With only one required view, a failure here always reports this ID.
            id = R.id.opta__event_type_tv;
            TextView optaEventTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (optaEventTypeTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new OptaTimeEventBinding((FrameLayout) rootView, optaEventTypeTv);
        }
        // Converts the failed ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
