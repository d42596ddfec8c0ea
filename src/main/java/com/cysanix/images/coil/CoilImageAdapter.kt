/*
 * Builds one Coil image loader per adapter and draws ImageLoaderParameters through Compose's
 * AsyncImage. The constructor wires in the interceptors, optional animated decoders and a
 * disk-cached OkHttp client. It then installs that loader as Coil's global loader, so the adapter
 * constructed most recently wins. render turns the parameters into an ImageRequest, tracks the
 * painter state for each parameter set, and shows the caller's fallback content after a load
 * error.
 */
package com.cysanix.images.coil

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.request.Parameters
import core.ImageAdapter
import core.ImageSource
import interceptor.ImageFetchInterceptor
import parameters.ImageLoaderParameters
import parameters.ImageParameters
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File

/**
 * animatedGifs only decides whether an animated decoder is registered; with false, none is added.
 */
class CoilImageAdapter(context: Context, animatedGifs: Boolean = true) : ImageAdapter {

  private val imageLoader: ImageLoader

  init {
    imageLoader = ImageLoader.Builder(context)
      .components(
        ComponentRegistry.Builder()
          .apply {
            // Interceptors run in the order they are added, so the fetch interceptor sits ahead of
            // the size check.
            add(ImageFetchInterceptor)
            add(TooLargeImageInterceptor)
            if (animatedGifs) {
              // ImageDecoder exists from API 28 onward, so older devices fall back to Coil's own
              // GIF decoder.
              if (Build.VERSION.SDK_INT >= 28) add(ImageDecoderDecoder.Factory()) else add(GifDecoder.Factory())
            }
          }
          .build()
      )
      .okHttpClient(buildHttpClient(context))
      .build()
      .also { Coil.setImageLoader(it) }
  }

  private fun buildHttpClient(context: Context): OkHttpClient {
    // The HTTP cache lives in a CoilCache folder under the app cache directory and is capped at
    // 52,428,800 bytes.
    val cache = Cache(
      directory = File(context.cacheDir, "CoilCache"),
      maxSize = 50L * 1_024L * 1_024L // 50 MiB
    )
    return OkHttpClient.Builder()
      .cache(cache)
      .build()
  }

  @Composable
  override fun render(
    modifier: Modifier,
    loaderParameters: ImageLoaderParameters,
    imageParameters: ImageParameters,
    content: @Composable (() -> Unit)?
  ) {
    // Only URL sources yield data. Any other source, or a Url whose url is null, gives null data,
    // which Coil reports as an error, so the fallback content path below takes over.
    val data = remember(loaderParameters) {
      loaderParameters.source.let {
        when (it) {
          is ImageSource.Url -> it.url
          else -> null
        }
      }
    }

    // None of the placeholder and error options resolve to a drawable or a resource id yet
    val loading: Drawable? = remember(loaderParameters) {
      loaderParameters.placeholder
      null
    }
    val loadingId: Int? = remember(loaderParameters) {
      loaderParameters.placeholder
      null
    }

    val error: Drawable? = remember(loaderParameters) {
      loaderParameters.error
      null
    }
    val errorId: Int? = remember(loaderParameters) {
      loaderParameters.error
      null
    }

    // This state is kept across recompositions while the loader parameters stay the same, and
    // written only by onState.
    val stateParams: MutableState<AsyncImagePainter.State> =
      remember(loaderParameters) { mutableStateOf(AsyncImagePainter.State.Empty) }
    // The state is keyed on loaderParameters, so new parameters start again at Empty and the image
    // is requested again.
    var state by stateParams

    // Once an error is seen and a fallback exists, the image is no longer composed, so onState
    // stops firing and the fallback stays until the loader parameters change.
    if (content != null && state is AsyncImagePainter.State.Error) {
      content()
      return
    }

    val context = LocalContext.current

    // A placeholder or error drawable takes priority over a resource id, and with both null the
    // request sets neither. The resize flag is attached as a request parameter under the key
    // BRIDGE_RESIZE_FLAG.
    val request = ImageRequest.Builder(context)
      .data(data)
      .apply {
        if (loading != null) {
          placeholder(loading)
        } else if (loadingId != null) {
          placeholder(loadingId)
        }
      }
      .apply {
        if (error != null) {
          error(error)
        } else if (errorId != null) {
          error(errorId)
        }
      }
      .crossfade(loaderParameters.crossfade)
      .parameters(
        Parameters.Builder()
          .set("BRIDGE_RESIZE_FLAG", loaderParameters.resize)
          .build()
      )
      .build()

    // onState writes each painter state back. An Error therefore triggers a recomposition that
    // takes the fallback branch above when content is given.
    AsyncImage(
      model = request,
      contentDescription = imageParameters.contentDescription,
      modifier = modifier,
      onState = { state = it },
      alignment = imageParameters.alignment,
      contentScale = imageParameters.contentScale,
      alpha = imageParameters.alpha,
      colorFilter = imageParameters.colorFilter,
    )
  }
}
