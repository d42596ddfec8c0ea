/*
 * Drives a poll sheet by publishing the poll, its derived state and the chosen option through one
 * StateFlow, and one-shot close and vote-error signals through a SharedFlow. loadPoll fetches the
 * poll on the io dispatcher and replaces all three state fields at once. selectOption toggles the
 * chosen option while voting is allowed, and onPrimaryAction turns the current poll state into
 * closing, sharing, voting or revealing results. Voting snapshots the selection and the poll
 * before its coroutine starts, then picks the next state from whether any option has a post-vote
 * message and whether results were showing.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import datasource.BridgeDataSource
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.ICBridge
import com.cysanix.bridge.core.domain.models.ContentBlock.PollBlock
import com.cysanix.bridge.core.usecase.LoadPollBlockUseCase
import com.cysanix.bridge.ui.compose.BridgePollState
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import com.cysanix.bridge.ui.compose.toPollState
import com.cysanix.bridge.ui.compose.mapNewOption
import events.BridgeEvent
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BridgePollViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val bridgeDataSource: BridgeDataSource,
    private val loadPollBlockUseCase: LoadPollBlockUseCase,
) : ViewModel() {

    /**
     * poll stays null until loadPoll finishes, and the sheet starts in PENDING, so the primary
     * action only closes until a poll arrives.
     */
    data class ViewState(
        val poll: PollBlock? = null,
        val pollState: BridgePollState = BridgePollState.PENDING,
        val selectedOption: PollBlock.PollOption? = null,
    ) {
        /**
         * Computed when each instance is built, and every update makes a new copy, so canVote
         * always matches that copy's pollState.
         */
        val canVote = pollState.isOpenNotVoted()
    }

    sealed class PollEvent {
        object ClosePollRequest : PollEvent()
        object ShowVoteError : PollEvent()
    }

    private val mutableViewState = MutableStateFlow(ViewState())
    val viewState = mutableViewState.asStateFlow()

    /**
     * There is no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val eventChannel = MutableSharedFlow<PollEvent>()
    val eventFlow = eventChannel.asSharedFlow()

    private fun closePoll() {
        viewModelScope.launch {
            eventChannel.emit(PollEvent.ClosePollRequest)
        }
    }

    /**
     * Does nothing when no poll is loaded; otherwise the caller builds the share message from the
     * poll's id.
     */
    private fun sharePoll(getShareText: (String) -> String) {
        val currentPollBlock = viewState.value.poll ?: return
        ICBridgeUICompose.dispatchEvent(
            BridgeEvent.SharePoll(
                poll = currentPollBlock,
                shareMessage = getShareText(currentPollBlock.pollId),
            ),
        )
    }

    private fun hideResults() {
        mutableViewState.update {
            it.copy(
                pollState = BridgePollState.OPEN_HIDE_RESULTS_HAS_VOTED,
            )
        }
    }

    private fun showResults() {
        viewModelScope.launch(dispatchers.io) {
            mutableViewState.update {
                it.copy(
                    pollState = BridgePollState.OPEN_SHOW_RESULTS_HAS_VOTED,
                )
            }
            // With no poll loaded the state still changes, but no refetch is scheduled.
            val pollId = viewState.value.poll?.pollId ?: return@launch
            // Wait for 20 seconds, then refetch the poll results
            delay(20.seconds)

            // The refresh replaces the whole state, so pollState becomes whatever toPollState
            // derives from the fetched poll; the wait is cancelled with viewModelScope.
            loadPoll(pollId)
        }
    }

    private fun voteOnPoll() {
        // The values are read on the calling thread before launch, so a selection change during
        // the request cannot alter what is sent.
        val selectedOptionSnapshot = viewState.value.selectedOption
        val pollBlockSnapshot = viewState.value.poll
        val hasPostVoteMessages =
            pollBlockSnapshot?.options?.any { it.postVoteMessage != null } ?: false
        val showResults = viewState.value.pollState.showsResults()
        viewModelScope.launch(dispatchers.io) {
            // A missing poll or selection makes requireNotNull throw inside runCatching, so it
            // ends as ShowVoteError instead of a crash, just like a failed request.
            runCatching {
                val pollBlock = requireNotNull(pollBlockSnapshot)
                val selectedOption = requireNotNull(selectedOptionSnapshot)
                bridgeDataSource.voteOnPoll(
                    pollBlock.clientId,
                    ICBridge.handleAuthTokenRequest(),
                    pollBlock.pollId,
                    selectedOption,
                    true,
                )
            }
                .onFailure {
                    eventChannel.emit(PollEvent.ShowVoteError)
                }
                .onSuccess { voteResult ->
                    val updatedPollBlock = pollBlockSnapshot?.mapNewOption(voteResult)
                    // For example, if one option has a postVoteMessage and results were showing,
                    // the state becomes SUCCESS_SHOW_RESULTS; if no option has one and results
                    // were hidden, it becomes OPEN_HIDE_RESULTS_HAS_VOTED.
                    val pollState = if (hasPostVoteMessages && showResults) {
                        BridgePollState.SUCCESS_SHOW_RESULTS
                    } else if (hasPostVoteMessages && !showResults) {
                        BridgePollState.SUCCESS_HIDE_RESULTS
                    } else if (!hasPostVoteMessages && showResults) {
                        BridgePollState.OPEN_SHOW_RESULTS_HAS_VOTED
                    } else {
                        BridgePollState.OPEN_HIDE_RESULTS_HAS_VOTED
                    }
                    // The option returned by the data source replaces the local selection, and the
                    // poll is rebuilt around it with mapNewOption.
                    mutableViewState.update {
                        it.copy(
                            pollState = pollState,
                            poll = updatedPollBlock,
                            selectedOption = voteResult,
                        )
                    }
                }
        }
    }

    /**
     * The first option flagged selected becomes selectedOption, which is null when there are no
     * options or none is flagged.
     */
    fun loadPoll(pollId: String) {
        viewModelScope.launch(dispatchers.io) {
            val pollBlock = loadPollBlockUseCase.loadPollBlock(pollId)
            val newPollState = pollBlock.toPollState()
            val votedOption = pollBlock.options?.firstOrNull { option -> option.selected }

            mutableViewState.update {
                it.copy(
                    pollState = newPollState,
                    poll = pollBlock,
                    selectedOption = votedOption,
                )
            }
        }
    }

    /**
     * getShareText is called only in the share branches, and then only if a poll is loaded.
     */
    fun onPrimaryAction(getShareText: (String) -> String) {
        val pollState = viewState.value.pollState
        val pollBlock = viewState.value.poll
        // A poll that is not loaded counts as having no share button, so those branches close
        // instead.
        val showShareButton = pollBlock?.showShareButton ?: false
        when (pollState) {
            BridgePollState.PENDING -> {
                // Close Button
                closePoll()
            }
            BridgePollState.CLOSED_SHOW_RESULTS_NOT_VOTED -> {
                // Close or Share button
                if (showShareButton) {
                    sharePoll(getShareText)
                } else {
                    closePoll()
                }
            }
            BridgePollState.OPEN_SHOW_RESULTS_NOT_VOTED -> {
                // Vote Button
                voteOnPoll()
            }
            BridgePollState.CLOSED_SHOW_RESULTS_HAS_VOTED -> {
                // Close or Share button
                if (showShareButton) {
                    sharePoll(getShareText)
                } else {
                    closePoll()
                }
            }
            BridgePollState.OPEN_SHOW_RESULTS_HAS_VOTED -> {
                // Close or Share button
                if (showShareButton) {
                    sharePoll(getShareText)
                } else {
                    closePoll()
                }
            }
            BridgePollState.OPEN_HIDE_RESULTS_NOT_VOTED -> {
                // Vote Button
                voteOnPoll()
            }
            BridgePollState.OPEN_HIDE_RESULTS_HAS_VOTED -> {
                // Close or Share button
                if (showShareButton) {
                    sharePoll(getShareText)
                } else {
                    closePoll()
                }
            }
            // The SUCCESS states appear only after a vote on a poll with post-vote messages, and
            // the next press moves on to a has-voted state.
            BridgePollState.SUCCESS_HIDE_RESULTS -> {
                hideResults()
            }
            BridgePollState.SUCCESS_SHOW_RESULTS -> {
                showResults()
            }
            BridgePollState.CLOSED_HIDE_RESULTS_NOT_VOTED, BridgePollState.CLOSED_HIDE_RESULTS_HAS_VOTED -> {
                closePoll()
            }
            // Nothing is loaded yet, so there is no action.
            BridgePollState.LOADING -> Unit
        }
    }

    /**
     * Ignored unless canVote holds. Picking the option already chosen (same id) clears it, and
     * picking another one replaces it: with option A chosen, tapping A again leaves nothing
     * chosen, and tapping B chooses B.
     */
    fun selectOption(option: PollBlock.PollOption) {
        if (!viewState.value.canVote) return

        val currentOption = viewState.value.selectedOption
        val newOption = if (currentOption?.id == option.id) null else option

        mutableViewState.update {
            it.copy(
                selectedOption = newOption,
            )
        }
    }
}
