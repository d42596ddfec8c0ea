/*
 * Implements TagsDao over Room's table tag. Writes go through CoroutinesRoom.execute inside a
 * transaction, and tags is a Flow that reruns the query whenever Room marks the table changed.
 */
package com.cysanix.notification.tags.core.data

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.cysanix.notification.tags.core.data.models.EntityTag
import kotlinx.coroutines.flow.Flow

/** TagsDao as Room 2.6's processor would make it, for table `tag` of TagsDatabase_Impl. */
class TagsDao_Impl(private val db: RoomDatabase) : TagsDao {

    /**
     * INSERT OR REPLACE on the primary key name: inserting a=1 and then a=2 leaves the single row
     * a=2.
     */
    private val insertion = object : EntityInsertionAdapter<EntityTag>(db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `tag` (`name`,`value`,`expiry`) VALUES (?,?,?)"
        override fun bind(statement: SupportSQLiteStatement, entity: EntityTag) {
            statement.bindString(1, entity.name)
            statement.bindString(2, entity.value)
            // A null expiry binds SQL NULL, and the read below checks isNull, so null survives the
            // round trip.
            entity.expiry?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
        }
    }

    private val deleteAll = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "DELETE FROM tag"
    }

    override val tags: Flow<List<EntityTag>>
        get() = CoroutinesRoom.createFlow(db, false, arrayOf("tag")) {
            db.query(RoomSQLiteQuery.acquire("SELECT * FROM tag", 0)).use { c ->
                val name = c.getColumnIndexOrThrow("name")
                val value = c.getColumnIndexOrThrow("value")
                val expiry = c.getColumnIndexOrThrow("expiry")
                // The cursor starts before the first row, so one moveToNext per element visits
                // each row; an empty table yields an empty list.
                List(c.count) {
                    c.moveToNext()
                    EntityTag(c.getString(name), c.getString(value), if (c.isNull(expiry)) null else c.getString(expiry))
                }
            }
        }

    override suspend fun insertTags(tags: List<EntityTag>) {
        CoroutinesRoom.execute(db, true) { insertion.insert(tags) }
    }

    override suspend fun deleteAllTags() {
        CoroutinesRoom.execute(db, true) {
            // Releasing in finally returns the reusable statement even when the delete throws.
            val statement = deleteAll.acquire()
            try {
                db.runInTransaction { statement.executeUpdateDelete() }
            } finally {
                deleteAll.release(statement)
            }
        }
    }

    override suspend fun deleteAllAndInsertTags(tags: List<EntityTag>) {
        // withTransaction makes the interface's default steps commit together, or roll back
        // together if one throws.
        db.withTransaction { super.deleteAllAndInsertTags(tags) }
    }

    companion object {
        /**
         * Every column is a plain string, so no type converters are required.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
