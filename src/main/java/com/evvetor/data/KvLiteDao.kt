/*
 * Declares Room data access for KvRecord rows in the kvlite table, covering insert, update, delete
 * and lookup by key. upsert runs as one transaction: it stamps missing timestamps, then looks up
 * the key. If a row exists it updates that row, otherwise it inserts a new one, and it returns the
 * same record object it changed.
 */
package com.evvetor.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.storage.task.KvRecord

@Dao
abstract class KvLiteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(record: KvRecord)

    @Update
    abstract fun update(record: KvRecord)

    @Delete
    abstract fun delete(record: KvRecord): Int

    @Query("SELECT * FROM kvlite WHERE keys = :key LIMIT 1")
    abstract fun findByKey(key: String): KvRecord?

    @Transaction
    open fun upsert(record: KvRecord): KvRecord {
        val now = System.currentTimeMillis()
        // A value of zero counts as unset. For example, a new record with both fields zero gets
        // the same now value in createdAt and updatedAt.
        if (record.createdAt == 0L) {
            record.apply { createdAt = now }
        }
        if (record.updatedAt == 0L) {
            record.apply { updatedAt = now }
        }

        // An existing row with the same key keeps its original creation time.
        findByKey(record.key)?.let {
            record.apply { createdAt = it.createdAt }
            update(record)
        } ?: insert(record)
        return record
    }
}
