/*
 * Binds the circular head-to-head stat row, a LinearLayout root holding home and away icons with
 * their stat labels, a central icon, a ProgressBar and a title. inflate builds the tree unattached
 * and passes its root to bind. bind resolves all seven children by ID in a fixed order and
 * constructs the binding only when every one is present, otherwise it throws naming the first
 * absent ID. All fields are final and refer to views inside this one tree.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.opta.football.match.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptaVsCircularStatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView optaStatsCAwayIcon;

    @NonNull
    public final TextView optaStatsCAwayStat;

    @NonNull
    public final ImageView optaStatsCHomeIcon;

    @NonNull
    public final TextView optaStatsCHomeStat;

    @NonNull
    public final ImageView optaStatsCIcon;

    /**
     * The only ProgressBar in the row. Any setup of its range and progress is left to callers,
     * since bind only locates it.
     */
    @NonNull
    public final ProgressBar optaStatsCPb;

    @NonNull
    public final TextView optaStatsCTitle;

    /**
     * Private so that the only way to obtain an instance is through bind's checked lookups.
     */
    private OptaVsCircularStatBinding(@NonNull LinearLayout rootView, @NonNull ImageView optaStatsCAwayIcon,
            @NonNull TextView optaStatsCAwayStat, @NonNull ImageView optaStatsCHomeIcon,
            @NonNull TextView optaStatsCHomeStat, @NonNull ImageView optaStatsCIcon,
            @NonNull ProgressBar optaStatsCPb, @NonNull TextView optaStatsCTitle) {
        this.rootView = rootView;
        this.optaStatsCAwayIcon = optaStatsCAwayIcon;
        this.optaStatsCAwayStat = optaStatsCAwayStat;
        this.optaStatsCHomeIcon = optaStatsCHomeIcon;
        this.optaStatsCHomeStat = optaStatsCHomeStat;
        this.optaStatsCIcon = optaStatsCIcon;
        this.optaStatsCPb = optaStatsCPb;
        this.optaStatsCTitle = optaStatsCTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptaVsCircularStatBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptaVsCircularStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always false, so the inflater returns the row root that bind expects rather than the
        // parent.
        View root = inflater.inflate(R.layout.opta__vs_circular_stat, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptaVsCircularStatBinding bind(@NonNull View rootView) {
        // Each ID is stored before its lookup so a missing view can be reported by name.
        int id;
        // Lookups run from the away icon to the title. Only the first failing ID is reported,
        // because the first break leaves the block.
        missingId: {
            id = R.id.opta__stats_c_away_icon;
            // The generic lookup result is cast on assignment, so a view of a different type under
            // this ID fails with ClassCastException rather than a null.
            ImageView optaStatsCAwayIcon = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsCAwayIcon == null) {
                break missingId;
            }

            id = R.id.opta__stats_c_away_stat;
            TextView optaStatsCAwayStat = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsCAwayStat == null) {
                break missingId;
            }

            id = R.id.opta__stats_c_home_icon;
            ImageView optaStatsCHomeIcon = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsCHomeIcon == null) {
                break missingId;
            }

            id = R.id.opta__stats_c_home_stat;
            TextView optaStatsCHomeStat = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsCHomeStat == null) {
                break missingId;
            }

            id = R.id.opta__stats_c_icon;
            ImageView optaStatsCIcon = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsCIcon == null) {
                break missingId;
            }

            id = R.id.opta__stats_c_pb;
            ProgressBar optaStatsCPb = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsCPb == null) {
                break missingId;
            }

            id = R.id.opta__stats_c_title;
            TextView optaStatsCTitle = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsCTitle == null) {
                break missingId;
            }

            // Requires a LinearLayout root, or the cast throws ClassCastException.
            return new OptaVsCircularStatBinding((LinearLayout) rootView, optaStatsCAwayIcon, optaStatsCAwayStat,
                    optaStatsCHomeIcon, optaStatsCHomeStat, optaStatsCIcon, optaStatsCPb, optaStatsCTitle);
        }
        // id holds the ID of the failed lookup. For example, if the four home and away views and
        // the centre icon are found but the progress bar is not, the message names the progress
        // bar ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
