/*
 * Reads rows of the SQLite table mobiledynamic through a RoomDatabase and turns each row into a
 * LiveWallpaperEntity, or, for the tags query, into a plain list of strings. Every method takes
 * the same path. It acquires a pooled RoomSQLiteQuery and binds its arguments by 1-based position.
 * It then hands a CoroutinesRoom helper a Callable that opens a cursor, maps the rows and closes
 * the cursor. The methods that take a Continuation are suspend calls: they run their query once
 * and release the statement at once. The methods that return Flow re-run the same bound statement
 * each time the table changes, and they release it only when the Callable is finalized.
 */
package com.zaltabex.module_home.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zaltabex.module_home.entity.LiveWallpaperEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The column names used in every mapper below must match the mobiledynamic table as Room sees it;
 * if one is missing, getColumnIndexOrThrow fails on the first call that maps rows, not at
 * construction.
 */
@SuppressWarnings("unchecked")
public final class LiveWallpaperDao_Impl implements LiveWallpaperDao {
  /**
   * This is the only state the class holds. The constructor sets it once, and every method uses it
   * both to open cursors and to dispatch work through CoroutinesRoom.
   */
  private final RoomDatabase db;

  /**
   * Takes a database the caller has already built; nothing is opened or checked here, so a schema
   * mismatch only surfaces at the first query.
   */
  public LiveWallpaperDao_Impl(RoomDatabase __db) {
    this.db = __db;
  }

