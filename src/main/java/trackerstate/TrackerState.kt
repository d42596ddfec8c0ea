/*
 * A process-wide holder of two values, each @Volatile so that a write on one thread is seen by
 * reads on another. The config must be set before any read, while the push-provider info is
 * optional and can be cleared with null.
 */
package trackerstate

import com.cysanix.tracker2.models.PushNotificationProviderInfo
import com.cysanix.tracker2.models.TrackerConfig

/**
 * The app's tracker config (set once at start) and the push provider's user, when known.
 */
object TrackerState {
    @Volatile private var config: TrackerConfig? = null
    @Volatile private var pushNotificationProviderInfo: PushNotificationProviderInfo? = null

    /**
     * Throws IllegalStateException with this message if setConfig has not run yet.
     */
    fun getConfig(): TrackerConfig = checkNotNull(config) { "TrackerState.setConfig was not called" }

    fun setConfig(config: TrackerConfig) {
        this.config = config
    }

    fun getPushNotificationProviderInfo(): PushNotificationProviderInfo? = pushNotificationProviderInfo

    fun setPushNotificationProviderInfo(info: PushNotificationProviderInfo?) {
        pushNotificationProviderInfo = info
    }
}
