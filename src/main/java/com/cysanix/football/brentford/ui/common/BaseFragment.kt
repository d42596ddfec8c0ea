/*
 * Base fragment that pushes navigation control state to an injected NavControlsNotifier. It hands
 * that state to a lifecycle observer in onCreate, then forwards every later ViewState emission
 * once the view exists.
 */
package com.cysanix.football.brentford.ui.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import navigation.NavControlsNotifier
import navigation.ViewState
import com.belralin.icutils.utils.observe
import com.cysanix.football.brentford.util.NavControlsNotifyObserver
import javax.inject.Inject

abstract class BaseFragment : Fragment() {
    /**
     * This must be injected before onCreate runs, because onCreate passes it to the lifecycle
     * observer.
     */
    @Inject
    lateinit var navControlsNotifier: NavControlsNotifier

    // Each read yields a new LiveData holding the default state
    open val navControlsData: LiveData<ViewState>
        get() = MutableLiveData(ViewState())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the default getter, the LiveData given to the observer here is a different instance
        // from the one observed in onViewCreated, though both start with a default ViewState.
        lifecycle.addObserver(NavControlsNotifyObserver(navControlsNotifier, navControlsData))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is scoped to viewLifecycleOwner, so it stops when the view is destroyed and
        // does not outlive view recreation.
        navControlsData.observe(viewLifecycleOwner) { viewState ->
            navControlsNotifier.notifyState(viewState)
        }
    }
}
