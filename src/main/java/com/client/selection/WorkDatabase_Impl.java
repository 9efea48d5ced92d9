package com.client.selection;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.xc.text.StringDecoder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.worklog.dao.WorkLogDao;
import app.worklog.dao.WorkLogDaoImpl;
import app.util.text.codec.TextDecoder;

public final class WorkDatabase_Impl extends WorkDatabase {
  private volatile WorkLogDao _workLogDao;

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(StringDecoder.decode(new byte[]{}, 76));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      super.endTransaction();
      _db.query(TextDecoder.decode(new byte[]{}, 81)).close();
      if (!_db.inTransaction()) _db.execSQL(TextDecoder.decode(new byte[]{}, 148));
      throw e;
    }
    super.endTransaction();
    _db.query(TextDecoder.decode(new byte[]{}, 243)).close();
    if (!_db.inTransaction()) _db.execSQL(TextDecoder.decode(new byte[]{}, 175));
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TextDecoder.decode(new byte[]{}, 238));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder.decode(new byte[]{}, 70));
        _db.execSQL(TextDecoder.decode(new byte[]{}, 106));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 112));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder.decode(new byte[]{}, 114));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsWorkLog = new HashMap<String, TableInfo.Column>(3);
        _columnsWorkLog.put(TextDecoder.decode(new byte[]{}, 45), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 246), TextDecoder.decode(new byte[]{}, 38), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkLog.put(StringDecoder.decode(new byte[]{}, 45), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 13), StringDecoder.decode(new byte[]{}, 157), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkLog.put(TextDecoder.decode(new byte[]{}, 144), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 83), TextDecoder.decode(new byte[]{}, 88), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkLog = new TableInfo(StringDecoder.decode(new byte[]{}, 78), _columnsWorkLog, _foreignKeysWorkLog, _indicesWorkLog);
        final TableInfo _existingWorkLog = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 225));
        if (! _infoWorkLog.equals(_existingWorkLog)) {
          return new RoomOpenHelper.ValidationResult(false, TextDecoder.decode(new byte[]{}, 38) + _infoWorkLog + StringDecoder.decode(new byte[]{}, 160) + _existingWorkLog);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, TextDecoder.decode(new byte[]{}, 29), StringDecoder.decode(new byte[]{}, 32));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WorkLogDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public WorkLogDao workDao() {
    if (_workLogDao != null) {
      return _workLogDao;
    } else {
      synchronized(this) {
        if(_workLogDao == null) {
          _workLogDao = new WorkLogDaoImpl(this);
        }
        return _workLogDao;
      }
    }
  }
}
