/*
 * Checks that building a CoilImageAdapter leaves Coil's shared image loader refusing bitmaps of 20
 * MiB and up. load builds an in-memory ARGB_8888 bitmap, executes the request on an IO coroutine
 * and pumps the Robolectric main looper until the result is ready.
 */
package com.cysanix.images

import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.cysanix.images.coil.CoilImageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import coil.request.ImageResult
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CoilImageAdapterTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun load(width: Int, height: Int): ImageResult {
        val request = ImageRequest.Builder(context)
            .data(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))
            .build()
        // Coil hops to the main thread, so the test keeps its looper running until the load ends.
        val result = CoroutineScope(Dispatchers.IO).async { Coil.imageLoader(context).execute(request) }
        // Up to 500 rounds of 10 ms, about five seconds; if the load has still not ended,
        // getCompleted throws.
        repeat(500) { if (!result.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        return result.getCompleted()
    }

    @Test
    fun theAdaptersLoaderRejectsBitmapsOf20MiBAndUp() {
        // Made only for its effect on Coil.imageLoader(context); the instance is not kept.
        CoilImageAdapter(context)
        // At 4 bytes per pixel, 2560 x 2048 is 20,971,520 bytes, exactly 20 MiB, and fails; one
        // row fewer, 2560 x 2047, is 20,961,280 bytes and loads.
        assertTrue(load(2560, 2048) is ErrorResult)
        assertTrue(load(2560, 2047) is SuccessResult)
    }
}
