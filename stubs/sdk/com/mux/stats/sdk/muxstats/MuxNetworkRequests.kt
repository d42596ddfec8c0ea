// Stand-in for the Mux Data SDK network sender (com.mux.stats.sdk.muxstats.MuxNetworkRequests); plain, sends nothing.
package com.mux.stats.sdk.muxstats

class MuxNetworkRequests
