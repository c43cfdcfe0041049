package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.AnalyticsEventEntity;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation of AnalyticsEventDao over the `analytics_event` table, written by hand in the form of the generated DAOs (no Room processor runs in this build).
 * Table and column names are those of UserDatabase_Impl's schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsEventDao_Impl extends AnalyticsEventDao {
  private final RoomDatabase __db;
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  public AnalyticsEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  private void bindAnalyticsEventEntity(SupportSQLiteStatement stmt, AnalyticsEventEntity value) {
    bindString(stmt, 1, value.getEventId());
    bindString(stmt, 2, value.getUserId());
    bindString(stmt, 3, value.getContentId());
    bindString(stmt, 4, value.getContentType());
    bindString(stmt, 5, value.getActivityType());
    bindString(stmt, 6, __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata()));
    bindString(stmt, 7, value.getDeduplicationKey());
    bindString(stmt, 8, value.getSyncPriority());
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

  private AnalyticsEventEntity readAnalyticsEventEntity(Cursor _cursor) {
    final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
    final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
    final int _cursorIndexOfDeduplicationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deduplicationKey");
    final int _cursorIndexOfSyncPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "syncPriority");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
    final AnalyticsEventEntity _item = new AnalyticsEventEntity((_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId)), (_cursor.isNull(_cursorIndexOfContentId) ? null : _cursor.getString(_cursorIndexOfContentId)), (_cursor.isNull(_cursorIndexOfContentType) ? null : _cursor.getString(_cursorIndexOfContentType)), (_cursor.isNull(_cursorIndexOfActivityType) ? null : _cursor.getString(_cursorIndexOfActivityType)), __jsonObjectTypeConverter.stringToJsonObject((_cursor.isNull(_cursorIndexOfMetadata) ? null : _cursor.getString(_cursorIndexOfMetadata))), (_cursor.isNull(_cursorIndexOfDeduplicationKey) ? null : _cursor.getString(_cursorIndexOfDeduplicationKey)), (_cursor.isNull(_cursorIndexOfSyncPriority) ? null : _cursor.getString(_cursorIndexOfSyncPriority)));
    _item.setEventId((_cursor.isNull(_cursorIndexOfEventId) ? null : _cursor.getString(_cursorIndexOfEventId)));
    _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt))));
    _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt))));
    _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfExpiresAt) ? null : _cursor.getString(_cursorIndexOfExpiresAt))));
    return _item;
  }

  @Override
  public void insertImpl(final AnalyticsEventEntity object) {
    insertAll(Collections.singletonList(object), "INSERT OR ABORT INTO `analytics_event` (`eventId`,`userId`,`contentId`,`contentType`,`activityType`,`metadata`,`deduplicationKey`,`syncPriority`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
  }

  @Override
  public void insertImpl(final List<? extends AnalyticsEventEntity> objects) {
    insertAll(objects, "INSERT OR IGNORE INTO `analytics_event` (`eventId`,`userId`,`contentId`,`contentType`,`activityType`,`metadata`,`deduplicationKey`,`syncPriority`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
  }

  private void insertAll(final List<? extends AnalyticsEventEntity> objects, final String sql) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    final SupportSQLiteStatement stmt = __db.compileStatement(sql);
    try {
      for (AnalyticsEventEntity object : objects) {
        bindAnalyticsEventEntity(stmt, object);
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
  public void updateImpl(final AnalyticsEventEntity object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("UPDATE OR ABORT `analytics_event` SET `eventId` = ?,`userId` = ?,`contentId` = ?,`contentType` = ?,`activityType` = ?,`metadata` = ?,`deduplicationKey` = ?,`syncPriority` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `eventId` = ?");
    try {
      bindAnalyticsEventEntity(stmt, object);
      bindString(stmt, 12, object.getEventId());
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
  public void delete(final AnalyticsEventEntity object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("DELETE FROM `analytics_event` WHERE `eventId` = ?");
    try {
      bindString(stmt, 1, object.getEventId());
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
  public void delete(final List<? extends AnalyticsEventEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      for (AnalyticsEventEntity object : objects) {
        delete(object);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<AnalyticsEventEntity>> getAnalyticEvents(final String userId, final String syncPriority, final int limit) {
    final String _sql = "SELECT * FROM analytics_event WHERE userId = ? AND syncPriority = ? ORDER BY createdAt ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex++;
    if (syncPriority == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncPriority);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    return RxRoom.createSingle(new Callable<List<AnalyticsEventEntity>>() {
      @Override
      public List<AnalyticsEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AnalyticsEventEntity> _result = new ArrayList<AnalyticsEventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readAnalyticsEventEntity(_cursor));
          }
          return _result;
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
  public void deleteOldestEvent() {
    final String _sql = "DELETE FROM analytics_event WHERE createdAt = (SELECT MIN(createdAt) FROM analytics_event)";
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
  public Single<Integer> getAnalyticEventsCount() {
    final String _sql = "SELECT COUNT(1) FROM analytics_event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return _cursor.getInt(0);
          }
          return 0;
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
  public AnalyticsEventEntity getByIdNowImpl(final String id) {
    final String _sql = "SELECT * FROM analytics_event WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return readAnalyticsEventEntity(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM analytics_event";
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
