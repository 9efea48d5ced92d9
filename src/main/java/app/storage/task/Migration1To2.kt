/*
 * Room migration from schema version 1 to 2 that runs one SQL statement, produced at run time by
 * StringDecoder.
 */
package app.storage.task

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.xc.tqh.StringDecoder

class Migration1To2 : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(StringDecoder.decode(byteArrayOf(), 25))
    }
}
