/*
 * Binds the linear head-to-head stat row, a LinearLayout root with a title, home and away value
 * labels, and a bar view inside a PercentRelativeLayout container for each side. inflate builds
 * the tree without attaching it through the inflater and passes its root to bind. bind confirms
 * all seven children by ID before calling the private constructor. Both sides repeat the same
 * three-view structure, so lookups run away side first, then home side, then title.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.cysanix.opta.football.match.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptaVsStatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView optaStatsVAwayStat;

    /**
     * Typed as plain View, so only View methods are available on the bar without a further cast.
     */
    @NonNull
    public final View optaStatsVAwayStatBar;

    /**
     * Each side's container is a PercentRelativeLayout. The layout must declare that type under
     * this ID, or bind throws ClassCastException on assignment.
     */
    @NonNull
    public final PercentRelativeLayout optaStatsVAwayStatContainer;

    @NonNull
    public final TextView optaStatsVHomeStat;

    @NonNull
    public final View optaStatsVHomeStatBar;

    @NonNull
    public final PercentRelativeLayout optaStatsVHomeStatContainer;

    @NonNull
    public final TextView optaStatsVTitle;

    /**
     * Private so that instances are created only by bind once every view is known to be non-null.
     */
    private OptaVsStatBinding(@NonNull LinearLayout rootView, @NonNull TextView optaStatsVAwayStat,
            @NonNull View optaStatsVAwayStatBar,
            @NonNull PercentRelativeLayout optaStatsVAwayStatContainer, @NonNull TextView optaStatsVHomeStat,
            @NonNull View optaStatsVHomeStatBar,
            @NonNull PercentRelativeLayout optaStatsVHomeStatContainer, @NonNull TextView optaStatsVTitle) {
        this.rootView = rootView;
        this.optaStatsVAwayStat = optaStatsVAwayStat;
        this.optaStatsVAwayStatBar = optaStatsVAwayStatBar;
        this.optaStatsVAwayStatContainer = optaStatsVAwayStatContainer;
        this.optaStatsVHomeStat = optaStatsVHomeStat;
        this.optaStatsVHomeStatBar = optaStatsVHomeStatBar;
        this.optaStatsVHomeStatContainer = optaStatsVHomeStatContainer;
        this.optaStatsVTitle = optaStatsVTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptaVsStatBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so layout params from a parent are
        // absent until the caller adds the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptaVsStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses false so that the returned view is the stat row root. With true the inflater would
        // return the parent.
        View root = inflater.inflate(R.layout.opta__vs_stat, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws before
            // binding.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptaVsStatBinding bind(@NonNull View rootView) {
        // Each ID is stored before its lookup so a missing view can be reported by name.
        int id;
        // Any break exits to the single throw after the block. A successful run returns from
        // inside the block, so the throw is reached only on failure.
        missingId: {
            id = R.id.opta__stats_v_away_stat;
            TextView optaStatsVAwayStat = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsVAwayStat == null) {
                break missingId;
            }

            id = R.id.opta__stats_v_away_stat_bar;
            // The bar is found with the same lookup as the other views, and the null check is what
            // makes it required.
            View optaStatsVAwayStatBar = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsVAwayStatBar == null) {
                break missingId;
            }

            id = R.id.opta__stats_v_away_stat_container;
            PercentRelativeLayout optaStatsVAwayStatContainer = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsVAwayStatContainer == null) {
                break missingId;
            }

            id = R.id.opta__stats_v_home_stat;
            TextView optaStatsVHomeStat = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsVHomeStat == null) {
                break missingId;
            }

            id = R.id.opta__stats_v_home_stat_bar;
            View optaStatsVHomeStatBar = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsVHomeStatBar == null) {
                break missingId;
            }

            id = R.id.opta__stats_v_home_stat_container;
            PercentRelativeLayout optaStatsVHomeStatContainer = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsVHomeStatContainer == null) {
                break missingId;
            }

            id = R.id.opta__stats_v_title;
            TextView optaStatsVTitle = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsVTitle == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, which throws ClassCastException if the layout's root
            // is a different type.
            return new OptaVsStatBinding((LinearLayout) rootView, optaStatsVAwayStat, optaStatsVAwayStatBar,
                    optaStatsVAwayStatContainer, optaStatsVHomeStat, optaStatsVHomeStatBar,
                    optaStatsVHomeStatContainer, optaStatsVTitle);
        }
        // Reports the first ID in lookup order that was not found. For example, if the away stat
        // and bar exist but the away container does not, the container ID is named and the
        // home-side views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
