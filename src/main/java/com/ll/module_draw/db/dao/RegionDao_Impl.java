/*
 * Stores and reads RegionInfo rows in the region_info table through Room. The constructor builds
 * three statement adapters, each pairing an SQL string with a bind method that copies entity
 * fields into its placeholders. insert, delete and update run their adapter over every passed
 * entity inside one transaction, so a batch is kept whole or not at all. The two queries bind
 * their arguments into a pooled RoomSQLiteQuery, turn each cursor row into an entity through
 * cursorToRegionInfo, then close the cursor and release the statement.
 */
package com.ll.module_draw.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ll.module_draw.bean.RegionInfo;

import java.util.ArrayList;
import java.util.List;

public final class RegionDao_Impl implements RegionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRegionInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRegionInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRegionInfo;

  public RegionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionInfo = new EntityInsertionAdapter<RegionInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity still holding id 0 is inserted with
        // a NULL id rather than 0. OR ABORT makes a constraint conflict fail the statement with an
        // exception.
        return "INSERT OR ABORT INTO `region_info`(`id`,`imageId`,`regionId`,`color`,`number`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionInfo value) {
        stmt.bindLong(1, value.getId());
        // Nullable string fields go through bindNull, because bindString does not accept null.
        if (value.imageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageId);
        }
        if (value.regionId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.regionId);
        }
        if (value.color == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.color);
        }
        stmt.bindLong(5, value.number);
      }
    };
    this.__deletionAdapterOfRegionInfo = new EntityDeletionOrUpdateAdapter<RegionInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the other fields of the passed entities play no part.
        return "DELETE FROM `region_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRegionInfo = new EntityDeletionOrUpdateAdapter<RegionInfo>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: placeholder 6 picks the row in WHERE and placeholder 1 writes the
        // same value back, so the key does not change. OR REPLACE means a uniqueness clash during
        // the update removes the conflicting row instead of failing.
        return "UPDATE OR REPLACE `region_info` SET `id` = ?,`imageId` = ?,`regionId` = ?,`color` = ?,`number` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.imageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageId);
        }
        if (value.regionId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.regionId);
        }
        if (value.color == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.color);
        }
        stmt.bindLong(5, value.number);
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insert(final RegionInfo... obj) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // every row of this call. For example, inserting three entities where the second conflicts
    // leaves none of them stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegionInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RegionInfo... obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfRegionInfo.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RegionInfo... obj) {
    int __result;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed for each entity; updating three entities of which
      // only two have a matching id returns 2.
      __result = __updateAdapterOfRegionInfo.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return __result;
  }

  @Override
  public RegionInfo queryRegion(String imageId, int number) {
    final String _sql = "SELECT * FROM region_info where imageId=? and number=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null imageId binds SQL NULL, and imageId=NULL is never true in SQL, so a null argument
    // yields null here and an empty list in queryByImageId.
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, number);
    final Cursor _cursor = __db.query(_statement);
    try {
      final RegionInfo _result;
      // Only the first row is read: if several rows share this imageId and number the rest are
      // ignored, and no matching row gives null.
      if(_cursor.moveToFirst()) {
        _result = cursorToRegionInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both return and exception, so the cursor is closed and the pooled statement is
      // handed back in every case.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RegionInfo> queryByImageId(String imageId) {
    final String _sql = "SELECT * FROM region_info where imageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Sized from the row count; with no matching rows the list is empty, not null.
      final List<RegionInfo> _result = new ArrayList<RegionInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RegionInfo _item;
        _item = cursorToRegionInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private RegionInfo cursorToRegionInfo(final Cursor cursor) {
    // getColumnIndex returns -1 for a column missing from the result, and the matching field then
    // keeps the value that new RegionInfo() gave it.
    final int _columnIndex_id = cursor.getColumnIndex("id");
    final int _columnIndex_imageId = cursor.getColumnIndex("imageId");
    final int _columnIndex_regionId = cursor.getColumnIndex("regionId");
    final int _columnIndex_color = cursor.getColumnIndex("color");
    final int _columnIndex_number = cursor.getColumnIndex("number");
    RegionInfo _item = new RegionInfo();
    if (_columnIndex_id != -1) {
      _item.setId(cursor.getInt(_columnIndex_id));
    }
    if (_columnIndex_imageId != -1) {
      _item.imageId = cursor.getString(_columnIndex_imageId);
    }
    if (_columnIndex_regionId != -1) {
      _item.regionId = cursor.getString(_columnIndex_regionId);
    }
    if (_columnIndex_color != -1) {
      _item.color = cursor.getString(_columnIndex_color);
    }
    if (_columnIndex_number != -1) {
      _item.number = cursor.getInt(_columnIndex_number);
    }
    return _item;
  }
}
