/*
 * Keeps PollEntity rows in the poll table, keyed by pollId for update, delete and lookup. Each
 * entity becomes twelve statement arguments: its answers list is stored as one JSON string through
 * EkoGson, and its two flags are stored as 1 or 0. Each cursor row is decoded back the same way.
 * Direct writes run immediately inside a transaction, while deletePoll wraps the same kind of
 * delete in a Completable that does nothing until it is subscribed. Polls are read either as a
 * Flowable that reruns on every change to poll or through a blocking call.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvivik.socialcloud.sdk.model.social.poll.AmityPollAnswer;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.google.gson.reflect.TypeToken;
import com.syvavia.ekosdk.internal.entity.PollEntity;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation of PollDao over the `poll` table, written by hand in the form of the generated DAOs (no Room processor runs in this build).
 * Table and column names are those of UserDatabase_Impl's schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PollDao_Impl extends PollDao {
  private final RoomDatabase __db;
  // One converter serves the four date-time columns for both binding and reading.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public PollDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Slots 1 to 12 follow the column order of the INSERT column lists and the UPDATE SET clause;
  // changing the order here requires the same change in that SQL.
  private void bindPollEntity(SupportSQLiteStatement stmt, PollEntity value) {
    bindString(stmt, 1, value.getPollId());
    bindString(stmt, 2, value.getUserId());
    bindString(stmt, 3, value.getQuestion());
    // The whole answers list is serialized into a single JSON text in column 4. readPollEntity
    // parses it back with a TypeToken for List<AmityPollAnswer>, so the stored JSON has to fit
    // that element type.
    bindString(stmt, 4, EkoGson.get().toJson(value.getAnswers()));
    bindString(stmt, 5, value.getAnswerType());
    bindString(stmt, 6, value.getStatus());
    bindString(stmt, 7, __dateTimeTypeConverter.dateTimeToString(value.getClosedAt()));
    // Booleans are stored as integers: true binds 1 and false binds 0, for both isDeleted and
    // isVoted.
    stmt.bindLong(8, value.isDeleted() ? 1 : 0);
    stmt.bindLong(9, value.isVoted() ? 1 : 0);
    bindString(stmt, 10, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindString(stmt, 11, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
    bindString(stmt, 12, __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt()));
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Finds columns by name and throws if one is missing; the indexes are looked up again for every
  // row.
  private PollEntity readPollEntity(Cursor _cursor) {
    final int _cursorIndexOfPollId = CursorUtil.getColumnIndexOrThrow(_cursor, "pollId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
    final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
    final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerType");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closedAt");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
    final int _cursorIndexOfIsVoted = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoted");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
    final PollEntity _item = new PollEntity();
    _item.setPollId((_cursor.isNull(_cursorIndexOfPollId) ? null : _cursor.getString(_cursorIndexOfPollId)));
    _item.setUserId((_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId)));
    _item.setQuestion((_cursor.isNull(_cursorIndexOfQuestion) ? null : _cursor.getString(_cursorIndexOfQuestion)));
    // Gson returns null for a null string, so a NULL answers column gives a null list rather than
    // an empty one.
    _item.setAnswers(EkoGson.get().<List<AmityPollAnswer>>fromJson((_cursor.isNull(_cursorIndexOfAnswers) ? null : _cursor.getString(_cursorIndexOfAnswers)), new TypeToken<List<AmityPollAnswer>>() {}.getType()));
    _item.setAnswerType((_cursor.isNull(_cursorIndexOfAnswerType) ? null : _cursor.getString(_cursorIndexOfAnswerType)));
    _item.setStatus((_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)));
    _item.setClosedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfClosedAt) ? null : _cursor.getString(_cursorIndexOfClosedAt))));
    // Any nonzero stored value reads as true; for example, 1 becomes true and 0 becomes false.
    _item.setDeleted(_cursor.getInt(_cursorIndexOfIsDeleted) != 0);
    _item.setVoted(_cursor.getInt(_cursorIndexOfIsVoted) != 0);
    _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt))));
    _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt))));
    _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime((_cursor.isNull(_cursorIndexOfExpiresAt) ? null : _cursor.getString(_cursorIndexOfExpiresAt))));
    return _item;
  }

  // With OR ABORT, a row that breaks a constraint throws, and the insert rolls back.
  @Override
  public void insertImpl(final PollEntity object) {
    insertAll(Collections.singletonList(object), "INSERT OR ABORT INTO `poll` (`pollId`,`userId`,`question`,`answers`,`answerType`,`status`,`closedAt`,`isDeleted`,`isVoted`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
  }

  // With OR IGNORE, a clashing row is skipped while the rest of the list is still inserted.
  @Override
  public void insertImpl(final List<? extends PollEntity> objects) {
    insertAll(objects, "INSERT OR IGNORE INTO `poll` (`pollId`,`userId`,`question`,`answers`,`answerType`,`status`,`closedAt`,`isDeleted`,`isVoted`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
  }

  // Rebinds one compiled statement for each poll inside a single transaction. An exception on any
  // poll rolls back every row inserted before it. The statement is closed after the transaction
  // ends, and an IOException from close is ignored.
  private void insertAll(final List<? extends PollEntity> objects, final String sql) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    final SupportSQLiteStatement stmt = __db.compileStatement(sql);
    try {
      for (PollEntity object : objects) {
        bindPollEntity(stmt, object);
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

  // Overwrites all twelve columns of the row matching the entity's pollId, including the answers
  // JSON. If no row matches, nothing changes.
  @Override
  public void updateImpl(final PollEntity object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("UPDATE OR ABORT `poll` SET `pollId` = ?,`userId` = ?,`question` = ?,`answers` = ?,`answerType` = ?,`status` = ?,`closedAt` = ?,`isDeleted` = ?,`isVoted` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `pollId` = ?");
    try {
      bindPollEntity(stmt, object);
      // Slot 13 is the WHERE pollId and comes after the twelve SET values.
      bindString(stmt, 13, object.getPollId());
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

  // Deletes by pollId only; a pollId that matches no row is not an error.
  @Override
  public void delete(final PollEntity object) {
    final SupportSQLiteStatement stmt = __db.compileStatement("DELETE FROM `poll` WHERE `pollId` = ?");
    try {
      bindString(stmt, 1, object.getPollId());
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

  // Each delete opens a transaction nested inside this one, so the deletions commit together or
  // not at all.
  @Override
  public void delete(final List<? extends PollEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      for (PollEntity object : objects) {
        delete(object);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the poll table with one statement in one transaction.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM poll";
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

  // Emits the poll again after each change to the poll table, or returns null from call when there
  // is no match. The pooled query is kept until finalize, because each rerun reuses it.
  @Override
  public Flowable<PollEntity> getPoll(final String pollId) {
    // There is no LIMIT here; moveToFirst means only the first row the cursor returns is decoded.
    final String _sql = "SELECT * FROM poll WHERE pollId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pollId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pollId);
    }
    _argIndex++;
    return RxRoom.createFlowable(__db, false, new String[]{"poll"}, new Callable<PollEntity>() {
      @Override
      public PollEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return readPollEntity(_cursor);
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

  // A blocking form of the same lookup that runs on the caller's thread and releases the pooled
  // query in finally, right after the cursor closes.
  @Override
  public PollEntity getByIdNowImpl(final String id) {
    final String _sql = "SELECT * FROM poll WHERE pollId = ?";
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
        return readPollEntity(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Completable.fromAction defers the delete: nothing runs until subscription, and each new
  // subscription runs the delete again. An exception from the delete reaches the subscriber as an
  // error instead of being thrown to the caller of deletePoll.
  @Override
  public Completable deletePoll(final String pollId) {
    return Completable.fromAction(() -> {
        final String _sql = "DELETE FROM poll WHERE pollId = ?";
        final SupportSQLiteStatement stmt = __db.compileStatement(_sql);
        try {
          int _argIndex = 1;
          if (pollId == null) {
            stmt.bindNull(_argIndex);
          } else {
            stmt.bindString(_argIndex, pollId);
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
    });
  }

  // Lists no converters that must be supplied from outside; the converter and the Gson access used
  // here are set up by this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
