/*
 * An exception that holds a nullable error code, kept private so callers cannot read it.
 */
package com.cysanix.video.streamamg.cloudmatrix.domain

class StreamErrorException(private val errorCode: Int?) : Exception()
