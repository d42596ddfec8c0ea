// Stand-in for the Mux Data SDK customer models (com.mux.stats.sdk.core.model); plain, records only.
package com.mux.stats.sdk.core.model

class CustomerPlayerData {
    var environmentKey: String? = null
        private set
    fun setEnvironmentKey(key: String?) { environmentKey = key }
}

class CustomerVideoData {
    var videoId: String? = null
        private set
    var videoTitle: String? = null
        private set
    fun setVideoId(id: String?) { videoId = id }
    fun setVideoTitle(title: String?) { videoTitle = title }
}

class CustomerViewData {
    var viewSessionId: String? = null
        private set
    fun setViewSessionId(id: String?) { viewSessionId = id }
}

class CustomerData(val playerData: CustomerPlayerData, val videoData: CustomerVideoData, val viewData: CustomerViewData)
