package app.worklog.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.guard.strings.codec.impl.TextDecoder;

import com.xc.tqh.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class WorkLogDaoImpl implements WorkLogDao {
   public final RoomDatabase database;

   public WorkLogDaoImpl(RoomDatabase database) {
      this.database = database;
      // The insertion adapter is built but never kept
      new EntityInsertionAdapter(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            PagedItem value = (PagedItem)entity;
            statement.bindLong(1, value.getId());
            if (value.getFirst() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getFirst());
            }

            if (value.getSecond() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getSecond());
            }

         }

         @Override
         public String createQuery() {
            return StringDecoder.decode(new byte[]{}, 108);
         }
      };
   }

   @Override
   public PagedItem getLatestEntry() {
      TextDecoder.decode(new byte[]{}, 93);
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(TextDecoder.decode(new byte[]{}, 18), 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      PagedItem _result = null;
      try {
         int _cursorIndexOfWid = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[]{}, 139));
         int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 151));
         int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 184));
         if (_cursor.moveToFirst()) {
            int wid = _cursor.getInt(_cursorIndexOfWid);
            String first;
            if (_cursor.isNull(_cursorIndexOfFirst)) {
               first = null;
            } else {
               first = _cursor.getString(_cursorIndexOfFirst);
            }

            String second;
            if (_cursor.isNull(_cursorIndexOfSecond)) {
               second = null;
            } else {
               second = _cursor.getString(_cursorIndexOfSecond);
            }

            PagedItem item = new PagedItem(wid, first, second);
            _result = item;
         }
      } finally {
         _cursor.close();
         _statement.release();
      }
      return _result;
   }

   @Override
   public List<PagedItem> getRecent(int limit) {
      StringDecoder.decode(new byte[]{}, 80);
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 173), 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, limit);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      ArrayList<PagedItem> result;
      try {
         int _cursorIndexOfWid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 130));
         int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[]{}, 150));
         int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[]{}, 219));
         result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            int wid = _cursor.getInt(_cursorIndexOfWid);
            String first;
            if (_cursor.isNull(_cursorIndexOfFirst)) {
               first = null;
            } else {
               first = _cursor.getString(_cursorIndexOfFirst);
            }

            String second;
            if (_cursor.isNull(_cursorIndexOfSecond)) {
               second = null;
            } else {
               second = _cursor.getString(_cursorIndexOfSecond);
            }

            PagedItem item = new PagedItem(wid, first, second);
            result.add(item);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }
      return result;
   }
}
