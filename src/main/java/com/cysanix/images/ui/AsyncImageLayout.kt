/*
 * Provides the Compose entry points that hand image loading to an ImageAdapter. AsyncImageLayout
 * forwards its arguments to the adapter's render unchanged. AsyncUrlImageLayout packs a URL and
 * its options into ImageLoaderParameters and then calls AsyncImageLayout, so both routes end in
 * the same render call.
 */
package com.cysanix.images.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import core.ImageAdapter
import core.ImageAdapters
import core.ImageSource
import parameters.ImageLoaderParameters
import parameters.ImageParameters

@Composable
fun AsyncImageLayout(
  modifier: Modifier = Modifier,
  imageAdapter: ImageAdapter = ImageAdapters.Default.get(),
  loaderParameters: ImageLoaderParameters,
  imageParameters: ImageParameters,
  content: @Composable (() -> Unit)? = null
) {
  with(imageAdapter) {
    render(
      modifier = modifier,
      loaderParameters = loaderParameters,
      imageParameters = imageParameters,
      content = content
    )
  }
}

@Composable
fun AsyncUrlImageLayout(
  modifier: Modifier = Modifier,
  imageAdapter: ImageAdapter = ImageAdapters.Default.get(),
  url: String?,
  sourceOptions: ImageSource.Options = ImageSource.Options.Default,
  sizeOptions: ImageSource.Options = ImageSource.Options.Default,
  useCache: Boolean = true,
  animate: Boolean = false,
  imageParameters: ImageParameters,
  content: @Composable (() -> Unit)? = null
) {
  // The arguments are positional, so their order must match the ImageLoaderParameters constructor.
  // A null url is still wrapped, and with the Coil adapter it yields null request data and so the
  // error fallback.
  val loaderParameters = ImageLoaderParameters(
    ImageSource.Url(url),
    sourceOptions,
    sizeOptions,
    useCache,
    animate
  )

  AsyncImageLayout(
    modifier = modifier,
    imageAdapter = imageAdapter,
    loaderParameters = loaderParameters,
    imageParameters = imageParameters,
    content = content
  )
}
