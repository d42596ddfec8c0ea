/*
 * Room access to the tag table: a live flow of all rows, a bulk insert that overwrites on
 * conflict, and a full replace.
 */
package com.cysanix.notification.tags.core.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.cysanix.notification.tags.core.data.models.EntityTag
import kotlinx.coroutines.flow.Flow

@Dao
interface TagsDao {

    @get:Query("SELECT * FROM tag")
    val tags: Flow<List<EntityTag>>

    /**
     * A row whose key clashes with an existing one replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTags(tags: List<EntityTag>)

    @Query("DELETE FROM tag")
    suspend fun deleteAllTags()

    /**
     * Running both steps in one transaction means observers of tags never see the empty table
     * between the delete and the insert.
     */
    @Transaction
    suspend fun deleteAllAndInsertTags(tags: List<EntityTag>) {
        deleteAllTags()
        insertTags(tags)
    }
}
