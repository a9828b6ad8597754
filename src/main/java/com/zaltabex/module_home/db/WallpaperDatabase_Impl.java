/*
 * Room database for wallpaper records, held in two tables with identical column layouts:
 * `mobiledynamic` and `mobilejingbizhi`. The open helper creates both tables, drops both, and
 * validates them one after the other, failing at the first mismatch. onOpen passes the connection
 * to the base class and starts an invalidation tracker that watches both tables. clearAllTables
 * empties both tables in one transaction, so either both are cleared or neither is, and then
 * compacts the file. Each of the two DAOs is built lazily, once, under the same lock.
 */
package com.zaltabex.module_home.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WallpaperDatabase_Impl extends WallpaperDatabase {
  // Volatile, together with the synchronized check in liveWallpaperDao(), so that a published DAO
  // is visible to every thread.
  private volatile LiveWallpaperDao _liveWallpaperDao;

  // Same lazy, volatile pattern as the other DAO field. Both fields share the monitor `this`, so
  // creating one DAO briefly blocks creating the other.
  private volatile StaticWallpaperDao _staticWallpaperDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is schema version 1. The first hash string is the one createAllTables stores in
    // room_master_table. RoomOpenHelper compares the stored value with it on open to decide
    // whether the schema on disk matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Unlike the note table, `idx` here is declared NOT NULL. The validation below therefore
        // expects notNull true for `idx` in both tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mobiledynamic` (`idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `classfy` TEXT, `subclassfy` TEXT, `data_keyword` TEXT, `tags` TEXT, `thumburl` TEXT, `videourl` TEXT, `filesize` TEXT, `imagesize` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mobilejingbizhi` (`idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `classfy` TEXT, `subclassfy` TEXT, `data_keyword` TEXT, `tags` TEXT, `thumburl` TEXT, `videourl` TEXT, `filesize` TEXT, `imagesize` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 with INSERT OR REPLACE keeps a single identity row, even when tables are
        // recreated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '53ce83e23a8122c351d59e8d8ca298df')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Both tables are dropped before callbacks hear about the destructive migration, so a
        // callback never sees one table still present.
        _db.execSQL("DROP TABLE IF EXISTS `mobiledynamic`");
        _db.execSQL("DROP TABLE IF EXISTS `mobilejingbizhi`");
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
        // The connection is stored before the tracker is initialised and before callbacks run, so
        // anything they trigger can already query the database.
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
        // Clears FTS sync triggers before migrations run. Nothing is restored after the migration,
        // since onPostMigrate does nothing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns of `mobiledynamic`. Only `idx` is non-null and part of the primary key,
        // at position 1. Every other column is nullable TEXT with no default.
        final HashMap<String, TableInfo.Column> _columnsMobiledynamic = new HashMap<String, TableInfo.Column>(10);
        _columnsMobiledynamic.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobiledynamic.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobiledynamic.put("classfy", new TableInfo.Column("classfy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobiledynamic.put("subclassfy", new TableInfo.Column("subclassfy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobiledynamic.put("data_keyword", new TableInfo.Column("data_keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobiledynamic.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobiledynamic.put("thumburl", new TableInfo.Column("thumburl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobiledynamic.put("videourl", new TableInfo.Column("videourl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobiledynamic.put("filesize", new TableInfo.Column("filesize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobiledynamic.put("imagesize", new TableInfo.Column("imagesize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMobiledynamic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMobiledynamic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMobiledynamic = new TableInfo("mobiledynamic", _columnsMobiledynamic, _foreignKeysMobiledynamic, _indicesMobiledynamic);
        final TableInfo _existingMobiledynamic = TableInfo.read(_db, "mobiledynamic");
        // Returns as soon as this table differs, so `mobilejingbizhi` is not checked at all when
        // `mobiledynamic` already fails. Fixing one mismatch can therefore reveal another on the
        // next open.
        if (! _infoMobiledynamic.equals(_existingMobiledynamic)) {
          return new RoomOpenHelper.ValidationResult(false, "mobiledynamic(com.zaltabex.module_home.entity.LiveWallpaperEntity).\n"
                  + " Expected:\n" + _infoMobiledynamic + "\n"
                  + " Found:\n" + _existingMobiledynamic);
        }
        // Same ten columns as the first table. A schema change to one entity has to be mirrored
        // here, or validation fails for that table alone.
        final HashMap<String, TableInfo.Column> _columnsMobilejingbizhi = new HashMap<String, TableInfo.Column>(10);
        _columnsMobilejingbizhi.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilejingbizhi.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilejingbizhi.put("classfy", new TableInfo.Column("classfy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilejingbizhi.put("subclassfy", new TableInfo.Column("subclassfy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilejingbizhi.put("data_keyword", new TableInfo.Column("data_keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilejingbizhi.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilejingbizhi.put("thumburl", new TableInfo.Column("thumburl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilejingbizhi.put("videourl", new TableInfo.Column("videourl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilejingbizhi.put("filesize", new TableInfo.Column("filesize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobilejingbizhi.put("imagesize", new TableInfo.Column("imagesize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMobilejingbizhi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMobilejingbizhi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMobilejingbizhi = new TableInfo("mobilejingbizhi", _columnsMobilejingbizhi, _foreignKeysMobilejingbizhi, _indicesMobilejingbizhi);
        final TableInfo _existingMobilejingbizhi = TableInfo.read(_db, "mobilejingbizhi");
        // The error text names the table and both the expected and found definitions, so the
        // differing column can be seen directly.
        if (! _infoMobilejingbizhi.equals(_existingMobilejingbizhi)) {
          return new RoomOpenHelper.ValidationResult(false, "mobilejingbizhi(com.zaltabex.module_home.entity.StaticWallpaperEntity).\n"
                  + " Expected:\n" + _infoMobilejingbizhi + "\n"
                  + " Found:\n" + _existingMobilejingbizhi);
        }
        // Success is reported only after both tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "53ce83e23a8122c351d59e8d8ca298df", "774fd693b954062311555edec90dc73d");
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
    // Observers are invalidated by writes to either table. There are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mobiledynamic","mobilejingbizhi");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, because the deletes, the checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction. If the second fails, setTransactionSuccessful is never
      // reached and the first delete is rolled back too.
      _db.execSQL("DELETE FROM `mobiledynamic`");
      _db.execSQL("DELETE FROM `mobilejingbizhi`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint follows endTransaction so the deletes reach the main file. VACUUM is
      // skipped while an enclosing transaction is still open, because SQLite refuses it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO, each listing the converters its implementation requires.
    _typeConvertersMap.put(LiveWallpaperDao.class, LiveWallpaperDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StaticWallpaperDao.class, StaticWallpaperDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LiveWallpaperDao liveWallpaperDao() {
    // Unlocked fast path. The null check inside the lock stops two threads from each creating an
    // instance.
    if (_liveWallpaperDao != null) {
      return _liveWallpaperDao;
    } else {
      synchronized(this) {
        if(_liveWallpaperDao == null) {
          _liveWallpaperDao = new LiveWallpaperDao_Impl(this);
        }
        return _liveWallpaperDao;
      }
    }
  }

  @Override
  public StaticWallpaperDao staticWallpaperDao() {
    // Same double-checked lazy creation as liveWallpaperDao(), guarded by the same monitor.
    if (_staticWallpaperDao != null) {
      return _staticWallpaperDao;
    } else {
      synchronized(this) {
        if(_staticWallpaperDao == null) {
          _staticWallpaperDao = new StaticWallpaperDao_Impl(this);
        }
        return _staticWallpaperDao;
      }
    }
  }
}
