/*
 * Concrete implementation of DrawDatabase that Room's builder instantiates; it supplies the SQLite
 * open helper, the invalidation tracker, the table wipe and the DAO. On first open the delegate
 * creates region_info and the schema-hash table. On every open it stores the database, starts
 * invalidation tracking and forwards to the registered callbacks. Before use it compares the real
 * region_info layout with the expected columns. regionDao hands out one lazily made RegionDao_Impl
 * per database.
 */
package com.ll.module_draw.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import com.ll.module_draw.db.dao.RegionDao;
import com.ll.module_draw.db.dao.RegionDao_Impl;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DrawDatabase_Impl extends DrawDatabase {
  private volatile RegionDao _regionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types follow RegionInfo: the int fields become NOT NULL INTEGER, the String
        // fields nullable TEXT, and id is AUTOINCREMENT, so ids of deleted rows are not reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `region_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageId` TEXT, `regionId` TEXT, `color` TEXT, `number` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash lets a later open detect whether the file's schema matches the one
        // expected here.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff99c7a3f9c30d6a6512a6e84cda50de')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `region_info`");
        // Runs after region_info is dropped during a destructive migration; each registered
        // callback is told so.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker starts, since the tracker works on
        // this open database.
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
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRegionInfo = new HashMap<String, TableInfo.Column>(5);
        // The arguments are name, type, not-null, primary-key position, default and origin; id is
        // the only key column, at position 1.
        _columnsRegionInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionInfo.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionInfo.put("regionId", new TableInfo.Column("regionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionInfo.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionInfo.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegionInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegionInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegionInfo = new TableInfo("region_info", _columnsRegionInfo, _foreignKeysRegionInfo, _indicesRegionInfo);
        final TableInfo _existingRegionInfo = TableInfo.read(_db, "region_info");
        // A mismatch is reported with both layouts in the message, and Room then refuses to use
        // the database.
        if (! _infoRegionInfo.equals(_existingRegionInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "region_info(com.ll.module_draw.bean.RegionInfo).\n"
                  + " Expected:\n" + _infoRegionInfo + "\n"
                  + " Found:\n" + _existingRegionInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ff99c7a3f9c30d6a6512a6e84cda50de", "4b0f1f7d3e9c5a26d8e1b7c2a9f04e63");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only region_info is observed; there are no shadow or view tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "region_info");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `region_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends; VACUUM cannot run inside a
      // transaction, so it is skipped while an outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RegionDao regionDao() {
    // Double-checked creation on the volatile field: once the DAO exists the fast path skips
    // locking, and the lock makes concurrent first calls share one instance.
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new RegionDao_Impl(this);
        }
        return _regionDao;
      }
    }
  }
}
