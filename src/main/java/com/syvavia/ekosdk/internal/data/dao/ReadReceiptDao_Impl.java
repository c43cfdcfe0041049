/*
 * Stores one read-receipt row per subChannelId in the read_receipt table and reads rows back as
 * ReadReceiptEntity objects. The constructor prepares reusable insert, delete and update adapters
 * and shared statements against the given database. Each write method borrows one of these, binds
 * its parameters and runs it inside a transaction that commits only if setTransactionSuccessful is
 * reached. The two counters, latestSegment and latestSyncSegment, can only be raised by the
 * targeted update methods, and getUnsyncReadReceipts returns the rows where the sync counter lags
 * behind. Date fields are stored as strings through one converter instance that every bind and
 * read path shares.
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
import com.syvavia.ekosdk.internal.ReadReceiptEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadReceiptDao_Impl extends ReadReceiptDao {
  private final RoomDatabase __db;

  // Shared by the three bind adapters and the three readers: createdAt, updatedAt and expiresAt
  // are written with dateTimeToString and read with stringToDateTime, so both directions must
  // agree on the same string form.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Writes whole entities; the insert methods reuse this one prepared statement for every row they
  // pass in.
  private final EntityInsertionAdapter<ReadReceiptEntity> __insertionAdapterOfReadReceiptEntity;

  private final EntityDeletionOrUpdateAdapter<ReadReceiptEntity> __deletionAdapterOfReadReceiptEntity;

  private final EntityDeletionOrUpdateAdapter<ReadReceiptEntity> __updateAdapterOfReadReceiptEntity;

  // Each shared statement hands its compiled SQL to one caller at a time, so every acquire below
  // is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySubChannelId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLatestSegment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLatestSyncSegment;

  public ReadReceiptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadReceiptEntity = new EntityInsertionAdapter<ReadReceiptEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key is removed and the new
        // one is written, so inserting an existing subChannelId overwrites all six columns instead
        // of failing.
        return "INSERT OR REPLACE INTO `read_receipt` (`subChannelId`,`latestSegment`,`latestSyncSegment`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadReceiptEntity value) {
        // Placeholders are 1-based and follow the column order of the query; a null id is bound as
        // SQL NULL because bindString cannot take null.
        if (value.getSubChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubChannelId());
        }
        // The int counters are widened to long for binding; the readers narrow them back with
        // getInt.
        stmt.bindLong(2, value.getLatestSegment());
        stmt.bindLong(3, value.getLatestSyncSegment());
        final String _tmp;
        // If the converter returns null, the column stores NULL, and the read paths pass that null
        // back into stringToDateTime.
        _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfReadReceiptEntity = new EntityDeletionOrUpdateAdapter<ReadReceiptEntity>(__db) {
      @Override
      public String createQuery() {
        // Only subChannelId is matched, so the other fields of the entity passed to delete play no
        // part.
        return "DELETE FROM `read_receipt` WHERE `subChannelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadReceiptEntity value) {
        if (value.getSubChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubChannelId());
        }
      }
    };
    this.__updateAdapterOfReadReceiptEntity = new EntityDeletionOrUpdateAdapter<ReadReceiptEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: the six SET values, then the WHERE key. OR ABORT makes a constraint
        // failure abort the statement with an exception. An entity whose id has no row updates
        // zero rows without any error.
        return "UPDATE OR ABORT `read_receipt` SET `subChannelId` = ?,`latestSegment` = ?,`latestSyncSegment` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `subChannelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadReceiptEntity value) {
        if (value.getSubChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubChannelId());
        }
        stmt.bindLong(2, value.getLatestSegment());
        stmt.bindLong(3, value.getLatestSyncSegment());
        final String _tmp;
        _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // Placeholder 7 is the WHERE key and comes from the same getter as placeholder 1, so the
        // key is rewritten to its own value.
        if (value.getSubChannelId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubChannelId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from read_receipt";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySubChannelId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from read_receipt where subChannelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLatestSegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The latestSegment < ? guard means this update can only raise the counter. With a stored
        // 5, a call with 3 or 5 changes nothing and a call with 8 stores 8. If no row exists for
        // the id, nothing is written, because UPDATE never inserts.
        final String _query = "UPDATE read_receipt set latestSegment = ? where subChannelId = ? and latestSegment < ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLatestSyncSegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This guard works the same way as the one for latestSegment, but applies to the sync
        // counter, so latestSyncSegment also only moves upward.
        final String _query = "UPDATE read_receipt set latestSyncSegment = ? where subChannelId = ? and latestSyncSegment < ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction begins and released after it ends, in
    // finally, so the shared statement is returned even when execution throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // If this line is skipped, for example because executeUpdateDelete threw, endTransaction
      // rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteBySubChannelId(final String subChannelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySubChannelId.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and subChannelId = NULL is never true in SQL, so a null argument
    // deletes nothing.
    if (subChannelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChannelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySubChannelId.release(_stmt);
    }
  }

  @Override
  public Flowable<ReadReceiptEntity> getById(final String subChannelId) {
    final String _sql = "SELECT * from read_receipt where subChannelId = ? LIMIT 1";
    // Pooled query object holding one bound argument. It is reused by every re-query of the
    // Flowable and released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelId);
    }
    // RxRoom re-runs the callable when subscribed and again whenever the read_receipt table is
    // invalidated. A write to any row of the table triggers a re-query, not only a write to this
    // id.
    return RxRoom.createFlowable(__db, new String[] {"read_receipt"},new Callable<ReadReceiptEntity>() {
      @Override
      public ReadReceiptEntity call() throws Exception {
        // The final argument false means the cursor is read directly rather than copied into
        // memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name once per run; a missing column throws instead of giving
          // -1.
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfLatestSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSegment");
          final int _cursorIndexOfLatestSyncSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSyncSegment");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final ReadReceiptEntity _result;
          // With LIMIT 1 and moveToFirst, at most one row is mapped.
          if(_cursor.moveToFirst()) {
            _result = new ReadReceiptEntity();
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            _result.setSubChannelId(_tmpSubChannelId);
            final int _tmpLatestSegment;
            // getInt narrows the stored integer to int to match the entity's setter.
            _tmpLatestSegment = _cursor.getInt(_cursorIndexOfLatestSegment);
            _result.setLatestSegment(_tmpLatestSegment);
            final int _tmpLatestSyncSegment;
            _tmpLatestSyncSegment = _cursor.getInt(_cursorIndexOfLatestSyncSegment);
            _result.setLatestSyncSegment(_tmpLatestSyncSegment);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
          } else {
            // RxRoom skips a null result instead of emitting it, so subscribers see nothing until
            // a matching row appears.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for the next re-query.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement goes back only when this callable is finalized, since any later
        // invalidation may still need it.
        _statement.release();
      }
    });
  }

  @Override
  public ReadReceiptEntity getByIdNow(final String subChannelId) {
    // Blocking form of getById: the same query and mapping, run once on the calling thread,
    // returning null when no row matches.
    final String _sql = "SELECT * from read_receipt where subChannelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
      final int _cursorIndexOfLatestSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSegment");
      final int _cursorIndexOfLatestSyncSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSyncSegment");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final ReadReceiptEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ReadReceiptEntity();
        final String _tmpSubChannelId;
        if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
          _tmpSubChannelId = null;
        } else {
          _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
        }
        _result.setSubChannelId(_tmpSubChannelId);
        final int _tmpLatestSegment;
        _tmpLatestSegment = _cursor.getInt(_cursorIndexOfLatestSegment);
        _result.setLatestSegment(_tmpLatestSegment);
        final int _tmpLatestSyncSegment;
        _tmpLatestSyncSegment = _cursor.getInt(_cursorIndexOfLatestSyncSegment);
        _result.setLatestSyncSegment(_tmpLatestSyncSegment);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released; once released, the pooled object
      // may be reused and must not be touched.
      _statement.release();
    }
  }

  @Override
  public List<ReadReceiptEntity> getUnsyncReadReceipts() {
    // Compares two columns within each row. latestSegment 8 with latestSyncSegment 5 is returned;
    // 8 with 8 is not. The query has no parameters, hence an argument count of 0.
    final String _sql = "SELECT * from read_receipt where latestSyncSegment < latestSegment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
      final int _cursorIndexOfLatestSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSegment");
      final int _cursorIndexOfLatestSyncSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSyncSegment");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // Presized to the row count so adding the rows does not resize the list.
      final List<ReadReceiptEntity> _result = new ArrayList<ReadReceiptEntity>(_cursor.getCount());
      // moveToNext starts before the first row and visits each row once; an empty table gives an
      // empty list, never null.
      while(_cursor.moveToNext()) {
        final ReadReceiptEntity _item;
        _item = new ReadReceiptEntity();
        final String _tmpSubChannelId;
        if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
          _tmpSubChannelId = null;
        } else {
          _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
        }
        _item.setSubChannelId(_tmpSubChannelId);
        final int _tmpLatestSegment;
        _tmpLatestSegment = _cursor.getInt(_cursorIndexOfLatestSegment);
        _item.setLatestSegment(_tmpLatestSegment);
        final int _tmpLatestSyncSegment;
        _tmpLatestSyncSegment = _cursor.getInt(_cursorIndexOfLatestSyncSegment);
        _item.setLatestSyncSegment(_tmpLatestSyncSegment);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateLatestSegment(final String subChannelId, final int latestSegment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLatestSegment.acquire();
    // latestSegment is bound twice: placeholder 1 is the new value and placeholder 3 is the
    // guard's bound, so the write happens only when the stored value is strictly smaller.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, latestSegment);
    _argIndex = 2;
    if (subChannelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChannelId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, latestSegment);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLatestSegment.release(_stmt);
    }
  }

  @Override
  public void updateLatestSyncSegment(final String subChannelId, final int latestSyncSegment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLatestSyncSegment.acquire();
    int _argIndex = 1;
    // Same binding as updateLatestSegment: placeholder 1 is the new sync value and placeholder 3
    // its guard, which makes the write raise-only.
    _stmt.bindLong(_argIndex, latestSyncSegment);
    _argIndex = 2;
    if (subChannelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChannelId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, latestSyncSegment);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLatestSyncSegment.release(_stmt);
    }
  }

  @Override
  public void delete(final ReadReceiptEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle matches by subChannelId alone; an id without a row deletes nothing, and the count
      // it returns is discarded.
      __deletionAdapterOfReadReceiptEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's insert inside one transaction, so all database writes it makes commit or
  // roll back together. Transactions nest here: an inner one that ends without
  // setTransactionSuccessful makes the whole outer transaction roll back.
  @Override
  public void insert(final ReadReceiptEntity entity) {
    __db.beginTransaction();
    try {
      super.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final ReadReceiptEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR REPLACE applies, so an existing id is overwritten; the returned row id is not kept.
      __insertionAdapterOfReadReceiptEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transactional wrapper as insert, around the superclass's update.
  @Override
  public void update(final ReadReceiptEntity entity) {
    __db.beginTransaction();
    try {
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final ReadReceiptEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites all six columns from the entity, so the stored counters take whatever values it
      // holds and can go down. Only the targeted update methods keep the counters monotonic.
      __updateAdapterOfReadReceiptEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All writes made by the superclass for the list share one transaction, so an exception partway
  // rolls back the rows already written.
  @Override
  public void insert(final List<? extends ReadReceiptEntity> entities) {
    __db.beginTransaction();
    try {
      super.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ReadReceiptEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity in turn with the same prepared statement; an empty list deletes
      // nothing but still opens and commits a transaction.
      __deletionAdapterOfReadReceiptEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends ReadReceiptEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the shared insert once per element. Because this happens inside one
      // transaction, either every row is stored or, if one throws, none are.
      __insertionAdapterOfReadReceiptEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }


  // Returns an empty list because the only converter this class uses is built here as a field, so
  // none has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
