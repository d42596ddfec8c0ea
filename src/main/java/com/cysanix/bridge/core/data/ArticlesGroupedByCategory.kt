/*
 * Turns a grouped-articles response into a map from category key to domain articles, mapping every
 * article with ArticleMapper.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCmsArticlesGroupedResponse
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.network2.core.models.NetworkResponse
import mappers.ArticleMapper

internal suspend fun BridgeRepository.articlesGroupedByCategory(
    response: NetworkResponse<BridgeApiCmsArticlesGroupedResponse>
): Map<String, List<Article>> {
    // A null grouping yields an empty map rather than failing.
    val articlesByCategory = response.data.articlesGrouped ?: emptyMap()
    return articlesByCategory.mapValues { it.value.map { ArticleMapper.toArticle(it) } }
}
