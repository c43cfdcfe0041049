/*
 * Stores and reads per-channel extra records in the `channel_extra` SQLite table through Room.
 * Whole rows can be inserted (replacing conflicts), updated or deleted, and single columns (read
 * status and the two segment counters) have their own targeted updates. A row can be read as a
 * one-shot `Single` of ids, a `Flowable` that is re-queried when the table changes, or a blocking
 * call. Read status and date-time values pass through type converters to strings when bound and
 * back when read. Each write runs in its own transaction, and every acquired statement is released
 * in a `finally` block so it returns to its pool even when execution throws.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.EkoChannelExtra;
import com.syvavia.ekosdk.EkoChannelReadStatus;
import com.syvavia.ekosdk.internal.data.converter.EkoChannelReadStatusTypeConverter;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoChannelExtraDao_Impl extends EkoChannelExtraDao {
  // Maps `EkoChannelReadStatus` to the string kept in the `readStatus` column and back. Query
  // parameters use the same converter, so a status filter compares against exactly the stored
  // form.
  private final EkoChannelReadStatusTypeConverter __ekoChannelReadStatusTypeConverter = new EkoChannelReadStatusTypeConverter();

  // Converts the `createdAt`, `updatedAt` and `expiresAt` values to stored strings and back. A
  // null string from the converter is bound as SQL NULL.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final RoomDatabase __db;

  // Uses `INSERT OR REPLACE`, so inserting a row that conflicts on a unique key replaces the
  // existing row instead of failing.
  private final EntityInsertionAdapter<EkoChannelExtra> __insertionAdapterOfEkoChannelExtra;

  // Deletes by `channelId` alone; the other fields of the passed entity play no part in the match.
  private final EntityDeletionOrUpdateAdapter<EkoChannelExtra> __deletionAdapterOfEkoChannelExtra;

  // Rewrites every column of the row whose `channelId` matches. Under `OR ABORT` a constraint
  // conflict aborts the statement and throws.
  private final EntityDeletionOrUpdateAdapter<EkoChannelExtra> __updateAdapterOfEkoChannelExtra;

  // Each `SharedSQLiteStatement` is compiled once and reused. Every `acquire()` must be paired
  // with a `release()` so the next caller can take the statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllReadStatuses;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalReadToSegment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalLastMentionedSegment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromChannel;

  public EkoChannelExtraDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoChannelExtra = new EntityInsertionAdapter<EkoChannelExtra>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 7 in `bind` below; reordering one without
        // the other stores values in the wrong columns.
        return "INSERT OR REPLACE INTO `channel_extra` (`channelId`,`readStatus`,`localReadToSegment`,`localLastMentionedSegment`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelExtra value) {
        // A null `channelId` is bound as NULL rather than passed to `bindString`.
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        final String _tmp = __ekoChannelReadStatusTypeConverter.readStatusToString(value.getReadStatus());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Both segment counters are primitive ints, so they need no null check and are bound
        // directly as longs.
        stmt.bindLong(3, value.getLocalReadToSegment());
        stmt.bindLong(4, value.getLocalLastMentionedSegment());
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfEkoChannelExtra = new EntityDeletionOrUpdateAdapter<EkoChannelExtra>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `channel_extra` WHERE `channelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelExtra value) {
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
      }
    };
    this.__updateAdapterOfEkoChannelExtra = new EntityDeletionOrUpdateAdapter<EkoChannelExtra>(__db) {
      @Override
      public String createQuery() {
        // `channelId` is bound twice: index 1 writes the new value and index 8 selects the row.
        // For an entity with id "c1", both slots hold "c1", so the key itself stays unchanged.
        return "UPDATE OR ABORT `channel_extra` SET `channelId` = ?,`readStatus` = ?,`localReadToSegment` = ?,`localLastMentionedSegment` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `channelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelExtra value) {
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        final String _tmp = __ekoChannelReadStatusTypeConverter.readStatusToString(value.getReadStatus());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getLocalReadToSegment());
        stmt.bindLong(4, value.getLocalLastMentionedSegment());
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        // Index 8 is the `WHERE` key. It repeats the null handling of index 1, and with a NULL key
        // the `=` comparison matches no row.
        if (value.getChannelId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChannelId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from channel_extra";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllReadStatuses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The `!=` filter skips rows already at the target status, so they are not rewritten. Rows
        // whose `readStatus` is NULL are also skipped, because comparing NULL yields NULL, not
        // true.
        final String _query = "UPDATE channel_extra set readStatus = ? where readStatus != ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets one channel. No row is inserted when the id is absent, so the update simply
        // affects zero rows.
        final String _query = "UPDATE channel_extra set readStatus = ? where channelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalReadToSegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The counter only ever moves forward, because the same value is bound as both the new
        // value and the lower bound. With a stored 5, passing 3 leaves 5, while passing 8 stores
        // 8. Passing 5 also changes nothing, since `5 < 5` is false.
        final String _query = "UPDATE channel_extra set localReadToSegment = ? where channelId = ? and localReadToSegment < ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalLastMentionedSegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Applies the same forward-only rule as the read-to segment, but to
        // `localLastMentionedSegment`.
        final String _query = "UPDATE channel_extra set localLastMentionedSegment = ? where channelId = ? and localLastMentionedSegment < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFromChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from channel_extra where channelId = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Room's check that this blocking call is not made inside a coroutine-suspending transaction,
    // which it would not join correctly.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row with no filter; the affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after `endTransaction` and sits in `finally`, so the shared statement is
      // returned even when execution throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllFromChannel(final String channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromChannel.acquire();
    // A null id binds NULL, and `channelId = NULL` never matches in SQL, so a null argument
    // deletes nothing.
    if (channelId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, channelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFromChannel.release(_stmt);
    }
  }

  @Override
  public Single<List<String>> getAllIdsByReadStatus(final EkoChannelReadStatus readStatus) {
    final String _sql = "SELECT channelId from channel_extra where readStatus = ?";
    // Takes a pooled query object with room for one argument. It is returned through `release()`
    // in `finalize` below, not at the end of this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp = __ekoChannelReadStatusTypeConverter.readStatusToString(readStatus);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    // The callable runs each time the `Single` is subscribed, reusing the already-bound statement.
    // That is why the statement is released only when the callable itself is finalized.
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The list is sized to the row count; no matches gives an empty list, not null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A stored NULL id becomes a null element in the list rather than being skipped.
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
        }
      }
    });
  }

  @Override
  public Flowable<EkoChannelExtra> getById(final String channelId) {
    final String _sql = "SELECT * from channel_extra where channelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (channelId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, channelId);
    }
    // Room re-runs the callable whenever `channel_extra` is invalidated by a write, so subscribers
    // see updates to the row. Writes to other tables do not trigger a re-query.
    return RxRoom.createFlowable(__db, new String[]{"channel_extra"}, new Callable<EkoChannelExtra>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public EkoChannelExtra call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are resolved once, before reading the row; `getColumnIndexOrThrow`
          // throws if the result lacks a column.
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
          final int _cursorIndexOfLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "localReadToSegment");
          final int _cursorIndexOfLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "localLastMentionedSegment");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final EkoChannelExtra _result;
          // `LIMIT 1` yields at most one row, and an empty cursor makes the callable return null.
          if(_cursor.moveToFirst()) {
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            // `channelId` is passed to the constructor, and every other column is set afterwards
            // through setters.
            _result = new EkoChannelExtra(_tmpChannelId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReadStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReadStatus);
            }
            // The stored status string goes back through the same converter used when binding, so
            // the value read matches the value written.
            _result.setReadStatus(__ekoChannelReadStatusTypeConverter.stringToReadStatus(_tmp));
            _result.setLocalReadToSegment(_cursor.getInt(_cursorIndexOfLocalReadToSegment));
            _result.setLocalLastMentionedSegment(_cursor.getInt(_cursorIndexOfLocalLastMentionedSegment));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Blocking form of `getById`: the query runs on the calling thread and returns one snapshot, or
  // null when no row matches.
  @Override
  public EkoChannelExtra getByIdNow(final String channelId) {
    final String _sql = "SELECT * from channel_extra where channelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (channelId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, channelId);
    }
    // Unlike the reactive readers, this one runs the query immediately, so it asserts the
    // transaction context first.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "localReadToSegment");
      final int _cursorIndexOfLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "localLastMentionedSegment");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final EkoChannelExtra _result;
      if(_cursor.moveToFirst()) {
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result = new EkoChannelExtra(_tmpChannelId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfReadStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfReadStatus);
        }
        _result.setReadStatus(__ekoChannelReadStatusTypeConverter.stringToReadStatus(_tmp));
        _result.setLocalReadToSegment(_cursor.getInt(_cursorIndexOfLocalReadToSegment));
        _result.setLocalLastMentionedSegment(_cursor.getInt(_cursorIndexOfLocalLastMentionedSegment));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the statement is released right after the cursor closes, because no later
      // re-execution can need it.
      _statement.release();
    }
  }

  @Override
  public void insertOrUpdate(final String channelId) {
    // Whatever database calls the superclass logic makes commit or roll back together, because
    // they all run inside this one transaction.
    __db.beginTransaction();
    try {
      EkoChannelExtraDao_Impl.super.insertOrUpdate(channelId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAllReadStatuses(final EkoChannelReadStatus readStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllReadStatuses.acquire();
    // The status is converted and bound twice, once as the new value and once for the `!=` filter,
    // because the statement has two placeholders.
    int _argIndex = 1;
    final String _tmp = __ekoChannelReadStatusTypeConverter.readStatusToString(readStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __ekoChannelReadStatusTypeConverter.readStatusToString(readStatus);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllReadStatuses.release(_stmt);
    }
  }

  @Override
  public void updateLocalLastMentionedSegment(final String channelId, final int segment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalLastMentionedSegment.acquire();
    int _argIndex = 1;
    // `segment` fills both placeholder 1 (new value) and placeholder 3 (the lower bound in the `<`
    // filter).
    _stmt.bindLong(_argIndex, segment);
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, segment);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalLastMentionedSegment.release(_stmt);
    }
  }

  @Override
  public void updateLocalReadToSegment(final String channelId, final int segment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalReadToSegment.acquire();
    int _argIndex = 1;
    // Same binding layout as `updateLocalLastMentionedSegment`: new value, channel id, then the
    // same segment as the bound.
    _stmt.bindLong(_argIndex, segment);
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, segment);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalReadToSegment.release(_stmt);
    }
  }

  @Override
  public void updateReadStatus(final String channelId, final EkoChannelReadStatus readStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadStatus.acquire();
    int _argIndex = 1;
    // The status fills placeholder 1 and the channel id fills placeholder 2, matching the order in
    // the statement text.
    final String _tmp = __ekoChannelReadStatusTypeConverter.readStatusToString(readStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadStatus.release(_stmt);
    }
  }

  @Override
  public void delete(final EkoChannelExtra o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row matching this entity's `channelId`; an entity with no matching row deletes
      // nothing and does not throw.
      __deletionAdapterOfEkoChannelExtra.handle(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final EkoChannelExtra o) {
    // Unlike `insertImpl`, this skips the suspending-transaction check and delegates to the
    // superclass inside a transaction.
    __db.beginTransaction();
    try {
      EkoChannelExtraDao_Impl.super.insert(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final EkoChannelExtra o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes the entity directly through `INSERT OR REPLACE`, bypassing any superclass logic.
      __insertionAdapterOfEkoChannelExtra.insert(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EkoChannelExtra o) {
    __db.beginTransaction();
    try {
      // Wraps the superclass `update` in a transaction, so all of its database work commits or
      // rolls back as one unit.
      EkoChannelExtraDao_Impl.super.update(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final EkoChannelExtra o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates only the row whose key matches; if none matches, nothing changes and no exception
      // is raised.
      __updateAdapterOfEkoChannelExtra.handle(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final List<String> channelIds) {
    __db.beginTransaction();
    try {
      // The whole id list is handled inside one transaction, so a failure partway through rolls
      // back the earlier ids too.
      EkoChannelExtraDao_Impl.super.insertOrUpdate(channelIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends EkoChannelExtra> o) {
    __db.beginTransaction();
    try {
      // Batch counterpart of `insert(EkoChannelExtra)`: all of the superclass work commits or
      // rolls back together.
      EkoChannelExtraDao_Impl.super.insert(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EkoChannelExtra> o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted with the same reused statement, and all deletions share one
      // transaction, so one failure undoes them all.
      __deletionAdapterOfEkoChannelExtra.handleMultiple(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends EkoChannelExtra> o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every entity with the `INSERT OR REPLACE` adapter in one transaction. Two list
      // entries with the same key leave only the later one stored.
      __insertionAdapterOfEkoChannelExtra.insert(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No converters need to be supplied to this class from outside; both converters it uses are
  // created in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
