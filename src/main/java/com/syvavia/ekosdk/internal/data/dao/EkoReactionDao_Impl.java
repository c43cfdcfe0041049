/*
 * Caches reactions in the `reaction` table and answers the reaction queries over it, using the
 * RoomDatabase passed to the constructor. bindEkoReactionEntity and readEkoReactionEntity are the
 * one mapping between an EkoReactionEntity and the eight columns, with timestamps turned into text
 * by the shared converter. A reaction is matched by four columns, userId, reactionName,
 * referenceType and referenceId, in updateImpl, delete and deleteByPrimaryKeyImpl alike. Writes
 * run inside transactions, and list reads run at once on the caller's thread. The Flowable and
 * Maybe queries bind their arguments now but run the SQL later, on subscription, and for Flowable
 * again after table changes.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import org.joda.time.DateTime;

/**
 * Implementation of EkoReactionDao over the `reaction` table, written by hand in the form of the generated DAOs (no Room processor runs in this build).
 * Table and column names are those of UserDatabase_Impl's schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoReactionDao_Impl extends EkoReactionDao {
  private final RoomDatabase __db;
  // Turns createdAt, updatedAt and expiresAt into the text that is stored, and back. The range and
  // latest-reaction queries below compare and sort these stored strings.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoReactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Indexes 1 to 8 follow the column list of both INSERT statements and the SET list of
  // updateImpl; indexes 9 to 12 are left for updateImpl's WHERE clause.
  private void bindEkoReactionEntity(SupportSQLiteStatement stmt, EkoReactionEntity value) {
    bindString(stmt, 1, value.getReactionId());
    bindString(stmt, 2, value.getReactionName());
    bindString(stmt, 3, value.getUserId());
    bindString(stmt, 4, value.getReferenceId());
    bindString(stmt, 5, value.getReferenceType());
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

  // Column positions are resolved by name for each row, so a missing column throws instead of
  // filling the wrong field. A NULL column gives a null property.
  private EkoReactionEntity readEkoReactionEntity(Cursor _cursor) {
    final int _cursorIndexOfReactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionId");
    final int _cursorIndexOfReactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionName");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
    final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
    final EkoReactionEntity _item = new EkoReactionEntity();
    _item.setReactionId((_cursor.isNull(_cursorIndexOfReactionId) ? null : _cursor.getString(_cursorIndexOfReactionId)));
    _item.setReactionName((_cursor.isNull(_cursorIndexOfReactionName) ? null : _cursor.getString(_cursorIndexOfReactionName)));
    _item.setUserId((_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId)));
    _item.setReferenceId((_cursor.isNull(_cursorIndexOfReferenceId) ? null : _cursor.getString(_cursorIndexOfReferenceId)));
    _item.setReferenceType((_cursor.isNull(_cursorIndexOfReferenceType) ? null : _cursor.getString(_cursorIndexOfReferenceType)));
    _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt))));
    _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt))));
    _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfExpiresAt) ? null : _cursor.getString(_cursorIndexOfExpiresAt))));
    return _item;
  }

  @Override
  public void insertImpl(final EkoReactionEntity object) {
    // OR REPLACE: a single reaction that conflicts with a stored one replaces it, so saving the
    // same reaction again refreshes its fields.
    insertAll(Collections.singletonList(object), "INSERT OR REPLACE INTO `reaction` (`reactionId`,`reactionName`,`userId`,`referenceId`,`referenceType`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?)");
  }

  @Override
  public void insertImpl(final List<? extends EkoReactionEntity> objects) {
    // OR IGNORE: in a list, conflicting rows keep their stored version while the others are still
    // inserted. Unlike the single insert, a list never overwrites.
    insertAll(objects, "INSERT OR IGNORE INTO `reaction` (`reactionId`,`reactionName`,`userId`,`referenceId`,`referenceType`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?)");
  }

  private void insertAll(final List<? extends EkoReactionEntity> objects, final String sql) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // Compiled once and reused; each element rebinds all eight indexes before executeInsert.
    final SupportSQLiteStatement stmt = __db.compileStatement(sql);
    try {
      for (EkoReactionEntity object : objects) {
        bindEkoReactionEntity(stmt, object);
        stmt.executeInsert();
      }
      // Reached only when all inserts succeed; an exception leaves it unset, and endTransaction
      // rolls the whole list back.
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
  public void updateImpl(final EkoReactionEntity object) {
    // The row is matched by the object's own four key values. Changing userId, reactionName,
    // referenceType or referenceId on the object therefore makes the update look for a different
    // row. With no match, nothing is written and no error is raised.
    final SupportSQLiteStatement stmt = __db.compileStatement("UPDATE OR ABORT `reaction` SET `reactionId` = ?,`reactionName` = ?,`userId` = ?,`referenceId` = ?,`referenceType` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `userId` = ? AND `reactionName` = ? AND `referenceType` = ? AND `referenceId` = ?");
    try {
      bindEkoReactionEntity(stmt, object);
      // The WHERE values take indexes 9 to 12, after the eight SET values, in the order the WHERE
      // clause lists them.
      bindString(stmt, 9, object.getUserId());
      bindString(stmt, 10, object.getReactionName());
      bindString(stmt, 11, object.getReferenceType());
      bindString(stmt, 12, object.getReferenceId());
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
  public void delete(final EkoReactionEntity object) {
    // Only the four key columns decide which row is removed; other fields of the object, such as
    // reactionId, are not looked at.
    final SupportSQLiteStatement stmt = __db.compileStatement("DELETE FROM `reaction` WHERE `userId` = ? AND `reactionName` = ? AND `referenceType` = ? AND `referenceId` = ?");
    try {
      bindString(stmt, 1, object.getUserId());
      bindString(stmt, 2, object.getReactionName());
      bindString(stmt, 3, object.getReferenceType());
      bindString(stmt, 4, object.getReferenceId());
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
  public void delete(final List<? extends EkoReactionEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      for (EkoReactionEntity object : objects) {
        // Each delete starts a transaction nested in this one, so the list is removed as a unit: a
        // failure part way rolls back the deletes already done.
        delete(object);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM reaction";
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
  public Flowable<EkoReactionEntity> getLatestReactionImpl(final String referenceType, final String referenceId, final String reactionName, final DateTime startDate) {
    // Picks at most one row, updated strictly after startDate, newest first, comparing the stored
    // text. For example, with rows updated at t1 < t2 < t3 and startDate between t1 and t2, the t3
    // row is returned.
    final String _sql = "SELECT * FROM reaction WHERE referenceType = ? AND referenceId = ? AND reactionName = ? AND updatedAt > ? ORDER BY updatedAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (referenceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceType);
    }
    _argIndex++;
    if (referenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceId);
    }
    _argIndex++;
    if (reactionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reactionName);
    }
    _argIndex++;
    // If the converter yields null for startDate, NULL is bound, and `updatedAt > NULL` matches no
    // row.
    final String _dtStartDate = __dateTimeTypeConverter.dateTimeToString(startDate);
    if (_dtStartDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _dtStartDate);
    }
    _argIndex++;
    // RxRoom runs the callable again whenever the `reaction` table changes. A run that returns
    // null emits nothing, so subscribers get the newest matching row each time one exists.
    return RxRoom.createFlowable(__db, false, new String[]{"reaction"}, new Callable<EkoReactionEntity>() {
      @Override
      public EkoReactionEntity call() throws Exception {
        // The same bound query object is reused for every run, which is why it is released only
        // when the callable is finalized and not after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return readEkoReactionEntity(_cursor);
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
  public Flowable<EkoReactionEntity> getLatestReactionWithoutReactionNameImpl(final String referenceType, final String referenceId, final DateTime startDate) {
    // Works like getLatestReactionImpl without the reactionName filter: it gives the most recently
    // updated reaction of any name on the reference after startDate.
    final String _sql = "SELECT * FROM reaction WHERE referenceType = ? AND referenceId = ? AND updatedAt > ? ORDER BY updatedAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (referenceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceType);
    }
    _argIndex++;
    if (referenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceId);
    }
    _argIndex++;
    final String _dtStartDate = __dateTimeTypeConverter.dateTimeToString(startDate);
    if (_dtStartDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _dtStartDate);
    }
    _argIndex++;
    // Queried again on every change to `reaction`; runs with no matching row emit nothing.
    return RxRoom.createFlowable(__db, false, new String[]{"reaction"}, new Callable<EkoReactionEntity>() {
      @Override
      public EkoReactionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return readEkoReactionEntity(_cursor);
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
  public void deleteByPrimaryKeyImpl(final String referenceType, final String referenceId, final String reactionName, final String userId) {
    // Matches the same four columns as delete(object), but takes loose values in a different bind
    // order: type, id, name, then user.
    final String _sql = "DELETE FROM reaction WHERE referenceType = ? AND referenceId = ? AND reactionName = ? AND userId = ?";
    final SupportSQLiteStatement stmt = __db.compileStatement(_sql);
    try {
      int _argIndex = 1;
      if (referenceType == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, referenceType);
      }
      _argIndex++;
      if (referenceId == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, referenceId);
      }
      _argIndex++;
      if (reactionName == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, reactionName);
      }
      _argIndex++;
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

  @Override
  public void deleteByReferenceIdAndUserIdImpl(final String referenceType, final String referenceId, final String userId) {
    // Removes every reaction the given user has on one reference, whatever its name.
    final String _sql = "DELETE FROM reaction WHERE referenceType = ? AND referenceId = ? AND userId = ?";
    final SupportSQLiteStatement stmt = __db.compileStatement(_sql);
    try {
      int _argIndex = 1;
      if (referenceType == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, referenceType);
      }
      _argIndex++;
      if (referenceId == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, referenceId);
      }
      _argIndex++;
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

  @Override
  public void deleteByReferenceIdImpl(final String referenceType, final String referenceId) {
    // Removes the reactions of all users on one reference.
    final String _sql = "DELETE FROM reaction WHERE referenceType = ? AND referenceId = ?";
    final SupportSQLiteStatement stmt = __db.compileStatement(_sql);
    try {
      int _argIndex = 1;
      if (referenceType == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, referenceType);
      }
      _argIndex++;
      if (referenceId == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, referenceId);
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
  public List<EkoReactionEntity> getAllByReferenceTypeAndReferenceId(final String referenceType, final String referenceId) {
    // Returns rows newest first by stored createdAt text. A null referenceType or referenceId
    // binds NULL, matches no rows and yields an empty list.
    final String _sql = "SELECT * FROM reaction WHERE referenceType = ? AND referenceId = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (referenceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceType);
    }
    _argIndex++;
    if (referenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized up front to the cursor's row count and filled in cursor order.
      final List<EkoReactionEntity> _result = new ArrayList<EkoReactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readEkoReactionEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EkoReactionEntity> getAllMyReactionsByReferenceTypeAndReferenceIdNowImpl(final String referenceType, final String referenceId, final String userId) {
    // Has no ORDER BY, so the rows come back in whatever order SQLite produces.
    final String _sql = "SELECT * FROM reaction WHERE referenceType = ? AND referenceId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (referenceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceType);
    }
    _argIndex++;
    if (referenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceId);
    }
    _argIndex++;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EkoReactionEntity> _result = new ArrayList<EkoReactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readEkoReactionEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EkoReactionEntity> getAllAfterReactionId(final String reactionId) {
    // The subquery gives the createdAt of the given reaction. When that id is absent the subquery
    // is NULL, the comparison is never true and the list is empty. The anchor itself is excluded,
    // and rows come oldest first.
    final String _sql = "SELECT * FROM reaction WHERE createdAt > (SELECT createdAt FROM reaction WHERE reactionId = ?) ORDER BY createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reactionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reactionId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EkoReactionEntity> _result = new ArrayList<EkoReactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readEkoReactionEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EkoReactionEntity> getAllBeforeReactionId(final String reactionId) {
    // Mirror of getAllAfterReactionId: returns strictly earlier rows, newest first, anchor
    // excluded, and an empty list when the id is unknown.
    final String _sql = "SELECT * FROM reaction WHERE createdAt < (SELECT createdAt FROM reaction WHERE reactionId = ?) ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reactionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reactionId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EkoReactionEntity> _result = new ArrayList<EkoReactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readEkoReactionEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EkoReactionEntity> getAllBetweenReactionId(final String startReactionId, final String endReactionId) {
    // Both bounds are inclusive, so the two anchor rows are returned too. For example, a start at
    // t2 and an end at t5 give the rows from t2 to t5, oldest first. If the start is later than
    // the end, or either id is unknown, the list is empty.
    final String _sql = "SELECT * FROM reaction WHERE createdAt >= (SELECT createdAt FROM reaction WHERE reactionId = ?) AND createdAt <= (SELECT createdAt FROM reaction WHERE reactionId = ?) ORDER BY createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startReactionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startReactionId);
    }
    _argIndex++;
    if (endReactionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endReactionId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EkoReactionEntity> _result = new ArrayList<EkoReactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readEkoReactionEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<EkoReactionEntity> getReactionByReferenceAndReactionNameImpl(final String referenceType, final String referenceId, final String reactionName, final String userId) {
    final String _sql = "SELECT * FROM reaction WHERE referenceType = ? AND referenceId = ? AND reactionName = ? AND userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (referenceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceType);
    }
    _argIndex++;
    if (referenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceId);
    }
    _argIndex++;
    if (reactionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reactionName);
    }
    _argIndex++;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex++;
    // Maybe.fromCallable runs the query on each subscription, not now. Returning null completes
    // the Maybe without a value, so a missing reaction shows up as empty rather than as an error.
    return Maybe.fromCallable(new Callable<EkoReactionEntity>() {
      @Override
      public EkoReactionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return readEkoReactionEntity(_cursor);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
