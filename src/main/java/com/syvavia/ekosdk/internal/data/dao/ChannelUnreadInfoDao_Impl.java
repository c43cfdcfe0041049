package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.elvivik.socialcloud.sdk.model.core.unread.Unread;
import com.syvavia.ekosdk.internal.ChannelUnreadInfoEntity;
import io.reactivex.rxjava3.core.Flowable;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation of ChannelUnreadInfoDao over the `channel_unread_info` table, written by hand in the form of the generated DAOs (no Room processor runs in this build).
 * Table and column names are those of UserDatabase_Impl's schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelUnreadInfoDao_Impl extends ChannelUnreadInfoDao {
  private final RoomDatabase __db;
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public ChannelUnreadInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  private void bindChannelUnreadInfoEntity(SupportSQLiteStatement stmt, ChannelUnreadInfoEntity value) {
    bindString(stmt, 1, value.getChannelId());
    stmt.bindLong(2, value.getUnreadCount());
    stmt.bindLong(3, value.isMentioned() ? 1 : 0);
    bindString(stmt, 4, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindString(stmt, 5, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
    bindString(stmt, 6, __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt()));
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private ChannelUnreadInfoEntity readChannelUnreadInfoEntity(Cursor _cursor) {
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
    final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
    final int _cursorIndexOfIsMentioned = CursorUtil.getColumnIndexOrThrow(_cursor, "isMentioned");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
    final ChannelUnreadInfoEntity _item = new ChannelUnreadInfoEntity();
    _item.setChannelId((_cursor.isNull(_cursorIndexOfChannelId) ? null : _cursor.getString(_cursorIndexOfChannelId)));
    _item.setUnreadCount(_cursor.getInt(_cursorIndexOfUnreadCount));
    _item.setMentioned(_cursor.getInt(_cursorIndexOfIsMentioned) != 0);
    _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt))));
    _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt))));
    _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfExpiresAt) ? null : _cursor.getString(_cursorIndexOfExpiresAt))));
    return _item;
  }

  @Override
  public void insertImpl(final ChannelUnreadInfoEntity object) {
    insertAll(Collections.singletonList(object), "INSERT OR REPLACE INTO `channel_unread_info` (`channelId`,`unreadCount`,`isMentioned`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?)");
  }

  @Override
  public void insertImpl(final List<? extends ChannelUnreadInfoEntity> objects) {
    insertAll(objects, "INSERT OR IGNORE INTO `channel_unread_info` (`channelId`,`unreadCount`,`isMentioned`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?)");
  }

  private void insertAll(final List<? extends ChannelUnreadInfoEntity> objects, final String sql) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    final SupportSQLiteStatement stmt = __db.compileStatement(sql);
    try {
      for (ChannelUnreadInfoEntity object : objects) {
        bindChannelUnreadInfoEntity(stmt, object);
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
  public void updateImpl(final ChannelUnreadInfoEntity object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("UPDATE OR ABORT `channel_unread_info` SET `channelId` = ?,`unreadCount` = ?,`isMentioned` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `channelId` = ?");
    try {
      bindChannelUnreadInfoEntity(stmt, object);
      bindString(stmt, 7, object.getChannelId());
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
  public void delete(final ChannelUnreadInfoEntity object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("DELETE FROM `channel_unread_info` WHERE `channelId` = ?");
    try {
      bindString(stmt, 1, object.getChannelId());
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
  public void delete(final List<? extends ChannelUnreadInfoEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      for (ChannelUnreadInfoEntity object : objects) {
        delete(object);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<ChannelUnreadInfoEntity> getById(final String channelId) {
    final String _sql = "SELECT * FROM channel_unread_info WHERE channelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex++;
    return RxRoom.createFlowable(__db, false, new String[]{"channel_unread_info"}, new Callable<ChannelUnreadInfoEntity>() {
      @Override
      public ChannelUnreadInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return readChannelUnreadInfoEntity(_cursor);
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
  public void deleteById(final String channelId) {
    final String _sql = "DELETE FROM channel_unread_info WHERE channelId = ?";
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
    final String _sql = "DELETE FROM channel_unread_info";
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
  public ChannelUnreadInfoEntity getByChannelIdNow(final String channelId) {
    final String _sql = "SELECT * FROM channel_unread_info WHERE channelId = ? LIMIT 1";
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
        return readChannelUnreadInfoEntity(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The unread state of all channels together: the sum of their unread counts, and whether any of
  // them mentions the user. The aggregate always gives one row (0 and false with no channel), so
  // the Flowable emits now and after every change to the table.
  @Override
  public Flowable<Unread> getTotalChannelsUnreadInfo() {
    final String _sql = "SELECT COALESCE(SUM(unreadCount), 0) AS unreadCount, COALESCE(MAX(isMentioned), 0) AS isMentioned FROM channel_unread_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"channel_unread_info"}, new Callable<Unread>() {
      @Override
      public Unread call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return new Unread(_cursor.getInt(0), _cursor.getInt(1) != 0);
          }
          return new Unread(0, false);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
