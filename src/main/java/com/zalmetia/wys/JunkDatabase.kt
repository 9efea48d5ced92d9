/*
 * Room database over JunkEntry and VersionEntity rows at schema version 1, kept in the file
 * junk.db, with one DAO getter per table kind.
 */
package com.zalmetia.wys

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.clean.data.entity.JunkEntry
import app.clean.data.entity.VersionEntity
import app.core.util.AppHolder
import app.db.dao.BaseDao
import app.db.dao.CleanDao

@Database(entities = [JunkEntry::class, VersionEntity::class], version = 1)
abstract class JunkDatabase : RoomDatabase() {

    abstract fun junkDbDao(): CleanDao

    abstract fun junkVersionDao(): BaseDao

    companion object {

        /**
         * Volatile, so a database stored by one thread is seen by readers on others; it stays null
         * until createDatabase runs.
         */
        @Volatile
        var instance: JunkDatabase? = null

        /**
         * Each call builds a fresh database and overwrites instance, so callers should call it
         * once and then read instance.
         */
        fun createDatabase(): JunkDatabase {
            val database = Room.databaseBuilder(AppHolder.getContext(), JunkDatabase::class.java, "junk.db").build()
            instance = database
            return database
        }
    }
}
