package app.article;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.text.TextDecoder;

import com.xc.tqh.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PageDao implements SceneBatteryDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Segment> __insertionAdapterOfDocuments;
    public final EntityDeletionOrUpdateAdapter<Segment> __deletionAdapterOfDocuments;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public PageDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDocuments = new EntityInsertionAdapter<Segment>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 188);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Segment value) {
                statement.bindLong(1, value.startOffset);
                statement.bindLong(2, value.length);
                if (value.rowId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.rowId);
                }
            }
        };
        this.__deletionAdapterOfDocuments = new EntityDeletionOrUpdateAdapter<Segment>(__db) {
            @Override
            public String createQuery() {
                return TextDecoder.decode(new byte[]{}, 218);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Segment value) {
                if (value.rowId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.rowId);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // decoded value is not used
                StringDecoder.decode(new byte[]{}, 120);
                final String _query = StringDecoder.decode(new byte[]{}, 62);
                return _query;
            }
        };
    }

    @Override
    public Object insertAll(final Segment[] segments,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDocuments.insert(segments);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public List<Segment> getAll() {
        // decoded value is not used
        StringDecoder.decode(new byte[]{}, 126);
        final String _statement = StringDecoder.decode(new byte[]{}, 182);
        final int _argCount = 0;
        final RoomSQLiteQuery _statement0 = RoomSQLiteQuery.acquire(_statement, _argCount);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement0, false, null);
        try {
            final int _cursorIndexOfStartOffset = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[]{}, 88));
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[]{}, 220));
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[]{}, 254));
            final List<Segment> _result = new ArrayList<Segment>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Segment _item;
                final long _tmpStartOffset;
                _tmpStartOffset = _cursor.getLong(_cursorIndexOfStartOffset);
                final int _tmpLength;
                _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                _item = new Segment(_tmpStartOffset, _tmpLength);
                final Integer _tmpRowId;
                if (_cursor.isNull(_cursorIndexOfRowId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                }
                _item.rowId = _tmpRowId;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement0.release();
        }
    }

    @Override
    public List<Segment> getOlderThan(final long last) {
        // decoded value is not used
        StringDecoder.decode(new byte[]{}, 221);
        final String _statement = StringDecoder.decode(new byte[]{}, 114);
        final int _argCount = 1;
        final RoomSQLiteQuery _statement0 = RoomSQLiteQuery.acquire(_statement, _argCount);
        int _argIndex = 1;
        _statement0.bindLong(_argIndex, last);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement0, false, null);
        try {
            final int _cursorIndexOfStartOffset = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 61));
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[]{}, 244));
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 244));
            final List<Segment> _result = new ArrayList<Segment>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Segment _item;
                final long _tmpStartOffset;
                _tmpStartOffset = _cursor.getLong(_cursorIndexOfStartOffset);
                final int _tmpLength;
                _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                _item = new Segment(_tmpStartOffset, _tmpLength);
                final Integer _tmpRowId;
                if (_cursor.isNull(_cursorIndexOfRowId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                }
                _item.rowId = _tmpRowId;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement0.release();
        }
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final Segment[] documents,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfDocuments.handleMultiple(documents);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
