/*
 * Persists EkoUserFlag rows in the user_flag table, keyed by userId for update, delete and lookup.
 * One binding method flattens an entity into six arguments, and one reading method rebuilds it
 * from a cursor. The flag and local flag pass through their own string converters, and the three
 * timestamps pass through a date-time converter. Each write runs in a transaction on the shared
 * database. A lookup by id comes either as a Flowable that rereads after every change to user_flag
 * or as a blocking call that returns straight away.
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
import com.syvavia.ekosdk.internal.data.converter.EkoFlagTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoLocalFlagTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoUserFlag;
import io.reactivex.rxjava3.core.Flowable;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation of EkoUserFlagDao over the `user_flag` table, written by hand in the form of the generated DAOs (no Room processor runs in this build).
 * Table and column names are those of UserDatabase_Impl's schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoUserFlagDao_Impl extends EkoUserFlagDao {
  private final RoomDatabase __db;
  // Converts the three timestamp columns both when binding and when reading.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();
  // Turns flag into the text stored in column 2, and turns that text back into a flag when a row
  // is read.
  private final EkoFlagTypeConverter __ekoFlagTypeConverter = new EkoFlagTypeConverter();
  // Plays the same role for localFlag, which is stored in column 3.
  private final EkoLocalFlagTypeConverter __ekoLocalFlagTypeConverter = new EkoLocalFlagTypeConverter();

  public EkoUserFlagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Binds userId, flag and localFlag, then the three timestamps, in the same order as the column
  // lists of both the INSERT and UPDATE statements. A change to one of them needs the same change
  // in the others.
  private void bindEkoUserFlag(SupportSQLiteStatement stmt, EkoUserFlag value) {
    bindString(stmt, 1, value.getUserId());
    bindString(stmt, 2, __ekoFlagTypeConverter.ekoFlagToString(value.getFlag()));
    bindString(stmt, 3, __ekoLocalFlagTypeConverter.ekoLocalFlagToString(value.getLocalFlag()));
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

  // Finds each column by name, so the column order of SELECT * does not matter, and throws if a
  // column is missing.
  private EkoUserFlag readEkoUserFlag(Cursor _cursor) {
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
    final int _cursorIndexOfLocalFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "localFlag");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
    // userId, flag and localFlag go into the constructor, so they are decoded before the object
    // exists. The timestamps are set through setters afterwards, and a NULL column reaches its
    // converter as null.
    final EkoUserFlag _item = new EkoUserFlag((_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId)), __ekoFlagTypeConverter.stringToEkoFlag((_cursor.isNull(_cursorIndexOfFlag) ? null : _cursor.getString(_cursorIndexOfFlag))), __ekoLocalFlagTypeConverter.stringToEkoLocalFlag((_cursor.isNull(_cursorIndexOfLocalFlag) ? null : _cursor.getString(_cursorIndexOfLocalFlag))));
    _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt))));
    _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt))));
    _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfExpiresAt) ? null : _cursor.getString(_cursorIndexOfExpiresAt))));
    return _item;
  }

  // With OR ABORT, a row that breaks a constraint makes insertAll throw, and its transaction rolls
  // back.
  @Override
  public void insertImpl(final EkoUserFlag object) {
    insertAll(Collections.singletonList(object), "INSERT OR ABORT INTO `user_flag` (`userId`,`flag`,`localFlag`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?)");
  }

  // With OR IGNORE, a clashing row in the list is skipped and the other rows are still inserted.
  @Override
  public void insertImpl(final List<? extends EkoUserFlag> objects) {
    insertAll(objects, "INSERT OR IGNORE INTO `user_flag` (`userId`,`flag`,`localFlag`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?)");
  }

  // One compiled statement is rebound and run once per flag inside a single transaction. The
  // transaction is marked successful only after every insert returns, so any exception rolls back
  // the whole batch. An IOException from close is swallowed.
  private void insertAll(final List<? extends EkoUserFlag> objects, final String sql) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    final SupportSQLiteStatement stmt = __db.compileStatement(sql);
    try {
      for (EkoUserFlag object : objects) {
        bindEkoUserFlag(stmt, object);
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

  // Overwrites all six columns of the row matching the entity's userId. If no row matches, nothing
  // changes.
  @Override
  public void updateImpl(final EkoUserFlag object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("UPDATE OR ABORT `user_flag` SET `userId` = ?,`flag` = ?,`localFlag` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `userId` = ?");
    try {
      bindEkoUserFlag(stmt, object);
      // Slot 7 carries the WHERE userId and comes after the six SET values.
      bindString(stmt, 7, object.getUserId());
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

  // Removes the row by userId only; a missing row is not an error.
  @Override
  public void delete(final EkoUserFlag object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("DELETE FROM `user_flag` WHERE `userId` = ?");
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

  // The nested per-item transactions commit together with this one. An exception on any flag means
  // none of the deletions are kept.
  @Override
  public void delete(final List<? extends EkoUserFlag> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      for (EkoUserFlag object : objects) {
        delete(object);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the flag for userId again after each change to user_flag. When there is no such row,
  // call returns null. The pooled query is released only in finalize, because every rerun reuses
  // it.
  @Override
  public Flowable<EkoUserFlag> getByIdImpl(final String id) {
    final String _sql = "SELECT * FROM user_flag WHERE userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    return RxRoom.createFlowable(__db, false, new String[]{"user_flag"}, new Callable<EkoUserFlag>() {
      @Override
      public EkoUserFlag call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return readEkoUserFlag(_cursor);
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

  // A blocking lookup that runs on the caller's thread. Unlike the Flowable form, it releases the
  // pooled query as soon as the cursor is closed. It returns null when no row matches.
  @Override
  public EkoUserFlag getByIdNowImpl(final String id) {
    final String _sql = "SELECT * FROM user_flag WHERE userId = ? LIMIT 1";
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
        return readEkoUserFlag(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row of user_flag in one statement and one transaction.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM user_flag";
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

  // Lists no externally supplied converters, because this class creates all three converters it
  // uses itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
