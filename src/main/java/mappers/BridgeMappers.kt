/*
 * Converts the Bridge* service models into the ContentBlock domain types the app renders. Shared
 * helpers parse dates into local time, map sponsors, and turn hero media into a HeroBlock whose id
 * is the owner id plus -hero. ArticleMapper drives ContentBlockMapper to flatten an article's
 * content, nested collections included, into one list led by the hero. The form, live blog and
 * poll mappers each build a single block, and the poll mapper reuses ContentBlockMapper for the
 * content of post-vote messages.
 */
package mappers

import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.Author
import com.cysanix.bridge.core.domain.models.AuthorSocialHandle
import com.cysanix.bridge.core.domain.models.BridgeArticle
import com.cysanix.bridge.core.domain.models.BridgeCampaign
import com.cysanix.bridge.core.domain.models.BridgeContentBlock
import com.cysanix.bridge.core.domain.models.BridgeContentType
import com.cysanix.bridge.core.domain.models.BridgeForm
import com.cysanix.bridge.core.domain.models.BridgeHeroMedia
import com.cysanix.bridge.core.domain.models.BridgeLiveBlog
import com.cysanix.bridge.core.domain.models.BridgePoll
import com.cysanix.bridge.core.domain.models.BridgeSponsor
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.LinkedId
import com.cysanix.bridge.core.domain.models.Sponsor
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId

// The Bridge services' models mapped to what the app shows.

/** ISO date-times with or without an offset, in local time; anything else gives null. */
internal fun String?.toLocalDateTime(): LocalDateTime? = this?.let {
    // An offset-bearing value is shifted into the device zone, so 12:00 at +02:00 becomes 10:00 on
    // a UTC device. A value without an offset is taken as already local, and a null receiver or an
    // unparsable string gives null.
    runCatching { OffsetDateTime.parse(it).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime() }
        .recoverCatching { _ -> LocalDateTime.parse(it) }.getOrNull()
}

internal fun BridgeSponsor.toSponsor() = Sponsor(text, imageUrl, linkUrl)

/** The hero of an article, form or poll: its media block with the title and summary around it. */
internal fun BridgeHeroMedia.toHeroBlock(id: String) = ContentBlock.HeroBlock(
    id = id, title = title, summary = summary, imageUrl = content?.image,
    thumbnailUrl = content?.imageThumbnail, videoThumbnail = content?.videoThumbnail,
    videoDurationMs = content?.metadata?.msDuration, caption = content?.text, date = null,
    category = null, readMinutes = null, sponsors = emptyList(), author = null,
    sourceSystem = content?.sourceSystem, sourceSystemId = content?.sourceSystemId,
)

object ArticleMapper {
    // This extension and toArticle(BridgeArticle) compile to the same JVM signature, so this name
    // keeps them apart.
    @JvmName("toArticleOf")
    fun BridgeArticle.toArticle(): Article = toArticle(this)

    fun toArticle(article: BridgeArticle): Article = with(article) {
        val date = publishDate.toLocalDateTime()
        val sponsors = sponsors.map { it.toSponsor() }
        val author = author?.let { a ->
            Author(a.name, a.title, a.imageUrl, a.socialHandles.map { AuthorSocialHandle(it.provider, it.handle, it.link) })
        }
        // The hero gets article-level fields here because toHeroBlock leaves date, category, read
        // time, sponsors and author empty.
        val hero = heroMedia?.toHeroBlock("$id-hero")?.copy(
            date = date, category = displayCategory?.text, readMinutes = readTimeMinutes,
            sponsors = sponsors, author = author,
        )
        // Each content block may yield several blocks, since a collection expands into its header
        // and children.
        val blocks = with(ContentBlockMapper) { content.flatMap { it.toContentBlocks(clientId) } }
        // Title and summary come from the hero media, so an article without one has neither.
        // imageUrl prefers the hero thumbnail over the full image.
        Article(
            articleId = id, clientId = clientId, title = heroMedia?.title, summary = heroMedia?.summary,
            slug = slug, url = url, imageUrl = hero?.thumbnailUrl ?: hero?.imageUrl, publishDate = date,
            tags = tags, displayCategory = displayCategory?.let { Article.Category(it.id, it.text) },
            readTimeMinutes = readTimeMinutes, sponsors = sponsors, author = author,
            blocks = listOfNotNull(hero) + blocks,
        )
    }
}

