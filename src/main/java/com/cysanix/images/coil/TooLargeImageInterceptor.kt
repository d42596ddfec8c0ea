/*
 * Checks every Coil result after the rest of the chain has run and replaces any result whose
 * bitmap reaches 20 MiB with an ErrorResult. That ErrorResult carries the request's error drawable
 * and a RuntimeException that states the byte count. Only BitmapDrawable results are measured, and
 * other drawables pass through unchanged.
 */
package com.cysanix.images.coil

import android.graphics.drawable.BitmapDrawable
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageResult

/**
 * An interceptor that turns results whose bitmap exceeds the maximum
 * allowable size into error results.
 */
internal object TooLargeImageInterceptor : Interceptor {
  private const val MAX_SIZE_BYTES = 20 * 1024 * 1024

  override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
    val request = chain.request
    val result = chain.proceed(request)

    val drawable = result.drawable
    val bitmap = if (drawable is BitmapDrawable) drawable.bitmap else null

    // The test is >=, so a 2560 x 2048 ARGB_8888 bitmap (4 bytes per pixel, 20,971,520 bytes) is
    // already rejected.
    return if (bitmap != null && bitmap.byteCount >= MAX_SIZE_BYTES) {
      ErrorResult(
        drawable = request.error,
        request = request,
        throwable = RuntimeException("Bitmap is too large (${bitmap.byteCount} bytes)")
      )
    } else {
      result
    }
  }
}
