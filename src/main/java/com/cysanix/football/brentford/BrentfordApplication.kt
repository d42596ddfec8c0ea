package com.cysanix.football.brentford

import android.app.Application
import auth.Credentials
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.DeviceIdentifier
import com.cysanix.analytics.core.ICAnalytics
import com.cysanix.auth2.core.ICAuth
import com.cysanix.football.brentford.ui.splash.SplashActivity
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.network.core.ICNetwork
import com.cysanix.video.streamamg.NotificationTarget
import com.cysanix.video.streamamg.core.StreamCore
import dagger.hilt.android.HiltAndroidApp
import tj.YouTubeApiKeys
import videoplayer.StreamVideoConfig

/**
 * Sets up the modules before any screen runs, with base URLs and keys from resources
 * (start_config.xml). Not yet here: the bridge (ICBridge, ICBridgeUICompose) and opta inits, the
 * Snowplow tracker (Tracker/Tracker2) and push notifications (ICNotifications), whose parts are
 * not in the build yet.
 */
@HiltAndroidApp(Application::class)
class BrentfordApplication : Hilt_BrentfordApplication() {
    override fun onCreate() {
        super.onCreate()
        val dispatchers = CoroutineDispatchers()
        val clientId = getString(R.string.fs_client_id)
        val authToken: suspend () -> String? = { (ICAuth.getProviderOrThrow() as FanscoreAuthProvider).getAuthOrAnonToken() }
        ICAuth.init(this, dispatchers)
        ICAuth.setDefaultProvider(FanscoreAuthProvider.create(this, clientId, dispatchers))
        ICNetwork.init(this)
        ICAnalytics.initialize(
            clientId = clientId, deviceId = DeviceIdentifier.obtain(filesDir), appVersion = getString(R.string.app_version),
            coroutineDispatchers = dispatchers, useStaging = false, baseUrl = getString(R.string.analytics_base_url),
            credentials = Credentials(getString(R.string.analytics_api_key)), authTokenHandler = authToken,
        )
        StreamCore.initialize(
            this, clientId, resources.getInteger(R.integer.stream_partner_id), false, dispatchers, authToken,
            getString(R.string.video_gateway_base_url)
        )
        StreamVideoConfig.castEnabled = false
        NotificationTarget.instance = object : NotificationTarget {
            override fun activityClass() = SplashActivity::class.java
        }
        YouTubeApiKeys.key = getString(R.string.youtube_api_key)
    }
}
