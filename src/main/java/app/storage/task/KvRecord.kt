/*
 * Defines the Room row for table kvlite: one row per key with optional text, an int, a long and
 * two timestamps, each column given a schema default.
 */
package app.storage.task

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key column is the primary key, so the table holds at most one row for any key.
 */
@Entity(tableName = "kvlite")
data class KvRecord(
    @PrimaryKey
    @JvmField @ColumnInfo(name = "keys") val key :String,
    @JvmField @ColumnInfo(name = "text1" ,defaultValue = "''") var text :String? = null,
    @JvmField @ColumnInfo(name = "int1" ,defaultValue = "0") var intValue :Int = 0,
    @JvmField @ColumnInfo(name = "int2" ,defaultValue = "0") var longValue :Long = 0,
    @JvmField @ColumnInfo(name = "created_at" ,defaultValue = "0") var createdAt:Long = 0,
    @JvmField @ColumnInfo(name = "update_at" ,defaultValue = "0") var updatedAt:Long = 0
)
