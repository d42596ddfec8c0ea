/*
 * Adapts a LiveData observer of UIEvent wrappers into a plain callback that takes the unwrapped
 * content.
 */
package events

import androidx.lifecycle.Observer
import com.belralin.icutils.utils.ui.UIEvent

/** Hands each event's content to onEvent once; an event already taken is skipped. */
class EventObserver<T : Any>(private val onEvent: (T) -> Unit) : Observer<UIEvent<T>> {
    override fun onChanged(value: UIEvent<T>) {
        value.getContentIfNotHandled()?.let(onEvent)
    }
}
