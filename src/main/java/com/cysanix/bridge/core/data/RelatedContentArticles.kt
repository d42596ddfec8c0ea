/*
 * Gathers related articles for a content block by running up to four CMS queries, one for each
 * non-empty source list: article ids, category ids, linked ids and tags. Each query asks for the
 * first page of 20 in the given language, and results are appended in that fixed order. The merged
 * list is then deduplicated and stripped of the article being viewed.
 */
package com.cysanix.bridge.core.data

import auth.formatAuthToken
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.ContentBlock
import param.toLinkedIdsParam

// Each source of the block is queried separately; a failing query contributes no articles.
internal suspend fun BridgeRepository.getArticlesFromRelatedContentBlock(
    block: ContentBlock.RelatedContentBlock,
    authToken: String?,
    clientId: String,
    language: String,
    currentArticleId: String?
): List<Article> {
    val result = arrayListOf<Article>()

    // Only this group is re-sorted, newest publish date first; the other groups keep the order the
    // service returns.
    if (!block.articleIds.isNullOrEmpty()) {
        result.addAll(runCatching {
            getCmsArticles(
                clientId,
                authToken?.formatAuthToken(),
                null,
                null,
                null,
                block.articleIds.joinToString(separator = ","),
                null,
                language,
                false,
                page = 0, size = 20, sort = null
            )
        }.getOrElse { listOf() }.sortedByDescending { it.publishDate })
    }

    if (!block.categoryIds.isNullOrEmpty()) {
        result.addAll(runCatching {
            getCmsArticles(
                clientId,
                authToken?.formatAuthToken(),
                null,
                null,
                block.categoryIds.joinToString(separator = ","),
                null,
                null,
                language,
                false,
                page = 0, size = 20, sort = null
            )
        }.getOrElse { listOf() })
    }

    if (!block.linkedIds.isNullOrEmpty()) {
        result.addAll(runCatching {
            getCmsArticles(
                clientId,
                authToken?.formatAuthToken(),
                block.linkedIds.toLinkedIdsParam(),
                null,
                null,
                null,
                null,
                language,
                false,
                page = 0, size = 20, sort = null
            )
        }.getOrElse { listOf() })
    }

    if (!block.tags.isNullOrEmpty()) {
        result.addAll(runCatching {
            getCmsArticles(
                clientId,
                authToken?.formatAuthToken(),
                null,
                block.tags,
                null,
                null,
                null,
                language,
                false,
                page = 0, size = 20, sort = null
            )
        }.getOrElse { listOf() })
    }

    // distinctBy keeps the first copy, so an article found by several sources stays where its
    // earliest group put it; for example, one returned by both the article-id and tag queries
    // stays among the article-id results.
    return result.distinctBy { it.articleId }
        .filter { it.articleId != currentArticleId }
}
