/*
 * Converts a feed response into domain articles by passing each API article through ArticleMapper,
 * keeping the response's order.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCmsArticlesResponse
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.network2.core.models.NetworkResponse
import mappers.ArticleMapper

internal suspend fun BridgeRepository.articlesFromFeed(
    response: NetworkResponse<BridgeApiCmsArticlesResponse>,
): List<Article> = response.data.articles.map { ArticleMapper.toArticle(it) }
