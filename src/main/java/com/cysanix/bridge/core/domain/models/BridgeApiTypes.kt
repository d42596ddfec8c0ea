/*
 * The types nest: an article holds categories, sources, hero media and content blocks, and forms,
 * polls and live blogs hold themes built from fonts, colors and radii. Non-null properties must be
 * present in every answer. The enums fix the values of the fields that use them and of the
 * matching BridgeServices query parameters.
 */
package com.cysanix.bridge.core.domain.models

import com.cysanix.bridge.core.data.models.BridgeApiTranslation

// The shapes the CMS, promo-block, poll, form and live-blog services send; core.data.models
// implements them for decoding.

interface BridgeArticle {
    /**
     * id, clientId, the lists and the blocked and pinned flags are required; the other article
     * fields may be absent.
     */
    val id: String
    val version: Int?
    val language: String?
    val clientId: String
    val publishDate: String?
    val tags: List<String>
    val url: String?
    val previewUrl: String?
    val blocked: Boolean
    /**
     * The entries themselves may be null here, unlike the single nullable displayCategory.
     */
    val categories: List<BridgeCategory?>
    val displayCategory: BridgeCategory?
    val source: BridgeSource?
    val linkedIds: List<BridgeSource>
    /**
     * Hero media wraps one content block with a title and summary of its own.
     */
    val heroMedia: BridgeHeroMedia?
    val content: List<BridgeContentBlock>
    val readTimeMinutes: Int?
    val slug: String?
    val sponsors: List<BridgeSponsor>
    val author: BridgeAuthor?
    val pinned: Boolean
    /**
     * Null when the answer has no auth info; otherwise loginRequired and the entitlement list are
     * always present.
     */
    val authInfo: BridgeAuthInfo?
}

interface BridgeAuthInfo {
    val loginRequired: Boolean
    val restrictionType: String?
    val entitlements: List<BridgeEntitlement>
}

interface BridgeEntitlement {
    val id: String
    val name: String?
}

interface BridgeAuthor {
    val name: String?
    val title: String?
    val imageUrl: String?
    val socialHandles: List<BridgeAuthorHandles>
}

/**
 * provider is limited to BridgeAuthorHandle's values; link is required, while handle may be null.
 */
interface BridgeAuthorHandles {
    val provider: BridgeAuthorHandle
    val handle: String?
    val link: String
}

/**
 * Categories nest through children, and i18n holds BridgeApiTranslation entries, each a language
 * and a text.
 */
interface BridgeCategory {
    val id: String
    val text: String?
    val clientId: String?
    val i18n: List<BridgeApiTranslation>
    val children: List<BridgeCategory>
    val tags: List<String>
}

/**
 * The same source shape serves as an article's source and as every linkedIds entry.
 */
interface BridgeSource {
    val text: String?
    val sourceSystem: String?
    val sourceSystemId: String?
    val overwriteEnabled: Boolean?
}

interface BridgeSponsor {
    val text: String?
    val imageUrl: String?
    val linkUrl: String?
}

/**
 * All three values are required; loadFontsBody names each file on disk by name and downloads it
 * from url.
 */
interface BridgeThemeFont {
    val url: String
    val name: String
    val size: Int
}

interface BridgeHeroMedia {
    val title: String?
    val content: BridgeContentBlock?
    val summary: String?
}

interface BridgeContentMetadata {
    val msDuration: Long?
    val isFree: Boolean?
}

/**
 * One block shape covers every kind of content, so most values are nullable, while every list and
 * the appearance map are never null.
 */
interface BridgeContentBlock {
    val id: String
    val title: String?
    val text: String?
    val contentType: BridgeContentType?
    val content: String?
    val author: String?
    val image: String?
    val link: String?
    val deepLink: String?
    val children: List<BridgeContentBlock>
    val imageThumbnail: String?
    val videoThumbnail: String?
    val countries: List<String?>
    val isWhiteList: Boolean?
    val sourceSystem: String?
    val sourceSystemId: String?
    val isHtml: Boolean?
    val metadata: BridgeContentMetadata?
    val summary: String?
    val appearance: Map<String, String>
    val articleIds: List<String>
    val categoryIds: List<String>
    val linkedIds: List<BridgeSource>
    val tags: List<String>
    val pollId: String?
    val formId: String?
    val openInNewTab: Boolean?
    val sponsor: BridgeSponsor?
}

/**
 * Adds a typed customContent to the common block fields, with T set by each implementing type.
 */
interface BridgeCustomContentBlock<T> : BridgeContentBlock {
    val customContent: T
}

/**
 * Pairs the block to show with its metadata; campaignCodes is never null, while either ruleset
 * field may be.
 */
interface BridgeCampaign {
    val contentBlock: BridgeContentBlock
    val campaignMetadata: BridgeCampaignMetadata
    val rulesetId: String?
    val rulesetName: String?
    val campaignCodes: List<String>
}

