/*
 * Declares a Room database holding Segment rows at schema version 2, reached through
 * SceneBatteryDao. createDatabase builds it with the 1-to-2 migration registered, so Room can
 * upgrade an existing version-1 file instead of failing to open it.
 */
package com.dalvivia.battery

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.article.SceneBatteryDao
import app.article.Segment
import app.text.TextDecoder
import com.xc.strings.StringDecoder

@Database(entities = [Segment::class], version = 2)
abstract class BatteryDatabase : RoomDatabase() {

    abstract fun batteryDao(): SceneBatteryDao

    companion object {

        private val DB_NAME: String = StringDecoder.decode(byteArrayOf(), 95)

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            // Room calls this when it opens a file stored at version 1; the three statements run
            // in order on the same database before the version is recorded as 2.
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(StringDecoder.decode(byteArrayOf(), 68))
                db.execSQL(StringDecoder.decode(byteArrayOf(), 170))
                db.execSQL(TextDecoder.decode(byteArrayOf(), 81))
            }
        }

        private var instance: BatteryDatabase? = null
            get(){
                return field
            }

        fun createDatabase(context: Context): BatteryDatabase {
            return Room.databaseBuilder(
                context,
                BatteryDatabase::class.java,
                TextDecoder.decode(byteArrayOf(), 93)
            )
                .addMigrations(MIGRATION_1_2)
                .build()
        }
    }
}
