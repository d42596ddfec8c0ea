/*
 * Drives MainActivity under Robolectric and checks where each way in ends up: the splash, a deep
 * link, the bottom tabs, the drawer, landscape standings results, play requests and form block
 * events. Each test builds a fresh activity through main() and waits for its first screen. It then
 * acts and uses waitShown to poll the fragment container until the expected fragment type appears,
 * or checks the started activity, sheet or toast instead. One StandInServer on DEFAULT_PORT is
 * shared by all tests in the class, started before the first test and stopped after the last.
 */
package com.cysanix.football.brentford.ui.main

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.PrefsManager
import com.cysanix.football.brentford.R
import com.cysanix.football.brentford.ui.bridge.BridgeArticleFragment
import com.cysanix.football.brentford.ui.fixtures.FixturesFragment
import com.cysanix.football.brentford.ui.home.HomeFragment
import com.cysanix.football.brentford.ui.news.NewsFragment
import com.cysanix.football.brentford.ui.settings.SettingsFragment
import com.cysanix.football.brentford.ui.splash.SplashActivity
import com.cysanix.football.brentford.ui.tables.TablesFragment
import com.cysanix.football.brentford.ui.videos.VideosFragment
import com.cysanix.football.brentford.ui.videos.VideosLoginFragment
import com.cysanix.football.brentford.awaitMain
import com.cysanix.football.brentford.texts
import com.cysanix.football.brentford.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import android.view.View
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormBottomSheetFragment
import events.BridgeEvent
import androidx.lifecycle.ViewModelProvider
import com.cysanix.opta.football.fixtures.ui.compact.list.FixturesCompactFragment
import com.cysanix.opta.footballstandings.ui.StandingsLandscapeActivity
import com.cysanix.video.streamamg.streamplay.domain.models.StreamMediaType
import deeplink.DeepLink
import models.StreamPlayItem
import navigation.Player
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class MainTest {
    /**
     * Application context from the test runner, used to build intents and preferences and as the
     * package name expected in the notification settings intent.
     */
    private val app = ApplicationProvider.getApplicationContext<Context>()

    companion object {
        // Set once in start() before any test runs; because it is lateinit, stop() throws if
        // start() never assigned it.
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun start() { server = StandInServer.start(StandInServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    /**
     * setup() takes the activity through create, start and resume. The default intent has no deep
     * link, and tests pass the splash's started intent or a DeepLink intent to check the other
     * entry paths.
     */
    private fun main(intent: Intent = MainActivity.createIntent(app, null)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /**
     * Fragment currently attached to the main container, or null before the first one is added.
     */
    private fun MainActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * The label given to waitFor is the fragment's simple name, for example HomeFragment. Reified
     * F lets both the is-check and the final cast use the real type, so the cast holds once the
     * wait has passed.
     */
    private inline fun <reified F : Fragment> MainActivity.waitShown(): F {
        waitFor(F::class.java.simpleName) { shown() is F }
        return shown() as F
    }

    @Test
    fun startAfterOnboardingGoesStraightToMainShowingHome() {
        // Onboarding is marked done first, so the splash's check routes to MainActivity rather
        // than to onboarding.
        PrefsManager(app).setOnboardingCompleted(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Peeking leaves the started intent queued, so the next line can still take it with
        // nextStartedActivity.
        waitFor("the splash to start main") { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Main is launched with the exact intent the splash built, so whatever the splash put in
        // it is what MainActivity receives.
        val main = main(next)
        main.waitShown<HomeFragment>()
        // Back from the first screen leaves the app rather than an empty screen
        assertEquals(0, main.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun eachBottomTabOpensItsScreen() {
        val main = main()
        main.waitShown<HomeFragment>()
        val tabs = main.requireViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Each assignment should swap the container's fragment. The order ends back on home, so
        // returning to the first tab is checked too.
        tabs.selectedItemId = R.id.navigation_tables
        main.waitShown<TablesFragment>()
        tabs.selectedItemId = R.id.navigation_news
        main.waitShown<NewsFragment>()
        tabs.selectedItemId = R.id.navigation_videos
        main.waitShown<VideosFragment>()
        tabs.selectedItemId = R.id.navigation_fixtures
        main.waitShown<FixturesFragment>()
        tabs.selectedItemId = R.id.navigation_home
        main.waitShown<HomeFragment>()
    }

    @Test
    fun drawerSettingsNewsAndAPageOpenTheirScreens() {
        val main = main()
        main.waitShown<HomeFragment>()
        val drawer = main.requireViewById<NavigationView>(R.id.navigationView).menu
        // performIdentifierAction runs the menu item's action without opening the drawer; flag 0
        // asks for no extra handling.
        drawer.performIdentifierAction(R.id.nav_drawer_settings, 0)
        main.waitShown<SettingsFragment>()
        drawer.performIdentifierAction(R.id.nav_drawer_news, 0)
        main.waitShown<NewsFragment>()
        // a CMS page of the drawer
        drawer.performIdentifierAction(R.id.nav_drawer_fan_zone, 0)
        // The fan zone item must open a BridgeArticleFragment whose ARTICLE_ID_KEY argument is
        // fan-zone.
        assertEquals("fan-zone", main.waitShown<BridgeArticleFragment>().requireArguments().getString("ARTICLE_ID_KEY"))
    }

    @Test
    fun settingsNotificationsRowOpensTheAppsNotificationSettings() {
        val main = main()
        main.waitShown<HomeFragment>()
        main.requireViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.nav_drawer_settings, 0)
        // The click lands on the optionContainer nested inside the notifications row of the
        // settings fragment's view.
        main.waitShown<SettingsFragment>().requireView().requireViewById<View>(R.id.notifications)
            .requireViewById<View>(R.id.optionContainer).performClick()
        val started = awaitMain(what = "the notification settings") { shadowOf(main).nextStartedActivity }
        // The intent must open the app-level notification settings screen and name this package
        // under the app package extra key.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", started.action)
        assertEquals(app.packageName, started.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }

    @Test
    fun deepLinkOpensItsArticle() {
        val main = main(MainActivity.createIntent(app, DeepLink("brentford://news/art-1002")))
        val article = main.waitShown<BridgeArticleFragment>()
        // The article id expected in the arguments, art-1002, is the last segment of the link's
        // path.
        assertEquals("art-1002", article.requireArguments().getString("ARTICLE_ID_KEY"))
        // With no back stack entry, back from the linked article leaves the app instead of
        // uncovering another screen.
        assertTrue(main.supportFragmentManager.backStackEntryCount == 0)
    }

    @Test
    fun landscapeStandingsResultsSelectTheTabOrOpenTheTeamsFixtures() {
        val main = main()
        main.waitShown<HomeFragment>()
        main.requireViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_tables
        main.waitShown<TablesFragment>()
        main.requireViewById<View>(R.id.tablesLandscapeButton).performClick()
        // nextStartedActivityForResult captures the landscape intent and its request code, so the
        // two results below can be fed back against that same request.
        val landscape = shadowOf(main).nextStartedActivityForResult
        assertEquals(StandingsLandscapeActivity.STANDINGS_LANDSCAPE_ACTIVITY_REQUEST_CODE, landscape.requestCode)
        // Result code SELECTED_TAB with tab index 1 should update the view model's selectedTab,
        // which the next line reads.
        shadowOf(main).receiveResult(landscape.intent, StandingsLandscapeActivity.STANDINGS_LANDSCAPE_ACTIVITY_REQUEST_CODE_SELECTED_TAB, Intent().putExtra(StandingsLandscapeActivity.STANDINGS_LANDSCAPE_ACTIVITY_RESULT_SELECTED_TAB, 1))
        assertEquals(1, ViewModelProvider(main)[MainViewModel::class.java].selectedTab.value)
        // The plain request code used as the result code, with team t94 and competition 8, should
        // open FixturesCompactFragment in the container instead.
        shadowOf(main).receiveResult(landscape.intent, StandingsLandscapeActivity.STANDINGS_LANDSCAPE_ACTIVITY_REQUEST_CODE, Intent().putExtra(StandingsLandscapeActivity.STANDINGS_LANDSCAPE_ACTIVITY_RESULT_TEAM_ID, "t94").putExtra(StandingsLandscapeActivity.STANDINGS_LANDSCAPE_ACTIVITY_RESULT_COMPETITION_ID, "8"))
        main.waitShown<FixturesCompactFragment>()
    }

    @Test
    fun aGuestsStreamAsksToSignInAndAnUnknownOneTellsTheUser() {
        val main = main()
        main.waitShown<HomeFragment>()
        // ViewModelProvider(main) hands back the activity's existing MainViewModel, so the
        // navigate calls below reach the instance the activity observes.
        val viewModel = ViewModelProvider(main)[MainViewModel::class.java]
        // the videos screens' play request, as a guest: the stand-in gateway wants a signed-in user
        viewModel.navigate(Player(StreamPlayItem("0_full_m24", StreamMediaType.VIDEO)))
        // The prompt is found by the fragment tag VideosLoginBottomSheet, not in the main
        // container.
        waitFor("the videos login prompt") { main.supportFragmentManager.findFragmentByTag("VideosLoginBottomSheet") is VideosLoginFragment }
        // An entry id that the server has no entry for must end in a toast carrying the generic
        // stream session error text.
        viewModel.navigate(Player(StreamPlayItem("0_no_such_entry", StreamMediaType.VIDEO)))
        waitFor("the error toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(R.string.stream_ksession_generic_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFormBlockOpensItsFormInASheet() {
        val main = main()
        main.waitShown<HomeFragment>()
        // An OPENED form block with form id form-potm-nominate and client id client; the remaining
        // arguments are left null.
        val block = ContentBlock.FormBlock("b1", "form-potm-nominate", "client", null, null, ContentBlock.FormBlock.State.OPENED, null, null, null, null)
        ICBridgeUICompose.dispatchEvent(BridgeEvent.FormBlockClicked(block, "client"))
        val page = awaitMain(what = "the form page") {
            // Before the sheet exists or its page has rendered, this chain yields null, so the
            // lookup is repeated until some text contains the form tag.
            texts(main.supportFragmentManager.fragments.filterIsInstance<BridgeFormBottomSheetFragment>().firstOrNull()?.view)
                .firstOrNull { it.contains("<belralin-forms") }
        }
        // The page must embed the form element with the block's form id and client id as
        // attributes; the message argument prints the whole page if this fails.
        assertTrue(page, page.contains("<belralin-forms id=\"form-potm-nominate\" client-id=\"client\""))
    }
}