object ContentBlockMapper {
    fun BridgeCampaign.toContentBlock(clientId: String): ContentBlock? = contentBlock.toContentBlock(clientId)

    /**
     * For a collection this keeps only the header and drops its children.
     */
    fun BridgeContentBlock.toContentBlock(clientId: String): ContentBlock? = toContentBlocks(clientId).firstOrNull()

    /** One block, except a collection: its header, then its children one level deeper. */
    internal fun BridgeContentBlock.toContentBlocks(clientId: String, level: Int = 0): List<ContentBlock> {
        // The block's own sponsor is mapped once and shared by every type that takes one; gallery
        // images use their own sponsors.
        val sponsor = sponsor?.toSponsor()
        val block = when (contentType) {
            BridgeContentType.TEXT -> ContentBlock.TextBlock(id, text, isHtml ?: false, sponsor)
            BridgeContentType.IMAGE -> toImageBlock(sponsor)
            BridgeContentType.VIDEO -> ContentBlock.VideoBlock(
                id, title, summary ?: text, videoThumbnail ?: imageThumbnail, metadata?.msDuration,
                sourceSystem, sourceSystemId, sponsor,
            )
            BridgeContentType.QUOTE -> ContentBlock.QuoteBlock(id, text, author, title, sponsor)
            BridgeContentType.BUTTON -> ContentBlock.ButtonBlock(id, clientId, title, link, deepLink, content)
            // Linked ids without both a source system and a source system id are dropped; the
            // assertions below repeat that null check.
            BridgeContentType.RELATED_CONTENT -> ContentBlock.RelatedContentBlock(
                id, title, null, articleIds, categoryIds,
                linkedIds.mapNotNull { s ->
                    if (s.sourceSystem == null || s.sourceSystemId == null) null
                    else LinkedId(s.text, s.sourceSystem!!, s.sourceSystemId!!)
                },
                tags, sponsor,
            )
            BridgeContentType.FEED -> ContentBlock.FeedBlock(id, content, title, null, sponsor)
            // State is always OPENED here, with no dates or hero; FormBlockMapper is where a
            // publish window decides the state.
            BridgeContentType.FORM -> ContentBlock.FormBlock(
                id, formId, clientId, title, summary, ContentBlock.FormBlock.State.OPENED, null, null, null, sponsor,
            )
            // The poll id falls back from pollId to content to the block id.
            BridgeContentType.POLL -> ContentBlock.PollBlock(
                id, pollId ?: content ?: id, clientId, title, null, null, null, null, null, null, null, null,
                sponsor, false,
            )
            // galleryType is matched ignoring case, and a missing or other value gives CAROUSEL.
            BridgeContentType.GALLERY -> ContentBlock.GalleryBlock(
                id, title,
                when (appearance["galleryType"]?.uppercase()) {
                    "GRID" -> ContentBlock.GalleryBlock.GalleryType.GRID
                    "PREVIEW" -> ContentBlock.GalleryBlock.GalleryType.PREVIEW
                    else -> ContentBlock.GalleryBlock.GalleryType.CAROUSEL
                },
                children.map { it.toImageBlock(it.sponsor?.toSponsor()) }, sponsor,
            )
            BridgeContentType.LIVE_BLOG -> ContentBlock.LiveBlogBlock(
                id, content ?: id, clientId, title, summary, false, null, null, sponsor,
            )
            BridgeContentType.PROMO -> ContentBlock.CampaignBlock(id, content ?: id)
            BridgeContentType.CUSTOM -> ContentBlock.CustomContentBlock(id, null)
            BridgeContentType.COLLECTION -> return listOf(
                ContentBlock.CollectionHeaderBlock(id, title, level, level == 0)
            ) + children.flatMap { child ->
                if (child.contentType == BridgeContentType.COLLECTION) child.toContentBlocks(clientId, level + 1)
                else child.toContentBlocks(clientId).map { ContentBlock.CollectionContentBlock(it.id, it, level + 1) }
            }
            // Unknown or missing types give no block, which listOfNotNull below turns into an
            // empty list.
            BridgeContentType.UNKNOWN, null -> null
        }
        return listOfNotNull(block)
    }

