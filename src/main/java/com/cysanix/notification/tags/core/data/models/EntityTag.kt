package com.cysanix.notification.tags.core.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A stored tag: one row per tag name in table `tag` (see TagsDatabase_Impl). */
@Entity(tableName = "tag")
data class EntityTag(
    @PrimaryKey val name: String,
    val value: String,
    val expiry: String?
)
