/*
 * Room implementation of CleanDao's package-name lookup. findByPackageNames builds an IN list with
 * one placeholder per name and binds each name, with null bound as SQL NULL. It runs the query on
 * the owning RoomDatabase and maps each cursor row to a JunkEntry, turning NULL in any of the ten
 * columns into null. The cursor and the query object are released in a finally block.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.clean.data.entity.JunkEntry;
import app.util.format.builder.StringBuilders;
import app.util.text.codec.impl.TextDecoder;

import com.xc.tqh.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class RoomCleanDao implements CleanDao {
    public final RoomDatabase database;

    public RoomCleanDao(RoomDatabase db) {
        this.database = db;
    }

    @Override
    public List<JunkEntry> findByPackageNames(List<String> pkgNames) {
        StringBuilder queryBuilder = StringUtil.newStringBuilder();
        queryBuilder.append(TextDecoder.decode(new byte[]{}, 225));
        int count = pkgNames.size();
        // The query text is built per call because the placeholder count follows the list size;
        // three names give ?,?,? and an empty list appends nothing.
        StringUtil.appendPlaceholders(queryBuilder, count);
        String query = StringBuilders.appendDecodedAndBuild(new byte[]{-87}, 52, queryBuilder);
        // The argument count equals the number of names; acquire may hand back a pooled
        // RoomSQLiteQuery, which is why release runs in finally.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(query, 0 + count);
        // SQLite bind indexes start at 1 and advance once per name, null ones included, so each
        // value stays aligned with its placeholder.
        int counter = 1;
        for (String pkgName : pkgNames) {
            if (pkgName == null) {
                sqlQuery.bindNull(counter);
            } else {
                sqlQuery.bindString(counter, pkgName);
            }
            counter++;
        }
        // Room check that this blocking call is not made inside a suspending transaction from a
        // different thread; it throws otherwise.
        this.database.assertNotSuspendingTransaction();
        // With maybeCopy false the live cursor is returned, and a null cancellation signal means
        // the query cannot be cancelled.
        Cursor cursor = DBUtil.query(this.database, sqlQuery, false, null);
        try {
            // Column positions are resolved once before the loop; a missing column throws before
            // any row is read, and the finally block still closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 186));
            int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 25));
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 52));
            int fileTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 197));
            int junkTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 123));
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 236));
            int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 136));
            int pkgNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 243));
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 29));
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 53));
            // Presized to the row count; no rows yields an empty list, not null.
            List<JunkEntry> results = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id;
                String appName;
                String filePath;
                Integer fileType;
                Integer junkType;
                String description;
                String version;
                String pkgName;
                Integer status;
                String timestamp;
                // Each column is checked with isNull first because the primitive getters cannot
                // represent SQL NULL, so a missing value stays distinct from zero.
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getLong(idIndex);
                }
                if (cursor.isNull(appNameIndex)) {
                    appName = null;
                } else {
                    appName = cursor.getString(appNameIndex);
                }
                if (cursor.isNull(filePathIndex)) {
                    filePath = null;
                } else {
                    filePath = cursor.getString(filePathIndex);
                }
                if (cursor.isNull(fileTypeIndex)) {
                    fileType = null;
                } else {
                    fileType = cursor.getInt(fileTypeIndex);
                }
                if (cursor.isNull(junkTypeIndex)) {
                    junkType = null;
                } else {
                    junkType = cursor.getInt(junkTypeIndex);
                }
                if (cursor.isNull(descriptionIndex)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionIndex);
                }
                if (cursor.isNull(versionIndex)) {
                    version = null;
                } else {
                    version = cursor.getString(versionIndex);
                }
                if (cursor.isNull(pkgNameIndex)) {
                    pkgName = null;
                } else {
                    pkgName = cursor.getString(pkgNameIndex);
                }
                if (cursor.isNull(statusIndex)) {
                    status = null;
                } else {
                    status = cursor.getInt(statusIndex);
                }
                if (cursor.isNull(timestampIndex)) {
                    timestamp = null;
                } else {
                    timestamp = cursor.getString(timestampIndex);
                }
                // Argument order must match JunkEntry's constructor; swapping same-typed values
                // such as appName and filePath would compile but misplace data.
                results.add(new JunkEntry(id, appName, filePath, fileType, junkType, description, version, pkgName, status, timestamp));
            }
            return results;
        } finally {
            // Runs even when a lookup or read throws, so the cursor closes and the query object
            // goes back to Room's pool.
            cursor.close();
            sqlQuery.release();
        }
    }
}
