@file:JvmName("ContentBlockKt")

package com.cysanix.bridge.core.domain.models

/**
 * Returns all blocks within the [List] which are not a part of a hero block, as defined by
 * [ContentBlock.isHero].
 */
val List<ContentBlock>.contentBlocks: List<ContentBlock>
    get() = this.filter { !it.isHero() }

/**
 * Returns the [ContentBlock.HeroBlock] within a [List] of blocks, or null if no such block exists.
 */
val List<ContentBlock>.heroBlock: ContentBlock.HeroBlock?
    get() = this.find { it.isHero() } as? ContentBlock.HeroBlock
