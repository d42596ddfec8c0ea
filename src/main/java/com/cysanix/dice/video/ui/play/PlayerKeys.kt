package com.cysanix.dice.video.ui.play

/** Intent extra of the DicePlayerData a DICE player plays. */
const val DATA_KEY = "DICE_PLAYER_DATA"
