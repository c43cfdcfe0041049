package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.UserMarkerEntity;
import io.reactivex.rxjava3.core.Flowable;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation of UserMarkerDao over the `user_marker` table, written by hand in the form of the generated DAOs (no Room processor runs in this build).
 * Table and column names are those of UserDatabase_Impl's schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserMarkerDao_Impl extends UserMarkerDao {
  private final RoomDatabase __db;
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public UserMarkerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  private void bindUserMarkerEntity(SupportSQLiteStatement stmt, UserMarkerEntity value) {
    bindString(stmt, 1, value.getUserId());
    stmt.bindLong(2, value.getUnreadCount());
    bindString(stmt, 3, __dateTimeTypeConverter.dateTimeToString(value.getLastSyncAt()));
    stmt.bindLong(4, value.getHasMentioned() ? 1 : 0);
    bindString(stmt, 5, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindString(stmt, 6, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
    bindString(stmt, 7, __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt()));
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private UserMarkerEntity readUserMarkerEntity(Cursor _cursor) {
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
    final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncAt");
    final int _cursorIndexOfHasMentioned = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMentioned");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
    final UserMarkerEntity _item = new UserMarkerEntity();
    _item.setUserId((_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId)));
    _item.setUnreadCount(_cursor.getInt(_cursorIndexOfUnreadCount));
    _item.setLastSyncAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfLastSyncAt) ? null : _cursor.getString(_cursorIndexOfLastSyncAt))));
    _item.setHasMentioned(_cursor.getInt(_cursorIndexOfHasMentioned) != 0);
    _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt))));
    _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt))));
    _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfExpiresAt) ? null : _cursor.getString(_cursorIndexOfExpiresAt))));
    return _item;
  }

  @Override
  public void insertImpl(final UserMarkerEntity object) {
    insertAll(Collections.singletonList(object), "INSERT OR REPLACE INTO `user_marker` (`userId`,`unreadCount`,`lastSyncAt`,`hasMentioned`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?)");
  }

  @Override
  public void insertImpl(final List<? extends UserMarkerEntity> objects) {
    insertAll(objects, "INSERT OR IGNORE INTO `user_marker` (`userId`,`unreadCount`,`lastSyncAt`,`hasMentioned`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?)");
  }

  private void insertAll(final List<? extends UserMarkerEntity> objects, final String sql) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    final SupportSQLiteStatement stmt = __db.compileStatement(sql);
    try {
      for (UserMarkerEntity object : objects) {
        bindUserMarkerEntity(stmt, object);
        stmt.executeInsert();
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        stmt.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }

  @Override
  public void updateImpl(final UserMarkerEntity object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("UPDATE OR ABORT `user_marker` SET `userId` = ?,`unreadCount` = ?,`lastSyncAt` = ?,`hasMentioned` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `userId` = ?");
    try {
      bindUserMarkerEntity(stmt, object);
      bindString(stmt, 8, object.getUserId());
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
  public void delete(final UserMarkerEntity object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("DELETE FROM `user_marker` WHERE `userId` = ?");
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

  @Override
  public void delete(final List<? extends UserMarkerEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      for (UserMarkerEntity object : objects) {
        delete(object);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM user_marker";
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

  @Override
  public Flowable<UserMarkerEntity> get() {
    final String _sql = "SELECT * FROM user_marker LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return RxRoom.createFlowable(__db, false, new String[]{"user_marker"}, new Callable<UserMarkerEntity>() {
      @Override
      public UserMarkerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return readUserMarkerEntity(_cursor);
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

  @Override
  public void deleteById(final String userId) {
    final String _sql = "DELETE FROM user_marker WHERE userId = ?";
    final SupportSQLiteStatement stmt = __db.compileStatement(_sql);
    try {
      int _argIndex = 1;
      if (userId == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, userId);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
