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
import com.syvavia.ekosdk.internal.entity.TombstoneEntity;

import java.util.Collections;
import java.util.List;

/**
 * Implementation of TombstoneDao over the `tombstone` table (objectId, errorCode, modelType,
 * createdAt, updatedAt, expiresAt), written by hand in the form of the generated DAOs (no Room
 * processor runs). The table and column names are those of UserDatabase_Impl's schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TombstoneDao_Impl extends TombstoneDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TombstoneEntity> __insertionAdapterOfTombstoneEntity;

  private final EntityInsertionAdapter<TombstoneEntity> __insertionAdapterOfTombstoneEntity_1;

  private final EntityDeletionOrUpdateAdapter<TombstoneEntity> __deletionAdapterOfTombstoneEntity;

  private final EntityDeletionOrUpdateAdapter<TombstoneEntity> __updateAdapterOfTombstoneEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public TombstoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTombstoneEntity = new EntityInsertionAdapter<TombstoneEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tombstone` (`objectId`,`errorCode`,`modelType`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TombstoneEntity value) {
        bindTombstone(stmt, value);
      }
    };
    this.__insertionAdapterOfTombstoneEntity_1 = new EntityInsertionAdapter<TombstoneEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tombstone` (`objectId`,`errorCode`,`modelType`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TombstoneEntity value) {
        bindTombstone(stmt, value);
      }
    };
    this.__deletionAdapterOfTombstoneEntity = new EntityDeletionOrUpdateAdapter<TombstoneEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tombstone` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TombstoneEntity value) {
        stmt.bindString(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfTombstoneEntity = new EntityDeletionOrUpdateAdapter<TombstoneEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tombstone` SET `objectId` = ?,`errorCode` = ?,`modelType` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TombstoneEntity value) {
        bindTombstone(stmt, value);
        stmt.bindString(7, value.getObjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tombstone";
      }
    };
  }

  private void bindTombstone(SupportSQLiteStatement stmt, TombstoneEntity value) {
    stmt.bindString(1, value.getObjectId());
    stmt.bindLong(2, value.getErrorCode());
    stmt.bindString(3, value.getModelType());
    bindDateTime(stmt, 4, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindDateTime(stmt, 5, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
    bindDateTime(stmt, 6, __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt()));
  }

  private static void bindDateTime(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertImpl(final TombstoneEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTombstoneEntity.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends TombstoneEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTombstoneEntity_1.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TombstoneEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTombstoneEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends TombstoneEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTombstoneEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final TombstoneEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTombstoneEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public TombstoneEntity getTombstone(final String objectId, final String tombstoneModelType) {
    final String _sql = "SELECT * FROM tombstone WHERE objectId = ? AND modelType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, objectId);
    _statement.bindString(2, tombstoneModelType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final TombstoneEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new TombstoneEntity();
        _result.setObjectId(_cursor.getString(_cursorIndexOfObjectId));
        _result.setErrorCode(_cursor.getInt(_cursorIndexOfErrorCode));
        _result.setModelType(_cursor.getString(_cursorIndexOfModelType));
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt)));
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt)));
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_cursor.isNull(_cursorIndexOfExpiresAt) ? null : _cursor.getString(_cursorIndexOfExpiresAt)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
