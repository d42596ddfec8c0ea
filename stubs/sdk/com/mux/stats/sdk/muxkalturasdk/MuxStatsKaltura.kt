// Stand-in for the Mux Data SDK for Kaltura players (com.mux.stats.sdk.muxkalturasdk); plain, sends no stats.
package com.mux.stats.sdk.muxkalturasdk

import android.content.Context
import com.mux.stats.sdk.core.CustomOptions
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.muxstats.MuxNetworkRequests

class MuxStatsKaltura(
    context: Context,
    player: Any?,
    playerName: String,
    customerData: CustomerData,
    customOptions: CustomOptions,
    network: MuxNetworkRequests,
) {
    fun setScreenSize(width: Int, height: Int) = Unit
    fun release() = Unit
}
