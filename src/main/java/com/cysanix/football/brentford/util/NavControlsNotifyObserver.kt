/*
 * Ties navigation controls to a lifecycle. On start it pushes the LiveData's current view state,
 * or a default ViewState if none is set yet. On stop it resets the notifier.
 */
package com.cysanix.football.brentford.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import navigation.NavControlsNotifier
import navigation.ViewState

class NavControlsNotifyObserver(
    private val navControlsNotifier: NavControlsNotifier,
    private val navControlsState: LiveData<out ViewState>,
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun resetToolbar() {
        navControlsNotifier.reset()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun setToolbarState() {
        navControlsNotifier.setState(navControlsState.value ?: ViewState())
    }
}
