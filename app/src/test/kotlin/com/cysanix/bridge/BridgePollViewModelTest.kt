/*
 * Drives BridgePollViewModel against the poll data that BridgeStandIn serves. loadPoll fills
 * viewState, and selectOption followed by onPrimaryAction posts a vote. On a closed poll,
 * onPrimaryAction emits a close request on eventFlow instead. Each test waits on viewState rather
 * than reading it at once, because loading and voting finish on the dispatchers.
 */
package com.cysanix.bridge

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.BridgeStandIn.TOKEN
import com.cysanix.bridge.core.ICBridge
import com.cysanix.bridge.core.usecase.LoadPollBlockUseCase
import com.cysanix.bridge.ui.compose.BridgePollState
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Bridge

@RunWith(RobolectricTestRunner::class)
class BridgePollViewModelTest {
    /**
     * This must stay the first field. Reading server runs ICBridge.init, and the view model below
     * reads ICBridge.bridgeRepository while it is built.
     */
    private val server = BridgeStandIn.server
    private val dispatchers = CoroutineDispatchers()
    private val viewModel = BridgePollViewModel(
        dispatchers, ICBridge.bridgeRepository, LoadPollBlockUseCase(ICBridge.bridgeRepository, dispatchers),
    )

    /**
     * Blocks the test thread until a state matching predicate arrives, and fails after ten
     * seconds.
     */
    private fun awaitState(predicate: (BridgePollViewModel.ViewState) -> Boolean) = runBlocking {
        withTimeout(10_000) { viewModel.viewState.first(predicate) }
    }

    @Test
    fun aVoteIsPostedAndCountedInThePoll() {
        viewModel.loadPoll("poll-motm-wolves")
        val open = awaitState { it.poll != null }
        assertEquals(BridgePollState.OPEN_HIDE_RESULTS_NOT_VOTED, open.pollState)
        val wissa = open.poll!!.options!!.first { it.id == "opt-wissa" }

        viewModel.selectOption(wissa)
        viewModel.onPrimaryAction { it }
        // The options carry a post-vote message, so the sheet shows it before the results.
        val voted = awaitState { it.pollState == BridgePollState.SUCCESS_HIDE_RESULTS }
        // The poll total and the chosen option's count each rise by exactly one. The stored vote
        // names that option as answerId and TOKEN as voter.
        assertEquals(open.poll!!.votes!! + 1, voted.poll!!.votes)
        assertEquals(wissa.votes + 1, voted.poll!!.options!!.first { it.id == "opt-wissa" }.votes)
        val posted = server.store().records(Bridge.VOTES).last().asJsonObject
        assertEquals("opt-wissa", posted["answerId"].asString)
        assertEquals(TOKEN, posted["voter"].asString)
    }

    @Test
    fun doneOnAClosedPollWithHiddenResultsClosesTheSheet() = runBlocking {
        viewModel.loadPoll("poll-kit-2025")
        assertEquals(BridgePollState.CLOSED_HIDE_RESULTS_NOT_VOTED, awaitState { it.poll != null }.pollState)
        // UNDISPATCHED starts the collector at once, so it is already waiting on eventFlow when
        // onPrimaryAction emits, and the event is not missed.
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.eventFlow.first() }
        viewModel.onPrimaryAction { it }
        assertEquals(BridgePollViewModel.PollEvent.ClosePollRequest, withTimeout(10_000) { event.await() })
    }
}
