/*
 * A single shared exception instance with no message; being an object, it is matched by identity.
 */
package com.cysanix.dice.video.core.domain.play.models

object MultipleStreamsException : Exception()
