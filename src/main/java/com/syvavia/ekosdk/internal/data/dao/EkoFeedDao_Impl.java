/*
 * Stores feed rows in the feed table and reads them back: feed id, feed type, target id and type,
 * a post count, and three timestamps kept as strings through DateTimeTypeConverter. One binder
 * fills eight slots in the column order of the INSERT and UPDATE SQL, and one reader turns a
 * cursor row back into a FeedEntity, so those SQL strings, the binder and the reader must change
 * together. Each write runs in a transaction and closes its compiled statement; the list delete
 * nests the per-item deletes inside one outer transaction. Reads come as blocking single and batch
 * lookups by id, plus a Room RxJava 3 Flowable for the feed of one target and feed type.
 */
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
import com.syvavia.ekosdk.internal.entity.FeedEntity;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation of EkoFeedDao over the `feed` table, written by hand in the form of the generated DAOs (no Room processor runs in this build).
 * Table and column names are those of UserDatabase_Impl's schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoFeedDao_Impl extends EkoFeedDao {
  private final RoomDatabase __db;
  // One converter instance serves every timestamp bound or read by this DAO.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Binds slots 1 to 8: feedId, feedType, targetId, targetType, postCount, createdAt, updatedAt,
  // expiresAt. Each slot is rebound on every call, so a statement reused across entities never
  // keeps a value from the previous one.
  private void bindFeedEntity(SupportSQLiteStatement stmt, FeedEntity value) {
    bindString(stmt, 1, value.getFeedId());
    bindString(stmt, 2, value.getFeedType());
    bindString(stmt, 3, value.getTargetId());
    bindString(stmt, 4, value.getTargetType());
    // postCount is always bound as a number, never as NULL.
    stmt.bindLong(5, value.getPostCount());
    bindString(stmt, 6, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindString(stmt, 7, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
    bindString(stmt, 8, __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt()));
  }

  // A Java null is sent through bindNull; any other value is bound as text.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Maps the cursor's current row without moving it. Column indexes are resolved by name on each
  // call, and a missing column throws. String columns keep NULL as null, and the timestamps pass
  // the same null check before the converter.
  private FeedEntity readFeedEntity(Cursor _cursor) {
    final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
    final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
    final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
    final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
    final int _cursorIndexOfPostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postCount");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
    final FeedEntity _item = new FeedEntity();
    _item.setFeedId((_cursor.isNull(_cursorIndexOfFeedId) ? null : _cursor.getString(_cursorIndexOfFeedId)));
    _item.setFeedType((_cursor.isNull(_cursorIndexOfFeedType) ? null : _cursor.getString(_cursorIndexOfFeedType)));
    _item.setTargetId((_cursor.isNull(_cursorIndexOfTargetId) ? null : _cursor.getString(_cursorIndexOfTargetId)));
    _item.setTargetType((_cursor.isNull(_cursorIndexOfTargetType) ? null : _cursor.getString(_cursorIndexOfTargetType)));
    // postCount is read with getInt and no null check, unlike the string columns.
    _item.setPostCount(_cursor.getInt(_cursorIndexOfPostCount));
    _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt))));
    _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt))));
    _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfExpiresAt) ? null : _cursor.getString(_cursorIndexOfExpiresAt))));
    return _item;
  }

  // The single insert uses OR ABORT: a constraint conflict throws and the transaction rolls back
  // with nothing written.
  @Override
  public void insertImpl(final FeedEntity object) {
    insertAll(Collections.singletonList(object), "INSERT OR ABORT INTO `feed` (`feedId`,`feedType`,`targetId`,`targetType`,`postCount`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?)");
  }

  // The list insert uses OR IGNORE: a conflicting row is skipped while the other rows of the list
  // are still written in the same transaction.
  @Override
  public void insertImpl(final List<? extends FeedEntity> objects) {
    insertAll(objects, "INSERT OR IGNORE INTO `feed` (`feedId`,`feedType`,`targetId`,`targetType`,`postCount`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?)");
  }

  // Shared by both insert forms, which differ only in their SQL. One compiled statement is rebound
  // and executed for each entity inside one transaction, so the batch commits as a whole or, if an
  // insert throws, not at all; an empty list writes nothing.
  private void insertAll(final List<? extends FeedEntity> objects, final String sql) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    final SupportSQLiteStatement stmt = __db.compileStatement(sql);
    try {
      for (FeedEntity object : objects) {
        bindFeedEntity(stmt, object);
        stmt.executeInsert();
      }
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back unless setTransactionSuccessful was reached; the statement
      // closes after that, and an IOException from close is dropped so it cannot replace an
      // exception from the loop.
      __db.endTransaction();
      try {
        stmt.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }

  // Writes all eight columns to the row whose feedId equals the entity's; if no row matches, zero
  // rows change and no error is raised.
  @Override
  public void updateImpl(final FeedEntity object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("UPDATE OR ABORT `feed` SET `feedId` = ?,`feedType` = ?,`targetId` = ?,`targetType` = ?,`postCount` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `feedId` = ?");
    try {
      bindFeedEntity(stmt, object);
      // Slot 9 feeds the WHERE clause with the same feedId that slot 1 writes back, so the key
      // keeps its value.
      bindString(stmt, 9, object.getFeedId());
    // Binding happens before the transaction begins; only the execution runs inside it.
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
  public void delete(final FeedEntity object) {
    // Only feedId decides which row goes; a null feedId binds NULL, which matches no row.
    final SupportSQLiteStatement stmt = __db.compileStatement("DELETE FROM `feed` WHERE `feedId` = ?");
    try {
      bindString(stmt, 1, object.getFeedId());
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

  // Each inner delete starts a transaction nested in this one, so all deletes commit or roll back
  // together; each entity compiles its own statement.
  @Override
  public void delete(final List<? extends FeedEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      for (FeedEntity object : objects) {
        delete(object);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking lookup. The query has no LIMIT, but only the first row of the cursor is mapped, and
  // null comes back when no row matches.
  @Override
  public FeedEntity getByIdNowImpl(final String feedId) {
    final String _sql = "SELECT * FROM feed WHERE feedId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return readFeedEntity(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one placeholder per id. For ids [a, b, c] the SQL becomes SELECT * FROM feed WHERE
  // feedId IN (?,?,?) and slots 1 to 3 get a, b and c; a null entry binds NULL and matches
  // nothing.
  @Override
  public List<FeedEntity> getByIdsNowImpl(final List<String> ids) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM feed WHERE feedId IN (");
    StringUtil.appendPlaceholders(_sb, ids.size());
    _sb.append(")");
    final String _sql = _sb.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, ids.size());
    int _argIndex = 1;
    for (String _item : ids) {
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
      // The list is sized from the cursor's row count. Rows come in the cursor's order, not the
      // order of ids, and an id listed twice still yields its row once, since IN only tests
      // membership.
      final List<FeedEntity> _result = new ArrayList<FeedEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readFeedEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the feed of one target and feed type; Room reruns the bound query each time the feed
  // table changes.
  @Override
  public Flowable<FeedEntity> getCommunityFeedImpl(final String targetId, final String feedType) {
    final String _sql = "SELECT * FROM feed WHERE targetId = ? AND feedType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    _argIndex++;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    _argIndex++;
    // The false argument runs each query outside a transaction. If several rows share targetId and
    // feedType, only the first row the cursor returns is emitted, and the SQL sets no order among
    // them.
    return RxRoom.createFlowable(__db, false, new String[]{"feed"}, new Callable<FeedEntity>() {
      @Override
      public FeedEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return readFeedEntity(_cursor);
          }
          // No matching row gives null, and Room's Flowable then emits nothing for that run.
          return null;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound for every rerun and is released only when the callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Clears the whole feed table with one statement inside one transaction.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM feed";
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

  // Returns an empty list, so no extra converter classes are requested for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
