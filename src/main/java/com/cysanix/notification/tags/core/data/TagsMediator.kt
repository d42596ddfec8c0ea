/*
 * Wraps the tag flow from TagsDataSource and derives lazily built flows that each keep only one
 * TagType; getTags hands back the unfiltered flow.
 */
package com.cysanix.notification.tags.core.data

import com.cysanix.notification.tags.core.domain.models.Tag
import com.cysanix.notification.tags.core.domain.models.TagType
import tags.TagsDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TagsMediator(private val tagsDataSource: TagsDataSource) {

    private val tags: Flow<List<Tag>> = tagsDataSource.tags

    /**
     * Built on first access; each new list from the source is filtered again, so the result tracks
     * the source.
     */
    private val fixtureTags by lazy {
        tags.map {
            it.filter { tag -> tag.type is TagType.Fixture }
        }
    }

    private val teamTags by lazy {
        tags.map {
            it.filter { tag -> tag.type is TagType.Team2 }
        }
    }

    private val defaultAlertTags by lazy {
        tags.map {
            it.filter { tag -> tag.type is TagType.DefaultAlert }
        }
    }

    fun getTags(): Flow<List<Tag>> {
        return  tags
    }
}
