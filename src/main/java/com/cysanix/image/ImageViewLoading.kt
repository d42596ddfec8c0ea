/*
 * Defines the placeholder choices and an ImageView extension that turns them into a Coil request.
 */
package com.cysanix.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.load

/** How an image view looks while its image loads or when it has none. */
object ImageOptions {
    sealed class Placeholder {
        data class Resource(@DrawableRes val resId: Int) : Placeholder()
        object None : Placeholder()
    }
}

/** Loads [url] into this view with Coil; a null url shows the placeholder only. */
fun ImageView.loadUrl(url: String?, placeholder: ImageOptions.Placeholder? = null) {
    // Only a Resource yields an id. None and null both leave Coil's defaults, while a Resource
    // shows the drawable during loading and again if loading fails.
    val resId = (placeholder as? ImageOptions.Placeholder.Resource)?.resId
    load(url) {
        if (resId != null) {
            placeholder(resId)
            error(resId)
        }
    }
}
