/*
 * Lets the Opta view tests run against a StandInServer. A context whose base-URL strings point at
 * the server is built first and, where a module's init needs an Application, wrapped in
 * OptaTestApp. Views and fragments are then hosted in a set-up FragmentActivity, and the main
 * looper is pumped until the loaded state shows.
 */
package com.cysanix.opta

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import stubs.Opta
import stubs.StandInServer

/** The app's context with the Opta base URLs (string settings) pointed at the stand-in server. */
fun Context.withOpta(server: StandInServer): Context {
    val url = server.baseUrl() + Opta.PATH
    val ids = setOf(com.cysanix.opta.football.core.R.string.opta__base_url, com.cysanix.opta.football.core.R.string.match_service_base_url,
        com.cysanix.opta.football.core.R.string.standings_service_base_url)
    val base = resources
    // Built on the real assets, metrics and configuration, so every other resource reads as before
    // and only the three ids change.
    val res = object : Resources(base.assets, base.displayMetrics, base.configuration) {
        override fun getString(id: Int): String = if (id in ids) url else super.getString(id)
    }
    // Anything reading resources through this wrapper sees the swapped strings.
    return object : ContextWrapper(this) {
        override fun getResources(): Resources = res
    }
}

/**
 * setup drives the activity through create, start and resume, so it is ready to host views.
 */
fun hostActivity(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

fun FragmentActivity.show(fragment: Fragment) {
    // commitNow attaches the fragment synchronously, so its views exist once show returns.
    supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
}

/** Runs the main looper until [done] holds (the stand-in server answers on its own thread). */
fun awaitMain(timeoutMs: Long = 15000, done: () -> Boolean) {
    // The other awaitMain waits for a non-null value; takeIf turns a false condition into null so
    // it keeps waiting.
    com.cysanix.football.brentford.awaitMain(timeoutMs) { true.takeIf { done() } }
}

/** An Application on [base], for the module inits (ICFixtures.init, ICMatch.init...). */
class OptaTestApp(base: Context) : android.app.Application() {
    init {
        // attachBaseContext makes the Application delegate to base.
        attachBaseContext(base)
    }
}
