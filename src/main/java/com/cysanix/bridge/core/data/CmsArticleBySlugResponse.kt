/*
 * Passes a slug-based CMS article lookup, with caller headers and client id, straight to the
 * repository's CMS service and returns its response untouched.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCmsArticleResponse
import com.cysanix.network2.core.models.NetworkResponse

internal suspend fun BridgeRepository.fetchCmsArticleBySlug(
    headers: Map<String, String>,
    slug: String,
    clientId: String
): NetworkResponse<BridgeApiCmsArticleResponse> {
    return bridgeCmsService.getArticleBySlug(headers = headers, slug = slug, clientId = clientId)
}
