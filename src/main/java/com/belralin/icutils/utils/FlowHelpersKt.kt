package com.belralin.icutils.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import ds.a_2
import ds.e_2
import ds.h_2
import g0.a1_2
import g0.s_2

/**
 * Only flow and lifecycle are keys, so changing minActiveState alone keeps the earlier wrapped
 * flow.
 */
@Composable
fun <T : Any?> rememberFlowWithLifecycle(
    flow: a_2<T>,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED
) = remember(flow, lifecycle) {
    flow.flowWithLifecycle(
        lifecycle = lifecycle,
        minActiveState = minActiveState
    )
}

/**
 * initial defaults to the current value, which is shown until the gated flow first emits.
 */
@Composable
fun <T : Any?> rememberStateFlowWithLifecycle(
    stateFlow: h_2<T>,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    initial: T = stateFlow.value
): a1_2<T> = rememberFlowWithLifecycle(
        flow = stateFlow,
        lifecycle = lifecycle,
        minActiveState = minActiveState
    ).collectAsState(
        initial = initial
    )

/**
 * Upstream is collected only at minActiveState or above; emissions made below it are missed, apart
 * from any replay cache.
 */
@Composable
fun <T : Any?> collectSharedFlowWithLifecycle(
    sharedFlow: e_2<T>,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    collector: (value: T) -> Unit,
) = s_2.e(sharedFlow, lifecycle) {
    sharedFlow.flowWithLifecycle(
        lifecycle = lifecycle,
        minActiveState = minActiveState
    ).collect(collector)
}
