/*
 * Enumerates the display states of a poll and groups them for the UI through two predicates built
 * on isOneOf.
 */
package com.cysanix.bridge.ui.compose

import com.belralin.icutils.utils.isOneOf

enum class BridgePollState {

    LOADING,

    SUCCESS_SHOW_RESULTS,
    SUCCESS_HIDE_RESULTS,

    PENDING,

    OPEN_SHOW_RESULTS_NOT_VOTED,
    OPEN_HIDE_RESULTS_NOT_VOTED,
    OPEN_HIDE_RESULTS_HAS_VOTED,
    OPEN_SHOW_RESULTS_HAS_VOTED,

    CLOSED_SHOW_RESULTS_HAS_VOTED,
    CLOSED_SHOW_RESULTS_NOT_VOTED,
    CLOSED_HIDE_RESULTS_NOT_VOTED,
    CLOSED_HIDE_RESULTS_HAS_VOTED;

    /**
     * True only for the two open states with no selected option.
     */
    fun isOpenNotVoted(): Boolean {
        return this.isOneOf(
            OPEN_SHOW_RESULTS_NOT_VOTED,
            OPEN_HIDE_RESULTS_NOT_VOTED,
        )
    }

    /**
     * LOADING, PENDING and every HIDE state return false.
     */
    fun showsResults(): Boolean {
        return this.isOneOf(
            SUCCESS_SHOW_RESULTS,
            OPEN_SHOW_RESULTS_NOT_VOTED,
            OPEN_SHOW_RESULTS_HAS_VOTED,
            CLOSED_SHOW_RESULTS_HAS_VOTED,
            CLOSED_SHOW_RESULTS_NOT_VOTED,
        )
    }
}
