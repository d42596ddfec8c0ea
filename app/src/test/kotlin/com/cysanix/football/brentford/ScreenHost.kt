/*
 * Opens a club screen the way hiltHost does, but first prepares the shared StandInApp: ICAuth with
 * a signed-in fan's token, the server's store reset, and ICMatch pointed at the same server. The
 * activity controller is kept in a file-level variable, so closeScreen can later detach the views
 * and sign the fan out. Each test is meant to call showScreen once and closeScreen once, in that
 * order. awaitFrames and texts help tests wait for frames and read what a screen shows.
 */
package com.cysanix.football.brentford

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.cysanix.opta.OptaTestApp
import com.cysanix.opta.football.match.ICMatch
import com.cysanix.opta.withOpta
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The controller of the last screen showScreen opened; closeScreen sets it back to null.
 */
private var host: ActivityController<HiltHostActivity>? = null

/** A club screen in the Hilt host, on the stand-in server the bridge tests share (CMS and Opta), for a signed-in fan. */
fun showScreen(fragment: Fragment): FragmentActivity {
    StandInApp.init()
    // Resets the store, because one server from BridgeStandIn serves every test that uses
    // StandInApp.
    StandInApp.server.store().reset()
    // ICMatch gets an app whose context withOpta routes to the shared server, so match data comes
    // from it too.
    ICMatch.init(OptaTestApp(ApplicationProvider.getApplicationContext<Context>().withOpta(StandInApp.server)))
    // Must be set before the activity is built, because attachBaseContext reads it.
    HiltHostActivity.server = StandInApp.server
    // The controller is stored for closeScreen before the fragment is added with commitNow.
    return Robolectric.buildActivity(HiltHostActivity::class.java).setup().also { host = it }.get().also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }
}

/**
 * Takes the screen's views off the window, so their compositions end before the next compose test
 * (pausing the screen would ask for the app's tracker, which these tests do not set up), and signs the fan out.
 */
fun closeScreen() {
    // With no screen open, the chain stops at null and nothing is removed.
    host?.get()?.findViewById<ViewGroup>(android.R.id.content)?.removeAllViews()
    // Lets the detach work posted to the main looper run before the next test starts.
    ShadowLooper.idleMainLooper()
    host = null
    // Runs even when no screen was open, so each test ends signed out.
    StandInApp.signOut()
}

/** Like [awaitMain], letting frames (layout, composition) run between the looks. */
fun <T> awaitFrames(done: () -> T?): T = awaitMain { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); done() }

/** The texts of the text views under [view], and the pages (HTML text blocks) of its web views. */
fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is WebView -> listOfNotNull(shadowOf(view).lastLoadDataWithBaseURL?.data, shadowOf(view).lastLoadData?.data)
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
