/*
 * Reads wallpaper rows from the mobilejingbizhi table of a Room database and turns each row into a
 * StaticWallpaperEntity, or into a bare tags string for the tag listing. Methods that take a
 * Continuation are Kotlin suspend calls. They run once through CoroutinesRoom.execute and release
 * their prepared statement as soon as the cursor has been read. Methods that return Flow hand a
 * reusable query to CoroutinesRoom.createFlow, which runs it again each time the table is reported
 * changed and keeps the statement until the callable is finalized. Every query runs against the
 * one RoomDatabase held by the instance, and none opens a transaction or writes data. All
 * entity-returning queries map the same ten columns in the same order, so a column change must be
 * mirrored in each mapping block.
 */
package com.zaltabex.module_home.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zaltabex.module_home.entity.StaticWallpaperEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the StaticWallpaperDao queries by building SQL statements, binding arguments by
 * one-based position and reading results column by column; it keeps no state other than the
 * database it was built with.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StaticWallpaperDao_Impl implements StaticWallpaperDao {
  // Database that every query runs against, set once in the constructor; CoroutinesRoom uses it to
  // pick the executor that runs each read and, in the Flow methods, to observe table
  // invalidations.
  private final RoomDatabase __db;

  // Only stores the database; nothing here opens or checks it, so any problem with it first shows
  // up when one of the queries below runs.
  public StaticWallpaperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Suspending page read over the whole table: limit caps the row count and offset skips rows
  // first. The SQL has no ORDER BY, so which rows a page holds follows SQLite's scan order rather
  // than a sorted key. Example: limit 20 with offset 40 returns at most the 41st to 60th rows of
  // that order, and limit 0 returns an empty list.
  @Override
  public Object query(final int limit, final int offset,
      Continuation<? super List<StaticWallpaperEntity>> continuation) {
    final String _sql = "SELECT * FROM mobilejingbizhi LIMIT ? OFFSET ?";
    // The second argument gives the pooled statement two bind slots; placeholders are numbered
    // from one in the order they appear, so slot 1 is LIMIT and slot 2 is OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // bindLong widens the int, so negative values reach SQLite unchanged; a negative LIMIT there
    // means no upper bound on the rows returned.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // Passed to CoroutinesRoom.execute, which cancels this signal if the calling coroutine is
    // cancelled while waiting for the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction wraps the read. execute runs the callable on Room's query
    // executor and resumes the continuation with the list, which is why the method's return type
    // is Object rather than the list itself.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StaticWallpaperEntity>>() {
      @Override
      public List<StaticWallpaperEntity> call() throws Exception {
        // Opens the cursor on the bound statement; from here on the finally block below is what
        // guarantees it is closed, whether mapping finishes or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, so SELECT * keeps working
          // whatever order the table's columns are in. If a named column is absent,
          // getColumnIndexOrThrow throws and the whole call fails instead of returning partly
          // filled entities.
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfClassfy = CursorUtil.getColumnIndexOrThrow(_cursor, "classfy");
          final int _cursorIndexOfSubclassfy = CursorUtil.getColumnIndexOrThrow(_cursor, "subclassfy");
          final int _cursorIndexOfDataKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "data_keyword");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfThumburl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumburl");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfImagesize = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesize");
          // getCount only sizes the list up front; when no rows match, the loop body never runs
          // and an empty list, never null, is returned.
          final List<StaticWallpaperEntity> _result = new ArrayList<StaticWallpaperEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaticWallpaperEntity _item;
            final int _tmpIdx;
            // idx is read as a primitive int with no isNull test, unlike each of the String
            // columns that follow.
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            final String _tmpTitle;
            // Each text column is tested with isNull first so a SQL NULL reaches the entity as a
            // Java null; the same pattern repeats for all nine String columns below.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpClassfy;
            if (_cursor.isNull(_cursorIndexOfClassfy)) {
              _tmpClassfy = null;
            } else {
              _tmpClassfy = _cursor.getString(_cursorIndexOfClassfy);
            }
            final String _tmpSubclassfy;
            if (_cursor.isNull(_cursorIndexOfSubclassfy)) {
              _tmpSubclassfy = null;
            } else {
              _tmpSubclassfy = _cursor.getString(_cursorIndexOfSubclassfy);
            }
            final String _tmpDataKeyword;
            if (_cursor.isNull(_cursorIndexOfDataKeyword)) {
              _tmpDataKeyword = null;
            } else {
              _tmpDataKeyword = _cursor.getString(_cursorIndexOfDataKeyword);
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
            // Argument order has to match the StaticWallpaperEntity constructor exactly; since
            // nine of the ten are Strings, swapping two here would still compile and would
            // silently put one column's text into another field.
            _item = new StaticWallpaperEntity(_tmpIdx,_tmpTitle,_tmpClassfy,_tmpSubclassfy,_tmpDataKeyword,_tmpTags,_tmpThumburl,_tmpVideourl,_tmpFilesize,_tmpImagesize);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and then returning the statement to Room's pool both sit in
          // finally, so an exception while mapping still frees them; here the statement is used
          // for a single run, unlike in the Flow methods.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending read of the tags column alone: one entry per table row, in scan order, with
  // duplicate values and NULLs kept and the stored text returned as is, not split into separate
  // tags.
  @Override
  public Object queryAllTags(Continuation<? super List<String>> continuation) {
    final String _sql = "select tags from mobilejingbizhi";
    // No placeholders appear in this SQL, so the statement is acquired with zero bind slots and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Only one column is selected, so position 0 is read directly instead of looking the
            // column up by name.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            // A NULL tags value is added as a null element, so the list size always equals the
            // number of rows in the table.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Same cleanup order as in query: cursor first, then the single-use statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending read of every row with no limit or filter, mapped exactly as in query; the whole
  // table ends up in one in-memory list, so its size grows with the table.
  @Override
  public Object queryAll(Continuation<? super List<StaticWallpaperEntity>> continuation) {
    final String _sql = "select * from mobilejingbizhi";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StaticWallpaperEntity>>() {
      @Override
      public List<StaticWallpaperEntity> call() throws Exception {
        // Each call opens a fresh cursor over the full table; there is no caching between calls.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfClassfy = CursorUtil.getColumnIndexOrThrow(_cursor, "classfy");
          final int _cursorIndexOfSubclassfy = CursorUtil.getColumnIndexOrThrow(_cursor, "subclassfy");
          final int _cursorIndexOfDataKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "data_keyword");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfThumburl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumburl");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfImagesize = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesize");
          // With an empty table getCount is 0 and the returned list is empty.
          final List<StaticWallpaperEntity> _result = new ArrayList<StaticWallpaperEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaticWallpaperEntity _item;
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpClassfy;
            if (_cursor.isNull(_cursorIndexOfClassfy)) {
              _tmpClassfy = null;
            } else {
              _tmpClassfy = _cursor.getString(_cursorIndexOfClassfy);
            }
            final String _tmpSubclassfy;
            if (_cursor.isNull(_cursorIndexOfSubclassfy)) {
              _tmpSubclassfy = null;
            } else {
              _tmpSubclassfy = _cursor.getString(_cursorIndexOfSubclassfy);
            }
            final String _tmpDataKeyword;
            if (_cursor.isNull(_cursorIndexOfDataKeyword)) {
              _tmpDataKeyword = null;
            } else {
              _tmpDataKeyword = _cursor.getString(_cursorIndexOfDataKeyword);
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
            // Same ten-argument constructor order as in query; a change to the entity's fields has
            // to be made in each of these blocks.
            _item = new StaticWallpaperEntity(_tmpIdx,_tmpTitle,_tmpClassfy,_tmpSubclassfy,_tmpDataKeyword,_tmpTags,_tmpThumburl,_tmpVideourl,_tmpFilesize,_tmpImagesize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement was acquired inside this call and is not reused, so it is released as
          // soon as the cursor is done.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a Flow instead of suspending: nothing runs until the flow is collected, and createFlow
  // then runs call again each time the mobilejingbizhi table is invalidated, emitting a fresh
  // complete list on each run. The classify argument is compared with the subclassfy column.
  @Override
  public Flow<List<StaticWallpaperEntity>> queryAllFromClassify(String classify) {
    final String _sql = "select * from mobilejingbizhi where subclassfy = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null classify is bound as SQL NULL, and subclassfy = NULL is never true in SQL, so a null
    // argument produces empty lists rather than all rows or the rows whose subclassfy is NULL.
    if (classify == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classify);
    }
    // The table-name array tells Room's invalidation tracker which tables to watch; only changes
    // to the tables named here cause a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"mobilejingbizhi"}, new Callable<List<StaticWallpaperEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<StaticWallpaperEntity> call() throws Exception {
        // call runs once per emission on Room's executor, and each run opens and closes its own
        // cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfClassfy = CursorUtil.getColumnIndexOrThrow(_cursor, "classfy");
          final int _cursorIndexOfSubclassfy = CursorUtil.getColumnIndexOrThrow(_cursor, "subclassfy");
          final int _cursorIndexOfDataKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "data_keyword");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfThumburl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumburl");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfImagesize = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesize");
          // Each emission builds a new list; a list emitted earlier is not modified by later runs.
          final List<StaticWallpaperEntity> _result = new ArrayList<StaticWallpaperEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaticWallpaperEntity _item;
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpClassfy;
            if (_cursor.isNull(_cursorIndexOfClassfy)) {
              _tmpClassfy = null;
            } else {
              _tmpClassfy = _cursor.getString(_cursorIndexOfClassfy);
            }
            final String _tmpSubclassfy;
            if (_cursor.isNull(_cursorIndexOfSubclassfy)) {
              _tmpSubclassfy = null;
            } else {
              _tmpSubclassfy = _cursor.getString(_cursorIndexOfSubclassfy);
            }
            final String _tmpDataKeyword;
            if (_cursor.isNull(_cursorIndexOfDataKeyword)) {
              _tmpDataKeyword = null;
            } else {
              _tmpDataKeyword = _cursor.getString(_cursorIndexOfDataKeyword);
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
            // Rows are built with the same ten-column mapping as in the suspending queries.
            _item = new StaticWallpaperEntity(_tmpIdx,_tmpTitle,_tmpClassfy,_tmpSubclassfy,_tmpDataKeyword,_tmpTags,_tmpThumburl,_tmpVideourl,_tmpFilesize,_tmpImagesize);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement outlives this run and is released in
          // finalize above.
          _cursor.close();
        }
      }
    });
  }

  // Observable form of the subclassfy filter capped at limit rows with no offset. Example: limit 6
  // emits at most six matching rows each time the table changes, and limit 0 emits empty lists.
  // With no ORDER BY, which six appear follows SQLite's scan order.
  @Override
  public Flow<List<StaticWallpaperEntity>> getLimitFromClassify(String classify, int limit) {
    final String _sql = "select * from mobilejingbizhi where subclassfy = ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in queryAllFromClassify, a null classify binds NULL and so matches no row.
    if (classify == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classify);
    }
    _argIndex = 2;
    // Slot 2 is the LIMIT placeholder, after the subclassfy value in slot 1; the int is widened to
    // long for binding.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"mobilejingbizhi"}, new Callable<List<StaticWallpaperEntity>>() {
      @Override
      protected void finalize() {
        // Released on finalization for the same reason as in queryAllFromClassify: every emission
        // reruns this one bound statement.
        _statement.release();
      }

      @Override
      public List<StaticWallpaperEntity> call() throws Exception {
        // A new cursor is opened on each invalidation, so a table change during collection leads
        // to a full re-read of the capped result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfClassfy = CursorUtil.getColumnIndexOrThrow(_cursor, "classfy");
          final int _cursorIndexOfSubclassfy = CursorUtil.getColumnIndexOrThrow(_cursor, "subclassfy");
          final int _cursorIndexOfDataKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "data_keyword");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfThumburl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumburl");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfImagesize = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesize");
          final List<StaticWallpaperEntity> _result = new ArrayList<StaticWallpaperEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaticWallpaperEntity _item;
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpClassfy;
            if (_cursor.isNull(_cursorIndexOfClassfy)) {
              _tmpClassfy = null;
            } else {
              _tmpClassfy = _cursor.getString(_cursorIndexOfClassfy);
            }
            final String _tmpSubclassfy;
            if (_cursor.isNull(_cursorIndexOfSubclassfy)) {
              _tmpSubclassfy = null;
            } else {
              _tmpSubclassfy = _cursor.getString(_cursorIndexOfSubclassfy);
            }
            final String _tmpDataKeyword;
            if (_cursor.isNull(_cursorIndexOfDataKeyword)) {
              _tmpDataKeyword = null;
            } else {
              _tmpDataKeyword = _cursor.getString(_cursorIndexOfDataKeyword);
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
            _item = new StaticWallpaperEntity(_tmpIdx,_tmpTitle,_tmpClassfy,_tmpSubclassfy,_tmpDataKeyword,_tmpTags,_tmpThumburl,_tmpVideourl,_tmpFilesize,_tmpImagesize);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed here, but the statement is kept for the next emission.
          _cursor.close();
        }
      }
    });
  }

  // Suspending page read of rows whose subclassfy equals key. The page argument is bound straight
  // into OFFSET, so it counts rows to skip, not pages: limit 10 with page 2 returns the 3rd to
  // 12th matching rows in scan order, and limit 10 with page 20 returns the 21st to 30th.
  @Override
  public Object queryAllFromClassifyForPage(final int limit, final int page, final String key,
      Continuation<? super List<StaticWallpaperEntity>> continuation) {
    final String _sql = "select * from mobilejingbizhi where subclassfy = ? LIMIT ? OFFSET ?";
    // Three bind slots, in SQL order: subclassfy value, LIMIT and OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null key binds SQL NULL, which equals nothing in the comparison, so the result is an empty
    // list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    // The page value goes into the OFFSET slot as is; it is not multiplied by limit anywhere in
    // this method.
    _statement.bindLong(_argIndex, page);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Like query, this runs once on Room's executor outside any transaction and resumes the
    // continuation with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StaticWallpaperEntity>>() {
      @Override
      public List<StaticWallpaperEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfClassfy = CursorUtil.getColumnIndexOrThrow(_cursor, "classfy");
          final int _cursorIndexOfSubclassfy = CursorUtil.getColumnIndexOrThrow(_cursor, "subclassfy");
          final int _cursorIndexOfDataKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "data_keyword");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfThumburl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumburl");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfImagesize = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesize");
          // An offset past the last matching row yields an empty list, not an error.
          final List<StaticWallpaperEntity> _result = new ArrayList<StaticWallpaperEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaticWallpaperEntity _item;
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpClassfy;
            if (_cursor.isNull(_cursorIndexOfClassfy)) {
              _tmpClassfy = null;
            } else {
              _tmpClassfy = _cursor.getString(_cursorIndexOfClassfy);
            }
            final String _tmpSubclassfy;
            if (_cursor.isNull(_cursorIndexOfSubclassfy)) {
              _tmpSubclassfy = null;
            } else {
              _tmpSubclassfy = _cursor.getString(_cursorIndexOfSubclassfy);
            }
            final String _tmpDataKeyword;
            if (_cursor.isNull(_cursorIndexOfDataKeyword)) {
              _tmpDataKeyword = null;
            } else {
              _tmpDataKeyword = _cursor.getString(_cursorIndexOfDataKeyword);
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
            // Same entity construction as in the other queries; argument order must match the
            // constructor.
            _item = new StaticWallpaperEntity(_tmpIdx,_tmpTitle,_tmpClassfy,_tmpSubclassfy,_tmpDataKeyword,_tmpTags,_tmpThumburl,_tmpVideourl,_tmpFilesize,_tmpImagesize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Single-use statement, so it is released right after the cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable substring search on tags: the bound text is wrapped as '%' || tag || '%', so tag
  // sea matches a row whose tags text is blue,seaside as well as one that is exactly sea. SQLite's
  // LIKE ignores case for ASCII letters by default, and a % or _ inside tag acts as a wildcard
  // rather than a literal character.
  @Override
  public Flow<List<StaticWallpaperEntity>> queryTag(String tag) {
    final String _sql = "SELECT * FROM mobilejingbizhi WHERE tags LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, joining NULL to text gives NULL, and LIKE NULL matches nothing, so a null tag emits
    // empty lists. An empty tag produces the pattern %% and matches every row whose tags value is
    // not NULL.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    // Only mobilejingbizhi is watched, so any write to that table, matching or not, triggers a new
    // run of the search.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"mobilejingbizhi"}, new Callable<List<StaticWallpaperEntity>>() {
      @Override
      protected void finalize() {
        // Kept alive for reruns and released only when the callable is finalized, as in the other
        // Flow methods.
        _statement.release();
      }

      @Override
      public List<StaticWallpaperEntity> call() throws Exception {
        // Each emission scans the table again with the same bound pattern; the leading % in the
        // pattern leaves SQLite no index prefix to use, so every row is checked.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfClassfy = CursorUtil.getColumnIndexOrThrow(_cursor, "classfy");
          final int _cursorIndexOfSubclassfy = CursorUtil.getColumnIndexOrThrow(_cursor, "subclassfy");
          final int _cursorIndexOfDataKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "data_keyword");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfThumburl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumburl");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfImagesize = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesize");
          final List<StaticWallpaperEntity> _result = new ArrayList<StaticWallpaperEntity>(_cursor.getCount());
          // Rows whose tags is NULL never reach this loop because LIKE on NULL is not true.
          while(_cursor.moveToNext()) {
            final StaticWallpaperEntity _item;
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpClassfy;
            if (_cursor.isNull(_cursorIndexOfClassfy)) {
              _tmpClassfy = null;
            } else {
              _tmpClassfy = _cursor.getString(_cursorIndexOfClassfy);
            }
            final String _tmpSubclassfy;
            if (_cursor.isNull(_cursorIndexOfSubclassfy)) {
              _tmpSubclassfy = null;
            } else {
              _tmpSubclassfy = _cursor.getString(_cursorIndexOfSubclassfy);
            }
            final String _tmpDataKeyword;
            if (_cursor.isNull(_cursorIndexOfDataKeyword)) {
              _tmpDataKeyword = null;
            } else {
              _tmpDataKeyword = _cursor.getString(_cursorIndexOfDataKeyword);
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
            _item = new StaticWallpaperEntity(_tmpIdx,_tmpTitle,_tmpClassfy,_tmpSubclassfy,_tmpDataKeyword,_tmpTags,_tmpThumburl,_tmpVideourl,_tmpFilesize,_tmpImagesize);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for the next emission.
          _cursor.close();
        }
      }
    });
  }

  // Suspending, paged form of the tag search with the same LIKE pattern and the same null
  // behavior. As in queryAllFromClassifyForPage, page is a raw row offset: tag sea, limit 10, page
  // 0 gives the first ten matches, and page 10 gives the next ten.
  @Override
  public Object queryTag(final String tag, final int limit, final int page,
      Continuation<? super List<StaticWallpaperEntity>> continuation) {
    final String _sql = "SELECT * FROM mobilejingbizhi WHERE tags LIKE '%' || ? || '%' LIMIT ? OFFSET ?";
    // Three bind slots in SQL order: the tag text inside the LIKE pattern, then LIMIT, then
    // OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    // OFFSET receives page unchanged; a value past the number of matches yields an empty list.
    _statement.bindLong(_argIndex, page);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs once outside any transaction; the cancellation signal created just above is tied to the
    // calling coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StaticWallpaperEntity>>() {
      @Override
      public List<StaticWallpaperEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfClassfy = CursorUtil.getColumnIndexOrThrow(_cursor, "classfy");
          final int _cursorIndexOfSubclassfy = CursorUtil.getColumnIndexOrThrow(_cursor, "subclassfy");
          final int _cursorIndexOfDataKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "data_keyword");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfThumburl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumburl");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfImagesize = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesize");
          // Results come back in SQLite's scan order, since the SQL sorts nothing, so consecutive
          // pages only line up while the table is not changed between calls.
          final List<StaticWallpaperEntity> _result = new ArrayList<StaticWallpaperEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaticWallpaperEntity _item;
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpClassfy;
            if (_cursor.isNull(_cursorIndexOfClassfy)) {
              _tmpClassfy = null;
            } else {
              _tmpClassfy = _cursor.getString(_cursorIndexOfClassfy);
            }
            final String _tmpSubclassfy;
            if (_cursor.isNull(_cursorIndexOfSubclassfy)) {
              _tmpSubclassfy = null;
            } else {
              _tmpSubclassfy = _cursor.getString(_cursorIndexOfSubclassfy);
            }
            final String _tmpDataKeyword;
            if (_cursor.isNull(_cursorIndexOfDataKeyword)) {
              _tmpDataKeyword = null;
            } else {
              _tmpDataKeyword = _cursor.getString(_cursorIndexOfDataKeyword);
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
            // Same ten-column mapping as every other entity query here.
            _item = new StaticWallpaperEntity(_tmpIdx,_tmpTitle,_tmpClassfy,_tmpSubclassfy,_tmpDataKeyword,_tmpTags,_tmpThumburl,_tmpVideourl,_tmpFilesize,_tmpImagesize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after use because this statement serves a single call.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column is read directly as an int or a String from the
  // cursor, so this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
