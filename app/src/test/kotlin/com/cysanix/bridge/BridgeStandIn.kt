package com.cysanix.bridge

import auth.Credentials
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.analytics.core.ICAnalytics
import com.cysanix.bridge.core.ICBridge
import java.nio.file.Files
import stubs.StandInServer

/** One stand-in server for the bridge tests: ICBridge builds its services once per process. */
object BridgeStandIn {
    const val CLIENT = "brentford-fc"
    const val TOKEN = "fan-token-42"

    val server: StandInServer by lazy {
        StandInServer.start(0).also {
            // The repository sends promo-block impressions through analytics.
            ICAnalytics.initialize(
                CLIENT, "device-1", "1.0", CoroutineDispatchers(), false, it.baseUrl(), Credentials("bridge-key"), { TOKEN },
            )
            ICBridge.init(Files.createTempDirectory("bridge").toFile(), { TOKEN }, CoroutineDispatchers(), false, baseUrl = it.baseUrl() + "bridge/")
        }
    }
}
