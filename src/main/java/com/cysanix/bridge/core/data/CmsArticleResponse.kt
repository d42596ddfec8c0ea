/*
 * Passes a CMS article lookup by article id, with caller headers and client id, straight to the
 * repository's CMS service and returns its response untouched.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCmsArticleResponse
import com.cysanix.network2.core.models.NetworkResponse

internal suspend fun BridgeRepository.fetchCmsArticle(
    headers: Map<String, String>,
    articleId: String,
    clientId: String
): NetworkResponse<BridgeApiCmsArticleResponse> {
    return bridgeCmsService.getArticle(headers = headers, articleId = articleId, clientId = clientId)
}
