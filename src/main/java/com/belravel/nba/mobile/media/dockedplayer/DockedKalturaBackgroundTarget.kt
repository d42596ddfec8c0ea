/*
 * Picasso load target that sets the loaded bitmap as the background of the given layout, or the
 * caller's default bitmap if the load fails.
 */
package com.belravel.nba.mobile.media.dockedplayer

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.LinearLayout

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class DockedKalturaBackgroundTarget(private val videoViewContainer: LinearLayout, private val defaultBitmap: Bitmap) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        videoViewContainer.background = BitmapDrawable(videoViewContainer.context.resources, bitmap)
    }

    /**
     * The errorDrawable is ignored; defaultBitmap is shown instead.
     */
    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        videoViewContainer.background = BitmapDrawable(videoViewContainer.context.resources, defaultBitmap)
    }

    /**
     * No placeholder is applied, so the current background stays until the load ends.
     */
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
}
