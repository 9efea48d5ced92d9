/*
 * Room database at schema version 2 over KvRecord rows, read and written through kvDao.
 */
package com.localdb

import androidx.room.Database
import androidx.room.RoomDatabase
import app.storage.task.KvRecord
import com.evvetor.data.KvLiteDao

@Database(entities = [KvRecord::class], version = 2)
abstract class AppDatabase : RoomDatabase() {

    abstract fun kvDao(): KvLiteDao
}
