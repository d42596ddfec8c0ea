/*
 * Sets up every feature module once per process in onCreate, before any activity starts. It first
 * builds what the modules share: one dispatcher set, the client id, a device id, and a suspend
 * supplier of the bare auth token. It then configures auth, network, ticketing, analytics,
 * tracking, push, Bridge, match data, video and the player module, each from string or integer
 * resources. The token supplier reads the default auth provider on every call, so auth must be set
 * before any module asks for a token.
 */
package com.cysanix.football.brentford

import androidx.work.Configuration
import app.AppModule
import auth.Credentials
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.DeviceIdentifier
import com.belravel.common.android.application.BaseApplication
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.util.urlresolver.resolvers.DeeplinkRedirectResolver
import com.belravel.nba.mobile.kaltura.KalturaResolver
import com.cysanix.analytics.core.ICAnalytics
import com.cysanix.auth2.core.ICAuth
import com.cysanix.bridge.core.ICBridge
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import com.cysanix.dice.video.ui.play.DicePlayerActivity
import com.cysanix.football.brentford.ui.splash.SplashActivity
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.network.core.ICNetwork
import com.cysanix.notification.core.ICNotifications
import com.cysanix.notification.helper.onesignal.OneSignalHelper
import com.cysanix.notification.tags.core.ICNotificationTagsCore
import com.cysanix.opta.football.core.ICOptaFootballLegacy
import com.cysanix.opta.football.fixtures.ICFixtures
import com.cysanix.opta.football.match.ICMatch
import com.cysanix.opta.footballstandings.ICStandings
import com.cysanix.tracker.core.Tracker
import com.cysanix.tracker.interop.Tracker2InteropTrackingManager
import com.cysanix.tracker2.TrackingEventBus
import com.cysanix.tracker2.models.TrackerConfig
import com.cysanix.tracker2.snowplow.SnowplowTrackingEventHandler
import com.cysanix.video.streamamg.NotificationTarget
import com.cysanix.video.streamamg.core.StreamCore
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.rx2.rxSingle
import rg.NotificationTagsConfig
import settings.ClientConfigDataSource
import settings.TicketSettings
import tj.YouTubeApiKeys
import tracker2.Tracker2
import trackerstate.TrackerState
import videoplayer.StreamVideoConfig

/**
 * Sets up the modules before any screen runs, with base URLs and keys from resources
 * (start_config.xml). WorkManager (the push tags' device work) starts on demand from this class's
 * configuration. It is the BaseApplication the other version's classes (com/belravel) reach.
 */
