/*
 * Helpers that fill RemoteViews and format values. setTextOrGone and setBitmapUrl hide a view when
 * its input is null or blank. setImageUri chooses between day and night URLs and passes the choice
 * to setBitmapUrl, which fetches the bitmap synchronously through Glide. setClickLink points a
 * view at the app's launch activity carrying a URI.
 */
package com.alletec.livenotifications.viewbuilder

import android.app.PendingIntent
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.util.Size
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object BindingUtil {

	/**
	 * The text is set even when null or blank and only the visibility changes, so a later call
	 * with real text makes the view visible again.
	 */
	fun RemoteViews.setTextOrGone(@IdRes view: Int, title: String?) {
		this.setTextViewText(view, title)
		val visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
		this.setViewVisibility(view, visibility)
	}

	fun RemoteViews.hideViews(@IdRes vararg viewIds: Int){
		viewIds.forEach { viewId ->
			this.setViewVisibility(viewId, View.GONE)
		}
	}

	@OptIn(DelicateCoroutinesApi::class)
	suspend fun RemoteViews.setImageUri(cont:Context, @IdRes view: Int, dayUrl: String?, nightUrl: String?) {
		// When only one URL is present it is used whatever the mode. When both are blank nothing
		// changes, and the view keeps its previous image and visibility.
		if (nightUrl.isNullOrBlank() && !dayUrl.isNullOrBlank()) {
			this.setBitmapUrl(cont, view, dayUrl)
		} else if (dayUrl.isNullOrBlank() && !nightUrl.isNullOrBlank()) {
			this.setBitmapUrl(cont, view, nightUrl)
		} else if (!nightUrl.isNullOrBlank() && !dayUrl.isNullOrBlank()) {
			GlobalScope.async(Dispatchers.IO) {
				// pick the image matching the current day/night mode
				val nightMode = cont.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
				this@setImageUri.setBitmapUrl(
					cont,
					view,
					if (nightMode == Configuration.UI_MODE_NIGHT_YES) nightUrl else dayUrl
				)
			}.await()
		}
	}

	/**
	 * The !! throws when the resource yields no drawable. The tint is applied before the drawable
	 * is drawn into a new ARGB_8888 bitmap of exactly size.width by size.height.
	 */
	fun Context.makeColoredImage(@DrawableRes src: Int, @ColorInt color: Int, size: Size): Bitmap {
		val drawable = ResourcesCompat.getDrawable(
			this.resources,
			src,
			this.theme
		)!!
		drawable.setTint(color)
		return drawable.toBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
	}

	fun RemoteViews.setBitmapUrl(cont: Context, @IdRes view: Int, url: String?) {
		if (url.isNullOrBlank()) {
			this.setViewVisibility(view, View.GONE)
		} else {
			try {
					// get() blocks the calling thread until Glide finishes. A failed load is only
					// logged, and the view's current image and visibility stay as they were.
					val bitmap = Glide.with(cont).asBitmap().load(url).submit().get()
					this.setImageViewBitmap(view, bitmap)
			} catch (e: Exception) {
				Log.e("Failed to load logo", url!!)
				e.printStackTrace()
			}
		}
	}

	/**
	 * Returns null without touching the view when url is null or empty. Adding the two flags
	 * equals OR-ing them because they are separate bits.
	 */
	fun RemoteViews.setClickLink(cont: Context, @IdRes button: Int, url: String?) = url?.takeIf { it.isNotEmpty() }?.let {
		val launchIntent = cont.packageManager.getLaunchIntentForPackage(cont.packageName)?.apply {
			data = Uri.parse(it)
		}
		setOnClickPendingIntent(button, PendingIntent.getActivity(
			cont, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE
		))
	}


	/**
	 * Minutes to HH:MM after truncation: 125.7 becomes 125, so 125/60=2 and 125%60=5 give 02:05.
	 * The #00 pattern pads each part to at least two digits.
	 */
	fun Double.toHH_MMString() = "${DecimalFormat("#00").format(this.toInt() / 60)}:${DecimalFormat("#00").format(this.toInt() % 60)}"
	/**
	 * Locale.US keeps month names, day names and digits fixed whatever the device language.
	 */
	fun Date.format(dateTimeFormat:String) = SimpleDateFormat(dateTimeFormat, Locale.US).format(this)
}
