/*
 * Compose helpers that tie flow collection to a lifecycle through flowWithLifecycle, so that
 * values are collected only while the lifecycle is at least minActiveState, which is STARTED by
 * default. The StateFlow variant turns the wrapped flow into Compose State, and the SharedFlow
 * variant hands each value to a callback.
 */
package com.belralin.icutils.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun <T : Any?> Flow<T>.rememberFlowWithLifecycle(
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED
) = remember(this, lifecycle) {
    flowWithLifecycle(
        lifecycle = lifecycle,
        minActiveState = minActiveState
    )
}

@Composable
fun <T : Any?> StateFlow<T>.rememberStateFlowWithLifecycle(
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    initial: T = value
): State<T> = rememberFlowWithLifecycle(
        lifecycle = lifecycle,
        minActiveState = minActiveState
    ).collectAsState(
        initial = initial
    )

@Composable
fun <T : Any?> SharedFlow<T>.collectSharedFlowWithLifecycle(
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    collector: (value: T) -> Unit,
) = LaunchedEffect(this, lifecycle) {
    flowWithLifecycle(
        lifecycle = lifecycle,
        minActiveState = minActiveState
    ).collect(collector)
}
