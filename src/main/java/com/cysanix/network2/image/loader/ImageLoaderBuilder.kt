/*
 * Bundles an image request: model, target, fallback images defaulting to None, no-op load and
 * error callbacks, and fade-in enabled.
 */
package com.cysanix.network2.image.loader

import image.ImageModel
import image.ImageTarget

data class ImageLoaderBuilder(
    val model: ImageModel,
    val target: ImageTarget,
    val placeholderImage: ImageModel.Fallback = ImageModel.Fallback.None,
    val errorImage: ImageModel.Fallback = ImageModel.Fallback.None,
    val onImageLoaded: () -> Unit = {},
    val onImageError: () -> Unit = {},
    val fadeInAnimation: Boolean = true
)
