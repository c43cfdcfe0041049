/*
 * Stores, reads and watches rows of the stream_session table as EkoStreamSessionEntity objects.
 * Each entity is flattened into thirteen bound arguments by one binding method, and each cursor
 * row is rebuilt by one reading method. Every write compiles its own statement, runs it inside a
 * transaction on the shared RoomDatabase and closes the statement afterwards, so a failed write
 * leaves no partial change. Reads by sync state or by id are Flowables from RxRoom that rerun
 * their query whenever stream_session changes. The six date-time columns travel as strings through
 * a single DateTimeTypeConverter that both binding and reading use.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamSessionEntity;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation of EkoStreamSessionDao over the `stream_session` table, written by hand in the form of the generated DAOs (no Room processor runs in this build).
 * Table and column names are those of UserDatabase_Impl's schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoStreamSessionDao_Impl extends EkoStreamSessionDao {
  // Database that compiles every statement and owns every transaction here; the Flowable queries
  // also run against it.
  private final RoomDatabase __db;
  // One instance serves both directions, so each date-time column is written and parsed by the
  // same converter.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoStreamSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Binds slots 1 to 13 in the exact column order of the INSERT column lists and the UPDATE SET
  // clause. For example, watchSeconds goes to slot 4 because it is the fourth column named in both
  // statements. Reordering these lines without reordering that SQL would put values into the wrong
  // columns. Nullable text goes through bindString, so a null field becomes SQL NULL.
  private void bindEkoStreamSessionEntity(SupportSQLiteStatement stmt, EkoStreamSessionEntity value) {
    bindString(stmt, 1, value.getSessionId());
    bindString(stmt, 2, value.getStreamId());
    bindString(stmt, 3, value.getTitle());
    stmt.bindLong(4, value.getWatchSeconds());
    bindString(stmt, 5, __dateTimeTypeConverter.dateTimeToString(value.getStartTime()));
    bindString(stmt, 6, __dateTimeTypeConverter.dateTimeToString(value.getEndTime()));
    bindString(stmt, 7, value.getResolution());
    bindString(stmt, 8, value.getSyncState());
    bindString(stmt, 9, __dateTimeTypeConverter.dateTimeToString(value.getSyncedAt()));
    stmt.bindLong(10, value.getRetryCount());
    bindString(stmt, 11, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindString(stmt, 12, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
    bindString(stmt, 13, __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt()));
  }

  // Turns a null Java string into SQL NULL and anything else into a text argument, so no caller
  // has to branch on null for each column.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Finds each column by name rather than by position, so the column order of SELECT * does not
  // matter, and throws if a column is missing. The indexes are looked up again for every row read.
  // A NULL text column becomes a null field, while watchSeconds and retryCount are read directly
  // as numbers.
  private EkoStreamSessionEntity readEkoStreamSessionEntity(Cursor _cursor) {
    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
    final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfWatchSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "watchSeconds");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
    final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
    final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
    final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
    final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
    final EkoStreamSessionEntity _item = new EkoStreamSessionEntity();
    _item.setSessionId((_cursor.isNull(_cursorIndexOfSessionId) ? null : _cursor.getString(_cursorIndexOfSessionId)));
    _item.setStreamId((_cursor.isNull(_cursorIndexOfStreamId) ? null : _cursor.getString(_cursorIndexOfStreamId)));
    _item.setTitle((_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle)));
    _item.setWatchSeconds(_cursor.getLong(_cursorIndexOfWatchSeconds));
    // A NULL startTime reaches the converter as null instead of being read as a string; the other
    // date-time columns below follow the same pattern.
    _item.setStartTime(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime))));
    _item.setEndTime(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfEndTime) ? null : _cursor.getString(_cursorIndexOfEndTime))));
    _item.setResolution((_cursor.isNull(_cursorIndexOfResolution) ? null : _cursor.getString(_cursorIndexOfResolution)));
    _item.setSyncState((_cursor.isNull(_cursorIndexOfSyncState) ? null : _cursor.getString(_cursorIndexOfSyncState)));
    _item.setSyncedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfSyncedAt) ? null : _cursor.getString(_cursorIndexOfSyncedAt))));
    _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
    _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt))));
    _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt))));
    _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfExpiresAt) ? null : _cursor.getString(_cursorIndexOfExpiresAt))));
    return _item;
  }

  // The single insert uses OR ABORT. A row that breaks a constraint fails the statement, insertAll
  // never marks the transaction successful, and the exception reaches the caller.
  @Override
  public void insertImpl(final EkoStreamSessionEntity object) {
    insertAll(Collections.singletonList(object), "INSERT OR ABORT INTO `stream_session` (`sessionId`,`streamId`,`title`,`watchSeconds`,`startTime`,`endTime`,`resolution`,`syncState`,`syncedAt`,`retryCount`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
  }

  // The list insert uses OR IGNORE. A row that breaks a constraint is skipped and the remaining
  // rows are still inserted, so a clash on one entity does not stop the batch.
  @Override
  public void insertImpl(final List<? extends EkoStreamSessionEntity> objects) {
    insertAll(objects, "INSERT OR IGNORE INTO `stream_session` (`sessionId`,`streamId`,`title`,`watchSeconds`,`startTime`,`endTime`,`resolution`,`syncState`,`syncedAt`,`retryCount`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
  }

  // Reuses one compiled statement for every object and rebinds all thirteen slots each time, so no
  // value carries over from the previous row. The statement is compiled after beginTransaction and
  // closed after endTransaction. An empty list commits an empty transaction.
  private void insertAll(final List<? extends EkoStreamSessionEntity> objects, final String sql) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    final SupportSQLiteStatement stmt = __db.compileStatement(sql);
    try {
      for (EkoStreamSessionEntity object : objects) {
        bindEkoStreamSessionEntity(stmt, object);
        stmt.executeInsert();
      }
      // Reached only after every insert has returned. Any exception skips this line, so
      // endTransaction rolls back all rows inserted so far.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // An IOException from close is swallowed, so a commit that has already happened is not
      // reported as a failure.
      try {
        stmt.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }

  // Rewrites every column of the row whose sessionId equals the entity's own, so the key is set to
  // its current value. If no row has that sessionId, nothing changes and no error is raised.
  @Override
  public void updateImpl(final EkoStreamSessionEntity object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("UPDATE OR ABORT `stream_session` SET `sessionId` = ?,`streamId` = ?,`title` = ?,`watchSeconds` = ?,`startTime` = ?,`endTime` = ?,`resolution` = ?,`syncState` = ?,`syncedAt` = ?,`retryCount` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `sessionId` = ?");
    try {
      bindEkoStreamSessionEntity(stmt, object);
      // Slot 14 is the WHERE argument and comes after the thirteen SET values bound just above.
      bindString(stmt, 14, object.getSessionId());
    // The transaction opens after binding and closes before the statement does; the close sits in
    // the outer finally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    } finally {
      try {
        stmt.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }

  // Deletes by sessionId alone and ignores the entity's other fields. A sessionId that matches no
  // row is not an error.
  @Override
  public void delete(final EkoStreamSessionEntity object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("DELETE FROM `stream_session` WHERE `sessionId` = ?");
    try {
      bindString(stmt, 1, object.getSessionId());
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    } finally {
      try {
        stmt.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }

  // Each per-object delete opens a transaction nested inside this one, so the deletions commit
  // together. An exception on any object leaves the outer transaction unmarked, and none of the
  // deletions take effect. A separate statement is compiled and closed for each object.
  @Override
  public void delete(final List<? extends EkoStreamSessionEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      for (EkoStreamSessionEntity object : objects) {
        delete(object);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole table with one statement in one transaction and binds no arguments.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM stream_session";
    final SupportSQLiteStatement stmt = __db.compileStatement(_sql);
    try {
      int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    } finally {
      try {
        stmt.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }

  // Builds the IN list with one placeholder per requested state. For example, {"a","b"} gives IN
  // (?,?), and the values are bound in order from slot 1. A null element binds NULL, which matches
  // no row because NULL never compares equal in SQL.
  @Override
  public Flowable<List<EkoStreamSessionEntity>> getAllImpl(final String[] value) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM stream_session WHERE syncState IN (");
    StringUtil.appendPlaceholders(_sb, value.length);
    _sb.append(")");
    final String _sql = _sb.toString();
    // Takes a pooled query sized to the argument count. It stays alive for as long as the Flowable
    // does, and the callable's finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, value.length);
    int _argIndex = 1;
    for (String _item : value) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Watches only stream_session. The callable runs on subscription and again after each change
    // to that table, and each run returns a fresh list. The false argument means the query does
    // not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"stream_session"}, new Callable<List<EkoStreamSessionEntity>>() {
      @Override
      public List<EkoStreamSessionEntity> call() throws Exception {
        // The cursor is opened and closed within a single run, so each emission is a full new read
        // of the matching rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count up front; when no rows match, the result is an
          // empty list, not null.
          final List<EkoStreamSessionEntity> _result = new ArrayList<EkoStreamSessionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readEkoStreamSessionEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is garbage-collected, because every run of call
      // reuses that query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Moves every row from one sync state to another in a single statement. Slot 1 holds the new
  // value for SET and slot 2 the old value for WHERE, so the binding order is the reverse of the
  // parameter order. A null oldValue matches no row, because syncState = NULL is never true.
  @Override
  public void updateSyncStateImpl(final String oldValue, final String newValue) {
    final String _sql = "UPDATE stream_session SET syncState = ? WHERE syncState = ?";
    final SupportSQLiteStatement stmt = __db.compileStatement(_sql);
    try {
      int _argIndex = 1;
      if (newValue == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, newValue);
      }
      _argIndex++;
      if (oldValue == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, oldValue);
      }
      _argIndex++;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    } finally {
      try {
        stmt.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }

  // Emits the session with the given id and reads it again after every change to stream_session.
  // LIMIT 1 and moveToFirst mean at most one row is read. When no row matches, call returns null.
  @Override
  public Flowable<EkoStreamSessionEntity> getByIdImpl(final String id) {
    final String _sql = "SELECT * FROM stream_session WHERE sessionId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    return RxRoom.createFlowable(__db, false, new String[]{"stream_session"}, new Callable<EkoStreamSessionEntity>() {
      @Override
      public EkoStreamSessionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return readEkoStreamSessionEntity(_cursor);
          }
          return null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converters that must be supplied from outside, because each converter used here is
  // created in this class's own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
