package start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import stubs.StandInServer

/**
 * The program's start under Robolectric, its host: the stand-in server serves the backends on
 * 127.0.0.1:8089, the manifest's launcher activity starts under the manifest's Application as on a
 * fresh install (nothing preset), each activity it starts is started in turn, its window laid out
 * each frame, and what the last one shows is written to
 * app/target/start/screen.txt (the visible texts of views and Compose nodes). No PNG: Robolectric's
 * native graphics fail here while loading the system fonts of SDK 35.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        // The server has to be listening before the Application or the first activity sends a
        // request, and the finally block stops it even when a hop or the file write throws.
        val server = StandInServer.start(StandInServer.DEFAULT_PORT)
        try {
            // A fresh install's start: nothing is preset.
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("The manifest names no launcher activity")
            var activity: Activity? = null
            var hops = 0
            // The check compares before it increments, so hops 0 to 4 pass and the sixth check
            // sees 5 and stops: at most five activities start. A longer chain ends on the fifth
            // screen.
            while (intent != null && hops++ < 5) {
                val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(cls, intent).setup().get()
                settle(activity)
                // This takes one started intent off Robolectric's record. An intent with no
                // component, such as an implicit view intent, gives null and ends the loop, so the
                // current activity is the one that gets dumped.
                intent = shadowOf(app).nextStartedActivity?.takeIf { it.component != null }
            }
            // mkdirs does nothing when the directory already exists, so repeated runs overwrite
            // screen.txt.
            val out = File("target/start").apply { mkdirs() }
            // The loop always runs at least once, because the launch intent is non-null (error
            // otherwise) and hops starts at 0, so activity is set here.
            val root = activity!!.window.decorView
            val texts = mutableListOf<String>()
            collectTexts(root, texts)
            // The file's first line is the final activity's class name, followed by one collected
            // text per line.
            File(out, "screen.txt").writeText("${activity.javaClass.name}\n" + texts.joinToString("\n") + "\n")
            println("Screen: ${activity.javaClass.name}\n" + texts.joinToString("\n"))
        } finally {
            server.stop()
        }
    }

    /**
     * Lets the app's main-thread work and its network calls on other threads run for a while, laying
     * the window out each frame as a display does (Robolectric's legacy graphics draw nothing, so
     * Compose would never measure content that comes after the first layout).
     */
    private fun settle(activity: Activity) {
        repeat(20) {
            // Each round moves the looper clock 250 ms and runs the tasks that fall due, lays out
            // one frame, then sleeps 100 ms of real time so that network threads can post their
            // results. Twenty rounds give 5 s of looper time and about 2 s of wall time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            frame(activity.window.decorView)
            Thread.sleep(100)
        }
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun frame(view: View) {
        // On a Compose root this runs any pending measure and layout, so content composed after
        // the first pass is placed and gets semantics.
        if (view is RootForTest) view.measureAndLayoutForTest()
        // Lets scrolling views advance their scroll animation by one step for each simulated
        // frame.
        view.computeScroll()
        if (view is ViewGroup) for (i in 0 until view.childCount) frame(view.getChildAt(i))
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        // A view that is not VISIBLE prunes its whole subtree, Compose content inside it included.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
        // Content descriptions are read only from views that are not TextViews, so a TextView that
        // has both contributes just its text.
        view.contentDescription?.takeIf { it.isNotBlank() && view !is TextView }?.let { into += it.toString() }
        // The unmerged tree is used so that each Text node is listed on its own rather than merged
        // into the clickable parent that holds it.
        if (view is ViewRootForTest) collectTexts(view.semanticsOwner.unmergedRootSemanticsNode, into)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }

    private fun collectTexts(node: SemanticsNode, into: MutableList<String>) {
        // Text holds a list of annotated strings. Blank entries are skipped, and the node's own
        // texts come before its children's (preorder).
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) into += it.text }
        node.children.forEach { collectTexts(it, into) }
    }
}
