package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.ChannelMarkerEntity;
import io.reactivex.rxjava3.core.Flowable;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation of ChannelMarkerDao over the `channel_marker` table, written by hand in the form of the generated DAOs (no Room processor runs in this build).
 * Table and column names are those of UserDatabase_Impl's schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelMarkerDao_Impl extends ChannelMarkerDao {
  private final RoomDatabase __db;
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public ChannelMarkerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  private void bindChannelMarkerEntity(SupportSQLiteStatement stmt, ChannelMarkerEntity value) {
    bindString(stmt, 1, value.getChannelId());
    bindString(stmt, 2, value.getUserId());
    stmt.bindLong(3, value.getUnreadCount());
    stmt.bindLong(4, value.isDeleted() ? 1 : 0);
    stmt.bindLong(5, value.getHasMentioned() ? 1 : 0);
    bindString(stmt, 6, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindString(stmt, 7, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
    bindString(stmt, 8, __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt()));
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private ChannelMarkerEntity readChannelMarkerEntity(Cursor _cursor) {
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
    final int _cursorIndexOfHasMentioned = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMentioned");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
    final ChannelMarkerEntity _item = new ChannelMarkerEntity();
    _item.setChannelId((_cursor.isNull(_cursorIndexOfChannelId) ? null : _cursor.getString(_cursorIndexOfChannelId)));
    _item.setUserId((_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId)));
    _item.setUnreadCount(_cursor.getInt(_cursorIndexOfUnreadCount));
    _item.setDeleted(_cursor.getInt(_cursorIndexOfIsDeleted) != 0);
    _item.setHasMentioned(_cursor.getInt(_cursorIndexOfHasMentioned) != 0);
    _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt))));
    _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt))));
    _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfExpiresAt) ? null : _cursor.getString(_cursorIndexOfExpiresAt))));
    return _item;
  }

  @Override
  public void insertImpl(final ChannelMarkerEntity object) {
    insertAll(Collections.singletonList(object), "INSERT OR REPLACE INTO `channel_marker` (`channelId`,`userId`,`unreadCount`,`isDeleted`,`hasMentioned`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?)");
  }

  @Override
  public void insertImpl(final List<? extends ChannelMarkerEntity> objects) {
    insertAll(objects, "INSERT OR IGNORE INTO `channel_marker` (`channelId`,`userId`,`unreadCount`,`isDeleted`,`hasMentioned`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?)");
  }

  private void insertAll(final List<? extends ChannelMarkerEntity> objects, final String sql) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    final SupportSQLiteStatement stmt = __db.compileStatement(sql);
    try {
      for (ChannelMarkerEntity object : objects) {
        bindChannelMarkerEntity(stmt, object);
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
  public void updateImpl(final ChannelMarkerEntity object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("UPDATE OR ABORT `channel_marker` SET `channelId` = ?,`userId` = ?,`unreadCount` = ?,`isDeleted` = ?,`hasMentioned` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `channelId` = ? AND `userId` = ?");
    try {
      bindChannelMarkerEntity(stmt, object);
      bindString(stmt, 9, object.getChannelId());
      bindString(stmt, 10, object.getUserId());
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
  public void delete(final ChannelMarkerEntity object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("DELETE FROM `channel_marker` WHERE `channelId` = ? AND `userId` = ?");
    try {
      bindString(stmt, 1, object.getChannelId());
      bindString(stmt, 2, object.getUserId());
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
  public void delete(final List<? extends ChannelMarkerEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      for (ChannelMarkerEntity object : objects) {
        delete(object);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<ChannelMarkerEntity> getById(final String channelId) {
    final String _sql = "SELECT * FROM channel_marker WHERE channelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex++;
    return RxRoom.createFlowable(__db, false, new String[]{"channel_marker"}, new Callable<ChannelMarkerEntity>() {
      @Override
      public ChannelMarkerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return readChannelMarkerEntity(_cursor);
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
  public ChannelMarkerEntity getByChannelIdNow(final String channelId) {
    final String _sql = "SELECT * FROM channel_marker WHERE channelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return readChannelMarkerEntity(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteById(final String channelId) {
    final String _sql = "DELETE FROM channel_marker WHERE channelId = ?";
    final SupportSQLiteStatement stmt = __db.compileStatement(_sql);
    try {
      int _argIndex = 1;
      if (channelId == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, channelId);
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

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM channel_marker";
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
