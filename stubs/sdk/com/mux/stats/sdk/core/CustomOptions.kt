// Stand-in for the Mux Data SDK options (com.mux.stats.sdk.core.CustomOptions); plain.
package com.mux.stats.sdk.core

class CustomOptions {
    var sentryEnabled = true
        private set
    fun setSentryEnabled(enabled: Boolean) = apply { sentryEnabled = enabled }
}
