package com.zalmetia.wys;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.xc.tqh.StringDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.common.strings.codec.ByteStrings;
import app.db.dao.BaseDao;
import app.db.dao.CleanDao;
import app.db.dao.CleanDaoImpl;
import app.db.dao.RoomCleanDao;

public final class JunkDatabase_Impl extends JunkDatabase {
   private volatile CleanDao _junkDbDao;
   private volatile BaseDao _junkVersionDao;

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      RoomOpenHelper helper = new
              RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode(new byte[]{}, 11));
            database.execSQL(StringDecoder.decode(new byte[]{}, 151));
            database.execSQL(StringDecoder.decode(new byte[]{}, 147));
            database.execSQL(ByteStrings.decode(new byte[]{}, 44));
            database.execSQL(StringDecoder.decode(new byte[]{}, 6));
            database.execSQL(StringDecoder.decode(new byte[]{}, 71));
            database.execSQL(ByteStrings.decode(new byte[]{}, 44));
            database.execSQL(ByteStrings.decode(new byte[]{}, 35));
            database.execSQL(ByteStrings.decode(new byte[]{}, 76));
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase database) {
            database.execSQL(ByteStrings.decode(new byte[]{}, 166));
            database.execSQL(ByteStrings.decode(new byte[]{}, 96));
            if (JunkDatabase_Impl.this.mCallbacks != null) {
               int size = JunkDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)JunkDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(database);
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase database) {
            if (JunkDatabase_Impl.this.mCallbacks != null) {
               int size = JunkDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)JunkDatabase_Impl.this.mCallbacks.get(i)).onCreate(database);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase database) {
            JunkDatabase_Impl.this.mDatabase = database;
            JunkDatabase_Impl.this.internalInitInvalidationTracker(database);
            if (JunkDatabase_Impl.this.mCallbacks != null) {
               int size = JunkDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)JunkDatabase_Impl.this.mCallbacks.get(i)).onOpen(database);
               }
            }

         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase database) {
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase database) {
            DBUtil.dropFtsSyncTriggers(database);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            HashMap columns = new HashMap(10);
            columns.put(ByteStrings.decode(new byte[]{}, 165), new TableInfo.Column(ByteStrings.decode(new byte[]{}, 66), ByteStrings.decode(new byte[]{}, 226), false, 1, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 170), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 248), ByteStrings.decode(new byte[]{}, 162), false, 0, (String)null, 1));
            columns.put(ByteStrings.decode(new byte[]{}, 38), new TableInfo.Column(ByteStrings.decode(new byte[]{}, 164), ByteStrings.decode(new byte[]{}, 63), false, 0, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 229), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 165), ByteStrings.decode(new byte[]{}, 167), false, 0, (String)null, 1));
            columns.put(ByteStrings.decode(new byte[]{}, 235), new TableInfo.Column(ByteStrings.decode(new byte[]{}, 233), StringDecoder.decode(new byte[]{}, 1), false, 0, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 135), new TableInfo.Column(ByteStrings.decode(new byte[]{}, 160), StringDecoder.decode(new byte[]{}, 75), false, 0, (String)null, 1));
            columns.put(ByteStrings.decode(new byte[]{}, 22), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 248), ByteStrings.decode(new byte[]{}, 65), false, 0, (String)null, 1));
            columns.put(ByteStrings.decode(new byte[]{}, 221), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 191), ByteStrings.decode(new byte[]{}, 250), false, 0, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 94), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 236), StringDecoder.decode(new byte[]{}, 168), false, 0, (String)null, 1));
            columns.put(ByteStrings.decode(new byte[]{}, 44), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 125), ByteStrings.decode(new byte[]{}, 210), false, 0, (String)null, 1));
            HashSet foreignKeys = new HashSet(0);
            HashSet indices = new HashSet(5);
            indices.add(new TableInfo.Index(ByteStrings.decode(new byte[]{}, 123), false, Arrays.asList()));
            indices.add(new TableInfo.Index(ByteStrings.decode(new byte[]{}, 244), false, Arrays.asList()));
            indices.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 235), false, Arrays.asList()));
            indices.add(new TableInfo.Index(ByteStrings.decode(new byte[]{}, 196), false, Arrays.asList()));
            indices.add(new TableInfo.Index(ByteStrings.decode(new byte[]{}, 64), false, Arrays.asList()));
            TableInfo expected = new TableInfo(StringDecoder.decode(new byte[]{}, 254), columns, foreignKeys, indices);
            TableInfo existing = TableInfo.read(database, ByteStrings.decode(new byte[]{}, 245));
            if (!expected.equals(existing)) {
               return new RoomOpenHelper.ValidationResult(false, ByteStrings.decode(new byte[]{}, 192) + expected + StringDecoder.decode(new byte[]{}, 235) + existing);
            } else {
               HashMap versionColumns = new HashMap(4);
               versionColumns.put(StringDecoder.decode(new byte[]{}, 102), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 38), ByteStrings.decode(new byte[]{}, 67), false, 1, (String)null, 1));
               versionColumns.put(StringDecoder.decode(new byte[]{}, 32), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 217), StringDecoder.decode(new byte[]{}, 163), false, 0, (String)null, 1));
               versionColumns.put(StringDecoder.decode(new byte[]{}, 57), new TableInfo.Column(ByteStrings.decode(new byte[]{}, 40), ByteStrings.decode(new byte[]{}, 108), false, 0, (String)null, 1));
               versionColumns.put(StringDecoder.decode(new byte[]{}, 46), new TableInfo.Column(ByteStrings.decode(new byte[]{}, 12), StringDecoder.decode(new byte[]{}, 187), false, 0, (String)null, 1));
               HashSet versionForeignKeys = new HashSet(0);
               HashSet versionIndices = new HashSet(0);
               TableInfo expectedVersion = new TableInfo(ByteStrings.decode(new byte[]{}, 246), versionColumns, versionForeignKeys, versionIndices);
               TableInfo existingVersion = TableInfo.read(database, StringDecoder.decode(new byte[]{}, 45));
               if (!expectedVersion.equals(existingVersion)) {
                  return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 24) + expectedVersion + ByteStrings.decode(new byte[]{}, 140) + existingVersion);
               } else {
                  return new RoomOpenHelper.ValidationResult(true, (String)null);
               }
            }
         }
      }, ByteStrings.decode(new byte[]{}, 178), ByteStrings.decode(new byte[]{}, 76));
      SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(helper).build();
      return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
   }

   @Override
   public void clearAllTables() {
      super.assertNotMainThread();
      SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();

      try {
         super.beginTransaction();
         writableDatabase.execSQL(ByteStrings.decode(new byte[]{}, 114));
         writableDatabase.execSQL(StringDecoder.decode(new byte[]{}, 172));
         super.setTransactionSuccessful();
      } catch (Throwable e) {
         super.endTransaction();
         writableDatabase.query(StringDecoder.decode(new byte[]{}, 224)).close();
         if (!writableDatabase.inTransaction()) {
            writableDatabase.execSQL(StringDecoder.decode(new byte[]{}, 207));
         }
         throw e;
      }

      super.endTransaction();
      writableDatabase.query(StringDecoder.decode(new byte[]{}, 169)).close();
      if (!writableDatabase.inTransaction()) {
         writableDatabase.execSQL(StringDecoder.decode(new byte[]{}, 118));
      }

   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      return new InvalidationTracker(this, shadowTables, viewTables, ByteStrings.decode(new byte[]{}, 199), StringDecoder.decode(new byte[]{}, 244));
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap map = new HashMap();
      map.put(CleanDao.class, Collections.emptyList());
      map.put(BaseDao.class, Collections.emptyList());
      return map;
   }

   @Override
   public CleanDao junkDbDao() {
      if (this._junkDbDao != null) {
         return this._junkDbDao;
      }
      // Lazily created once, guarded by double-checked locking.
      synchronized (this) {
         if (this._junkDbDao == null) {
            this._junkDbDao = new RoomCleanDao(this);
         }
         return this._junkDbDao;
      }
   }

   @Override
   public BaseDao junkVersionDao() {
      if (this._junkVersionDao != null) {
         return this._junkVersionDao;
      }
      synchronized (this) {
         if (this._junkVersionDao == null) {
            this._junkVersionDao = new CleanDaoImpl(this);
         }
         return this._junkVersionDao;
      }
   }
}
