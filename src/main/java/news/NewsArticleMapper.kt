/*
 * Maps articles one to one, in order, to news list items through ArticleMapper.
 */
package news

import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.football.brentford.entities.NewsArticle
import mapper.ArticleMapper

object NewsArticleMapper {
    fun map(articles: List<Article>): List<NewsArticle> = articles.map(ArticleMapper::toNewsItem)
}
