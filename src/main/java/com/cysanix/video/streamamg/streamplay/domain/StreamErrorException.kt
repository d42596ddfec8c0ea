/*
 * Exception carrying an optional numeric error code but no message.
 */
package com.cysanix.video.streamamg.streamplay.domain

class StreamErrorException(private val errorCode: Int?) : Exception()
