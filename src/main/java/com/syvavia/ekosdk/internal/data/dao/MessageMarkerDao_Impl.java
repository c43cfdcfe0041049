/*
 * Stores and reads message marker rows, which hold per-message read and delivered counts with
 * creation, update and expiry times, in the `message_marker` table of one RoomDatabase. The
 * constructor builds reusable write objects once: an insert-or-replace adapter, delete and update
 * adapters keyed by messageId, and four shared SQL statements. Each write method binds its
 * arguments, runs inside a database transaction and then releases any shared statement it
 * acquired. Reads turn a cursor row back into a MessageMarkerEntity, parsing the timestamp strings
 * through the DateTimeTypeConverter field. getById returns a Flowable that re-runs its query
 * whenever the table changes, while getByIdNowImpl queries once and returns directly.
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
import com.syvavia.ekosdk.internal.MessageMarkerEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements the abstract MessageMarkerDao against Room; every write it exposes opens its own
 * transaction, so callers need no outer transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageMarkerDao_Impl extends MessageMarkerDao {
  // Database every statement is compiled against and whose transactions wrap every write.
  private final RoomDatabase __db;

  // Binds all seven columns with INSERT OR REPLACE, so a row that conflicts with an existing one
  // replaces it instead of failing.
  private final EntityInsertionAdapter<MessageMarkerEntity> __insertionAdapterOfMessageMarkerEntity;

  // Deletes by the entity's messageId only; the entity's other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<MessageMarkerEntity> __deletionAdapterOfMessageMarkerEntity;

  // Rewrites every column of the row whose messageId matches the entity's own messageId.
  private final EntityDeletionOrUpdateAdapter<MessageMarkerEntity> __updateAdapterOfMessageMarkerEntity;

  // Each shared statement below is compiled once and reused; methods must pair acquire with
  // release so the next caller can bind fresh arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePreviousMarkersReadCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePreviousMarkersDeliveredCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Converts DateTime values to and from the strings stored in createdAt, updatedAt and expiresAt,
  // in both the write binds and the read mappings.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public MessageMarkerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 7 follow the column list in the SQL text, so the bind indexes must be kept
    // in that order if a column is added.
    this.__insertionAdapterOfMessageMarkerEntity = new EntityInsertionAdapter<MessageMarkerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `message_marker` (`messageId`,`subChannelId`,`readCount`,`deliveredCount`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageMarkerEntity value) {
        // bindString does not accept null, so a null id is bound as SQL NULL instead.
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getSubChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubChannelId());
        }
        // The int counts widen to long for binding and are never null.
        stmt.bindLong(3, value.getReadCount());
        stmt.bindLong(4, value.getDeliveredCount());
        // A timestamp is stored as the converter's string; a null string from the converter
        // becomes SQL NULL.
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfMessageMarkerEntity = new EntityDeletionOrUpdateAdapter<MessageMarkerEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `message_marker` WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageMarkerEntity value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
      }
    };
    // Binds the same seven values as the insert, plus the messageId a second time as placeholder 8
    // for the WHERE clause; OR ABORT makes a constraint violation throw and undo this statement.
    this.__updateAdapterOfMessageMarkerEntity = new EntityDeletionOrUpdateAdapter<MessageMarkerEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `message_marker` SET `messageId` = ?,`subChannelId` = ?,`readCount` = ?,`deliveredCount` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageMarkerEntity value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getSubChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubChannelId());
        }
        stmt.bindLong(3, value.getReadCount());
        stmt.bindLong(4, value.getDeliveredCount());
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // Because the key in SET and WHERE comes from the same getter, the row is found and
        // rewritten under its existing id; this adapter cannot move a row to a new messageId.
        if (value.getMessageId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessageId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from message_marker";
        return _query;
      }
    };
    // Raises readCount to the given value for one subchannel's rows created at or before a cutoff;
    // the `readCount < ?` guard means counts only go up.
    this.__preparedStmtOfUpdatePreviousMarkersReadCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example with value 5: rows holding readCount 2, 5 and 7 become 5, 5 and 7, since only
        // the row below 5 matches. createdAt is compared as stored text, so the cutoff follows the
        // ordering of the converter's string form.
        final String _query = "Update message_marker set readCount = ? where subChannelId = ? and readCount < ? and createdAt <= ?";
        return _query;
      }
    };
    // Same rule as the readCount statement, applied to deliveredCount.
    this.__preparedStmtOfUpdatePreviousMarkersDeliveredCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update message_marker set deliveredCount = ? where subChannelId = ? and deliveredCount < ? and createdAt <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from message_marker where messageId = ?";
        return _query;
      }
    };
  }

  // Reports no extra converter classes for the database to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Released in the finally block, so a failing execution still returns the statement for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // endTransaction commits only if setTransactionSuccessful ran first; an exception from the
    // delete therefore rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final String messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id binds NULL, and `messageId = NULL` is never true in SQL, so that call deletes
    // nothing.
    if (messageId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, messageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Flowable<MessageMarkerEntity> getById(final String messageId) {
    // LIMIT 1 makes at most one row come back even if several share the id.
    final String _sql = "SELECT * from message_marker where messageId = ? LIMIT 1";
    // Takes a pooled query with one argument slot; it stays bound for the Flowable's whole life
    // and is released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (messageId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, messageId);
    }
    // Room watches the `message_marker` table and runs the callable again after each change to it,
    // not only when this id's row changes.
    return RxRoom.createFlowable(__db, new String[]{"message_marker"}, new Callable<MessageMarkerEntity>() {
      @Override
      public MessageMarkerEntity call() throws Exception {
        // Each run opens a fresh cursor over the same bound query, which the finally block closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are located by name because the query selects `*`; a schema without one of
          // these columns makes the lookup throw.
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
          final int _cursorIndexOfDeliveredCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredCount");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final MessageMarkerEntity _result;
          // moveToFirst is false when no row matches, and the method then yields null; an RxJava
          // Flowable cannot emit null values.
          if(_cursor.moveToFirst()) {
            _result = new MessageMarkerEntity();
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            _result.setMessageId(_tmpMessageId);
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            _result.setSubChannelId(_tmpSubChannelId);
            final int _tmpReadCount;
            _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
            _result.setReadCount(_tmpReadCount);
            final int _tmpDeliveredCount;
            _tmpDeliveredCount = _cursor.getInt(_cursorIndexOfDeliveredCount);
            _result.setDeliveredCount(_tmpDeliveredCount);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final DateTime _tmpCreatedAt;
            // The converter receives null for a NULL column, and whatever it returns is stored on
            // the entity as is.
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final DateTime _tmpUpdatedAt;
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            final DateTime _tmpExpiresAt;
            _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
            _result.setExpiresAt(_tmpExpiresAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is reused on every re-run, so it can be returned to the pool only when the
      // callable itself is finalized, not after each call.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same single-row lookup and mapping as getById once on the calling thread, returning
  // null when no row matches.
  @Override
  public MessageMarkerEntity getByIdNowImpl(final String messageId) {
    final String _sql = "SELECT * from message_marker where messageId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (messageId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, messageId);
    }
    // Checked after binding but before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
      final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
      final int _cursorIndexOfDeliveredCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final MessageMarkerEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new MessageMarkerEntity();
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _result.setMessageId(_tmpMessageId);
        final String _tmpSubChannelId;
        if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
          _tmpSubChannelId = null;
        } else {
          _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
        }
        _result.setSubChannelId(_tmpSubChannelId);
        final int _tmpReadCount;
        _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
        _result.setReadCount(_tmpReadCount);
        final int _tmpDeliveredCount;
        _tmpDeliveredCount = _cursor.getInt(_cursorIndexOfDeliveredCount);
        _result.setDeliveredCount(_tmpDeliveredCount);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt;
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt;
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        final DateTime _tmpExpiresAt;
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _result.setExpiresAt(_tmpExpiresAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flowable version, the query is used once, so it is released together with the
      // cursor.
      _statement.release();
    }
  }

  // Binds readCount twice, as the new value at 1 and as the threshold at 3, which is what keeps
  // already-higher counts unchanged.
  @Override
  public void updatePreviousMarkersReadCount(final String subChannelId, final int readCount,
      final DateTime createdAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePreviousMarkersReadCount.acquire();
    _stmt.bindLong(1, readCount);
    if (subChannelId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, subChannelId);
    }
    _stmt.bindLong(3, readCount);
    // The cutoff goes through the same converter as stored createdAt values, so both sides of `<=`
    // use the same string form; a null cutoff binds NULL and the comparison then matches no row.
    final String _tmp = __dateTimeTypeConverter.dateTimeToString(createdAt);
    if (_tmp == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePreviousMarkersReadCount.release(_stmt);
    }
  }

  // Same bind pattern as updatePreviousMarkersReadCount, with deliveredCount used as both the new
  // value and the threshold.
  @Override
  public void updatePreviousMarkersDeliveredCount(final String subChannelId,
      final int deliveredCount, final DateTime createdAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePreviousMarkersDeliveredCount.acquire();
    _stmt.bindLong(1, deliveredCount);
    if (subChannelId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, subChannelId);
    }
    _stmt.bindLong(3, deliveredCount);
    final String _tmp = __dateTimeTypeConverter.dateTimeToString(createdAt);
    if (_tmp == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePreviousMarkersDeliveredCount.release(_stmt);
    }
  }

  // Removes the row whose messageId equals the marker's; when no row matches, nothing changes and
  // no error is raised.
  @Override
  public void delete(final MessageMarkerEntity marker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageMarkerEntity.handle(marker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass insert inside one transaction; any writes of this class it calls open
  // nested transactions that commit only when this outer one succeeds.
  @Override
  public void insert(final MessageMarkerEntity marker) {
    __db.beginTransaction();
    try {
      super.insert(marker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one marker with replace-on-conflict inside its own transaction.
  @Override
  public void insertImpl(final MessageMarkerEntity marker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageMarkerEntity.insert(marker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass update in a single transaction, in the same way as insert.
  @Override
  public void update(final MessageMarkerEntity marker) {
    __db.beginTransaction();
    try {
      super.update(marker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row matching the marker's messageId; when no row matches, zero rows change and no
  // exception is thrown.
  @Override
  public void updateImpl(final MessageMarkerEntity marker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageMarkerEntity.handle(marker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes through the superclass insert in one transaction, so a failure part way
  // through leaves none of the list's writes committed.
  @Override
  public void insert(final List<? extends MessageMarkerEntity> list) {
    __db.beginTransaction();
    try {
      super.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete once per element, and the shared transaction makes the batch
  // all-or-nothing.
  @Override
  public void delete(final List<? extends MessageMarkerEntity> markerItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageMarkerEntity.handleMultiple(markerItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts each element in list order with replace-on-conflict, so a later element that conflicts
  // with an earlier one in the same list overwrites it.
  @Override
  public void insertImpl(final List<? extends MessageMarkerEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageMarkerEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