  /**
   * Returns one page of up to limit rows after skipping offset rows. As a suspend call, the Object
   * result is either the list or Kotlin's suspension marker, with the list then delivered through
   * $completion. Example: limit 20 and offset 40 skip 40 rows and yield rows 41 to 60, or fewer at
   * the end of the table; an offset past the end yields an empty list. SQLite treats a negative
   * LIMIT as no limit and a negative OFFSET as zero.
   */
  @Override
  public Object query(final int limit, final int offset,
      final Continuation<? super List<LiveWallpaperEntity>> $completion) {
    // The SQL has no ORDER BY, so which rows land on which page follows SQLite's own scan order.
    final String _sql = "SELECT * FROM mobiledynamic LIMIT ? OFFSET ?";
    // Takes a statement with two argument slots from Room's pool; it must be released exactly
    // once, which the finally block does after the single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Slots follow the order of the ? marks: slot 1 is the LIMIT value and slot 2 the OFFSET
    // value.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // The signal lets CoroutinesRoom abort the query if the calling coroutine is cancelled while
    // it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened. execute runs the Callable away from the caller's
    // thread and resumes $completion with the list or with the exception it threw.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<LiveWallpaperEntity>>() {
      @Override
      public List<LiveWallpaperEntity> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory first, so rows are read directly
        // while the loop walks them.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop instead of per row. A missing name
          // throws IllegalArgumentException, and the finally block still closes the cursor and
          // releases the statement.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfClass = CursorUtil.getColumnIndexOrThrow(_cursor, "classfy");
          final int _cursorIndexOfSubClass = CursorUtil.getColumnIndexOrThrow(_cursor, "subclassfy");
          final int _cursorIndexOfDataKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "data_keyword");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfThumburl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumburl");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfImagesize = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesize");
          // Pre-sized to the row count; an empty result gives an empty list, never null.
          final List<LiveWallpaperEntity> _result = new ArrayList<LiveWallpaperEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveWallpaperEntity _item;
            final int _tmpId;
            // idx is read as a plain int with no isNull check, unlike every text column below.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            // Each text column is tested with isNull first, so a SQL NULL becomes a Java null in
            // the entity.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpClassfy;
            if (_cursor.isNull(_cursorIndexOfClass)) {
              _tmpClassfy = null;
            } else {
              _tmpClassfy = _cursor.getString(_cursorIndexOfClass);
            }
            final String _tmpSubclassfy;
            if (_cursor.isNull(_cursorIndexOfSubClass)) {
              _tmpSubclassfy = null;
            } else {
              _tmpSubclassfy = _cursor.getString(_cursorIndexOfSubClass);
            }
            final String _tmpData_keyword;
            if (_cursor.isNull(_cursorIndexOfDataKeyword)) {
              _tmpData_keyword = null;
            } else {
              _tmpData_keyword = _cursor.getString(_cursorIndexOfDataKeyword);
            }
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            final String _tmpThumburl;
            if (_cursor.isNull(_cursorIndexOfThumburl)) {
              _tmpThumburl = null;
            } else {
              _tmpThumburl = _cursor.getString(_cursorIndexOfThumburl);
            }
            final String _tmpVideourl;
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _tmpVideourl = null;
            } else {
              _tmpVideourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            final String _tmpFilesize;
            if (_cursor.isNull(_cursorIndexOfFilesize)) {
              _tmpFilesize = null;
            } else {
              _tmpFilesize = _cursor.getString(_cursorIndexOfFilesize);
            }
            final String _tmpImagesize;
            if (_cursor.isNull(_cursorIndexOfImagesize)) {
              _tmpImagesize = null;
            } else {
              _tmpImagesize = _cursor.getString(_cursorIndexOfImagesize);
            }
            // The ten values are passed in the parameter order of the LiveWallpaperEntity
            // constructor; adding or reordering a column means changing this call and the index
            // lookups together.
            _item = new LiveWallpaperEntity(_tmpId,_tmpTitle,_tmpClassfy,_tmpSubclassfy,_tmpData_keyword,_tmpTags,_tmpThumburl,_tmpVideourl,_tmpFilesize,_tmpImagesize);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs whether mapping succeeds or throws, so the cursor is closed and the pooled
          // statement handed back; this suspend query runs only once, so the statement is not
          // needed afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the tags value of every row, one entry per row in scan order. Duplicates are kept, a
   * NULL tags value becomes a null entry, and an empty table gives an empty list.
   */
  @Override
  public Object queryAllTags(final Continuation<? super List<String>> $completion) {
    final String _sql = "select tags from mobiledynamic";
    // Zero argument slots, since this SQL has no ? markers.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets a cancelled coroutine stop the scan, which here covers the whole table.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Reads column 0 by position because the SELECT names exactly one column.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Pages through the rows whose subclassfy equals the given text, with the same limit and offset
   * rules as query. A null subclassify is bound as SQL NULL, and because an equals comparison with
   * NULL is never true in SQL, such a call returns an empty list even for rows whose subclassfy is
   * NULL.
   */
  @Override
  public Object queryAllFromClassifyForPage(final int limit, final int offset,
      final String subclassify, final Continuation<? super List<LiveWallpaperEntity>> $completion) {
    final String _sql = "select * from mobiledynamic where subclassfy = ? LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Slot order follows the ? marks: 1 is the subclassfy text, 2 the LIMIT and 3 the OFFSET;
    // binding in another order would compare subclassfy against a number.
    int _argIndex = 1;
    if (subclassify == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subclassify);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<LiveWallpaperEntity>>() {
      @Override
      public List<LiveWallpaperEntity> call() throws Exception {
        // Rows are mapped exactly as in query; only the WHERE clause and the three bound values
        // differ.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfClass = CursorUtil.getColumnIndexOrThrow(_cursor, "classfy");
          final int _cursorIndexOfSubClass = CursorUtil.getColumnIndexOrThrow(_cursor, "subclassfy");
          final int _cursorIndexOfDataKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "data_keyword");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfThumburl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumburl");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfImagesize = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesize");
          final List<LiveWallpaperEntity> _result = new ArrayList<LiveWallpaperEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveWallpaperEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpClassfy;
            if (_cursor.isNull(_cursorIndexOfClass)) {
              _tmpClassfy = null;
            } else {
              _tmpClassfy = _cursor.getString(_cursorIndexOfClass);
            }
            final String _tmpSubclassfy;
            if (_cursor.isNull(_cursorIndexOfSubClass)) {
              _tmpSubclassfy = null;
            } else {
              _tmpSubclassfy = _cursor.getString(_cursorIndexOfSubClass);
            }
            final String _tmpData_keyword;
            if (_cursor.isNull(_cursorIndexOfDataKeyword)) {
              _tmpData_keyword = null;
            } else {
              _tmpData_keyword = _cursor.getString(_cursorIndexOfDataKeyword);
            }
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            final String _tmpThumburl;
            if (_cursor.isNull(_cursorIndexOfThumburl)) {
              _tmpThumburl = null;
            } else {
              _tmpThumburl = _cursor.getString(_cursorIndexOfThumburl);
            }
            final String _tmpVideourl;
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _tmpVideourl = null;
            } else {
              _tmpVideourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            final String _tmpFilesize;
            if (_cursor.isNull(_cursorIndexOfFilesize)) {
              _tmpFilesize = null;
            } else {
              _tmpFilesize = _cursor.getString(_cursorIndexOfFilesize);
            }
            final String _tmpImagesize;
            if (_cursor.isNull(_cursorIndexOfImagesize)) {
              _tmpImagesize = null;
            } else {
              _tmpImagesize = _cursor.getString(_cursorIndexOfImagesize);
            }
            _item = new LiveWallpaperEntity(_tmpId,_tmpTitle,_tmpClassfy,_tmpSubclassfy,_tmpData_keyword,_tmpTags,_tmpThumburl,_tmpVideourl,_tmpFilesize,_tmpImagesize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement is released here because, as in query, its Callable runs only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a stream instead of a one-shot result. createFlow runs the Callable when the Flow is
   * collected, and again whenever Room reports a change to mobiledynamic, emitting a fresh full
   * list each time. There is no paging, so every emission holds all matching rows. A null
   * subclassify gives empty lists for the same SQL NULL reason as in queryAllFromClassifyForPage.
   */
  @Override
  public Flow<List<LiveWallpaperEntity>> queryAllFromClassify(final String subclassify) {
    final String _sql = "select * from mobiledynamic where subclassfy = ?";
    // This statement is bound once here and reused by every re-run of the Callable, which is why
    // it cannot be released after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subclassify == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subclassify);
    }
    // The array names the tables whose changes trigger a re-query; a query that read another table
    // would need that table added here to stay current.
    return CoroutinesRoom.createFlow(db, false, new String[] {"mobiledynamic"}, new Callable<List<LiveWallpaperEntity>>() {
      @Override
      public List<LiveWallpaperEntity> call() throws Exception {
        // Each re-run opens a new cursor on the same bound statement.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfClass = CursorUtil.getColumnIndexOrThrow(_cursor, "classfy");
          final int _cursorIndexOfSubClass = CursorUtil.getColumnIndexOrThrow(_cursor, "subclassfy");
          final int _cursorIndexOfDataKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "data_keyword");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfThumburl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumburl");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfImagesize = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesize");
          final List<LiveWallpaperEntity> _result = new ArrayList<LiveWallpaperEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveWallpaperEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpClassfy;
            if (_cursor.isNull(_cursorIndexOfClass)) {
              _tmpClassfy = null;
            } else {
              _tmpClassfy = _cursor.getString(_cursorIndexOfClass);
            }
            final String _tmpSubclassfy;
            if (_cursor.isNull(_cursorIndexOfSubClass)) {
              _tmpSubclassfy = null;
            } else {
              _tmpSubclassfy = _cursor.getString(_cursorIndexOfSubClass);
            }
            final String _tmpData_keyword;
            if (_cursor.isNull(_cursorIndexOfDataKeyword)) {
              _tmpData_keyword = null;
            } else {
              _tmpData_keyword = _cursor.getString(_cursorIndexOfDataKeyword);
            }
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            final String _tmpThumburl;
            if (_cursor.isNull(_cursorIndexOfThumburl)) {
              _tmpThumburl = null;
            } else {
              _tmpThumburl = _cursor.getString(_cursorIndexOfThumburl);
            }
            final String _tmpVideourl;
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _tmpVideourl = null;
            } else {
              _tmpVideourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            final String _tmpFilesize;
            if (_cursor.isNull(_cursorIndexOfFilesize)) {
              _tmpFilesize = null;
            } else {
              _tmpFilesize = _cursor.getString(_cursorIndexOfFilesize);
            }
            final String _tmpImagesize;
            if (_cursor.isNull(_cursorIndexOfImagesize)) {
              _tmpImagesize = null;
            } else {
              _tmpImagesize = _cursor.getString(_cursorIndexOfImagesize);
            }
            _item = new LiveWallpaperEntity(_tmpId,_tmpTitle,_tmpClassfy,_tmpSubclassfy,_tmpData_keyword,_tmpTags,_tmpThumburl,_tmpVideourl,_tmpFilesize,_tmpImagesize);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays alive for the next emission.
          _cursor.close();
        }
      }

      // Hands the statement back to the pool only when the garbage collector finalizes this
      // Callable, which happens at an unspecified time after the Flow is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Works like queryAllFromClassify but caps each emission at limit rows, re-querying on every
   * change to mobiledynamic. Example: limit 6 emits the first six rows with that subclassfy in
   * scan order, or fewer if fewer exist. A negative limit removes the cap in SQLite, and a null
   * subclassify matches nothing.
   */
  @Override
  public Flow<List<LiveWallpaperEntity>> getLimitFromClassify(final String subclassify,
      final int limit) {
    final String _sql = "select * from mobiledynamic where subclassfy = ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (subclassify == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subclassify);
    }
    _argIndex = 2;
    // Slot 2 is the LIMIT; there is no OFFSET, so every emission starts from the first matching
    // row.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(db, false, new String[] {"mobiledynamic"}, new Callable<List<LiveWallpaperEntity>>() {
      @Override
      public List<LiveWallpaperEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfClass = CursorUtil.getColumnIndexOrThrow(_cursor, "classfy");
          final int _cursorIndexOfSubClass = CursorUtil.getColumnIndexOrThrow(_cursor, "subclassfy");
          final int _cursorIndexOfDataKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "data_keyword");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfThumburl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumburl");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfImagesize = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesize");
          final List<LiveWallpaperEntity> _result = new ArrayList<LiveWallpaperEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveWallpaperEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpClassfy;
            if (_cursor.isNull(_cursorIndexOfClass)) {
              _tmpClassfy = null;
            } else {
              _tmpClassfy = _cursor.getString(_cursorIndexOfClass);
            }
            final String _tmpSubclassfy;
            if (_cursor.isNull(_cursorIndexOfSubClass)) {
              _tmpSubclassfy = null;
            } else {
              _tmpSubclassfy = _cursor.getString(_cursorIndexOfSubClass);
            }
            final String _tmpData_keyword;
            if (_cursor.isNull(_cursorIndexOfDataKeyword)) {
              _tmpData_keyword = null;
            } else {
              _tmpData_keyword = _cursor.getString(_cursorIndexOfDataKeyword);
            }
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            final String _tmpThumburl;
            if (_cursor.isNull(_cursorIndexOfThumburl)) {
              _tmpThumburl = null;
            } else {
              _tmpThumburl = _cursor.getString(_cursorIndexOfThumburl);
            }
            final String _tmpVideourl;
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _tmpVideourl = null;
            } else {
              _tmpVideourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            final String _tmpFilesize;
            if (_cursor.isNull(_cursorIndexOfFilesize)) {
              _tmpFilesize = null;
            } else {
              _tmpFilesize = _cursor.getString(_cursorIndexOfFilesize);
            }
            final String _tmpImagesize;
            if (_cursor.isNull(_cursorIndexOfImagesize)) {
              _tmpImagesize = null;
            } else {
              _tmpImagesize = _cursor.getString(_cursorIndexOfImagesize);
            }
            _item = new LiveWallpaperEntity(_tmpId,_tmpTitle,_tmpClassfy,_tmpSubclassfy,_tmpData_keyword,_tmpTags,_tmpThumburl,_tmpVideourl,_tmpFilesize,_tmpImagesize);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in queryAllFromClassify, the statement outlives this run and is released by
          // finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Until this runs, the statement stays out of Room's pool, even after collection of the
        // Flow has ended.
        _statement.release();
      }
    });
  }

  /**
   * Pages through the rows whose tags text contains keyword anywhere. The pattern is built inside
   * SQL by concatenating '%', the bound keyword and '%', so the keyword travels as a bound value
   * and is never spliced into the SQL string. Example: keyword sea matches tags blue,sea,sky and
   * also seasons. SQLite's LIKE ignores ASCII case by default, and a % or _ inside keyword acts as
   * a wildcard. A null keyword turns the whole pattern into NULL, so no row matches.
   */
  @Override
  public Object queryTag(final String keyword, final int limit, final int offset,
      final Continuation<? super List<LiveWallpaperEntity>> $completion) {
    final String _sql = "SELECT * FROM mobiledynamic WHERE tags LIKE '%' || ? || '%' LIMIT ? OFFSET ?";
    // Three slots: the keyword, the LIMIT and the OFFSET, bound in that order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<LiveWallpaperEntity>>() {
      @Override
      public List<LiveWallpaperEntity> call() throws Exception {
        // Mapping matches query; only the row filter differs.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfClass = CursorUtil.getColumnIndexOrThrow(_cursor, "classfy");
          final int _cursorIndexOfSubClass = CursorUtil.getColumnIndexOrThrow(_cursor, "subclassfy");
          final int _cursorIndexOfDataKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "data_keyword");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfThumburl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumburl");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfImagesize = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesize");
          final List<LiveWallpaperEntity> _result = new ArrayList<LiveWallpaperEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveWallpaperEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpClassfy;
            if (_cursor.isNull(_cursorIndexOfClass)) {
              _tmpClassfy = null;
            } else {
              _tmpClassfy = _cursor.getString(_cursorIndexOfClass);
            }
            final String _tmpSubclassfy;
            if (_cursor.isNull(_cursorIndexOfSubClass)) {
              _tmpSubclassfy = null;
            } else {
              _tmpSubclassfy = _cursor.getString(_cursorIndexOfSubClass);
            }
            final String _tmpData_keyword;
            if (_cursor.isNull(_cursorIndexOfDataKeyword)) {
              _tmpData_keyword = null;
            } else {
              _tmpData_keyword = _cursor.getString(_cursorIndexOfDataKeyword);
            }
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            final String _tmpThumburl;
            if (_cursor.isNull(_cursorIndexOfThumburl)) {
              _tmpThumburl = null;
            } else {
              _tmpThumburl = _cursor.getString(_cursorIndexOfThumburl);
            }
            final String _tmpVideourl;
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _tmpVideourl = null;
            } else {
              _tmpVideourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            final String _tmpFilesize;
            if (_cursor.isNull(_cursorIndexOfFilesize)) {
              _tmpFilesize = null;
            } else {
              _tmpFilesize = _cursor.getString(_cursorIndexOfFilesize);
            }
            final String _tmpImagesize;
            if (_cursor.isNull(_cursorIndexOfImagesize)) {
              _tmpImagesize = null;
            } else {
              _tmpImagesize = _cursor.getString(_cursorIndexOfImagesize);
            }
            _item = new LiveWallpaperEntity(_tmpId,_tmpTitle,_tmpClassfy,_tmpSubclassfy,_tmpData_keyword,_tmpTags,_tmpThumburl,_tmpVideourl,_tmpFilesize,_tmpImagesize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, as in the other suspend queries.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * This overload of queryTag has no paging. It returns a Flow that emits every row whose tags
   * contain keyword, and it re-queries on each change to mobiledynamic. The same LIKE rules apply:
   * matching ignores ASCII case, % and _ inside keyword act as wildcards, and a null keyword
   * matches nothing.
   */
  @Override
  public Flow<List<LiveWallpaperEntity>> queryTag(final String keyword) {
    final String _sql = "SELECT * FROM mobiledynamic WHERE tags LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Only mobiledynamic is observed, the single table this query reads.
    return CoroutinesRoom.createFlow(db, false, new String[] {"mobiledynamic"}, new Callable<List<LiveWallpaperEntity>>() {
      @Override
      public List<LiveWallpaperEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfClass = CursorUtil.getColumnIndexOrThrow(_cursor, "classfy");
          final int _cursorIndexOfSubClass = CursorUtil.getColumnIndexOrThrow(_cursor, "subclassfy");
          final int _cursorIndexOfDataKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "data_keyword");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfThumburl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumburl");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfImagesize = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesize");
          final List<LiveWallpaperEntity> _result = new ArrayList<LiveWallpaperEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveWallpaperEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpClassfy;
            if (_cursor.isNull(_cursorIndexOfClass)) {
              _tmpClassfy = null;
            } else {
              _tmpClassfy = _cursor.getString(_cursorIndexOfClass);
            }
            final String _tmpSubclassfy;
            if (_cursor.isNull(_cursorIndexOfSubClass)) {
              _tmpSubclassfy = null;
            } else {
              _tmpSubclassfy = _cursor.getString(_cursorIndexOfSubClass);
            }
            final String _tmpData_keyword;
            if (_cursor.isNull(_cursorIndexOfDataKeyword)) {
              _tmpData_keyword = null;
            } else {
              _tmpData_keyword = _cursor.getString(_cursorIndexOfDataKeyword);
            }
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            final String _tmpThumburl;
            if (_cursor.isNull(_cursorIndexOfThumburl)) {
              _tmpThumburl = null;
            } else {
              _tmpThumburl = _cursor.getString(_cursorIndexOfThumburl);
            }
            final String _tmpVideourl;
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _tmpVideourl = null;
            } else {
              _tmpVideourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            final String _tmpFilesize;
            if (_cursor.isNull(_cursorIndexOfFilesize)) {
              _tmpFilesize = null;
            } else {
              _tmpFilesize = _cursor.getString(_cursorIndexOfFilesize);
            }
            final String _tmpImagesize;
            if (_cursor.isNull(_cursorIndexOfImagesize)) {
              _tmpImagesize = null;
            } else {
              _tmpImagesize = _cursor.getString(_cursorIndexOfImagesize);
            }
            _item = new LiveWallpaperEntity(_tmpId,_tmpTitle,_tmpClassfy,_tmpSubclassfy,_tmpData_keyword,_tmpTags,_tmpThumburl,_tmpVideourl,_tmpFilesize,_tmpImagesize);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per emission, while the statement stays bound for the next
          // re-query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared statement to the pool once the collector no longer holds this
        // Callable and it is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Reports that none of these queries need a type converter: every column is read directly as an
   * int or a String, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
