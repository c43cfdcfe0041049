/*
 * Stores and reads sub-channel marker rows in the sub_channel_marker table through Room, mapping
 * each SubChannelMarkerEntity field to one column keyed by subChannelId. The constructor builds
 * reusable insert, delete and update adapters plus two shared delete statements, and each write
 * method runs one of these inside its own database transaction, committing only if no exception
 * escapes. Reads bind the id, query at most one row and copy its columns into a fresh entity,
 * turning the three timestamp columns back into objects. getById wraps that read in a Flowable
 * that re-queries when the table changes, while getByIdNow runs it once on the calling thread.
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
import com.syvavia.ekosdk.internal.SubChannelMarkerEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubChannelMarkerDao_Impl extends SubChannelMarkerDao {
  // Both writes and reads go through this single instance, so timestamps are stored and parsed
  // with the same text form.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Owns the connection, the transactions and the table invalidation tracking that every method
  // here relies on.
  private final RoomDatabase __db;

  // Because the insert uses INSERT OR REPLACE, inserting an entity whose subChannelId already has
  // a row replaces that row instead of failing, so inserting the same id twice leaves one row
  // holding the later values.
  private final EntityInsertionAdapter<SubChannelMarkerEntity> __insertionAdapterOfSubChannelMarkerEntity;

  // Matches rows by the entity's subChannelId alone; every other field of the passed entity is
  // ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<SubChannelMarkerEntity> __deletionAdapterOfSubChannelMarkerEntity;

  private final EntityDeletionOrUpdateAdapter<SubChannelMarkerEntity> __updateAdapterOfSubChannelMarkerEntity;

  // Shared statements are compiled once and handed out through acquire and release, so each delete
  // method must give its statement back after use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public SubChannelMarkerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubChannelMarkerEntity = new EntityInsertionAdapter<SubChannelMarkerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sub_channel_marker` (`subChannelId`,`channelId`,`lastSegment`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?)";
      }

      // Parameter numbers 1 to 6 must follow the column order written in createQuery; a null id or
      // timestamp string is bound as SQL NULL rather than passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, SubChannelMarkerEntity value) {
        if (value.getSubChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubChannelId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelId());
        }
        // lastSegment is a primitive, so it is always bound and never stored as NULL.
        stmt.bindLong(3, value.getLastSegment());
        // Each timestamp is first turned into a string by the converter; if the converter returns
        // null, the column receives NULL.
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfSubChannelMarkerEntity = new EntityDeletionOrUpdateAdapter<SubChannelMarkerEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sub_channel_marker` WHERE `subChannelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubChannelMarkerEntity value) {
        if (value.getSubChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubChannelId());
        }
      }
    };
    // Rows are matched by subChannelId, which is bound twice: once as the new column value and
    // once as the WHERE key.
    this.__updateAdapterOfSubChannelMarkerEntity = new EntityDeletionOrUpdateAdapter<SubChannelMarkerEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a statement that breaks a table constraint is aborted and the call
        // throws, so the surrounding transaction in updateImpl ends without being marked
        // successful and rolls back.
        return "UPDATE OR ABORT `sub_channel_marker` SET `subChannelId` = ?,`channelId` = ?,`lastSegment` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `subChannelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubChannelMarkerEntity value) {
        if (value.getSubChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubChannelId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelId());
        }
        stmt.bindLong(3, value.getLastSegment());
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // Parameter 7 is the WHERE key and takes the entity's own id, so only the row with that id
        // changes; an entity whose id has no row updates nothing.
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
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE from sub_channel_marker";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from sub_channel_marker where subChannelId = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Room's guard against making this blocking call from a thread that is inside a coroutine
    // transaction it does not own.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block,
    // so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, and since SQL equality with NULL is never true, deleteById(null)
    // removes no rows.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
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
  public Flowable<SubChannelMarkerEntity> getById(final String id) {
    // LIMIT 1 caps the result at one row, and the cursor code below reads only the first row.
    final String _sql = "SELECT * from sub_channel_marker where subChannelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room watches the sub_channel_marker table and calls call() again after any write to it,
    // emitting the new result; when no row matches, call() returns null, and RxJava streams cannot
    // carry null values.
    return RxRoom.createFlowable(__db, new String[]{"sub_channel_marker"}, new Callable<SubChannelMarkerEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public SubChannelMarkerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name, so the column order of SELECT * does not matter;
          // a missing column throws instead of reading the wrong data.
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfLastSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSegment");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final SubChannelMarkerEntity _result;
          // moveToFirst returns false on an empty cursor; in that case no entity is built and the
          // result stays null.
          if(_cursor.moveToFirst()) {
            _result = new SubChannelMarkerEntity();
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            _result.setSubChannelId(_tmpSubChannelId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final int _tmpLastSegment;
            _tmpLastSegment = _cursor.getInt(_cursorIndexOfLastSegment);
            _result.setLastSegment(_tmpLastSegment);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // A NULL timestamp column reaches the converter as null, and the value stored on the
            // entity is whatever the converter returns for null.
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
        }
      }
    });
  }

  @Override
  public SubChannelMarkerEntity getByIdNow(final String id) {
    final String _sql = "SELECT * from sub_channel_marker where subChannelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Unlike getById, this runs the query immediately on the calling thread and returns a single
    // snapshot that is not updated by later writes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfLastSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSegment");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final SubChannelMarkerEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new SubChannelMarkerEntity();
        final String _tmpSubChannelId;
        if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
          _tmpSubChannelId = null;
        } else {
          _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
        }
        _result.setSubChannelId(_tmpSubChannelId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final int _tmpLastSegment;
        _tmpLastSegment = _cursor.getInt(_cursorIndexOfLastSegment);
        _result.setLastSegment(_tmpLastSegment);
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
      // The statement is released here because this query runs exactly once, in contrast to the
      // Flowable version, which must keep its statement.
      _statement.release();
    }
  }

  @Override
  public void delete(final SubChannelMarkerEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the single row whose subChannelId matches the entity; if no row matches, nothing
      // is removed and no error is raised.
      __deletionAdapterOfSubChannelMarkerEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends SubChannelMarkerEntity> entities) {
    // Runs the superclass insert inside one transaction, so every write it makes through this
    // database commits together, or rolls back together if it throws.
    __db.beginTransaction();
    try {
      super.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends SubChannelMarkerEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity deletes its own row, and all the deletes share one transaction, so a failure
      // partway through leaves every row in place.
      __deletionAdapterOfSubChannelMarkerEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(List<? extends SubChannelMarkerEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is written with INSERT OR REPLACE in one transaction; two entities with the
      // same subChannelId in the list leave one row holding the values of the later one.
      __insertionAdapterOfSubChannelMarkerEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(SubChannelMarkerEntity t) {
    __db.beginTransaction();
    try {
      // Same transaction wrapping as the list version, applied to a single entity through the
      // superclass insert.
      super.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(SubChannelMarkerEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes a single entity, replacing any existing row that has the same subChannelId.
      __insertionAdapterOfSubChannelMarkerEntity.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SubChannelMarkerEntity t) {
    // Any writes made by the superclass update join this outer transaction, so they commit or roll
    // back as a unit.
    __db.beginTransaction();
    try {
      super.update(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(SubChannelMarkerEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the UPDATE OR ABORT statement to one entity; a constraint failure throws before
      // setTransactionSuccessful runs, so the change is rolled back.
      __updateAdapterOfSubChannelMarkerEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no required type converters, because the DAO creates and holds its own timestamp
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
