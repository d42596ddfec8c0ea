/*
 * Holds the client id and fan token that the bridge tests share, and starts their one server the
 * first time server is read.
 */
package com.cysanix.bridge

import auth.Credentials
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.analytics.core.ICAnalytics
import com.cysanix.bridge.core.ICBridge
import java.nio.file.Files
import stubs.Bridge
import stubs.StandInServer

/** One stand-in server for the bridge tests: ICBridge builds its services once per process. */
object BridgeStandIn {
    const val CLIENT = "brentford-fc"
    const val TOKEN = "fan-token-42"

    /**
     * Port 0 lets the system pick a free port, and by lazy starts the server only once.
     */
    private val started: StandInServer by lazy { StandInServer.start(0) }

    /** The server, with ICBridge and analytics pointed back at it (the Application sets both up at each test's start). */
    val server: StandInServer
        get() = started.also {
            // The repository sends promo-block impressions through analytics.
            ICAnalytics.initialize(
                CLIENT, "device-1", "1.0", CoroutineDispatchers(), false, it.baseUrl(), Credentials("bridge-key"), { TOKEN },
            )
            // Every read of server re-runs both inits. Each time it uses a new temporary directory
            // and points ICBridge at the server's bridge path.
            ICBridge.init(Files.createTempDirectory("bridge").toFile(), { TOKEN }, CoroutineDispatchers(), false, baseUrl = it.baseUrl() + Bridge.PATH)
        }
}
