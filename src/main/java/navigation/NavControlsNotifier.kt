/*
 * Keeps the latest toolbar state in a BehaviorSubject, so any observer gets the current state at
 * once, even one that subscribes late, and then every later change. reset restores the default
 * ViewState.
 */
package navigation

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/** Carries the toolbar state of the screen on show to the main activity. */
@Singleton
class NavControlsNotifier @Inject constructor() {
    private val states = BehaviorSubject.createDefault(ViewState())

    fun observe(): Observable<ViewState> = states

    fun setState(viewState: ViewState) = states.onNext(viewState)

    fun notifyState(viewState: ViewState) = states.onNext(viewState)

    fun reset() = states.onNext(ViewState())
}
