/*
 * Declares the Room database that holds only the tag table, and builds it under a caller-chosen
 * file name.
 */
package com.cysanix.notification.tags.core.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.cysanix.notification.tags.core.data.models.EntityTag

@Database(entities = [EntityTag::class], version = 1, exportSchema = false)
internal abstract class TagsDatabase : RoomDatabase() {
    abstract fun tagsDao(): TagsDao

    companion object {
        fun buildDatabase(appContext: Context, name: String): TagsDatabase {
            return Room.databaseBuilder(appContext, TagsDatabase::class.java, name)
                .fallbackToDestructiveMigration()
                .build();
        }
    }
}
