/*
 * Holds direct references to the child views of the match-statistics layout so callers can reach
 * them without repeated lookups. The inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by ID and only then calls the private constructor, so it
 * either returns a fully populated instance or throws. Callers that already have an inflated view
 * call bind directly. Every field is final, so one binding describes one view tree for its whole
 * life. The ConstraintLayout root holds both a normal-state LinearLayout and an empty-state view,
 * and both are exposed as fields.
 */
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanix.opta.football.match.R;
import com.cysanix.opta.football.match.common.EmptyStateView;
import com.cysanix.opta.football.match.stats.VsCircularStatView;
import com.cysanix.opta.football.match.stats.VsStatView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptaStatsBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which meets the ViewBinding contract with the
     * narrower ConstraintLayout return type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final VsStatView optaStatsCorners;

    @NonNull
    public final VsStatView optaStatsFouls;

    @NonNull
    public final VsStatView optaStatsFreeKicksWon;

    /**
     * Possession and shots use the circular stat view while the other counts use VsStatView. Each
     * field type must match the view the layout declares under that ID, because the generic lookup
     * in bind is checked by a cast on assignment and a mismatch fails there with
     * ClassCastException.
     */
    @NonNull
    public final VsCircularStatView optaStatsPossession;

    @NonNull
    public final VsStatView optaStatsRedCards;

    @NonNull
    public final VsCircularStatView optaStatsShots;

    @NonNull
    public final TextView optaStatsTitle;

    @NonNull
    public final VsStatView optaStatsYellowCards;

    /**
     * Both this view and the normal-state container are required to exist. Nothing here decides
     * which one is shown.
     */
    @NonNull
    public final EmptyStateView statsEmptyStateView;

    @NonNull
    public final LinearLayout statsNormalState;

    /**
     * Private so that instances come only from bind, after each argument has been checked
     * non-null.
     */
    private OptaStatsBinding(@NonNull ConstraintLayout rootView, @NonNull VsStatView optaStatsCorners,
            @NonNull VsStatView optaStatsFouls, @NonNull VsStatView optaStatsFreeKicksWon,
            @NonNull VsCircularStatView optaStatsPossession, @NonNull VsStatView optaStatsRedCards,
            @NonNull VsCircularStatView optaStatsShots, @NonNull TextView optaStatsTitle,
            @NonNull VsStatView optaStatsYellowCards, @NonNull EmptyStateView statsEmptyStateView,
            @NonNull LinearLayout statsNormalState) {
        this.rootView = rootView;
        this.optaStatsCorners = optaStatsCorners;
        this.optaStatsFouls = optaStatsFouls;
        this.optaStatsFreeKicksWon = optaStatsFreeKicksWon;
        this.optaStatsPossession = optaStatsPossession;
        this.optaStatsRedCards = optaStatsRedCards;
        this.optaStatsShots = optaStatsShots;
        this.optaStatsTitle = optaStatsTitle;
        this.optaStatsYellowCards = optaStatsYellowCards;
        this.statsEmptyStateView = statsEmptyStateView;
        this.statsNormalState = statsNormalState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptaStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater has no parent from which to build layout
        // params, so the root's own layout attributes are not applied until it is added to some
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptaStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false. With attachToRoot true, LayoutInflater returns the parent rather
        // than the inflated root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.opta__stats, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptaStatsBinding bind(@NonNull View rootView) {
        // Each ID is stored before its lookup so a missing view can be reported by name.
        int id;
        // The labeled block gives a single failure exit. Every successful path returns inside the
        // block, and any break falls through to the throw below.
        missingId: {
            id = R.id.opta__stats_corners;
            VsStatView optaStatsCorners = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsCorners == null) {
                break missingId;
            }

            id = R.id.opta__stats_fouls;
            VsStatView optaStatsFouls = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsFouls == null) {
                break missingId;
            }

            id = R.id.opta__stats_free_kicks_won;
            VsStatView optaStatsFreeKicksWon = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsFreeKicksWon == null) {
                break missingId;
            }

            id = R.id.opta__stats_possession;
            VsCircularStatView optaStatsPossession = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsPossession == null) {
                break missingId;
            }

            id = R.id.opta__stats_red_cards;
            VsStatView optaStatsRedCards = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsRedCards == null) {
                break missingId;
            }

            id = R.id.opta__stats_shots;
            VsCircularStatView optaStatsShots = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsShots == null) {
                break missingId;
            }

            id = R.id.opta__stats_title;
            TextView optaStatsTitle = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsTitle == null) {
                break missingId;
            }

            id = R.id.opta__stats_yellow_cards;
            VsStatView optaStatsYellowCards = ViewBindings.findChildViewById(rootView, id);
            if (optaStatsYellowCards == null) {
                break missingId;
            }

            id = R.id.stats_empty_state_view;
            EmptyStateView statsEmptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (statsEmptyStateView == null) {
                break missingId;
            }

            id = R.id.stats_normal_state;
            LinearLayout statsNormalState = ViewBindings.findChildViewById(rootView, id);
            if (statsNormalState == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all lookups have succeeded.
            return new OptaStatsBinding((ConstraintLayout) rootView, optaStatsCorners, optaStatsFouls,
                    optaStatsFreeKicksWon, optaStatsPossession, optaStatsRedCards, optaStatsShots, optaStatsTitle,
                    optaStatsYellowCards, statsEmptyStateView, statsNormalState);
        }
        // id still holds the last ID assigned, which is the one whose lookup failed. For example,
        // if corners is found and fouls is not, id is the fouls ID, and the message names that
        // resource. Lookups after the first failure are never made.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
