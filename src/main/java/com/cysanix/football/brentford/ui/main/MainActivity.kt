/*
 * Hosts the app's main screens in a single activity, swapping fragments in one container and
 * routing user actions through MainViewModel. Taps in the side drawer and bottom navigation,
 * content-block events, deep links and activity results become navigation destinations on the view
 * model. observeNavigationEvents collects those destinations and either replaces fragments, shows
 * bottom sheets or dialogs, opens custom tabs, or starts stream playback. Stream playback takes
 * two steps: a playback request goes to the view model to obtain a session, and the destinations
 * that carry that session start the player. Toolbar and bottom-bar visibility follow a separate
 * toolBarEvents stream.
 */
package com.cysanix.football.brentford.ui.main

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import analytics.TrackingProvider
import events.BridgeEvent
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.belralin.icutils.utils.openInCustomTab
import com.belralin.icutils.utils.openYoutubeVideo
import com.belralin.icutils.utils.setVisible
import com.belralin.icutils.utils.showSnackbar
import com.belralin.icutils.utils.showToast
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormBottomSheetFragment
import com.cysanix.football.brentford.ui.bridge.BridgeArticleFragment
import com.cysanix.football.brentford.ui.bridge.BridgeGalleryPreviewActivity
import com.cysanix.football.brentford.ui.bridge.BridgePollBottomSheetFragment
import com.cysanix.football.brentford.ui.fixtures.FixturesFragment
import com.cysanix.football.brentford.ui.home.HomeFragment
import com.cysanix.football.brentford.ui.livescores.LiveScoresFragment
import com.cysanix.football.brentford.ui.match.master.MatchCentreFragment
import com.cysanix.football.brentford.ui.news.NewsFragment
import com.cysanix.football.brentford.ui.settings.SettingsFragment
import com.cysanix.football.brentford.ui.settings.clientpreferences.ageverification.AgeVerificationSelectionBottomSheetFragment
import com.cysanix.football.brentford.ui.settings.clientpreferences.favoriteplayer.FavouritePlayerSelectionBottomSheetFragment
import com.cysanix.football.brentford.ui.squad.PlayerProfileFragment
import com.cysanix.football.brentford.ui.squad.SquadFragment
import com.cysanix.football.brentford.ui.sso.RedirectSsoSessionActivity
import com.cysanix.football.brentford.ui.sso.RedirectSsoSessionActivity.Companion.SsoAction
import com.cysanix.football.brentford.ui.tables.TablesFragment
import com.cysanix.football.brentford.ui.videos.VideosFragment
import com.cysanix.football.brentford.ui.videos.VideosLoginFragment
import com.cysanix.football.brentford.ui.videos.singlefeed.VideosListFeedFragment
import com.cysanix.opta.football.fixtures.ICFixtures
import com.cysanix.opta.footballstandings.ICStandings
import com.cysanix.opta.footballstandings.ui.StandingsLandscapeActivity
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.video.streamamg.player.audio.StreamPlayerAudioServiceBinder
import com.cysanix.video.streamamg.streamplay.StreamPlayLiveContentHelper
import com.cysanix.video.streamamg.streamplay.domain.models.StreamMediaType
import config.BridgePages
import databinding.ActivityMainBinding
import deeplink.DeepLink
import events.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger
import navigation.AgeVerificationSelection
import navigation.Back
import navigation.BridgeArticle
import navigation.BuyTickets
import navigation.CommunityDraw
import navigation.ContactSms
import navigation.ExternalUrl
import navigation.FavouritePlayerSelection
import navigation.Fixtures
import navigation.FixturesCompact
import navigation.Home
import navigation.InviteFriends
import navigation.KSessionError
import navigation.Licenses
import bg.NotificationsDestination
import navigation.LiveScores
import navigation.MatchCentre
import com.cysanix.football.brentford.util.Navigator
import navigation.News
import navigation.PlayAudioStream
import navigation.PlayVideoStream
import navigation.PlayerProfile
import navigation.Settings
import navigation.Shop
import navigation.ShowConfirmationDialog
import navigation.Squad
import navigation.SsoLogin
import navigation.SsoLogout
import navigation.SsoProfile
import navigation.Player as StreamPlaybackRequested
import navigation.Tables
import navigation.Twitter
import navigation.Videos
import navigation.CarouselAll as VideosListFeed
import navigation.VideosLogin
import navigation.addFragment
import navigation.replaceFragment
import models.StreamPlayItem as PlaybackItem
import player.StreamPlayer
import res.R
import shared.R as SharedR

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    companion object {
        /**
         * The deep link may be null; it is stored under the same key that onCreate and onNewIntent
         * read back with getParcelableExtra.
         */
        fun createIntent(context: Context, deepLink: DeepLink?): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra("DEEP_LINK_KEY", deepLink)
            }
        }
    }

    @Inject
    lateinit var streamLiveContentHelper: StreamPlayLiveContentHelper

    @Inject
    internal lateinit var navigator: Navigator

    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModel by viewModels()

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED. Both SSO login and SSO logout launch through this one
     * launcher, so this callback handles both results.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled result is only logged. RESULT_LOGOUT_ERROR shows the logout-failed snackbar,
        // and every other result code shows the login-failed snackbar.
        if (it.resultCode != Activity.RESULT_CANCELED) {
            when (it.resultCode) {
                RedirectSsoSessionActivity.RESULT_LOGOUT_ERROR -> showSnackbar(
                    getString(R.string.sso_logout_failed),
                    binding.root,
                    null
                )
                else -> showSnackbar(
                    getString(R.string.sso_login_failed),
                    binding.root,
                    null
                )
            }
        } else {
            Logger.e("Login Successful")
        }
    }

    var kSession: String? = null

    /**
     * Opens the given video id through openYoutubeVideo; the trailing block passed to it shows the
     * YouTube error snackbar whenever it runs.
     */
    private fun playYoutubeVideo(videoId: String) = openYoutubeVideo(this, videoId) {
        showSnackbar(getString(R.string.youtube_error), action = null)
    }

    /**
     * Lazy, so the audio service is bound on first access. In the shown code that first access is
     * the isBound check in startStreamPlaybackIfDisconnected.
     */
    private val streamPlayerServiceBinder: StreamPlayerAudioServiceBinder by lazy {
        StreamPlayer.bindAudioService(this, object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // Nothing to do when connected
            }

            override fun onServiceDisconnected(name: ComponentName) {
                // When the service goes away, the helper's audio-playing state is cleared so it
                // does not keep reporting audio that has stopped.
                streamLiveContentHelper.clearAudioPlaying()
            }
        })
    }

    /**
     * Starts video playback with the item's id and media type plus the session token obtained by
     * the view model.
     */
    private fun launchStreamPlayer(item: PlaybackItem, kSession: String) =
        StreamPlayer.playVideo(this, item.id, kSession, item.mediaType)

    private fun startStreamPlaybackIfDisconnected(item: PlaybackItem, kSession: String) {
        // Audio starts only when the binder reports it is not bound; if the service is already
        // bound, the request is dropped. Reading streamPlayerServiceBinder here also triggers the
        // lazy bind the first time.
        if (!streamPlayerServiceBinder.isBound()) {
            StreamPlayer.playAudio(
                this,
                item.id,
                kSession,
                item.mediaType,
                item.title,
                item.imageUrl
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and inflation so that the inflated views pick it
        // up.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this), null, false)
        setContentView(binding.root)

        // The listeners and observers are wired up before the initial deep link is handed to the
        // view model further down.
        setupToolbar()
        setupDrawerListener()
        setupBottomNavigation()
        setupNavigationDrawer()
        initBridgeEvents()
        requestNotificationPermission()
        observeNavigationEvents()
        observeNavControls()

        // Opens the landscape standings for a result, passing the competition id list, the team
        // and competition ids from resources, and the currently selected tab, or -1 when none is
        // set. The result comes back in onActivityResult.
        binding.tablesLandscapeButton.setOnClickListener {
            // Launch landscape that displays standings.
            startActivityForResult(
                ICStandings.getLandscapeStandings(
                    this,
                    getStandingsCompetitionIds(),
                    getString(R.string.opta_team_id),
                    getString(R.string.opta_competition_id),
                    viewModel.selectedTab.value ?: -1
                ),
                StandingsLandscapeActivity.STANDINGS_LANDSCAPE_ACTIVITY_REQUEST_CODE
            )
        }

        // Only on a fresh start. After recreation the launching intent still holds the same deep
        // link, and the fragment manager restores the screen, so opening the link again would
        // repeat the navigation.
        if (savedInstanceState == null) {
            val deepLink = intent.getParcelableExtra<DeepLink>("DEEP_LINK_KEY")
            viewModel.openDeepLink(deepLink)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A deep link delivered to the running instance goes through handleDeepLink rather than
        // openDeepLink; a missing extra passes null.
        val deepLink = intent?.getParcelableExtra<DeepLink>("DEEP_LINK_KEY")
        viewModel.handleDeepLink(deepLink)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // putFragment throws if the fragment is not currently in this manager, so the primary
        // navigation fragment is saved under "frag" only while it is added.
        supportFragmentManager.run {
            primaryNavigationFragment?.also { fragment ->
                if (fragment.isAdded) putFragment(outState, "frag", fragment)
            }
        }
    }

    /**
     * Opens the SMS app addressed to a fixed number through an sms: URI. It is called only from
     * the positive button of the SMS dialog.
     */
    private fun sendSms() {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", "55555", null))
        )
    }

    /**
     * Registered as a field for the same reason as loginLauncher. The user's answer is not used,
     * so a refusal changes nothing here.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // The result is not used
    }

    /**
     * The built-in title is hidden because the layout shows its own toolBarTitle and toolBarIcon
     * views. The home-as-up slot shows the menu icon instead of a back arrow.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_menu)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun setupDrawerListener() {
        // Each drawer item maps to one navigation destination; an unknown id navigates nowhere but
        // still closes the drawer.
        binding.navigationView.setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.nav_drawer_news -> viewModel.navigate(News)
                R.id.nav_drawer_squad -> viewModel.navigate(Squad)
                R.id.nav_drawer_food_and_drinks -> {
                    // The food-and-drinks URL is read from remote config at tap time, so whatever
                    // value remote config currently holds is what opens.
                    val remoteConfig = FirebaseRemoteConfig.getInstance()
                    viewModel.navigate(ExternalUrl(remoteConfig.getString("food_and_drinks_online_url")))
                }
                R.id.nav_drawer_fan_zone -> viewModel.navigate(BridgeArticle(BridgePages.fanZonePageId()))
                R.id.nav_drawer_invite_friends -> viewModel.navigate(InviteFriends)
                R.id.nav_drawer_twitter -> viewModel.navigate(Twitter)
                R.id.nav_drawer_shop -> viewModel.navigate(Shop)
                R.id.nav_drawer_community_draw -> viewModel.navigate(CommunityDraw)
                R.id.nav_drawer_stadium_guide -> viewModel.navigate(BridgeArticle(BridgePages.stadiumGuidePageId()))
                R.id.nav_drawer_contact -> viewModel.navigate(ContactSms)
                R.id.nav_drawer_settings -> viewModel.navigate(Settings)
                R.id.nav_drawer_club_info -> viewModel.navigate(BridgeArticle(BridgePages.clubInfoPageId()))
            }

            // The drawer is closed after every tap, and returning true marks the tapped item as
            // selected.
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            true
        }
    }

    private fun observeNavControls() {
        // Applies each toolbar state emitted by the view model. For example, a state with title
        // "News" and toolbarLogo null hides the icon, shows the title view and sets it to "News".
        viewModel.toolBarEvents.observe(
            this,
            EventObserver {
                if (it.isActionBarVisible) supportActionBar?.show() else supportActionBar?.hide()
                binding.appBar.setExpanded(it.isAppBarExpanded, true)
                binding.bottomNavigationView.setVisible(it.isBottomNavigationVisible)
                binding.toolBarIcon.setVisible(it.title == null)
                binding.toolBarTitle.setVisible(it.toolbarLogo == null)
                binding.toolBarTitle.text = it.title
                // A screen whose state sets this flag also asks the view model to fetch live
                // events, tying that fetch to the toolbar update.
                if (it.shouldFetchLiveEvents) {
                    viewModel.fetchLiveEvents()
                }
            }
        )
    }

    private fun setupBottomNavigation() {
        // Videos goes through the view model's openVideos instead of navigating to Videos
        // directly. Returning true lets the tapped item become checked.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_home -> viewModel.navigate(Home)
                R.id.navigation_tables -> viewModel.navigate(Tables)
                R.id.navigation_news -> viewModel.navigate(News)
                R.id.navigation_videos -> viewModel.openVideos()
                R.id.navigation_fixtures -> viewModel.navigate(Fixtures)
            }
            true
        }

        // Reselecting Home, Tables, Videos or Fixtures navigates again, which replaces the current
        // fragment with a new instance. News has no branch, so reselecting it does nothing.
        binding.bottomNavigationView.setOnNavigationItemReselectedListener {
            when (it.itemId) {
                R.id.navigation_home -> viewModel.navigate(Home)
                R.id.navigation_tables -> viewModel.navigate(Tables)
                R.id.navigation_videos -> viewModel.openVideos()
                R.id.navigation_fixtures -> viewModel.navigate(Fixtures)
            }
        }
    }

    private fun observeNavigationEvents() {
        // flowWithLifecycle collects only while the activity is at least STARTED and restarts
        // collection when it returns there. launchIn ties the collection to lifecycleScope, so it
        // ends when the activity is destroyed. Destinations with no arguments are matched with ==,
        // and those that carry data are matched with is.
        viewModel.navigationDestinations
            .flowWithLifecycle(lifecycle)
            .onEach {
                when {
                    it == Home -> {
                        // Tab destinations also check the matching bottom item, so navigation that
                        // starts elsewhere, such as a deep link or the drawer, keeps the bar in
                        // step.
                        binding.bottomNavigationView.checkMenuItem(R.id.navigation_home)
                        supportFragmentManager.replaceFragment(
                            HomeFragment(),
                            R.id.fragment_container,
                            true
                        )
                    }

                    // Live scores has no bottom item, so the bar's checked item is left as it was.
                    it == LiveScores -> {
                        supportFragmentManager.replaceFragment(
                            LiveScoresFragment(),
                            R.id.fragment_container,
                            false
                        )
                    }

                    it == Fixtures -> {
                        supportFragmentManager.replaceFragment(
                            FixturesFragment(),
                            R.id.fragment_container,
                            true
                        )
                        binding.bottomNavigationView.checkMenuItem(R.id.navigation_fixtures)
                    }

                    it == News -> {
                        supportFragmentManager.replaceFragment(
                            NewsFragment(),
                            R.id.fragment_container,
                            false
                        )
                        binding.bottomNavigationView.checkMenuItem(R.id.navigation_news)
                    }

                    it is BridgeArticle -> {
                        // The article id and the isPage flag from the destination are passed to
                        // the fragment as they stand.
                        val fragment = BridgeArticleFragment.newInstance(
                            it.articleId,
                            it.isPage
                        )
                        supportFragmentManager.replaceFragment(
                            fragment,
                            R.id.fragment_container,
                            false
                        )
                    }

                    it == Videos -> {
                        binding.bottomNavigationView.checkMenuItem(R.id.navigation_videos)
                        supportFragmentManager.replaceFragment(
                            VideosFragment(),
                            R.id.fragment_container,
                            true
                        )
                    }

                    it is VideosListFeed -> {
                        val fragment = VideosListFeedFragment.create(
                            it.title,
                            it.feedId
                        )
                        supportFragmentManager.replaceFragment(
                            fragment,
                            R.id.fragment_container,
                            false
                        )
                    }

                    it == FavouritePlayerSelection -> {
                        // Bottom sheets are shown through the fragment manager under a fixed tag
                        // instead of replacing the container, so the current screen stays
                        // underneath.
                        FavouritePlayerSelectionBottomSheetFragment.newInstance()
                            .show(supportFragmentManager, "FavouritePlayerSelectionBottomSheet")
                    }

                    it == AgeVerificationSelection -> {
                        AgeVerificationSelectionBottomSheetFragment.newInstance()
                            .show(supportFragmentManager, "AgeVerificationSelectionBottomSheet")
                    }

                    it == CommunityDraw -> {
                        // Outbound web links are tracked through the view model before the custom
                        // tab opens. The primary colour is passed for both colour parameters.
                        val communityDrawUrl = getString(R.string.link_community_draw)
                        viewModel.trackWebLink(communityDrawUrl, "MatchPlus")
                        openInCustomTab(
                            this@MainActivity,
                            communityDrawUrl,
                            resources.getColor(R.color.colorPrimary),
                            resources.getColor(R.color.colorPrimary)
                        )
                    }

                    it == InviteFriends -> {
                        // A structured tracking event is sent first, labelled with the drawer
                        // item's text, and then the share sheet opens.
                        TrackingProvider.eventBus().sendTrackingEvent(
                            TrackingEvent.Structured(
                                "side_menu",
                                "button_pressed",
                                getString(R.string.navigation_drawer_invite_friends)
                            )
                        )
                        shareApp()
                    }

                    it == Squad -> {
                        supportFragmentManager.replaceFragment(
                            SquadFragment(),
                            R.id.fragment_container,
                            false
                        )
                    }
                    it == Settings -> {
                        supportFragmentManager.replaceFragment(
                            SettingsFragment(),
                            R.id.fragment_container,
                            false
                        )
                    }
                    it == Tables -> {
                        supportFragmentManager.replaceFragment(
                            TablesFragment(),
                            R.id.fragment_container,
                            false
                        )
                    }

                    // Reached from the landscape standings result. The compact fixtures come from
                    // ICFixtures with the team and competition ids, and isDialog is passed as the
                    // third argument of replaceFragment.
                    it is FixturesCompact -> {
                        binding.bottomNavigationView.checkMenuItem(R.id.navigation_fixtures)

                        supportFragmentManager.replaceFragment(
                            ICFixtures.getFixturesCompact(
                                it.teamId,
                                it.competitionId,
                                it.onMatchClicked
                            ),
                            R.id.fragment_container,
                            it.isDialog
                        )
                    }
                    it is MatchCentre -> {
                        // Match centre is added over the current fragment rather than replacing
                        // it, so the fixtures list it was opened from stays in the container below
                        // it.
                        supportFragmentManager.addFragment(
                            MatchCentreFragment.newInstance(it.matchId),
                            R.id.fragment_container,
                            false
                        )
                    }
                    it is PlayerProfile -> {
                        supportFragmentManager.replaceFragment(
                            PlayerProfileFragment.newInstance(it.player),
                            R.id.fragment_container,
                            false
                        )
                    }
                    it == Twitter -> {
                        val twitterUrl = getString(R.string.link_twitter)
                        viewModel.trackWebLink(twitterUrl, "Twitter", "side_menu")
                        openInCustomTab(
                            this@MainActivity,
                            twitterUrl,
                            resources.getColor(R.color.colorPrimary),
                            resources.getColor(R.color.colorPrimary)
                        )
                    }
                    it == Back -> {
                        // Pops the top back-stack entry; on an empty back stack nothing happens.
                        supportFragmentManager.popBackStack()
                    }
                    it is ExternalUrl -> {
                        openInCustomTab(
                            this@MainActivity,
                            it.url,
                            resources.getColor(R.color.colorPrimary),
                            resources.getColor(R.color.colorPrimary)
                        )
                    }
                    it is Shop -> {
                        val shopOnlineStoreUrl = getString(R.string.link_shop)
                        viewModel.trackWebLink(shopOnlineStoreUrl, "Shop Online Store")
                        openInCustomTab(
                            this@MainActivity,
                            shopOnlineStoreUrl,
                            resources.getColor(R.color.colorPrimary),
                            resources.getColor(R.color.colorPrimary)
                        )
                    }
                    // Opens the system notification settings through the intent built by
                    // SettingsFragment.
                    it == NotificationsDestination -> {
                        startActivity(SettingsFragment.appNotificationSettingsIntent(this@MainActivity))
                    }
                    it == Licenses -> {
                        // The licenses title is set on the class before the activity starts, so
                        // the licenses screen shows it when it opens.
                        OssLicensesMenuActivity.setActivityTitle(getString(R.string.title_sidebar_menu_licenses))
                        startActivity(Intent(this@MainActivity, OssLicensesMenuActivity::class.java))
                    }
                    it is StreamPlaybackRequested -> {
                        // The first playback step: the view model receives the item and obtains a
                        // session. The branches below handle the destinations that carry a
                        // kSession alongside the item.
                        viewModel.getKSessionAndPlay(it.item)
                    }
                    it is PlayVideoStream -> {
                        launchStreamPlayer(it.item, it.kSession)
                    }
                    it is PlayAudioStream -> {
                        // Audio goes through the service path, which does nothing while the audio
                        // service is already bound.
                        startStreamPlaybackIfDisconnected(it.item, it.kSession)
                    }
                    it is ShowConfirmationDialog -> {
                        // The returned dialog is discarded here; the dialog only explains that age
                        // verification is required and closes on OK.
                        showConfirmationDialog()
                    }
                    it is KSessionError -> {
                        showToast(getString(R.string.stream_ksession_generic_error))
                    }
                    it == SsoLogin -> {
                        // Login and logout both launch the SSO redirect activity, differing only
                        // in the SsoAction, and both report back to loginLauncher.
                        loginLauncher.launch(
                            RedirectSsoSessionActivity.createIntent(
                                this@MainActivity,
                                SsoAction.LOGIN
                            )
                        )
                    }
                    it == SsoProfile -> {
                        val profileUrl = getString(R.string.sso_profile_url)
                        viewModel.trackWebLink(profileUrl, "Profile")
                        openInCustomTab(
                            this@MainActivity,
                            profileUrl,
                            ContextCompat.getColor(this@MainActivity, R.color.colorPrimary),
                            ContextCompat.getColor(this@MainActivity, R.color.colorPrimary)
                        )
                    }
                    it == SsoLogout -> {
                        loginLauncher.launch(
                            RedirectSsoSessionActivity.createIntent(
                                this@MainActivity,
                                SsoAction.LOGOUT
                            )
                        )
                    }
                    it == VideosLogin -> {
                        // Shown as a bottom sheet over the current screen rather than as a
                        // container fragment.
                        VideosLoginFragment.create().show(supportFragmentManager, "VideosLoginBottomSheet")
                    }
                    it is BuyTickets -> {
                        val ticketsOnlineStoreUrl = getString(R.string.link_buy_tickets)
                        viewModel.trackWebLink(ticketsOnlineStoreUrl, "Tickets Online Store", "home")
                        openInCustomTab(
                            this@MainActivity,
                            ticketsOnlineStoreUrl,
                            resources.getColor(R.color.colorPrimary),
                            resources.getColor(R.color.colorPrimary)
                        )
                    }
                    it is ContactSms -> {
                        // The SMS app is not opened straight away; the user first confirms in a
                        // dialog.
                        showSmsDialog()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Exposed to other classes in the module to show or hide the landscape standings button.
     * binding is lateinit, so calling this before onCreate has set it throws
     * UninitializedPropertyAccessException.
     */
    internal fun setTablesLandscapeButtonVisible(shouldBeVisible: Boolean) =
        binding.tablesLandscapeButton.setVisible(shouldBeVisible)

    private fun showConfirmationDialog(): AlertDialog {
        // A single OK button that only dismisses the dialog; there is no other action.
        val builder: AlertDialog.Builder = AlertDialog.Builder(this).apply {
            setTitle(R.string.age_verification_required_dialog_title)
            setMessage(R.string.age_verification_not_verified_dialog_message)
            setPositiveButton(R.string.age_verification_ok_button, DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface.dismiss()
            })
        }
        return builder.show()
    }

    private fun showSmsDialog() {
        AlertDialog.Builder(this).run {
            setMessage(getString(R.string.contact_sms_dialog_title))
            // Only the send button leaves the app, through sendSms; cancel just dismisses the
            // dialog.
            setPositiveButton(R.string.contact_sms_dialog_send_button) { _, _ -> sendSms() }
            setNegativeButton(R.string.contact_sms_dialog_cancel_button) { dialog, which ->
                dialog.dismiss()
            }
            show()
        }
    }

    private fun setupNavigationDrawer() {
        // The toggle links drawer open and close to the toolbar's navigation button, with the two
        // strings as the open and close descriptions.
        binding.drawerLayout?.addDrawerListener(
            ActionBarDrawerToggle(
                this,
                binding.drawerLayout,
                binding.toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )
        )
    }

    private fun getStandingsCompetitionIds(): ArrayList<String> {
        // Converts the string-array resource to an ArrayList because getLandscapeStandings takes
        // one. For example, an array of two ids gives a two-element list in the same order.
        return resources.getStringArray(R.array.standings_competition_ids)
            .toCollection(arrayListOf())
    }

    /**
     * Checks the [BottomNavigationView] item with the given menu item id.
     * @param actionId The menu item id to check.
     */
    fun BottomNavigationView.checkMenuItem(@IdRes actionId: Int) = menu.run {
        // An id not in the menu makes findItem return null, so nothing changes. Checking an item
        // only updates the menu's checked state and does not call the selection listener, so it
        // cannot start another navigation.
        findItem(actionId)?.isChecked = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branches are chosen by the result code the landscape standings activity returns,
        // compared with its own constants.
        if (resultCode == StandingsLandscapeActivity.STANDINGS_LANDSCAPE_ACTIVITY_REQUEST_CODE) {
            // The team and competition ids come from the result extras. Tapping a match in the
            // compact fixtures navigates to match centre with that match's feedMatchId as text,
            // and false is passed as isDialog.
            viewModel.navigate(
                FixturesCompact(
                    data?.extras?.getString(StandingsLandscapeActivity.STANDINGS_LANDSCAPE_ACTIVITY_RESULT_TEAM_ID) ?: "",
                    data?.extras?.getString(StandingsLandscapeActivity.STANDINGS_LANDSCAPE_ACTIVITY_RESULT_COMPETITION_ID) ?: "",
                    {
                        viewModel.navigate(MatchCentre(it.feedMatchId.toString()))
                    },
                    false
                )
            )
        }
        if (resultCode == StandingsLandscapeActivity.STANDINGS_LANDSCAPE_ACTIVITY_REQUEST_CODE_SELECTED_TAB &&
            data != null) {
            data.extras?.run {
                // getInt returns 0 when the key is missing. For example, a result carrying tab 2
                // calls selectTab(2).
                val selectedTab = getInt(StandingsLandscapeActivity.STANDINGS_LANDSCAPE_ACTIVITY_RESULT_SELECTED_TAB)
                viewModel.selectTab(selectedTab)
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes an open drawer, so a back press with the drawer open never leaves the
        // current screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    private fun shareApp() {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, getString(R.string.football_app_share_app_url))
            // The intent starts only when some activity can handle it, which avoids
            // ActivityNotFoundException on devices with no share target.
            if (resolveActivity(packageManager) != null) {
                startActivity(this)
            }
        }
    }

    private fun initBridgeEvents() {
        // Each branch returns a Boolean. true means this activity handled the event; false leaves
        // it to the default handling, as for live blogs and for forms without an id.
        ICBridgeUICompose.setEventListener { event ->
            when (event) {
                is BridgeEvent.ArticleSelected -> openArticle(event.article.articleId)
                is BridgeEvent.OpenArticle -> openArticle(event.article.articleId)
                is BridgeEvent.Web -> openLink(event.url)
                is BridgeEvent.Link -> openLink(event.url)
                is BridgeEvent.OpenLink -> openLink(event.url)

                is BridgeEvent.PollButtonClicked -> {
                    BridgePollBottomSheetFragment.newInstance(event.block.pollId).let {
                        // The poll sheet is shown with the fragment's canonical class name as its
                        // tag.
                        it.show(supportFragmentManager, it.javaClass.canonicalName)
                    }
                    true
                }

                is BridgeEvent.ShareArticle -> share(event.article.url ?: event.article.title.orEmpty())
                is BridgeEvent.SharePoll -> share(event.shareMessage)

                is BridgeEvent.FormBlockClicked -> event.block.formId?.let { formId ->
                    BridgeFormBottomSheetFragment.newInstance(formId, event.clientId).let {
                        it.show(supportFragmentManager, it.javaClass.canonicalName)
                    }
                    true
                } ?: false

                is BridgeEvent.DeepLink -> {
                    // A URL from a content block is parsed into a DeepLink and goes through the
                    // same path as onNewIntent.
                    val deepLink = DeepLink.fromUrl(event.url)
                    viewModel.handleDeepLink(deepLink)
                    true
                }
                is BridgeEvent.VideoClick -> playVideo(event.block.sourceSystem, event.block.sourceSystemId)
                is BridgeEvent.HeroBlockClick -> playVideo(event.block.sourceSystem, event.block.sourceSystemId)
                // Left to the default handling
                is BridgeEvent.LiveBlogBlockSelected -> false
                // The tapped image and its gallery are passed so the preview can open at the
                // tapped image.
                is BridgeEvent.ShowImage -> openGallery(event.gallery, event.image)
                is BridgeEvent.Trigger -> openGallery(event.gallery, event.image)
            }
        }
    }

    /**
     * Article opening is delegated to the view model, and the event always counts as handled.
     */
    private fun openArticle(articleId: String): Boolean {
        viewModel.openArticle(articleId)
        return true
    }

    /**
     * Opens the URL in a custom tab using the primary colour for both colour parameters, and
     * always reports the event as handled.
     */
    private fun openLink(url: String): Boolean {
        openInCustomTab(
            this,
            url,
            resources.getColor(R.color.colorPrimary),
            resources.getColor(R.color.colorPrimary)
        )
        return true
    }

    private fun share(text: String): Boolean {
        Intent()
            .setAction(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, text)
            .setType("text/plain")
            .also {
                // Wraps the text in a chooser with the shared share title. FLAG_ACTIVITY_NEW_TASK
                // is added to the chooser intent before it starts.
                startActivity(Intent.createChooser(it, getString(SharedR.string.share_title)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        return true
    }

    /** A YouTube video opens in YouTube; any other source is a stream entry, played as video. */
    private fun playVideo(sourceSystem: String?, sourceSystemId: String?): Boolean {
        // Without a source id there is nothing to play, so false leaves the event to the default
        // handling.
        val id = sourceSystemId ?: return false
        // equals on a nullable receiver returns false for a null source, so a missing source
        // system takes the stream branch. "youtube" and "YouTube" both match.
        if (sourceSystem.equals("YOUTUBE", ignoreCase = true)) {
            playYoutubeVideo(id)
        } else {
            val playbackItem = PlaybackItem(
                id,
                StreamMediaType.VIDEO,
                false
            )
            // Uses the same session-then-play path as the StreamPlaybackRequested destination,
            // with the media type fixed to VIDEO.
            viewModel.getKSessionAndPlay(playbackItem)
        }
        return true
    }

    private fun openGallery(gallery: ContentBlock.GalleryBlock, image: ContentBlock.ImageBlock): Boolean {
        // The preview activity receives the whole gallery plus the tapped image.
        startActivity(BridgeGalleryPreviewActivity.getLaunchIntent(this, gallery, image))
        return true
    }

    private fun requestNotificationPermission() {
        // The POST_NOTIFICATIONS runtime permission exists only from Android 13 (TIRAMISU), so
        // older versions skip the request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                        PackageManager.PERMISSION_GRANTED -> {
                    // Already granted
                }
                else -> {
                    // This runs from every onCreate, so the request is launched each time the
                    // activity is created while the permission is still not granted.
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }
}
