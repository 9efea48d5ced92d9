/*
 * Stores, deletes and reads RecycledItem rows through a Room database. Each row has a record id,
 * an original path, a size, a MIME type and a recycled time. Writes use an insertion adapter and a
 * shared delete statement, both built once in the constructor and reused, and each write runs in
 * its own transaction. Reads look up each column's index by name and read the nullable columns
 * with an isNull check. getAll returns a list directly, while the two observe methods put the same
 * mapping in a Callable given to the invalidation tracker, so callers receive LiveData.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.recycle.entity.RecycledItem;
import app.util.text.codec.ByteStrings;

import com.xc.tqh.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomPageDao implements GalleryDao {
  // Every statement, transaction and query goes through this one instance, and it is also passed
  // to the adapter and statements so they compile against it.
  public final RoomDatabase database;

  // Binds a RecycledItem to the insert statement's placeholders 1 to 5, in the order recordId,
  // originalPath, size, mimeType, recycledTime.
  public final EntityInsertionAdapter<RecycledItem> insertAdapter;

  // Shared statement behind deleteById; each acquire must be paired with a release so the compiled
  // statement can be reused by the next call.
  public final SharedSQLiteStatement clearStatement;

  public RoomPageDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<RecycledItem>(database) {
      @Override
      public String createQuery() {
        // The SQL text must declare the five placeholders that bind fills in below.
        return StringDecoder.decode(new byte[]{}, 54);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecycledItem value) {
        // recordId is a primitive long, so it is always bound. The other four fields bind SQL NULL
        // when null, so an item with a null size gets NULL at index 3 instead of failing on
        // unboxing.
        statement.bindLong(1, value.recordId);
        if (value.originalPath == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.originalPath);
        }
        if (value.size == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.size);
        }
        if (value.mimeType == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.mimeType);
        }
        if (value.recycledTime == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.recycledTime);
        }
      }
    };
    // Created but never stored or used.
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        ByteStrings.decode(new byte[]{}, 96);
        return StringDecoder.decode(new byte[]{}, 23);
      }
    };
    // deleteById binds a single argument, the id at index 1, so this query must take exactly one
    // parameter.
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        StringDecoder.decode(new byte[]{}, 130);
        return StringDecoder.decode(new byte[]{}, 208);
      }
    };
  }

  @Override
  public long insert(final RecycledItem item) {
    // Room's check that this blocking call is not made inside a suspending transaction; it runs
    // before the transaction opens.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // insertAndReturnId returns the new row id. If it throws, setTransactionSuccessful is
      // skipped and endTransaction in finally rolls the insert back.
      long _result = insertAdapter.insertAndReturnId(item);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in finally, after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      // The affected-row count is ignored, so deleting an id that does not exist changes zero rows
      // and returns normally.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearStatement.release(_stmt);
    }
  }

  @Override
  public List<RecycledItem> getAll() {
    final String _sql = StringDecoder.decode(new byte[]{}, 91);
    // Acquired with zero bind arguments, since this query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStrings.decode(new byte[]{}, 135), 0);
    database.assertNotSuspendingTransaction();
    // false skips copying the cursor and null passes no cancellation signal, so the query runs on
    // the calling thread.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are resolved once, before the loop. getColumnIndexOrThrow throws if a name is
      // absent from the result, so a missing column fails before any row is read.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 159));
      final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 252));
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 254));
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, 21));
      final int _cursorIndexOfRecycledTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 178));
      // Presized from the row count; an empty result gives an empty list, never null.
      final List<RecycledItem> _result = new ArrayList<RecycledItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecycledItem _item;
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        final String _tmpOriginalPath;
        // isNull is checked first so that a NULL column becomes null. Otherwise the value would be
        // whatever getString or getLong return for NULL, which Cursor leaves to the
        // implementation.
        if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
          _tmpOriginalPath = null;
        } else {
          _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
        }
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final Long _tmpRecycledTime;
        if (_cursor.isNull(_cursorIndexOfRecycledTime)) {
          _tmpRecycledTime = null;
        } else {
          _tmpRecycledTime = _cursor.getLong(_cursorIndexOfRecycledTime);
        }
        // The arguments follow the constructor's order: id, path, size, MIME type, time.
        _item = new RecycledItem(_tmpRecordId,_tmpOriginalPath,_tmpSize,_tmpMimeType,_tmpRecycledTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to Room's pool; the statement
      // must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<RecycledItem>> observeByName(final String name) {
    final String _sql = StringDecoder.decode(new byte[]{}, 7);
    // One bind slot, filled with name at index 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStrings.decode(new byte[]{}, 124), 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    // The Callable is run by the returned LiveData whenever it needs a fresh list. false means
    // call() is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<RecycledItem>>() {
      @Override
      public List<RecycledItem> call() throws Exception {
        // The same bound statement is reused on every call, so the name filter stays fixed for the
        // life of this LiveData.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, 175));
          final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 193));
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 3));
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, 229));
          final int _cursorIndexOfRecycledTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 225));
          final List<RecycledItem> _result = new ArrayList<RecycledItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecycledItem _item;
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            final String _tmpOriginalPath;
            if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
              _tmpOriginalPath = null;
            } else {
              _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpRecycledTime;
            if (_cursor.isNull(_cursorIndexOfRecycledTime)) {
              _tmpRecycledTime = null;
            } else {
              _tmpRecycledTime = _cursor.getLong(_cursorIndexOfRecycledTime);
            }
            _item = new RecycledItem(_tmpRecordId,_tmpOriginalPath,_tmpSize,_tmpMimeType,_tmpRecycledTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement is needed again on the next
          // call.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when the Callable is finalized, since until then the
        // LiveData may query again.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RecycledItem>> observeAll() {
    final String _sql = StringDecoder.decode(new byte[]{}, 181);
    // Zero bind arguments; apart from that, this works like observeByName.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStrings.decode(new byte[]{}, 92), 0);
    return database.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<RecycledItem>>() {
      @Override
      public List<RecycledItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The same mapping as getAll, so these names must resolve to the same five columns.
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 185));
          final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, 2));
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, 223));
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 34));
          final int _cursorIndexOfRecycledTime = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, 14));
          final List<RecycledItem> _result = new ArrayList<RecycledItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecycledItem _item;
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            final String _tmpOriginalPath;
            if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
              _tmpOriginalPath = null;
            } else {
              _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpRecycledTime;
            if (_cursor.isNull(_cursorIndexOfRecycledTime)) {
              _tmpRecycledTime = null;
            } else {
              _tmpRecycledTime = _cursor.getLong(_cursorIndexOfRecycledTime);
            }
            _item = new RecycledItem(_tmpRecordId,_tmpOriginalPath,_tmpSize,_tmpMimeType,_tmpRecycledTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement stays acquired across calls, as in observeByName.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the statement to Room's pool once the Callable is garbage collected.
        _statement.release();
      }
    });
  }
}