@HiltAndroidApp(BaseApplication::class)
class BrentfordApplication : Hilt_BrentfordApplication(), Configuration.Provider {
    /**
     * Gives WorkManager a configuration with only default settings: no custom worker factory,
     * executor or logging level.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // Every module below receives this same dispatcher instance.
        val dispatchers = CoroutineDispatchers()
        val clientId = getString(R.string.fs_client_id)
        // The same id goes to both analytics and the tracker config, so both report one device.
        val deviceId = DeviceIdentifier.obtain(filesDir)
        // The modules take the bare token (analytics and video add "Bearer ", tracking decodes it).
        val authToken: suspend () -> String = {
            (ICAuth.getProviderOrThrow() as FanscoreAuthProvider).getAuthOrAnonToken().removePrefix("Bearer ")
        }
        // Auth goes first. The token supplier casts the default provider to FanscoreAuthProvider
        // on every call, so a call made before setDefaultProvider runs, or made while another
        // provider type is set, fails.
        ICAuth.init(this, dispatchers)
        ICAuth.setDefaultProvider(FanscoreAuthProvider.create(this, clientId, dispatchers))
        ICNetwork.init(this)
        TicketSettings.clientId = clientId
        // Ticketing takes an RxJava Single. rxSingle runs the suspend supplier each time the
        // Single is subscribed, so every subscription fetches a fresh token.
        TicketSettings.authTokenHandler = { rxSingle { authToken() } }
        TicketSettings.clientConfigDataSource = ClientConfigDataSource(getString(R.string.ticketing_base_url))
        // Staging is off. The base URL and API key come from resources, and the token comes from
        // the shared supplier.
        ICAnalytics.initialize(
            clientId = clientId, deviceId = deviceId, appVersion = getString(R.string.app_version),
            coroutineDispatchers = dispatchers, useStaging = false, baseUrl = getString(R.string.analytics_base_url),
            credentials = Credentials(getString(R.string.analytics_api_key)), authTokenHandler = authToken,
        )
        // The tracker config carries the version name and code, the package name, the build type
        // and the shared device id.
        TrackerState.setConfig(
            TrackerConfig(getString(R.string.app_version), resources.getInteger(R.integer.app_version_code), packageName,
                getString(R.string.build_type), deviceId)
        )
        val snowplow = SnowplowTrackingEventHandler(
            authTokenHandler = authToken, dispatchers = dispatchers, applicationContext = this, useSpm = false,
            trackingUrl = getString(R.string.snowplow_collector_url),
        )
        // The tracking scope uses a SupervisorJob, so one failed child coroutine does not cancel
        // the others. Nothing here cancels the scope, so it lasts as long as the process.
        Tracker2.configure(TrackingEventBus(dispatchers), snowplow, CoroutineScope(SupervisorJob() + dispatchers.default))
        Tracker.configure(Tracker2InteropTrackingManager(dispatchers))
        ICNotifications.initialise(
            this, deeplinkIdentifier = getString(R.string.deeplink_identifier),
            helper = OneSignalHelper(this, getString(R.string.onesignal_app_id)),
        )
        ICNotificationTagsCore.configure(
            NotificationTagsConfig(this, getString(R.string.push_tags_client_id), getString(R.string.push_tags_base_url),
                getString(R.string.push_tags_api_key))
        )
        // Bridge must be set up here, because reading its repository before ICBridge.init throws
        // ICBridgeNotInitialisedException. It gets filesDir and the shared token supplier.
        ICBridge.init(filesDir, authToken, dispatchers, false, baseUrl = getString(R.string.bridge_base_url))
        // The UI layer gets Bridge's own client id, separate from the fs_client_id used by auth
        // and analytics, plus the app name.
        ICBridgeUICompose.configure(false, getString(R.string.bridge_client_id), getString(R.string.app_name), null)
        ICBridgeUICompose.bridgeFormWebBaseUrl = getString(R.string.bridge_forms_web_base_url)
        // ICOptaFootballLegacy is initialised with its key, app id and realm before ICFixtures,
        // ICMatch and ICStandings. Only ICStandings takes the team id.
        ICOptaFootballLegacy.init(this, getString(R.string.opta_api_key), getString(R.string.opta_app_id), getString(R.string.opta_realm))
        ICFixtures.init(this)
        ICMatch.init(this)
        ICStandings.init(this, getString(R.string.opta_team_id))
        // The video module takes the client id, an integer partner id and the shared token
        // supplier.
        StreamCore.initialize(
            this, clientId, resources.getInteger(R.integer.stream_partner_id), false, dispatchers, authToken,
            getString(R.string.video_gateway_base_url)
        )
        // Casting is switched off for the stream player.
        StreamVideoConfig.castEnabled = false
        // The video module's notification target answers with SplashActivity.
        NotificationTarget.instance = object : NotificationTarget {
            override fun activityClass() = SplashActivity::class.java
        }
        YouTubeApiKeys.key = getString(R.string.youtube_api_key)
        // The player module's factory gets its base URL and a navigation object that answers with
        // DicePlayerActivity.
        AppModule.Providers.factory = AppModule.Factory(getString(R.string.dice_base_url), object : AppModule.Navigation {
            override fun activityClass() = DicePlayerActivity::class.java
        })
        // The other version's app links: a DEEPLINK_REDIRECT link opens the link its redirect feed gives.
        YCUrlResolver.get().addFeatureResolver(DeeplinkRedirectResolver())
        // The other version's app links (com/belravel) that a screen of it opens: KALTURA events.
        YCUrlResolver.get().addFeatureResolver(KalturaResolver())
    }
}
