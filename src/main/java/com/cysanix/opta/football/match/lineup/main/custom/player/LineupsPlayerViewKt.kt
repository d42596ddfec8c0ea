/*
 * Tints a player's shirt image by multiplying a colour into its pixels.
 */
@file:JvmName("LineupsPlayerViewKt")

package com.cysanix.opta.football.match.lineup.main.custom.player

import android.graphics.PorterDuff
import android.widget.ImageView

fun ImageView.tintPlayer(color: Int) {
    this.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
}
