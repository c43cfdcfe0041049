/*
 * Stores and reads message flag rows in the `message_flag` table through the RoomDatabase passed
 * to the constructor. One bind helper writes the six columns in a fixed order, and one reader
 * rebuilds an EkoMessageFlag from a cursor. Both convert the flag, the local flag and the three
 * timestamps through the converter instances held as fields. Each write runs inside a database
 * transaction, so an exception part way through a list rolls back the whole call. Reads run at
 * once on the caller's thread.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoFlagTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoLocalFlagTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of EkoMessageFlagDao over the `message_flag` table, written by hand in the form of the generated DAOs (no Room processor runs in this build).
 * Table and column names are those of UserDatabase_Impl's schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoMessageFlagDao_Impl extends EkoMessageFlagDao {
  // Every method compiles its statements and opens its transactions on this database; each
  // transaction opened here is ended in a finally block.
  private final RoomDatabase __db;
  // The same converter instances serve both binding and reading, so a value is written and read
  // back through the same conversion.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();
  private final EkoFlagTypeConverter __ekoFlagTypeConverter = new EkoFlagTypeConverter();
  private final EkoLocalFlagTypeConverter __ekoLocalFlagTypeConverter = new EkoLocalFlagTypeConverter();

  public EkoMessageFlagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Binds indexes 1 to 6 in the order of the INSERT column list and the UPDATE SET list. A new
  // column must therefore take the same position in both SQL strings and here. A null property, or
  // a converter returning null, binds SQL NULL.
  private void bindEkoMessageFlag(SupportSQLiteStatement stmt, EkoMessageFlag value) {
    bindString(stmt, 1, value.getMessageId());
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

  // Column positions are looked up by name on each call, so SELECT * is read correctly whatever
  // the table's column order, and a missing column throws. The constructor takes id, flag and
  // local flag; the three timestamps are set afterwards through setters.
  private EkoMessageFlag readEkoMessageFlag(Cursor _cursor) {
    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
    final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
    final int _cursorIndexOfLocalFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "localFlag");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
    final EkoMessageFlag _item = new EkoMessageFlag((_cursor.isNull(_cursorIndexOfMessageId) ? null : _cursor.getString(_cursorIndexOfMessageId)), __ekoFlagTypeConverter.stringToEkoFlag((_cursor.isNull(_cursorIndexOfFlag) ? null : _cursor.getString(_cursorIndexOfFlag))), __ekoLocalFlagTypeConverter.stringToEkoLocalFlag((_cursor.isNull(_cursorIndexOfLocalFlag) ? null : _cursor.getString(_cursorIndexOfLocalFlag))));
    _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt))));
    _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt))));
    _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfExpiresAt) ? null : _cursor.getString(_cursorIndexOfExpiresAt))));
    return _item;
  }

  @Override
  public void insertImpl(final EkoMessageFlag object) {
    // OR ABORT: a row that conflicts with a stored one makes the statement throw. The transaction
    // is then left unsuccessful and nothing is written.
    insertAll(Collections.singletonList(object), "INSERT OR ABORT INTO `message_flag` (`messageId`,`flag`,`localFlag`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?)");
  }

  @Override
  public void insertImpl(final List<? extends EkoMessageFlag> objects) {
    // OR IGNORE: conflicting rows are skipped and the rest still go in. For example, in a list of
    // three where the second already exists, the first and third are stored.
    insertAll(objects, "INSERT OR IGNORE INTO `message_flag` (`messageId`,`flag`,`localFlag`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?)");
  }

  private void insertAll(final List<? extends EkoMessageFlag> objects, final String sql) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // One compiled statement is rebound and re-executed for every element; each bind overwrites
    // all six indexes, so no value carries over from the previous row.
    final SupportSQLiteStatement stmt = __db.compileStatement(sql);
    try {
      for (EkoMessageFlag object : objects) {
        bindEkoMessageFlag(stmt, object);
        stmt.executeInsert();
      }
      // Reached only if every insert ran without throwing; otherwise endTransaction rolls back
      // every row of this call.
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
  public void updateImpl(final EkoMessageFlag object) {
    // The WHERE value comes from the same object, so the row is found by its current messageId,
    // and that id cannot be changed through this method. When no row matches, nothing changes and
    // no error is raised.
    final SupportSQLiteStatement stmt = __db.compileStatement("UPDATE OR ABORT `message_flag` SET `messageId` = ?,`flag` = ?,`localFlag` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `messageId` = ?");
    try {
      bindEkoMessageFlag(stmt, object);
      // Index 7 is the WHERE placeholder, after the six SET values bound above.
      bindString(stmt, 7, object.getMessageId());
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
  public void delete(final EkoMessageFlag object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("DELETE FROM `message_flag` WHERE `messageId` = ?");
    try {
      bindString(stmt, 1, object.getMessageId());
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
  public void delete(final List<? extends EkoMessageFlag> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      for (EkoMessageFlag object : objects) {
        // Each single delete opens its own transaction nested inside this one, so all rows commit
        // or roll back together when the outer transaction ends.
        delete(object);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EkoMessageFlag getByIdNowImpl(final String messageId) {
    final String _sql = "SELECT * FROM message_flag WHERE messageId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because `messageId = NULL` is never true, the method then returns
    // null.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // LIMIT 1 and moveToFirst yield at most one row; an empty result returns null.
      if (_cursor.moveToFirst()) {
        return readEkoMessageFlag(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      // The query object goes back to Room's pool only after the cursor is closed, and in the
      // finally block, so this also happens on error.
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM message_flag";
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
