/*
 * Keeps PinEntity rows in the `pin` table of a Room database, keyed by pinId, and reads a single
 * row back by that key. The constructor prepares reusable statement adapters for
 * insert-or-replace, delete-by-key and update-by-key, plus a shared statement that empties the
 * table. Each write method runs its work inside a database transaction, so a failure partway
 * through rolls back every row that call touched. Five date columns go through one
 * DateTimeTypeConverter as strings, both when they are written and when they are read. The plain
 * insert and update methods run the base class logic inside a transaction, while the Impl variants
 * call the adapters directly.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.PinEntity;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PinDao_Impl extends PinDao {
  // Database that every statement here is compiled against and whose transactions wrap each
  // read-modify step.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PinEntity> __insertionAdapterOfPinEntity;

  // One converter instance is used both by the bind code and by the read path, so any change to
  // its string format changes what is stored and what can be parsed back.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final EntityDeletionOrUpdateAdapter<PinEntity> __deletionAdapterOfPinEntity;

  private final EntityDeletionOrUpdateAdapter<PinEntity> __updateAdapterOfPinEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list fixes the bind positions 1 to 12 used below. With INSERT OR REPLACE, SQLite
    // deletes an existing row that clashes on a unique key such as pinId and then inserts the new
    // one, so re-inserting a known pin overwrites it instead of failing.
    this.__insertionAdapterOfPinEntity = new EntityInsertionAdapter<PinEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pin` (`pinId`,`referenceId`,`referenceType`,`placement`,`targetId`,`targetType`,`pinnedBy`,`pinnedAt`,`lastPinsUpdatedAt`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PinEntity value) {
        // Each string field that is null is bound as SQL NULL, because bindString does not accept
        // a null value.
        if (value.getPinId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPinId());
        }
        if (value.getReferenceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReferenceId());
        }
        if (value.getReferenceType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReferenceType());
        }
        if (value.getPlacement() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlacement());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTargetId());
        }
        if (value.getTargetType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTargetType());
        }
        if (value.getPinnedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPinnedBy());
        }
        // Dates are first converted to strings, and a null result from the converter is stored as
        // SQL NULL.
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(value.getPinnedAt());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getLastPinsUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
      }
    };
    // Deletion matches on pinId alone and ignores all other fields, so an entity whose pinId is
    // not stored deletes nothing.
    this.__deletionAdapterOfPinEntity = new EntityDeletionOrUpdateAdapter<PinEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pin` WHERE `pinId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PinEntity value) {
        // A null pinId binds NULL, and `pinId = NULL` is never true in SQL, so no row is removed.
        if (value.getPinId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPinId());
        }
      }
    };
    // With UPDATE OR ABORT, a constraint conflict aborts the statement and throws to the caller,
    // which then ends the surrounding transaction without marking it successful.
    this.__updateAdapterOfPinEntity = new EntityDeletionOrUpdateAdapter<PinEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `pin` SET `pinId` = ?,`referenceId` = ?,`referenceType` = ?,`placement` = ?,`targetId` = ?,`targetType` = ?,`pinnedBy` = ?,`pinnedAt` = ?,`lastPinsUpdatedAt` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `pinId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PinEntity value) {
        if (value.getPinId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPinId());
        }
        if (value.getReferenceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReferenceId());
        }
        if (value.getReferenceType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReferenceType());
        }
        if (value.getPlacement() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlacement());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTargetId());
        }
        if (value.getTargetType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTargetType());
        }
        if (value.getPinnedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPinnedBy());
        }
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(value.getPinnedAt());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getLastPinsUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        // The 13th placeholder is the WHERE key and is bound from the same pinId as position 1.
        // The row is therefore found by the entity's own id, and an update cannot move a row to a
        // new pinId. For a pinId of "p1", positions 1 and 13 both receive "p1".
        if (value.getPinId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPinId());
        }
      }
    };
    // This statement has no WHERE clause, so it clears the whole table. It is compiled once and
    // shared between calls through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from pin";
        return _query;
      }
    };
  }

  // Returns an empty list because the date converter is created inside this class and not supplied
  // from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, and it is released in the finally
    // block even when execution throws, so the next caller can reuse it.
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
  public PinEntity getByIdNowImpl(String id) {
    // LIMIT 1 makes the query return at most one row, even though pinId already identifies a
    // single pin.
    final String _sql = "select * from pin where pinId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method returns null and does not throw.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name, so the column order produced by `select *` does not
      // matter. The lookup throws if the table lacks any expected column.
      final int _cursorIndexOfPinId = CursorUtil.getColumnIndexOrThrow(_cursor, "pinId");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
      final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfPinnedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedBy");
      final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedAt");
      final int _cursorIndexOfLastPinsUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPinsUpdatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final PinEntity _result;
      // When no row matches, the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpPinId;
        if (_cursor.isNull(_cursorIndexOfPinId)) {
          _tmpPinId = null;
        } else {
          _tmpPinId = _cursor.getString(_cursorIndexOfPinId);
        }
        final String _tmpReferenceId;
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        }
        final String _tmpReferenceType;
        if (_cursor.isNull(_cursorIndexOfReferenceType)) {
          _tmpReferenceType = null;
        } else {
          _tmpReferenceType = _cursor.getString(_cursorIndexOfReferenceType);
        }
        final String _tmpPlacement;
        if (_cursor.isNull(_cursorIndexOfPlacement)) {
          _tmpPlacement = null;
        } else {
          _tmpPlacement = _cursor.getString(_cursorIndexOfPlacement);
        }
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        final String _tmpTargetType;
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
        }
        final String _tmpPinnedBy;
        if (_cursor.isNull(_cursorIndexOfPinnedBy)) {
          _tmpPinnedBy = null;
        } else {
          _tmpPinnedBy = _cursor.getString(_cursorIndexOfPinnedBy);
        }
        // Each date column is read as a string or null, and the converter then decides what a null
        // string becomes.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPinnedAt);
        }
        final DateTime _tmpPinnedAt;
        _tmpPinnedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastPinsUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastPinsUpdatedAt);
        }
        final DateTime _tmpLastPinsUpdatedAt;
        _tmpLastPinsUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
        // The constructor receives only the first nine columns. createdAt, updatedAt and expiresAt
        // are applied afterwards through setters, which replace whatever values the constructor
        // left in those fields.
        _result = new PinEntity(_tmpPinId,_tmpReferenceId,_tmpReferenceType,_tmpPlacement,_tmpTargetId,_tmpTargetType,_tmpPinnedBy,_tmpPinnedAt,_tmpLastPinsUpdatedAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt;
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt;
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        final DateTime _tmpExpiresAt;
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
        _result.setExpiresAt(_tmpExpiresAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query is released in the finally block, so a failed mapping
      // still returns the pooled query object.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(PinEntity pin) {
    __db.assertNotSuspendingTransaction();
    // Runs the single-row delete in its own transaction, so it either commits or leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      __deletionAdapterOfPinEntity.handle(pin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(PinEntity element) {
    // The base class insert logic runs inside this transaction, so every statement it issues
    // commits together or not at all.
    __db.beginTransaction();
    try {
      super.insert(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(PinEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id returned by the insert is discarded, so callers learn nothing about whether a
      // replace happened.
      __insertionAdapterOfPinEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PinEntity element) {
    // Wraps the base class update logic so that all of its writes share one transaction.
    __db.beginTransaction();
    try {
      super.update(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(PinEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded, so an update whose pinId matches
      // no stored row completes without any error.
      __updateAdapterOfPinEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends PinEntity> elements) {
    // A list insert through the base class happens in one transaction, so a failure on any element
    // undoes the elements already written.
    __db.beginTransaction();
    try {
      super.insert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends PinEntity> pinEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its own pinId within one transaction. An empty list deletes
      // nothing, and a failure partway through restores the rows deleted earlier in the call.
      __deletionAdapterOfPinEntity.handleMultiple(pinEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(List<? extends PinEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written with insert-or-replace in a single transaction. A duplicate pinId
      // later in the list replaces the row written for the earlier item.
      __insertionAdapterOfPinEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
