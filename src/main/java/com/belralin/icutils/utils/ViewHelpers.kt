/*
 * Stateless View and Context helpers for the screens. They cover visibility, pixel and colour
 * maths, short messages, delayed work on the main thread and LiveData observing with a Kotlin
 * lambda. They also open links in a Custom Tab or a YouTube video.
 */
package com.belralin.icutils.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.RawRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.material.snackbar.Snackbar
import kotlin.math.roundToInt

/** Shown, or gone (taking no space). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows the given view and hides the others of the list. */
fun List<View>.showOnly(view: View) = forEach { it.setVisible(it == view) }

/**
 * Uses the system display metrics, not a context's. For example, 10 dp at density 2.625 is 26.25,
 * which rounds to 26 px.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

/** True for a colour light enough to need dark text on it. */
fun Int.isLight(): Boolean = ColorUtils.calculateLuminance(this) > 0.5

fun Context.showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Activity.showSnackbar(
    message: String,
    view: View = findViewById<View>(android.R.id.content)!!,
    action: Pair<String, () -> Unit>?
) = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    .apply { action?.let { (label, run) -> setAction(label) { run() } } }
    .show()

fun runDelayed(delayMillis: Long, action: () -> Unit) {
    // The action runs on the main thread whatever thread calls this, because the Handler is bound
    // to the main looper.
    Handler(Looper.getMainLooper()).postDelayed(action, delayMillis)
}

fun <T> LiveData<T>.observe(owner: LifecycleOwner, onChanged: (T) -> Unit) = observe(owner) { onChanged(it) }

fun openInCustomTab(context: Context, url: String, @ColorInt toolbarColor: Int, @ColorInt navigationBarColor: Int) {
    val colors = CustomTabColorSchemeParams.Builder()
        .setToolbarColor(toolbarColor)
        .setNavigationBarColor(navigationBarColor)
        .build()
    // The colours are set as the default scheme, which applies in both light and dark mode.
    CustomTabsIntent.Builder().setDefaultColorSchemeParams(colors).build().launchUrl(context, Uri.parse(url))
}

/** Opens the video in the YouTube app, else in a browser; onError when neither can. */
fun openYoutubeVideo(context: Context, videoId: String, onError: () -> Unit) {
    val app = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
    val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$videoId"))
    try {
        // The app link is tried first. Only ActivityNotFoundException falls through to the web
        // URL, and then to onError.
        context.startActivity(app)
    } catch (e: ActivityNotFoundException) {
        try {
            context.startActivity(web)
        } catch (e: ActivityNotFoundException) {
            onError()
        }
    }
}

/**
 * Reads the whole raw resource as UTF-8 text, and use closes the stream.
 */
fun Resources.loadCss(@RawRes id: Int): String = openRawResource(id).bufferedReader().use { it.readText() }
