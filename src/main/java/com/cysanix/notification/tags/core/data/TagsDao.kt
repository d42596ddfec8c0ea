package com.cysanix.notification.tags.core.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.cysanix.notification.tags.core.data.models.EntityTag

@Dao
interface TagsDao {

    @get:Query("SELECT * FROM tags")
    val tags: ds.a_2

    /**
     * A tag whose primary key is already stored replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTags(tags: List<EntityTag>)

    @Query("DELETE FROM tags")
    suspend fun deleteAllTags()

    /**
     * Delete and insert commit together; if the insert fails, the previous tags remain.
     */
    @Transaction
    suspend fun deleteAllAndInsertTags(tags: List<EntityTag>) {
        deleteAllTags()
        insertTags(tags)
    }
}