    private fun BridgeContentBlock.toImageBlock(sponsor: Sponsor?) =
        ContentBlock.ImageBlock(id, title, link, deepLink, imageThumbnail, image, text, sponsor)
}

object FormBlockMapper {
    fun toFormBlock(apiForm: BridgeForm, sponsor: Sponsor?): ContentBlock.FormBlock {
        val now = LocalDateTime.now()
        val from = apiForm.publishFrom.toLocalDateTime()
        val to = apiForm.publishTo.toLocalDateTime()
        // PENDING_OPEN is checked first, so a form whose window has not started is pending even if
        // its end has passed. Both bounds are exclusive, so now equal to from or to still counts
        // as OPENED, and a missing bound never limits the window.
        val state = when {
            from != null && now.isBefore(from) -> ContentBlock.FormBlock.State.PENDING_OPEN
            to != null && now.isAfter(to) -> ContentBlock.FormBlock.State.CLOSED
            else -> ContentBlock.FormBlock.State.OPENED
        }
        return ContentBlock.FormBlock(
            apiForm.id, apiForm.id, apiForm.clientId, apiForm.title, apiForm.description, state, from,
            apiForm.theme, apiForm.heroMedia?.toHeroBlock("${apiForm.id}-hero"), sponsor,
        )
    }
}

object LiveBlogBlockMapper {
    /**
     * Inside with, sponsor is the parameter, because a parameter takes precedence over receiver
     * members. The first of the live blog's own sponsors goes in the slot before it.
     */
    fun toLiveBlogBlock(apiLiveBlog: BridgeLiveBlog, clientId: String, sponsor: Sponsor?) = with(apiLiveBlog) {
        ContentBlock.LiveBlogBlock(
            id, id, clientId, title, summary, isLive, theme, sponsors.firstOrNull()?.toSponsor(), sponsor,
        )
    }
}

object PollBlockMapper {
    fun toPollBlock(apiPoll: BridgePoll): ContentBlock.PollBlock = with(apiPoll) {
        // One selected option sets hasVoted on every option.
        val hasVoted = options.any { it.selected }
        // Options are sorted by uiIndex. Each percentage is the option's votes over the poll
        // total, read as votes from the with receiver, and is not rounded: 3 and 1 out of 4 give
        // 75.0 and 25.0, and a zero total gives 0.0 instead of dividing by zero.
        ContentBlock.PollBlock(
            id = id, pollId = id, clientId = clientId, label = label,
            validFrom = validFrom.toLocalDateTime(), validTo = validTo.toLocalDateTime(),
            resultsDate = publishResultDate.toLocalDateTime(),
            options = options.sortedBy { it.uiIndex }.map { o ->
                ContentBlock.PollBlock.PollOption(
                    id = o.id, label = o.label, imageUrl = o.imageUrl, votes = o.votes,
                    votesPercentage = if (votes > 0) o.votes * 100.0 / votes else 0.0,
                    selected = o.selected, hasVoted = hasVoted,
                    postVoteMessage = o.postVoteMessage?.let { m ->
                        ContentBlock.PollBlock.PollMessage(
                            m.message, m.link, m.linkText,
                            with(ContentBlockMapper) { m.content?.toContentBlock(clientId) },
                        )
                    },
                )
            },
            votes = votes, uiConfig = uiConfig, heroMedia = heroMedia?.toHeroBlock("$id-hero"),
            sponsorImageUrl = sponsorImageUrl, sponsor = sponsor?.toSponsor(), showShareButton = shareable,
        )
    }
}
