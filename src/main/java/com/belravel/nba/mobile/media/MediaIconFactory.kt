/*
 * Decodes a fresh bitmap on every call: AUDIO gets the generic audio drawable, and every other
 * type, video included, gets the generic video one.
 */
package com.belravel.nba.mobile.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.belravel.common.android.model.MediaItem
import com.belravel.nba.mobileapp.R

object MediaIconFactory {
    /** The placeholder image of an item of this type. */
    fun getGenericBitmap(context: Context, type: MediaItem.Type): Bitmap = BitmapFactory.decodeResource(
        context.resources, if (type == MediaItem.Type.AUDIO) R.drawable.media_generic_audio else R.drawable.media_generic_video
    )
}
