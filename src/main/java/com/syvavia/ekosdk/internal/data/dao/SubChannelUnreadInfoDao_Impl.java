package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.SubChannelUnreadInfoEntity;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation of SubChannelUnreadInfoDao over the `sub_channel_unread_info` table, written by hand in the form of the generated DAOs (no Room processor runs in this build).
 * Table and column names are those of UserDatabase_Impl's schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubChannelUnreadInfoDao_Impl extends SubChannelUnreadInfoDao {
  private final RoomDatabase __db;
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public SubChannelUnreadInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  private void bindSubChannelUnreadInfoEntity(SupportSQLiteStatement stmt, SubChannelUnreadInfoEntity value) {
    bindString(stmt, 1, value.getSubChannelId());
    bindString(stmt, 2, value.getChannelId());
    stmt.bindLong(3, value.getUnreadCount());
    stmt.bindLong(4, value.isMentioned() ? 1 : 0);
    stmt.bindLong(5, value.getReadToSegment());
    stmt.bindLong(6, value.getLastSegment());
    stmt.bindLong(7, value.getLastMentionSegment());
    stmt.bindLong(8, value.isDeleted() ? 1 : 0);
    bindString(stmt, 9, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindString(stmt, 10, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
    bindString(stmt, 11, __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt()));
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private SubChannelUnreadInfoEntity readSubChannelUnreadInfoEntity(Cursor _cursor) {
    final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
    final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
    final int _cursorIndexOfIsMentioned = CursorUtil.getColumnIndexOrThrow(_cursor, "isMentioned");
    final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "readToSegment");
    final int _cursorIndexOfLastSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSegment");
    final int _cursorIndexOfLastMentionSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMentionSegment");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
    final SubChannelUnreadInfoEntity _item = new SubChannelUnreadInfoEntity();
    _item.setSubChannelId((_cursor.isNull(_cursorIndexOfSubChannelId) ? null : _cursor.getString(_cursorIndexOfSubChannelId)));
    _item.setChannelId((_cursor.isNull(_cursorIndexOfChannelId) ? null : _cursor.getString(_cursorIndexOfChannelId)));
    _item.setUnreadCount(_cursor.getInt(_cursorIndexOfUnreadCount));
    _item.setMentioned(_cursor.getInt(_cursorIndexOfIsMentioned) != 0);
    _item.setReadToSegment(_cursor.getInt(_cursorIndexOfReadToSegment));
    _item.setLastSegment(_cursor.getInt(_cursorIndexOfLastSegment));
    _item.setLastMentionSegment(_cursor.getInt(_cursorIndexOfLastMentionSegment));
    _item.setDeleted(_cursor.getInt(_cursorIndexOfIsDeleted) != 0);
    _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt))));
    _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt))));
    _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfExpiresAt) ? null : _cursor.getString(_cursorIndexOfExpiresAt))));
    return _item;
  }

  @Override
  public void insertImpl(final SubChannelUnreadInfoEntity object) {
    insertAll(Collections.singletonList(object), "INSERT OR REPLACE INTO `sub_channel_unread_info` (`subChannelId`,`channelId`,`unreadCount`,`isMentioned`,`readToSegment`,`lastSegment`,`lastMentionSegment`,`isDeleted`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
  }

  @Override
  public void insertImpl(final List<? extends SubChannelUnreadInfoEntity> objects) {
    insertAll(objects, "INSERT OR IGNORE INTO `sub_channel_unread_info` (`subChannelId`,`channelId`,`unreadCount`,`isMentioned`,`readToSegment`,`lastSegment`,`lastMentionSegment`,`isDeleted`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
  }

  private void insertAll(final List<? extends SubChannelUnreadInfoEntity> objects, final String sql) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    final SupportSQLiteStatement stmt = __db.compileStatement(sql);
    try {
      for (SubChannelUnreadInfoEntity object : objects) {
        bindSubChannelUnreadInfoEntity(stmt, object);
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
  public void updateImpl(final SubChannelUnreadInfoEntity object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("UPDATE OR ABORT `sub_channel_unread_info` SET `subChannelId` = ?,`channelId` = ?,`unreadCount` = ?,`isMentioned` = ?,`readToSegment` = ?,`lastSegment` = ?,`lastMentionSegment` = ?,`isDeleted` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `subChannelId` = ?");
    try {
      bindSubChannelUnreadInfoEntity(stmt, object);
      bindString(stmt, 12, object.getSubChannelId());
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
  public void delete(final SubChannelUnreadInfoEntity object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("DELETE FROM `sub_channel_unread_info` WHERE `subChannelId` = ?");
    try {
      bindString(stmt, 1, object.getSubChannelId());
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
  public void delete(final List<? extends SubChannelUnreadInfoEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      for (SubChannelUnreadInfoEntity object : objects) {
        delete(object);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM sub_channel_unread_info";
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
  public Flowable<SubChannelUnreadInfoEntity> getById(final String subChannelId) {
    final String _sql = "SELECT * FROM sub_channel_unread_info WHERE subChannelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelId);
    }
    _argIndex++;
    return RxRoom.createFlowable(__db, false, new String[]{"sub_channel_unread_info"}, new Callable<SubChannelUnreadInfoEntity>() {
      @Override
      public SubChannelUnreadInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return readSubChannelUnreadInfoEntity(_cursor);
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
  public SubChannelUnreadInfoEntity getByIdNow(final String subChannelId) {
    final String _sql = "SELECT * FROM sub_channel_unread_info WHERE subChannelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return readSubChannelUnreadInfoEntity(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubChannelUnreadInfoEntity> getByChannelIdNow(final String channelId) {
    final String _sql = "SELECT * FROM sub_channel_unread_info WHERE channelId = ?";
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
      final List<SubChannelUnreadInfoEntity> _result = new ArrayList<SubChannelUnreadInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readSubChannelUnreadInfoEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getDeletedIds(final List<String> subChannelIds) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT subChannelId FROM sub_channel_unread_info WHERE subChannelId IN (");
    StringUtil.appendPlaceholders(_sb, subChannelIds.size());
    _sb.append(") AND isDeleted");
    final String _sql = _sb.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, subChannelIds.size());
    int _argIndex = 1;
    for (String _item : subChannelIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteById(final String subChannelId) {
    final String _sql = "DELETE FROM sub_channel_unread_info WHERE subChannelId = ?";
    final SupportSQLiteStatement stmt = __db.compileStatement(_sql);
    try {
      int _argIndex = 1;
      if (subChannelId == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, subChannelId);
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
  public void deleteCacheByChannelId(final String channelId) {
    final String _sql = "DELETE FROM sub_channel_unread_info WHERE channelId = ?";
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
  public void deleteByChannelId(final String channelId) {
    final String _sql = "DELETE FROM sub_channel_unread_info WHERE channelId = ?";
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
