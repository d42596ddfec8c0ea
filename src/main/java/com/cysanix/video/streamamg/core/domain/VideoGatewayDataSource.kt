/*
 * A suspending call, so it must run inside a coroutine or another suspend function.
 */
package com.cysanix.video.streamamg.core.domain

/** Fetches the kSession of an entry from the video gateway; throws KSessionException on a refusal. */
interface VideoGatewayDataSource {
    suspend fun getKSession(entryId: String, bearerToken: String): String
}
