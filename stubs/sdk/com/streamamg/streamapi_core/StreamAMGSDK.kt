// Stand-in for the StreamAMG SDK core (com.streamamg:streamapi_core): holds the environment the
// StreamPlay client calls.
package com.streamamg.streamapi_core

import android.content.Context
import com.streamamg.streamapi_core.constants.StreamAPIEnvironment

class StreamAMGSDK private constructor() {
    var environment: StreamAPIEnvironment = StreamAPIEnvironment.PRODUCTION
        private set

    /** Base URL of the StreamPlay API; points at the stand-in server in tests and local runs. */
    var streamPlayUrl: String = "https://api.stream.example/streamplay/"

    fun initialise(context: Context, environment: StreamAPIEnvironment) {
        this.environment = environment
    }

    companion object {
        private val instance = StreamAMGSDK()
        @JvmStatic fun getInstance() = instance
    }
}

/** The error the SDK clients hand their callbacks. */
data class StreamAPIError(val code: Int?, val message: String?)
