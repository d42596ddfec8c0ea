/*
 * Shows a single Hilt fragment inside a bare FragmentActivity whose context withOpta reroutes to a
 * StandInServer. It also gives helpers that run Robolectric's paused main looper while the server
 * answers from its own thread. The server must be in HiltHostActivity's companion before the
 * activity is built, because attachBaseContext reads it there; hiltHost sets it first. awaitMain
 * runs the looper and looks at a condition until that gives a value or time runs out, and waitFor
 * wraps it for yes-or-no conditions.
 */
package com.cysanix.football.brentford

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cysanix.football.brentford.util.Navigator
import com.cysanix.opta.withOpta
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationEvent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.StandInServer

/** Hosts one of the app's Hilt fragments on its own, in a test activity; Opta URLs point at the stand-in server. */
class HiltHostActivity : FragmentActivity(), GeneratedComponentManagerHolder {
    /**
     * Lazy, so the manager is built on first access, when the activity object already exists.
     */
    private val components by lazy { ActivityComponentManager(this) }
    override fun componentManager() = components
    override fun generatedComponent(): Any = components.generatedComponent()
    /**
     * Reads the companion's server, so a null server throws here, while the activity is being
     * created.
     */
    override fun attachBaseContext(base: Context) = super.attachBaseContext(base.withOpta(server!!))

    // The framework's default progress drawable does not load under Robolectric here: plain bars instead.
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
        if (name == "ProgressBar") ProgressBar(context, attrs, 0, 0) else super.onCreateView(parent, name, context, attrs)

    companion object {
        // hiltHost and showScreen each overwrite this just before building an activity.
        var server: StandInServer? = null
    }
}

/**
 * Runs the activity through its full setup and adds the fragment with commitNow, so the fragment's
 * view exists when this returns.
 */
fun hiltHost(server: StandInServer, fragment: Fragment): FragmentActivity {
    HiltHostActivity.server = server
    return Robolectric.buildActivity(HiltHostActivity::class.java).setup().get().also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }
}

/** The navigation events sent from now on. */
fun Navigator.sent(): List<NavigationEvent> = mutableListOf<NavigationEvent>().also { out ->
    CoroutineScope(Dispatchers.Main.immediate).launch { events.collect { out += it } }
}

/** Runs the main looper until [done] holds (the stand-in server answers on its own thread). */
fun <T> awaitMain(timeoutMs: Long = 10_000, what: String = "it", done: () -> T?): T {
    // The deadline is wall-clock time, because idling the looper does not move it. With the
    // default 10 000 ms and a 20 ms sleep per round, at most about 500 rounds run.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs every task posted to the main looper before each look, including results the
        // server's thread posted back.
        shadowOf(Looper.getMainLooper()).idle()
        // Returns the first non-null result; a condition that already holds on the first look
        // returns without sleeping.
        done()?.let { return it }
        // Once the deadline passes, this throws an IllegalStateException that names what was
        // awaited.
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** Runs the main looper until [condition] holds. */
fun waitFor(what: String, condition: () -> Boolean) {
    // takeIf turns true into a non-null value and false into null, so awaitMain keeps looking
    // until the condition holds.
    awaitMain(what = what) { true.takeIf { condition() } }
}
