/*
 * Stores and reads user presence rows in the user_presence table of the given RoomDatabase. Writes
 * bind an entity's five fields to positional parameters, turning date-times into text with the
 * held converter. Reads rebuild the entity with that same converter in reverse. Each write runs in
 * a transaction that commits only if every statement finished, and statements and pooled queries
 * are freed in finally blocks.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.entity.UserPresenceEntity;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of UserPresenceDao over the `user_presence` table, written by hand in the form of the generated DAOs (no Room processor runs in this build).
 * Table and column names are those of UserDatabase_Impl's schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserPresenceDao_Impl extends UserPresenceDao {
  private final RoomDatabase __db;
  // One converter instance serves all four date-time columns, both when binding and when reading.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public UserPresenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Binds parameters 1 to 5 in the order of the insert and update column lists. Each call sets all
  // five, so a statement reused across rows never keeps a value from the previous row.
  private void bindUserPresenceEntity(SupportSQLiteStatement stmt, UserPresenceEntity value) {
    bindString(stmt, 1, value.getUserId());
    bindString(stmt, 2, __dateTimeTypeConverter.dateTimeToString(value.getLastHeartbeat()));
    bindString(stmt, 3, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindString(stmt, 4, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
    bindString(stmt, 5, __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt()));
  }

  // The platform's bindString rejects null, so a null field is bound as SQL NULL instead.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Looks up columns by name, so it works with SELECT * in any column order, and throws if a
  // column is absent. A NULL column hands null to the converter; userId and lastHeartbeat go to
  // the constructor and the other three are set afterwards.
  private UserPresenceEntity readUserPresenceEntity(Cursor _cursor) {
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfLastHeartbeat = CursorUtil.getColumnIndexOrThrow(_cursor, "lastHeartbeat");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
    final UserPresenceEntity _item = new UserPresenceEntity((_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId)), __dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfLastHeartbeat) ? null : _cursor.getString(_cursorIndexOfLastHeartbeat))));
    _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt))));
    _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt))));
    _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfExpiresAt) ? null : _cursor.getString(_cursorIndexOfExpiresAt))));
    return _item;
  }

  @Override
  public void insertImpl(final UserPresenceEntity object) {
    // With OR ABORT a constraint conflict throws before insertAll marks its transaction
    // successful, so nothing is written.
    insertAll(Collections.singletonList(object), "INSERT OR ABORT INTO `user_presence` (`userId`,`lastHeartbeat`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?)");
  }

  @Override
  public void insertImpl(final List<? extends UserPresenceEntity> objects) {
    // With OR IGNORE a conflicting row is skipped and the rest still go in: three entities where
    // one clashes with a stored row write two.
    insertAll(objects, "INSERT OR IGNORE INTO `user_presence` (`userId`,`lastHeartbeat`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?)");
  }

  // One compiled statement is rebound and run per entity inside a single transaction; an empty
  // list commits without writing anything.
  private void insertAll(final List<? extends UserPresenceEntity> objects, final String sql) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    final SupportSQLiteStatement stmt = __db.compileStatement(sql);
    try {
      for (UserPresenceEntity object : objects) {
        bindUserPresenceEntity(stmt, object);
        stmt.executeInsert();
      }
      __db.setTransactionSuccessful();
    } finally {
      // This commits only if setTransactionSuccessful ran and otherwise rolls back; the statement
      // is closed afterwards either way.
      __db.endTransaction();
      try {
        stmt.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }

  @Override
  public void updateImpl(final UserPresenceEntity object) {
    // The row is found by the entity's own userId (parameter 6), and userId is set to that same
    // value, so this cannot re-key a row. When no row matches, nothing changes and no error is
    // raised.
    final SupportSQLiteStatement stmt = __db.compileStatement("UPDATE OR ABORT `user_presence` SET `userId` = ?,`lastHeartbeat` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `userId` = ?");
    try {
      bindUserPresenceEntity(stmt, object);
      bindString(stmt, 6, object.getUserId());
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

  @Override
  public void delete(final UserPresenceEntity object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("DELETE FROM `user_presence` WHERE `userId` = ?");
    try {
      bindString(stmt, 1, object.getUserId());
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

  // Each delete(object) opens its own transaction nested in this one, so if any deletion throws,
  // none of the rows is removed.
  @Override
  public void delete(final List<? extends UserPresenceEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      for (UserPresenceEntity object : objects) {
        delete(object);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserPresenceEntity getByUserIdNow(final String userId) {
    // A null userId binds NULL, and userId = NULL matches no row in SQL, so null is returned, just
    // as when no row has the id.
    final String _sql = "SELECT * FROM user_presence WHERE userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return readUserPresenceEntity(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      // The query comes from Room's shared pool and goes back to it here, after the cursor is
      // closed.
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM user_presence";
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
