/*
 * Room-style data access for KvRecord rows over one RoomDatabase. The constructor builds three
 * statement adapters once, and each binds record fields to SQL text decoded at run time. insert,
 * update and delete each wrap one adapter call in a transaction. upsert wraps the base class's
 * upsert in a transaction and returns its argument. findByKey runs a one-parameter query and maps
 * the first row to a new KvRecord, or returns null when there is none. Each write ends its
 * transaction in a finally block and marks it successful only if the call before returned
 * normally.
 */
package com.client.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvetor.data.KvLiteDao;
import com.xc.text.StringDecoder;

import app.storage.task.KvRecord;
import core.text.codec.impl.internal.TextDecoder;

public final class KvLiteDao_Impl extends KvLiteDao {
    /**
     * Shared by all three adapters and every method below; all transactions and queries go through
     * this one database.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<KvRecord> __insertionAdapterOfKvRecord;
    public final EntityDeletionOrUpdateAdapter<KvRecord> __deletionAdapterOfKvRecord;
    public final EntityDeletionOrUpdateAdapter<KvRecord> __updateAdapterOfKvRecord;

    public KvLiteDao_Impl(RoomDatabase _db) {
        this.__db = _db;
        // Binds six parameters in a fixed order: key, text, intValue, longValue, createdAt,
        // updatedAt. Null strings become SQL NULL, and the numeric fields are always bound as
        // long.
        this.__insertionAdapterOfKvRecord = new EntityInsertionAdapter<KvRecord>(_db) {
            @Override
            public String createQuery() {
                // The placeholders in this decoded SQL must match the bind positions below, or
                // values land in the wrong columns.
                return StringDecoder.decode(new byte[]{}, 34);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvRecord value) {
                if (value.key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.key);
                }
                if (value.text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.text);
                }
                statement.bindLong(3, value.intValue);
                statement.bindLong(4, value.longValue);
                statement.bindLong(5, value.createdAt);
                statement.bindLong(6, value.updatedAt);
            }
        };
        // Only key is bound, at position 1, so the row is chosen by key alone and the other fields
        // of the record are ignored.
        this.__deletionAdapterOfKvRecord = new EntityDeletionOrUpdateAdapter<KvRecord>(_db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 74);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvRecord value) {
                if (value.key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.key);
                }
            }
        };
        // Binds the same six values as the insertion adapter, then key again at position 7; both
        // uses read the same field of the record.
        this.__updateAdapterOfKvRecord = new EntityDeletionOrUpdateAdapter<KvRecord>(_db) {
            @Override
            public String createQuery() {
                return TextDecoder.decode(new byte[]{}, 180);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvRecord value) {
                if (value.key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.key);
                }
                if (value.text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.text);
                }
                statement.bindLong(3, value.intValue);
                statement.bindLong(4, value.longValue);
                statement.bindLong(5, value.createdAt);
                statement.bindLong(6, value.updatedAt);
                if (value.key == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.key);
                }
            }
        };
    }

    @Override
    public void update(KvRecord value) {
        // Room throws here if the calling thread is inside a suspending transaction, before any
        // transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of affected rows, which this method drops.
            __updateAdapterOfKvRecord.handle(value);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public KvRecord upsert(KvRecord record) {
        // Any writes super.upsert makes commit together; if it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls them back.
        __db.beginTransaction();
        try {
            super.upsert(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        // The passed record is returned, not the base implementation's result.
        return record;
    }

    @Override
    public KvRecord findByKey(String key) {
        final String _sql = TextDecoder.decode(new byte[]{}, 208);
        // One argument slot is reserved, and the key fills index 1; a null key is bound as NULL
        // rather than skipped.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 168), 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means the query cannot
        // be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by column name, so column order in the result does not matter;
            // a missing column throws instead of reading index -1.
            int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 135));
            int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[]{}, 191));
            int _cursorIndexOfIntValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 191));
            int _cursorIndexOfLongValue = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[]{}, 36));
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 226));
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[]{}, 102));
            KvRecord _result;
            // Only the first row is read and any later rows are ignored; an empty result gives
            // null.
            if(_cursor.moveToFirst()) {
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final int _tmpIntValue;
                _tmpIntValue = _cursor.getInt(_cursorIndexOfIntValue);
                final long _tmpLongValue;
                _tmpLongValue = _cursor.getLong(_cursorIndexOfLongValue);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _result = new KvRecord(_tmpKey,_tmpText,_tmpIntValue,_tmpLongValue,_tmpCreatedAt,_tmpUpdatedAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // This runs even when mapping throws: the cursor is closed and the query object goes
            // back to Room's pool, so neither may be used after this.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(KvRecord record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Any row id the adapter produces is not returned to the caller.
            __insertionAdapterOfKvRecord.insert(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(KvRecord record) {
        // Starts at 0 and takes the count from handle: one row matching the key gives 1, and no
        // match gives 0 with no error.
        int result = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            result += __deletionAdapterOfKvRecord.handle(record);
            __db.setTransactionSuccessful();
            // Returning inside try still runs finally, so the transaction ends after it was marked
            // successful.
            return result;
        } finally {
            __db.endTransaction();
        }
    }
}
