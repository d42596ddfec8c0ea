package com.cysanix.network.core

import android.widget.ImageView

/** Loads the image at url into this view through ICNetwork's image loader. */
fun ImageView.loadImage(url: String?) = ICNetwork.imageLoader.load(url).into(this)
