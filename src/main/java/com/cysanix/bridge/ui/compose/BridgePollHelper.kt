/*
 * Derives a poll's UI state from its dates, the current clock and whether any option is selected,
 * and builds the updated poll after a vote. toPollState reads LocalDateTime.now on every call, so
 * the same poll can map to a different state later.
 */
package com.cysanix.bridge.ui.compose

import com.belralin.icutils.utils.replaceWhere
import com.cysanix.bridge.core.domain.models.ContentBlock
import java.time.LocalDateTime

fun ContentBlock.PollBlock?.toPollState(): BridgePollState {

    if (this == null) {
        return BridgePollState.LOADING
    }

    val validFrom = this.validFrom
    val validTo = this.validTo

    if (validFrom == null || validTo == null) {
        return BridgePollState.CLOSED_HIDE_RESULTS_NOT_VOTED
    }

    val now = LocalDateTime.now()
    // isAfter is strict, so at exactly validTo the poll still counts as open.
    val isClosed = now.isAfter(validTo)
    val resultsDate = this.resultsDate
    val hasVoted = this.options?.any { it.selected } == true

    val state = if (isClosed) {
        if (resultsDate != null && now.isBefore(resultsDate)) {
            if (hasVoted) {
                BridgePollState.CLOSED_HIDE_RESULTS_HAS_VOTED
            } else {
                BridgePollState.CLOSED_HIDE_RESULTS_NOT_VOTED
            }
        } else {
            if (hasVoted) {
                BridgePollState.CLOSED_SHOW_RESULTS_HAS_VOTED
            } else {
                BridgePollState.CLOSED_SHOW_RESULTS_NOT_VOTED
            }
        }
    } else {
        if (now.isBefore(validFrom)) {
            BridgePollState.PENDING
        } else {
            // Example: validFrom 10:00, validTo 12:00, resultsDate 11:00 and now 11:30 with a
            // selected option give OPEN_SHOW_RESULTS_HAS_VOTED; with no resultsDate the results
            // stay hidden.
            val showResults = resultsDate != null && !now.isBefore(resultsDate)
            if (hasVoted) {
                if (showResults) {
                    BridgePollState.OPEN_SHOW_RESULTS_HAS_VOTED
                } else {
                    BridgePollState.OPEN_HIDE_RESULTS_HAS_VOTED
                }
            } else {
                if (showResults) {
                    BridgePollState.OPEN_SHOW_RESULTS_NOT_VOTED
                } else {
                    BridgePollState.OPEN_HIDE_RESULTS_NOT_VOTED
                }
            }
        }
    }

    return state
}

/**
 * Adds one to votes and passes newOption to replaceWhere with an id match; a null votes or options
 * stays null.
 */
fun ContentBlock.PollBlock.mapNewOption(newOption: ContentBlock.PollBlock.PollOption) =
    this.copy(
        votes = this.votes?.plus(1),
        options = this.options?.replaceWhere(newOption) { option -> option.id == newOption.id },
    )
