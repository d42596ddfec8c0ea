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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A club screen in the Hilt host, on the stand-in server the bridge tests share (CMS and Opta), for a signed-in fan. */
fun showScreen(fragment: Fragment): FragmentActivity {
    StandInApp.init()
    StandInApp.server.store().reset()
    ICMatch.init(OptaTestApp(ApplicationProvider.getApplicationContext<Context>().withOpta(StandInApp.server)))
    return hiltHost(StandInApp.server, fragment)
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
