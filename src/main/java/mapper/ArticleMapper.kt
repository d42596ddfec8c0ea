/*
 * Turns an Article into a NewsItem, replacing a null title with an empty string.
 */
package mapper

import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.football.brentford.entities.NewsItem

object ArticleMapper {
    fun toNewsItem(article: Article) =
        NewsItem(article.articleId, article.title.orEmpty(), article.imageUrl, article.publishDate)
}
