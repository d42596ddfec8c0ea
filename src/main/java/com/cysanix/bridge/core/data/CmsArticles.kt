/*
 * Turns a CMS articles network response into domain articles, one per entry, keeping the
 * response's order.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCmsArticlesResponse
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.network2.core.models.NetworkResponse
import mappers.ArticleMapper

internal fun mapCmsArticles(response: NetworkResponse<BridgeApiCmsArticlesResponse>): List<Article> {
    return response.data.articles.map { ArticleMapper.toArticle(it) }
}
