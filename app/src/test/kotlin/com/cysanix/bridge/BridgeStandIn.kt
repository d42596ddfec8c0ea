package com.cysanix.bridge

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.ICBridge
import java.nio.file.Files
import stubs.StandInServer

/** One stand-in server for the bridge tests: ICBridge builds its services once per process. */
object BridgeStandIn {
    const val CLIENT = "brentford-fc"
    const val TOKEN = "fan-token-42"

    val server: StandInServer by lazy {
        StandInServer.start(0).also {
            ICBridge.init(Files.createTempDirectory("bridge").toFile(), { TOKEN }, CoroutineDispatchers(), false, baseUrl = it.baseUrl() + "bridge/")
        }
    }
}
