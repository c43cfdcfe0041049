/*
 * Stores, reads and observes sub-channel rows in the `sub_channel` table of a Room database,
 * turning each row into a SubChannelEntity and back. The constructor builds one insert adapter,
 * one delete adapter, one update adapter and nine shared single-row statements, and every write
 * method then reuses them. Each write follows the same order: bind the arguments, begin a
 * transaction, execute, mark it successful, end it, then release the statement. The DateTime
 * fields go through one converter and are stored as text. Flowable reads re-query when Room
 * reports a change to the tables they name. Completable writes run only when subscribed.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.SubChannelEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * The DAO keeps no state apart from the database, the converter and the statements built in the
 * constructor, so one instance can serve every caller of this database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubChannelDao_Impl extends SubChannelDao {
  // One converter is shared by every bind and every read in this class. It turns DateTime values
  // into the strings stored in the lastActivity, editedAt, createdAt, updatedAt and expiresAt
  // columns and turns them back when reading. A null string from it is bound as SQL NULL.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Every statement, query and transaction in this class runs through this database. The Flowable
  // queries also depend on it to know when their tables change.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE. A row that conflicts with a unique constraint is
  // replaced by the new one instead of making the insert fail.
  private final EntityInsertionAdapter<SubChannelEntity> __insertionAdapterOfSubChannelEntity;

  // Deletes whole entities. A row is matched on channelId and subChannelId together, and the other
  // fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<SubChannelEntity> __deletionAdapterOfSubChannelEntity;

  // Rewrites every column of an existing row, matched on channelId and subChannelId. It never
  // creates a row.
  private final EntityDeletionOrUpdateAdapter<SubChannelEntity> __updateAdapterOfSubChannelEntity;

  // Compiled once and shared. Each use brackets it with acquire and release, and the methods below
  // release it in a finally block so a failed execute still hands it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Hard delete of every row whose subChannelId equals the bound value, whatever its channelId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Soft delete. It only sets the isDeleted flag, so the row stays in the table and can still be
  // read by queries that do not filter on isDeleted.
  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMarkerHash;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserMarkerHash;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastActivity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLatestMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessagePreview;

  // Writes subChannelId back onto itself. The stored data stays the same, but it is still an
  // UPDATE on sub_channel, which Room treats as a change to that table.
  private final SharedSQLiteStatement __preparedStmtOfNotifyChanges;

  // All adapters and statements are tied to the given database here, and their SQL is compiled
  // lazily when first used, so building the DAO does no database work.
  public SubChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The entity is bound in the same column order as the INSERT text below. Positions 1 to 20
    // must stay in step with that list, or values land in the wrong columns.
    this.__insertionAdapterOfSubChannelEntity = new EntityInsertionAdapter<SubChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty columns and twenty placeholders. Adding a field to the entity means extending
        // this list, the VALUES placeholders and the bind method together.
        return "INSERT OR REPLACE INTO `sub_channel` (`subChannelId`,`channelId`,`channelPublicId`,`networkId`,`channelType`,`name`,`messageCount`,`isDeleted`,`latestMessageId`,`lastActivity`,`creatorId`,`creatorPublicId`,`path`,`editedAt`,`subChannelMarkerHash`,`userSubChannelMarkerHash`,`messagePreviewId`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubChannelEntity value) {
        // Each nullable String field is bound as NULL when absent and as text otherwise. SQLite
        // binding has no single call that takes a Java null string, so every field checks first.
        if (value.getSubChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubChannelId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelId());
        }
        if (value.getChannelPublicId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannelPublicId());
        }
        if (value.getNetworkId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNetworkId());
        }
        if (value.getChannelType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChannelType());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // messageCount is bound through bindLong with no null check, so the entity must provide a
        // primitive-compatible value here.
        stmt.bindLong(7, value.getMessageCount());
        // SQLite has no boolean type, so isDeleted is stored as 1 for true and 0 for false. The
        // readers below turn any non-zero value back into true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getLatestMessageId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatestMessageId());
        }
        // lastActivity is stored as the converter's string form. If the converter returns null,
        // for example for a missing date, the column gets NULL.
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getLastActivity());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getCreatorId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatorId());
        }
        if (value.getCreatorPublicId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatorPublicId());
        }
        if (value.getPath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPath());
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        // The two marker hashes are bound as integers with no null handling, the same way as
        // messageCount.
        stmt.bindLong(15, value.getSubChannelMarkerHash());
        stmt.bindLong(16, value.getUserSubChannelMarkerHash());
        if (value.getMessagePreviewId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMessagePreviewId());
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
      }
    };
    // Only the two key fields are read from the entity. Position 1 is channelId and position 2 is
    // subChannelId, matching the WHERE clause order.
    this.__deletionAdapterOfSubChannelEntity = new EntityDeletionOrUpdateAdapter<SubChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // Both keys must match. An entity whose channelId differs from the stored row deletes
        // nothing, even if subChannelId is equal.
        return "DELETE FROM `sub_channel` WHERE `channelId` = ? AND `subChannelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubChannelEntity value) {
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        if (value.getSubChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubChannelId());
        }
      }
    };
    // The SET part uses positions 1 to 20 in the same order as the insert adapter. Positions 21
    // and 22 bind the WHERE keys again from the same entity.
    this.__updateAdapterOfSubChannelEntity = new EntityDeletionOrUpdateAdapter<SubChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail the statement. The exception then
        // skips setTransactionSuccessful in updateImpl, so the transaction rolls back.
        return "UPDATE OR ABORT `sub_channel` SET `subChannelId` = ?,`channelId` = ?,`channelPublicId` = ?,`networkId` = ?,`channelType` = ?,`name` = ?,`messageCount` = ?,`isDeleted` = ?,`latestMessageId` = ?,`lastActivity` = ?,`creatorId` = ?,`creatorPublicId` = ?,`path` = ?,`editedAt` = ?,`subChannelMarkerHash` = ?,`userSubChannelMarkerHash` = ?,`messagePreviewId` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `channelId` = ? AND `subChannelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubChannelEntity value) {
        if (value.getSubChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubChannelId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelId());
        }
        if (value.getChannelPublicId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannelPublicId());
        }
        if (value.getNetworkId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNetworkId());
        }
        if (value.getChannelType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChannelType());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // Apart from the two trailing key bindings, this body binds the same fields in the same
        // way as the insert adapter. A change to one needs the same change in the other.
        stmt.bindLong(7, value.getMessageCount());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getLatestMessageId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatestMessageId());
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getLastActivity());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getCreatorId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatorId());
        }
        if (value.getCreatorPublicId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatorPublicId());
        }
        if (value.getPath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPath());
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        stmt.bindLong(15, value.getSubChannelMarkerHash());
        stmt.bindLong(16, value.getUserSubChannelMarkerHash());
        if (value.getMessagePreviewId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMessagePreviewId());
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
        // The WHERE keys come from the same entity as the SET values, so an update always writes
        // channelId and subChannelId back with their current values. This adapter cannot move a
        // row to new keys.
        if (value.getChannelId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getChannelId());
        }
        if (value.getSubChannelId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSubChannelId());
        }
      }
    };
    // Removes every row in the table, with no filter and no soft-delete flag.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sub_channel";
        return _query;
      }
    };
    // A null id binds NULL, and `subChannelId = NULL` is never true in SQL. A call with null
    // therefore deletes nothing. The same holds for each `where subChannelId = ?` statement below.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sub_channel where subChannelId = ?";
        return _query;
      }
    };
    // isDeleted is set to the literal 1, the same encoding the adapters use for true.
    this.__preparedStmtOfSoftDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update sub_channel set isDeleted = 1 where subChannelId = ? ";
        return _query;
      }
    };
    // The new hash is bound first and the id second, matching the SET-then-WHERE order of the
    // placeholders.
    this.__preparedStmtOfUpdateMarkerHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sub_channel set subChannelMarkerHash = ? where subChannelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserMarkerHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sub_channel set userSubChannelMarkerHash = ? where subChannelId = ?";
        return _query;
      }
    };
    // lastActivity is set as text from the converter, so the caller's DateTime must convert the
    // same way the adapters do for reads to round-trip.
    this.__preparedStmtOfUpdateLastActivity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sub_channel set lastActivity = ? where subChannelId = ?";
        return _query;
      }
    };
    // Sets only latestMessageId. Passing null stores NULL there.
    this.__preparedStmtOfUpdateLatestMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sub_channel set latestMessageId = ? where subChannelId = ?";
        return _query;
      }
    };
    // Sets only messagePreviewId. Passing null stores NULL there.
    this.__preparedStmtOfUpdateMessagePreview = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sub_channel set messagePreviewId = ? where subChannelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNotifyChanges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders receive the same id, so the statement matches a row and rewrites the
        // key with its own value.
        final String _query = "UPDATE sub_channel set subChannelId = ? where subChannelId = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because the one converter this class needs is created directly as a
  // field. Room has nothing to supply to it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs on the calling thread and blocks until the table is empty.
  @Override
  public void deleteAll() {
    // Room's guard fails fast if this thread is inside a suspending transaction, where a blocking
    // transaction here could deadlock.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it is never returned for reuse while still executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The pattern here repeats in every write below. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction comes before release in the finally block, so the transaction is closed
      // even if releasing the statement were to fail.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a Completable instead of doing the work now. Nothing is deleted until it is
  // subscribed, and each subscription runs the delete again.
  @Override
  public Completable deleteById(final String subChanelId) {
    // The callable runs on whatever scheduler the subscriber picks, and any exception thrown
    // inside it reaches the subscriber as onError.
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired inside call(), not when the Completable is created, so an
        // unsubscribed Completable never holds a statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        if (subChanelId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, subChanelId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
        // The callable has to return something for Void, and Completable ignores the value, so
        // null is returned.
        return null;
      }
    });
  }

  // Synchronous single-row read by subChannelId. It returns null when no row matches, and also
  // when subChannelId is null, since `= NULL` matches nothing.
  @Override
  public SubChannelEntity getByIdNowImpl(final String subChannelId) {
    // `limit 1` stops after the first match, so the result is one row even if several rows share
    // the id under different channelIds.
    final String _sql = "select * from sub_channel where subChannelId = ? limit 1";
    // RoomSQLiteQuery.acquire takes a query object from Room's pool sized for one argument. It has
    // to go back through release, which happens in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelId);
    }
    // The check sits after binding but before the query runs, so a misuse is caught before any
    // database access.
    __db.assertNotSuspendingTransaction();
    // The `false` argument means no cancellation signal is passed. The query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name rather than assumed, so the column order of `select
      // *` does not matter. A column missing from the table makes getColumnIndexOrThrow throw
      // before any row is read.
      final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelPublicId");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageId");
      final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
      final int _cursorIndexOfCreatorPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorPublicId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfSubChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelMarkerHash");
      final int _cursorIndexOfUserSubChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userSubChannelMarkerHash");
      final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final SubChannelEntity _result;
      // moveToFirst returns false on an empty cursor. That takes the else branch and leaves the
      // result null instead of building an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new SubChannelEntity();
        final String _tmpSubChannelId;
        if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
          _tmpSubChannelId = null;
        } else {
          _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
        }
        _result.setSubChannelId(_tmpSubChannelId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmpChannelPublicId;
        if (_cursor.isNull(_cursorIndexOfChannelPublicId)) {
          _tmpChannelPublicId = null;
        } else {
          _tmpChannelPublicId = _cursor.getString(_cursorIndexOfChannelPublicId);
        }
        _result.setChannelPublicId(_tmpChannelPublicId);
        final String _tmpNetworkId;
        if (_cursor.isNull(_cursorIndexOfNetworkId)) {
          _tmpNetworkId = null;
        } else {
          _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId);
        }
        _result.setNetworkId(_tmpNetworkId);
        final String _tmpChannelType;
        if (_cursor.isNull(_cursorIndexOfChannelType)) {
          _tmpChannelType = null;
        } else {
          _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
        }
        _result.setChannelType(_tmpChannelType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpMessageCount;
        // messageCount is read with getInt and set directly, with no isNull check.
        _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
        _result.setMessageCount(_tmpMessageCount);
        final boolean _tmpIsDeleted;
        final int _tmp;
        // Any non-zero stored value becomes true, not only 1.
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmpLatestMessageId;
        if (_cursor.isNull(_cursorIndexOfLatestMessageId)) {
          _tmpLatestMessageId = null;
        } else {
          _tmpLatestMessageId = _cursor.getString(_cursorIndexOfLatestMessageId);
        }
        _result.setLatestMessageId(_tmpLatestMessageId);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastActivity);
        }
        // The stored text goes back through the same converter used for binding. A NULL column
        // passes null to stringToDateTime.
        _result.setLastActivity(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
        final String _tmpCreatorId;
        if (_cursor.isNull(_cursorIndexOfCreatorId)) {
          _tmpCreatorId = null;
        } else {
          _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
        }
        _result.setCreatorId(_tmpCreatorId);
        final String _tmpCreatorPublicId;
        if (_cursor.isNull(_cursorIndexOfCreatorPublicId)) {
          _tmpCreatorPublicId = null;
        } else {
          _tmpCreatorPublicId = _cursor.getString(_cursorIndexOfCreatorPublicId);
        }
        _result.setCreatorPublicId(_tmpCreatorPublicId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
        final int _tmpSubChannelMarkerHash;
        _tmpSubChannelMarkerHash = _cursor.getInt(_cursorIndexOfSubChannelMarkerHash);
        _result.setSubChannelMarkerHash(_tmpSubChannelMarkerHash);
        final int _tmpUserSubChannelMarkerHash;
        _tmpUserSubChannelMarkerHash = _cursor.getInt(_cursorIndexOfUserSubChannelMarkerHash);
        _result.setUserSubChannelMarkerHash(_tmpUserSubChannelMarkerHash);
        final String _tmpMessagePreviewId;
        if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
          _tmpMessagePreviewId = null;
        } else {
          _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
        }
        _result.setMessagePreviewId(_tmpMessagePreviewId);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
      } else {
        // A null result is returned only when the cursor had no rows.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Watches for the newest sub-channel, by updatedAt, that passes the isDeleted filter, is newer
  // than updatedAt and is not listed in the paging-id table under the given markerHash and nonce.
  // The Flowable re-runs this query after each change to either table.
  @Override
  public Flowable<SubChannelEntity> getLatestSubChannelImpl(final Boolean isDeleted,
      final int markerHash, final int nonce, final DateTime updatedAt) {
    // When the first argument is NULL, the CASE falls back to `subChannelId is not null`, so
    // isDeleted is not filtered. For example, isDeleted = false binds 0 at positions 1 and 2 and
    // keeps only rows whose isDeleted is 0. The NOT IN subquery drops ids already recorded for
    // this hash and nonce, and `order by updatedAt desc limit 1` keeps the newest remaining row.
    final String _sql = "SELECT * from sub_channel where case when ? is not null then sub_channel.isDeleted = ? else sub_channel.subChannelId is not null end and sub_channel.updatedAt > ? and sub_channel.subChannelId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (?) and amity_paging_id.nonce = (?) ) order by sub_channel.updatedAt desc limit 1";
    // Five placeholders: the isDeleted value twice, then updatedAt, markerHash and nonce.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Boolean is boxed, so null has to be handled. null stays null and binds NULL, true binds 1
    // and false binds 0.
    final Integer _tmp;
    if (isDeleted == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The SQL uses the isDeleted value twice, once to test for NULL and once to compare. Position
    // 2 gets exactly the same value as position 1.
    _argIndex = 2;
    final Integer _tmp_1;
    if (isDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // updatedAt is compared as text in the `>` test. A null updatedAt binds NULL, `updatedAt >
    // NULL` is never true, and the query then finds no row.
    final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(updatedAt);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    // markerHash and nonce are plain ints, bound with no null case, and pick out the paging-id
    // rows whose ids are excluded.
    _statement.bindLong(_argIndex, markerHash);
    _argIndex = 5;
    _statement.bindLong(_argIndex, nonce);
    // RxRoom re-runs call() each time Room reports a change to sub_channel or the paging-id table.
    // RxJava cannot emit null, so a run that finds no row emits no entity at all.
    return RxRoom.createFlowable(__db, new String[]{"sub_channel","amity_paging_id"}, new Callable<SubChannelEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public SubChannelEntity call() throws Exception {
        // The same bound statement is executed on every re-run, so the filter arguments stay fixed
        // for the life of this Flowable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelPublicId");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageId");
          final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfCreatorPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorPublicId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfSubChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelMarkerHash");
          final int _cursorIndexOfUserSubChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userSubChannelMarkerHash");
          final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final SubChannelEntity _result;
          // Only the first row is read. The query's `limit 1` makes that row the one with the
          // latest updatedAt.
          if(_cursor.moveToFirst()) {
            _result = new SubChannelEntity();
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            _result.setSubChannelId(_tmpSubChannelId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpChannelPublicId;
            if (_cursor.isNull(_cursorIndexOfChannelPublicId)) {
              _tmpChannelPublicId = null;
            } else {
              _tmpChannelPublicId = _cursor.getString(_cursorIndexOfChannelPublicId);
            }
            _result.setChannelPublicId(_tmpChannelPublicId);
            final String _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId);
            }
            _result.setNetworkId(_tmpNetworkId);
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
            }
            _result.setChannelType(_tmpChannelType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final int _tmpMessageCount;
            _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
            _result.setMessageCount(_tmpMessageCount);
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_3 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final String _tmpLatestMessageId;
            if (_cursor.isNull(_cursorIndexOfLatestMessageId)) {
              _tmpLatestMessageId = null;
            } else {
              _tmpLatestMessageId = _cursor.getString(_cursorIndexOfLatestMessageId);
            }
            _result.setLatestMessageId(_tmpLatestMessageId);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLastActivity);
            }
            _result.setLastActivity(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            final String _tmpCreatorId;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
            }
            _result.setCreatorId(_tmpCreatorId);
            final String _tmpCreatorPublicId;
            if (_cursor.isNull(_cursorIndexOfCreatorPublicId)) {
              _tmpCreatorPublicId = null;
            } else {
              _tmpCreatorPublicId = _cursor.getString(_cursorIndexOfCreatorPublicId);
            }
            _result.setCreatorPublicId(_tmpCreatorPublicId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
            final int _tmpSubChannelMarkerHash;
            _tmpSubChannelMarkerHash = _cursor.getInt(_cursorIndexOfSubChannelMarkerHash);
            _result.setSubChannelMarkerHash(_tmpSubChannelMarkerHash);
            final int _tmpUserSubChannelMarkerHash;
            _tmpUserSubChannelMarkerHash = _cursor.getInt(_cursorIndexOfUserSubChannelMarkerHash);
            _result.setUserSubChannelMarkerHash(_tmpUserSubChannelMarkerHash);
            final String _tmpMessagePreviewId;
            if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
              _tmpMessagePreviewId = null;
            } else {
              _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
            }
            _result.setMessagePreviewId(_tmpMessagePreviewId);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
          } else {
            // A null here produces no emission on this run, as noted at createFlowable.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay open for later re-runs.
          _cursor.close();
        }
      }
    });
  }

  // Observes one sub-channel by id and re-emits it whenever sub_channel changes, even if the
  // change touched other rows.
  @Override
  public Flowable<SubChannelEntity> getSubChannel(final String subChannelId) {
    // There is no `limit` here. If several rows share the id, the first one the cursor returns is
    // the one used.
    final String _sql = "select * from sub_channel where subChannelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelId);
    }
    // Only sub_channel is observed. Changes to other tables do not trigger a re-query.
    return RxRoom.createFlowable(__db, new String[]{"sub_channel"}, new Callable<SubChannelEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public SubChannelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelPublicId");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageId");
          final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfCreatorPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorPublicId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfSubChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelMarkerHash");
          final int _cursorIndexOfUserSubChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userSubChannelMarkerHash");
          final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final SubChannelEntity _result;
          // When no row matches, call() returns null and the Flowable emits nothing for that
          // change.
          if(_cursor.moveToFirst()) {
            _result = new SubChannelEntity();
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            _result.setSubChannelId(_tmpSubChannelId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpChannelPublicId;
            if (_cursor.isNull(_cursorIndexOfChannelPublicId)) {
              _tmpChannelPublicId = null;
            } else {
              _tmpChannelPublicId = _cursor.getString(_cursorIndexOfChannelPublicId);
            }
            _result.setChannelPublicId(_tmpChannelPublicId);
            final String _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId);
            }
            _result.setNetworkId(_tmpNetworkId);
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
            }
            _result.setChannelType(_tmpChannelType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final int _tmpMessageCount;
            _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
            _result.setMessageCount(_tmpMessageCount);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _result.setDeleted(_tmpIsDeleted);
            final String _tmpLatestMessageId;
            if (_cursor.isNull(_cursorIndexOfLatestMessageId)) {
              _tmpLatestMessageId = null;
            } else {
              _tmpLatestMessageId = _cursor.getString(_cursorIndexOfLatestMessageId);
            }
            _result.setLatestMessageId(_tmpLatestMessageId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastActivity);
            }
            _result.setLastActivity(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
            final String _tmpCreatorId;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
            }
            _result.setCreatorId(_tmpCreatorId);
            final String _tmpCreatorPublicId;
            if (_cursor.isNull(_cursorIndexOfCreatorPublicId)) {
              _tmpCreatorPublicId = null;
            } else {
              _tmpCreatorPublicId = _cursor.getString(_cursorIndexOfCreatorPublicId);
            }
            _result.setCreatorPublicId(_tmpCreatorPublicId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
            final int _tmpSubChannelMarkerHash;
            _tmpSubChannelMarkerHash = _cursor.getInt(_cursorIndexOfSubChannelMarkerHash);
            _result.setSubChannelMarkerHash(_tmpSubChannelMarkerHash);
            final int _tmpUserSubChannelMarkerHash;
            _tmpUserSubChannelMarkerHash = _cursor.getInt(_cursorIndexOfUserSubChannelMarkerHash);
            _result.setUserSubChannelMarkerHash(_tmpUserSubChannelMarkerHash);
            final String _tmpMessagePreviewId;
            if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
              _tmpMessagePreviewId = null;
            } else {
              _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
            }
            _result.setMessagePreviewId(_tmpMessagePreviewId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Forces observers of sub_channel to re-query without changing any data, by running the
  // self-assigning UPDATE. Passing null, or an id with no row, updates nothing.
  @Override
  public void notifyChanges(final String subChannelId) {
    // Uses the same blocking-call guard as deleteAll.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNotifyChanges.acquire();
    int _argIndex = 1;
    if (subChannelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChannelId);
    }
    // The SET value and the WHERE value are both the caller's id, so the row keeps its key.
    _argIndex = 2;
    if (subChannelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChannelId);
    }
    __db.beginTransaction();
    try {
      // The UPDATE runs inside a transaction, so Room sees sub_channel as changed when it commits.
      // That re-query of the Flowables above is the only effect of this method.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNotifyChanges.release(_stmt);
    }
  }

  // Sets the same subChannelMarkerHash on every row whose subChannelId is in the list, all in one
  // statement and one transaction. A null list throws at size() before the database is touched.
  @Override
  public void notifySubChannelsChanges(final List<String> subChannelId,
      final int subChannelMarkerHash) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    // The IN list length depends on the input size, so the SQL is built per call instead of being
    // shared like the fixed statements.
    _stringBuilder.append("UPDATE sub_channel set subChannelMarkerHash = ? where subChannelId in (");
    final int _inputSize = subChannelId.size();
    // Adds one comma-separated placeholder per id. For example, three ids give `in (?,?,?)`. An
    // empty list gives `in ()`, which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A fresh statement is compiled for this exact SQL text on each call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The hash takes position 1, so the ids start at position 2. With three ids they fill
    // positions 2, 3 and 4.
    _stmt.bindLong(_argIndex, subChannelMarkerHash);
    _argIndex = 2;
    // Ids are bound in list order. A null entry binds NULL, which matches no row, and a duplicate
    // id just matches the same row twice.
    for (String _item : subChannelId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // All matched rows change in one transaction. An error rolls back every row, not only the
    // failing one.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Observes the rows with one subChannelId as a list. The list can hold more than one entity when
  // rows share the id under different channelIds.
  @Override
  public Flowable<List<SubChannelEntity>> observeSubChanel(final String subChannelId) {
    // `IN (?)` with a single bound value behaves like `= ?`. A null id matches nothing.
    final String _sql = "select * from sub_channel where subChannelId IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelId);
    }
    // Unlike the single-entity Flowables, this one emits a value on every change, including an
    // empty list when no row matches.
    return RxRoom.createFlowable(__db, new String[]{"sub_channel"}, new Callable<List<SubChannelEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SubChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelPublicId");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageId");
          final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfCreatorPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorPublicId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfSubChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelMarkerHash");
          final int _cursorIndexOfUserSubChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userSubChannelMarkerHash");
          final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          // The list is sized from the cursor's row count up front, so adding rows does not need
          // to grow it.
          final List<SubChannelEntity> _result = new ArrayList<SubChannelEntity>(_cursor.getCount());
          // moveToNext steps from before the first row through each row. An empty cursor leaves
          // the loop at once with an empty list.
          while(_cursor.moveToNext()) {
            final SubChannelEntity _item;
            _item = new SubChannelEntity();
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            _item.setSubChannelId(_tmpSubChannelId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _item.setChannelId(_tmpChannelId);
            final String _tmpChannelPublicId;
            if (_cursor.isNull(_cursorIndexOfChannelPublicId)) {
              _tmpChannelPublicId = null;
            } else {
              _tmpChannelPublicId = _cursor.getString(_cursorIndexOfChannelPublicId);
            }
            _item.setChannelPublicId(_tmpChannelPublicId);
            final String _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId);
            }
            _item.setNetworkId(_tmpNetworkId);
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
            }
            _item.setChannelType(_tmpChannelType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpMessageCount;
            _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
            _item.setMessageCount(_tmpMessageCount);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpLatestMessageId;
            if (_cursor.isNull(_cursorIndexOfLatestMessageId)) {
              _tmpLatestMessageId = null;
            } else {
              _tmpLatestMessageId = _cursor.getString(_cursorIndexOfLatestMessageId);
            }
            _item.setLatestMessageId(_tmpLatestMessageId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastActivity);
            }
            _item.setLastActivity(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
            final String _tmpCreatorId;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
            }
            _item.setCreatorId(_tmpCreatorId);
            final String _tmpCreatorPublicId;
            if (_cursor.isNull(_cursorIndexOfCreatorPublicId)) {
              _tmpCreatorPublicId = null;
            } else {
              _tmpCreatorPublicId = _cursor.getString(_cursorIndexOfCreatorPublicId);
            }
            _item.setCreatorPublicId(_tmpCreatorPublicId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
            final int _tmpSubChannelMarkerHash;
            _tmpSubChannelMarkerHash = _cursor.getInt(_cursorIndexOfSubChannelMarkerHash);
            _item.setSubChannelMarkerHash(_tmpSubChannelMarkerHash);
            final int _tmpUserSubChannelMarkerHash;
            _tmpUserSubChannelMarkerHash = _cursor.getInt(_cursorIndexOfUserSubChannelMarkerHash);
            _item.setUserSubChannelMarkerHash(_tmpUserSubChannelMarkerHash);
            final String _tmpMessagePreviewId;
            if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
              _tmpMessagePreviewId = null;
            } else {
              _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
            }
            _item.setMessagePreviewId(_tmpMessagePreviewId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
            // Each fully populated entity is added in cursor order. The SQL has no ORDER BY, so
            // that order is whatever SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Deferred like deleteById. Subscribing sets isDeleted to 1 for the matching rows instead of
  // removing them.
  @Override
  public Completable softDeleteById(final String subChanelId) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteById.acquire();
        if (subChanelId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, subChanelId);
        }
        __db.beginTransaction();
        try {
          // Rows with no match are simply not changed. No error is raised when the id is unknown.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfSoftDeleteById.release(_stmt);
        }
        return null;
      }
    });
  }

  // Sets lastActivity on every row with this subChannelId, blocking the caller until the
  // transaction ends.
  @Override
  public void updateLastActivity(final String subChannelId, final DateTime lastActivity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastActivity.acquire();
    int _argIndex = 1;
    // The DateTime is converted before binding. A null DateTime, or a null from the converter,
    // stores NULL.
    final String _tmp = __dateTimeTypeConverter.dateTimeToString(lastActivity);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (subChannelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChannelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastActivity.release(_stmt);
    }
  }

  // Sets latestMessageId on every row with this subChannelId, blocking until committed. The value
  // is stored as given, with no check that such a message exists.
  @Override
  public void updateLatestMessage(final String subChannelId, final String latestMessageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLatestMessage.acquire();
    int _argIndex = 1;
    if (latestMessageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, latestMessageId);
    }
    _argIndex = 2;
    if (subChannelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChannelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLatestMessage.release(_stmt);
    }
  }

  // Sets subChannelMarkerHash on every row with this id. notifySubChannelsChanges does the same
  // for many ids in one statement.
  @Override
  public void updateMarkerHash(final String subChannelId, final int subChannelMarkerHash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMarkerHash.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, subChannelMarkerHash);
    _argIndex = 2;
    if (subChannelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChannelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMarkerHash.release(_stmt);
    }
  }

  // Sets messagePreviewId on every row with this subChannelId, blocking until committed. A null
  // preview id clears the column.
  @Override
  public void updateMessagePreview(final String subChannelId, final String messagePreviewId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessagePreview.acquire();
    int _argIndex = 1;
    if (messagePreviewId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messagePreviewId);
    }
    _argIndex = 2;
    if (subChannelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChannelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessagePreview.release(_stmt);
    }
  }

  // Sets userSubChannelMarkerHash, the second hash column, leaving subChannelMarkerHash as it is.
  @Override
  public void updateUserMarkerHash(final String subChannelId, final int userSubChannelMarkerHash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserMarkerHash.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userSubChannelMarkerHash);
    _argIndex = 2;
    if (subChannelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChannelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserMarkerHash.release(_stmt);
    }
  }

  // Deletes one entity's row, matched on channelId and subChannelId, inside its own transaction.
  @Override
  public void delete(final SubChannelEntity vararg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's two keys and executes. An entity with no matching row deletes
      // nothing.
      __deletionAdapterOfSubChannelEntity.handle(vararg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass insert in a transaction. Any statements that method runs on this database
  // join it and commit or roll back together, and no suspending-transaction check is made here.
  @Override
  public void insert(final SubChannelEntity channel) {
    __db.beginTransaction();
    try {
      // The entity is handed on unchanged. If super.insert throws, setTransactionSuccessful is
      // skipped and everything it wrote is rolled back.
      super.insert(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one entity with INSERT OR REPLACE inside its own transaction. When called inside an
  // outer transaction, such as the one opened by insert, this becomes a nested transaction and
  // commits only with the outer one.
  @Override
  public void insertImpl(final SubChannelEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting row is replaced whole, so fields not set on the new entity end up as their
      // default or NULL, not their old values.
      __insertionAdapterOfSubChannelEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass update in one transaction, the same way insert does.
  @Override
  public void update(final SubChannelEntity channel) {
    __db.beginTransaction();
    try {
      super.update(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row matching the entity's channelId and subChannelId. If no row
  // matches, nothing is written and no error is raised.
  @Override
  public void updateImpl(final SubChannelEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the changed-row count, which this method ignores.
      __updateAdapterOfSubChannelEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass list insert in one transaction, so the whole batch commits or rolls back
  // together.
  @Override
  public void insert(final List<? extends SubChannelEntity> channels) {
    __db.beginTransaction();
    try {
      super.insert(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity's row by its two keys inside one transaction. A failure on any entity
  // rolls back the deletes already done in the batch.
  @Override
  public void delete(final List<? extends SubChannelEntity> vararg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the delete once per list element. Entities without a
      // matching row delete nothing.
      __deletionAdapterOfSubChannelEntity.handleMultiple(vararg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the list in order inside one transaction. If two entities conflict on the same unique
  // key, the later one in the list replaces the earlier one. For example, [A, A'] with the same
  // keys leaves only A'.
  @Override
  public void insertImpl(final List<? extends SubChannelEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list executes nothing but still opens and commits an empty transaction.
      __insertionAdapterOfSubChannelEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