interface BridgeCampaignMetadata {
    val id: String
    val validTo: String?
    val publishDate: String?
    val tags: List<String>
    val categories: List<BridgeCategory>
    val description: String?
    val linkedIds: List<BridgeSource>
}

/**
 * Every form theme value is optional; colors are plain strings, and corners use BridgeThemeRadius.
 */
interface BridgeFormTheme {
    val titleFont: BridgeThemeFont?
    val titleFontColor: String?
    val captionFont: BridgeThemeFont?
    val captionFontColor: String?
    val backgroundColor: String?
    val backgroundBorderColor: String?
    val backgroundRadius: BridgeThemeRadius?
    val buttonFont: BridgeThemeFont?
    val buttonFontColor: String?
    val buttonRadius: BridgeThemeRadius?
    val buttonBorderColor: String?
    val buttonBackgroundColor: String?
}

interface BridgeForm {
    val id: String
    val clientId: String
    val title: String?
    val description: String?
    val publishFrom: String?
    val publishTo: String?
    val theme: BridgeFormTheme?
    val linkedIds: List<BridgeSource>
    val heroMedia: BridgeHeroMedia?
}

/**
 * Unlike the other themes, all four colors here are required.
 */
interface BridgeLiveBlogThemeEvent {
    val backgroundColor: String
    val fontColor: String
    val iconColor: String
    val linkColor: String
}

interface BridgeLiveBlogTheme {
    val titleFont: BridgeThemeFont?
    val bodyFont: BridgeThemeFont?
    val post: BridgeLiveBlogThemeEvent?
    val keyEvent: BridgeLiveBlogThemeEvent?
    val postCardStyle: BridgeThemeRadius?
    val postShadow: Boolean
    val general: BridgeLiveBlogThemeEvent?
}

interface BridgeLiveBlog {
    val id: String
    val title: String?
    val summary: String?
    val isLive: Boolean
    val sponsors: List<BridgeSponsor>
    val theme: BridgeLiveBlogTheme?
}

/**
 * A poll theme is a form theme plus option and check-icon styling.
 */
interface BridgePollTheme : BridgeFormTheme {
    val optionFont: BridgeThemeFont?
    val optionRadius: BridgeThemeRadius?
    val selectedOptionFontColor: String?
    val selectedOptionBackgroundColor: String?
    val selectedOptionBorderColor: String?
    val unselectedOptionFontColor: String?
    val unselectedOptionBackgroundColor: String?
    val unselectedOptionBorderColor: String?
    val checkIconBackgroundColor: String?
    val checkIconBorderColor: String?
}

/**
 * layout is required, while image orientation and theme may be absent.
 */
interface BridgePollUiConfig {
    val layout: BridgeThemeOrientation
    val optionImageOrientation: BridgeThemeImageOrientation?
    val theme: BridgePollTheme?
}

interface BridgePollMessage {
    val link: String?
    val linkText: String?
    val message: String?
    val content: BridgeContentBlock?
}

interface BridgePollOption {
    val label: String?
    val teamName: String?
    val uiIndex: Int
    val imageUrl: String?
    val postVoteMessage: BridgePollMessage?
    val votes: Int
    val id: String
    val selected: Boolean
    val videoType: String?
    val videoId: String?
}

/**
 * validFrom, validTo, id, clientId, type, uiConfig and the total votes are always present.
 */
interface BridgePoll {
    val showNumberOfVotes: Boolean
    val label: String?
    val options: List<BridgePollOption>
    val sourceId: String?
    val videoId: String?
    val videoType: String?
    val uiConfig: BridgePollUiConfig
    val heroMedia: BridgeHeroMedia?
    val votes: Int
    val publishDate: String?
    val bannerImageURL: String?
    val validFrom: String
    val validTo: String
    val linkedIds: List<BridgeSource>
    val publishResultDate: String?
    val shareable: Boolean
    val id: String
    val clientId: String
    val type: BridgePollType
    val sponsor: BridgeSponsor?
    val sponsorImageUrl: String?
    val tags: List<String>
}

enum class BridgeAuthorHandle { FACEBOOK, LINKEDIN, PINTEREST, REDDIT, TWITTER, WHATSAPP, YOUTUBE, TWITCH }

/**
 * Corner styles shared by form, poll and live-blog themes.
 */
enum class BridgeThemeRadius { NONE, SMOOTH, PILL }

enum class BridgeThemeOrientation { HORIZONTAL, VERTICAL }

enum class BridgeThemeImageOrientation { LEFT, RIGHT, TOP }

/**
 * Also serves as the type filter of BridgePollService.getPolls.
 */
enum class BridgePollType { POLL, QUIZ, PREDICTOR }

/**
 * Combines linked ids in getArticles' propertyIdsOperator and in executeCampaigns' operator.
 */
enum class BridgeLinkedIdsOperator { AND, OR }

/**
 * Under DslMarker, a lambda whose receiver type is marked LinkedIdParamDsl cannot implicitly call
 * members of an outer receiver carrying the same marker.
 */
@DslMarker
annotation class LinkedIdParamDsl
