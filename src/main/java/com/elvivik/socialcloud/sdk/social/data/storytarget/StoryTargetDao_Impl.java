/*
 * Persists StoryTargetEntity rows of the storyTarget table through Room and turns them back into
 * entities. Whole-entity writes go through adapters: an insertion adapter that replaces any row
 * whose key conflicts, plus deletion and update adapters keyed on uniqueId. Single-column updates
 * use shared statements that match rows by targetType and targetId instead. Every DateTime is
 * stored and read through one shared DateTimeTypeConverter, and hasUnseen is stored as 1 or 0. The
 * synchronous methods run on the caller's thread, the Completable updates do nothing until
 * subscribed, and each Flowable query runs again whenever Room reports a change to a table it
 * watches.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

@SuppressWarnings("unchecked")
public final class StoryTargetDao_Impl extends StoryTargetDao {
  /**
   * Every cursor, statement and transaction in this class goes through this database, which the
   * constructor receives.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance serves every bind and every read, so writes and reads here apply the
   * same DateTime-to-string conversion.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  /**
   * Inserts all 13 columns with INSERT OR REPLACE, so inserting an entity whose key already exists
   * overwrites the old row instead of failing.
   */
  private final EntityInsertionAdapter<StoryTargetEntity> __insertionAdapterOfStoryTargetEntity;

  /**
   * Deletes by uniqueId alone; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<StoryTargetEntity> __deletionAdapterOfStoryTargetEntity;

  /**
   * Rewrites every column of the row whose uniqueId matches the entity's; when nothing matches,
   * nothing changes.
   */
  private final EntityDeletionOrUpdateAdapter<StoryTargetEntity> __updateAdapterOfStoryTargetEntity;

  /**
   * Each shared statement is taken with acquire() and must be handed back with release() in a
   * finally block, or it stays checked out.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStoryTargetLocalLastStoryExpiresAt;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStoryTargetLastStoryExpiresAt;

  /**
   * Sets only the local seen-expiry column, matched by target pair.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStoryTargetLocalLastStorySeenExpiresAt;

  /**
   * Despite the name, this statement writes localSortingDate as well as hasUnseen, in one UPDATE.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStoryTargetHasUnseen;

  /**
   * Only builds the adapter and statement objects; none of their SQL runs until a DAO method uses
   * them.
   */
  public StoryTargetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryTargetEntity = new EntityInsertionAdapter<StoryTargetEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 13 used below, so adding or moving a
        // column means changing both this SQL and every bind index after it.
        return "INSERT OR REPLACE INTO `storyTarget` (`uniqueId`,`targetId`,`targetType`,`lastStoryExpiresAt`,`lastStorySeenExpiresAt`,`targetUpdatedAt`,`hasUnseen`,`localSortingDate`,`localLastStoryExpiresAt`,`localLastStorySeenExpiresAt`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryTargetEntity value) {
        // A null string is bound as SQL NULL through bindNull, because bindString does not accept
        // null.
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTargetId());
        }
        if (value.getTargetType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTargetType());
        }
        final String _tmp;
        // Each DateTime goes through the converter first; when the converter returns null, column
        // 4 is bound as NULL.
        _tmp = __dateTimeTypeConverter.dateTimeToString(value.getLastStoryExpiresAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getLastStorySeenExpiresAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getTargetUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final int _tmp_3;
        // The boolean is stored as an integer, true as 1 and false as 0, and this column is always
        // bound with a value.
        _tmp_3 = value.getHasUnseen() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final String _tmp_4;
        _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getLocalSortingDate());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getLocalLastStoryExpiresAt());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __dateTimeTypeConverter.dateTimeToString(value.getLocalLastStorySeenExpiresAt());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_9 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_9);
        }
      }
    };
    this.__deletionAdapterOfStoryTargetEntity = new EntityDeletionOrUpdateAdapter<StoryTargetEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so two entity objects with the same uniqueId delete the same row.
        return "DELETE FROM `storyTarget` WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryTargetEntity value) {
        // A null uniqueId binds NULL, and `uniqueId = NULL` is never true in SQL, so such a delete
        // removes no rows.
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
      }
    };
    this.__updateAdapterOfStoryTargetEntity = new EntityDeletionOrUpdateAdapter<StoryTargetEntity>(__db) {
      @Override
      public String createQuery() {
        // Takes 14 parameters: the 13 new column values, then the uniqueId again for the WHERE
        // clause. OR ABORT makes a constraint violation throw and undo this statement.
        return "UPDATE OR ABORT `storyTarget` SET `uniqueId` = ?,`targetId` = ?,`targetType` = ?,`lastStoryExpiresAt` = ?,`lastStorySeenExpiresAt` = ?,`targetUpdatedAt` = ?,`hasUnseen` = ?,`localSortingDate` = ?,`localLastStoryExpiresAt` = ?,`localLastStorySeenExpiresAt` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryTargetEntity value) {
        // Bind indices 1 to 13 follow the SET list in the same order the insert adapter uses.
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTargetId());
        }
        if (value.getTargetType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTargetType());
        }
        final String _tmp;
        _tmp = __dateTimeTypeConverter.dateTimeToString(value.getLastStoryExpiresAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getLastStorySeenExpiresAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getTargetUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.getHasUnseen() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final String _tmp_4;
        _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getLocalSortingDate());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getLocalLastStoryExpiresAt());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __dateTimeTypeConverter.dateTimeToString(value.getLocalLastStorySeenExpiresAt());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_9 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_9);
        }
        // Index 14 is the WHERE key and comes from the same getter as index 1, so an update always
        // targets the row that has the entity's current uniqueId and writes that same id back.
        if (value.getUniqueId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUniqueId());
        }
      }
    };
    // Clears the whole table with no condition.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from storyTarget";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStoryTargetLocalLastStoryExpiresAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the (targetType, targetId) pair rather than uniqueId, so every row sharing
        // the pair gets the new value; when no row matches, nothing happens.
        final String _query = "update storyTarget set localLastStoryExpiresAt = ? where targetType = ? and targetId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStoryTargetLastStoryExpiresAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the statement above, but it writes the non-local lastStoryExpiresAt
        // column.
        final String _query = "update storyTarget set lastStoryExpiresAt = ? where targetType = ? and targetId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStoryTargetLocalLastStorySeenExpiresAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update storyTarget set localLastStorySeenExpiresAt = ? where targetType = ? and targetId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStoryTargetHasUnseen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is localSortingDate, hasUnseen, targetType, targetId, and the caller
        // binds in exactly that order.
        final String _query = "update storyTarget set localSortingDate = ?, hasUnseen = ? where targetType = ? and targetId = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Room guard that throws if the call is made while a suspending transaction holds the database
    // on another thread.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after it ends, inside
    // finally, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // If this line is skipped, for example because executeUpdateDelete throws, endTransaction
      // rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Synchronous lookup by uniqueId that returns the mapped row, or null when no row matches. A
   * null id binds NULL, and `uniqueId = NULL` never matches, so the result is then null.
   */
  @Override
  public StoryTargetEntity getByIdNowImpl(final String storyTargetId) {
    final String _sql = "select * from storyTarget where uniqueId = ?";
    // Takes a pooled query object sized for one argument; the finally block hands it back with
    // release().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storyTargetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyTargetId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once per query. getColumnIndexOrThrow throws if the
      // table lacks a column, for example when the entity's columns and the stored table no longer
      // agree.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfLastStoryExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStoryExpiresAt");
      final int _cursorIndexOfLastStorySeenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStorySeenExpiresAt");
      final int _cursorIndexOfTargetUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUpdatedAt");
      final int _cursorIndexOfHasUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUnseen");
      final int _cursorIndexOfLocalSortingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localSortingDate");
      final int _cursorIndexOfLocalLastStoryExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localLastStoryExpiresAt");
      final int _cursorIndexOfLocalLastStorySeenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localLastStorySeenExpiresAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final StoryTargetEntity _result;
      // Only the first row is read; an empty cursor makes moveToFirst false and the result null.
      if (_cursor.moveToFirst()) {
        _result = new StoryTargetEntity();
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _result.setUniqueId(null);
        } else {
          _result.setUniqueId(_cursor.getString(_cursorIndexOfUniqueId));
        }
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _result.setTargetId(null);
        } else {
          _result.setTargetId(_cursor.getString(_cursorIndexOfTargetId));
        }
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _result.setTargetType(null);
        } else {
          _result.setTargetType(_cursor.getString(_cursorIndexOfTargetType));
        }
        final String _tmp;
        // A NULL column yields a null string, which goes to the converter like any other value, so
        // a NULL timestamp never reaches getString.
        if (_cursor.isNull(_cursorIndexOfLastStoryExpiresAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastStoryExpiresAt);
        }
        _result.setLastStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastStorySeenExpiresAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastStorySeenExpiresAt);
        }
        _result.setLastStorySeenExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTargetUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTargetUpdatedAt);
        }
        _result.setTargetUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
        final boolean _tmp_3;
        // Any nonzero integer reads as true, so the stored 1 becomes true and 0 becomes false.
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasUnseen) != 0;
        _result.setHasUnseen(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLocalSortingDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLocalSortingDate);
        }
        _result.setLocalSortingDate(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLocalLastStoryExpiresAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLocalLastStoryExpiresAt);
        }
        _result.setLocalLastStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLocalLastStorySeenExpiresAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLocalLastStorySeenExpiresAt);
        }
        _result.setLocalLastStorySeenExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in finally, so both are freed even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flowable holding the one row with the latest updatedAt that passes three filters: a
   * hasUnseen filter, updatedAt later than createdAtSince (despite that name), and a uniqueId not
   * listed in the paging id table under the given hash and nonce.
   */
  @Override
  public Flowable<StoryTargetEntity> getLatestStoryTargetsImpl(final Boolean ignoredStoryTarget,
      final int hash, final int nonce, final DateTime createdAtSince) {
    // The CASE makes the Boolean optional. When it is null the test becomes `hasUnseen =
    // hasUnseen`, which keeps every row with a non-null hasUnseen. TRUE binds 1 and keeps only
    // rows with hasUnseen 1; FALSE keeps only rows with 0.
    final String _sql = "SELECT * from storyTarget where storyTarget.hasUnseen = (case when ? is null then hasUnseen else ? end) and storyTarget.updatedAt > ? and storyTarget.uniqueId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (?) and amity_paging_id.nonce = (?) ) order by storyTarget.updatedAt desc limit 1";
    // Five placeholders: the Boolean twice, then the date, hash and nonce.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    final Integer _tmp;
    if (ignoredStoryTarget == null) {
      _tmp = null;
    } else {
      _tmp = ignoredStoryTarget ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The same Boolean is bound a second time because the CASE expression reads it in two places.
    _argIndex = 2;
    final Integer _tmp_1;
    if (ignoredStoryTarget == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = ignoredStoryTarget ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final String _tmp_2;
    // The date is compared with updatedAt as stored values, so it must pass through the same
    // converter that wrote that column.
    _tmp_2 = __dateTimeTypeConverter.dateTimeToString(createdAtSince);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    // hash and nonce choose which set of ids in the paging id table to exclude; ids stored under
    // another hash or nonce do not filter anything.
    _statement.bindLong(_argIndex, hash);
    _argIndex = 5;
    _statement.bindLong(_argIndex, nonce);
    // The query runs again each time storyTarget or the paging id table is invalidated, so writing
    // ids to the paging table can change the emitted row. When call() returns null, that round
    // emits nothing.
    return RxRoom.createFlowable(__db, new String[] {"storyTarget","amity_paging_id"}, new Callable<StoryTargetEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public StoryTargetEntity call() throws Exception {
        // Unlike the synchronous reads, this uses no assertNotSuspendingTransaction guard and does
        // not release the statement, which must stay reusable for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfLastStoryExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStoryExpiresAt");
          final int _cursorIndexOfLastStorySeenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStorySeenExpiresAt");
          final int _cursorIndexOfTargetUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUpdatedAt");
          final int _cursorIndexOfHasUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUnseen");
          final int _cursorIndexOfLocalSortingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localSortingDate");
          final int _cursorIndexOfLocalLastStoryExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localLastStoryExpiresAt");
          final int _cursorIndexOfLocalLastStorySeenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localLastStorySeenExpiresAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final StoryTargetEntity _result;
          // With LIMIT 1 there is at most one row, so moveToFirst decides between an entity and
          // null.
          if (_cursor.moveToFirst()) {
            _result = new StoryTargetEntity();
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _result.setUniqueId(null);
            } else {
              _result.setUniqueId(_cursor.getString(_cursorIndexOfUniqueId));
            }
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _result.setTargetId(null);
            } else {
              _result.setTargetId(_cursor.getString(_cursorIndexOfTargetId));
            }
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _result.setTargetType(null);
            } else {
              _result.setTargetType(_cursor.getString(_cursorIndexOfTargetType));
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastStoryExpiresAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastStoryExpiresAt);
            }
            _result.setLastStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastStorySeenExpiresAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLastStorySeenExpiresAt);
            }
            _result.setLastStorySeenExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTargetUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTargetUpdatedAt);
            }
            _result.setTargetUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasUnseen) != 0;
            _result.setHasUnseen(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLocalSortingDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLocalSortingDate);
            }
            _result.setLocalSortingDate(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLocalLastStoryExpiresAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLocalLastStoryExpiresAt);
            }
            _result.setLocalLastStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLocalLastStorySeenExpiresAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLocalLastStorySeenExpiresAt);
            }
            _result.setLocalLastStorySeenExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_11));
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_12));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Synchronous lookup by target pair. With no ORDER BY, if several rows share the pair the one
   * returned is whichever the cursor yields first; if none match, or either argument is null, the
   * result is null.
   */
  @Override
  public StoryTargetEntity getStoryTarget(final String targetType, final String targetId) {
    final String _sql = "select * from storyTarget where targetType = ? and targetId = ?";
    // Takes two arguments, bound in the same order as the WHERE clause: targetType, then targetId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (targetType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetType);
    }
    _argIndex = 2;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    // Same guard as in the other synchronous reads: it throws if a suspending transaction holds
    // the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfLastStoryExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStoryExpiresAt");
      final int _cursorIndexOfLastStorySeenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStorySeenExpiresAt");
      final int _cursorIndexOfTargetUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUpdatedAt");
      final int _cursorIndexOfHasUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUnseen");
      final int _cursorIndexOfLocalSortingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localSortingDate");
      final int _cursorIndexOfLocalLastStoryExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localLastStoryExpiresAt");
      final int _cursorIndexOfLocalLastStorySeenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localLastStorySeenExpiresAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final StoryTargetEntity _result;
      // Rows after the first are never read.
      if (_cursor.moveToFirst()) {
        _result = new StoryTargetEntity();
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _result.setUniqueId(null);
        } else {
          _result.setUniqueId(_cursor.getString(_cursorIndexOfUniqueId));
        }
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _result.setTargetId(null);
        } else {
          _result.setTargetId(_cursor.getString(_cursorIndexOfTargetId));
        }
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _result.setTargetType(null);
        } else {
          _result.setTargetType(_cursor.getString(_cursorIndexOfTargetType));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastStoryExpiresAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastStoryExpiresAt);
        }
        _result.setLastStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastStorySeenExpiresAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastStorySeenExpiresAt);
        }
        _result.setLastStorySeenExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTargetUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTargetUpdatedAt);
        }
        _result.setTargetUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasUnseen) != 0;
        _result.setHasUnseen(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLocalSortingDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLocalSortingDate);
        }
        _result.setLocalSortingDate(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLocalLastStoryExpiresAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLocalLastStoryExpiresAt);
        }
        _result.setLocalLastStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLocalLastStorySeenExpiresAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLocalLastStorySeenExpiresAt);
        }
        _result.setLocalLastStorySeenExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every path, including a getColumnIndexOrThrow failure.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Streams the row with the given uniqueId and runs the query again on each change to
   * storyTarget. Deleting the row makes call() return null, which emits nothing rather than an
   * empty value.
   */
  @Override
  public Flowable<StoryTargetEntity> observeStory(final String storyTargetId) {
    final String _sql = "select * from storyTarget where uniqueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storyTargetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyTargetId);
    }
    // Only storyTarget is watched, unlike the paged query that also watches the paging id table.
    return RxRoom.createFlowable(__db, new String[] {"storyTarget"}, new Callable<StoryTargetEntity>() {
      @Override
      public void finalize() {
        // Release is tied to garbage collection for the same reason as in the paged query: later
        // runs reuse the bound statement.
        _statement.release();
      }

      @Override
      public StoryTargetEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfLastStoryExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStoryExpiresAt");
          final int _cursorIndexOfLastStorySeenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStorySeenExpiresAt");
          final int _cursorIndexOfTargetUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUpdatedAt");
          final int _cursorIndexOfHasUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUnseen");
          final int _cursorIndexOfLocalSortingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localSortingDate");
          final int _cursorIndexOfLocalLastStoryExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localLastStoryExpiresAt");
          final int _cursorIndexOfLocalLastStorySeenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localLastStorySeenExpiresAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final StoryTargetEntity _result;
          // The mapping follows the same order as the other reads, so a new column has to be added
          // in all four copies.
          if (_cursor.moveToFirst()) {
            _result = new StoryTargetEntity();
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _result.setUniqueId(null);
            } else {
              _result.setUniqueId(_cursor.getString(_cursorIndexOfUniqueId));
            }
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _result.setTargetId(null);
            } else {
              _result.setTargetId(_cursor.getString(_cursorIndexOfTargetId));
            }
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _result.setTargetType(null);
            } else {
              _result.setTargetType(_cursor.getString(_cursorIndexOfTargetType));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastStoryExpiresAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastStoryExpiresAt);
            }
            _result.setLastStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastStorySeenExpiresAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastStorySeenExpiresAt);
            }
            _result.setLastStorySeenExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTargetUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTargetUpdatedAt);
            }
            _result.setTargetUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasUnseen) != 0;
            _result.setHasUnseen(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLocalSortingDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLocalSortingDate);
            }
            _result.setLocalSortingDate(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLocalLastStoryExpiresAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLocalLastStoryExpiresAt);
            }
            _result.setLocalLastStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLocalLastStorySeenExpiresAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLocalLastStorySeenExpiresAt);
            }
            _result.setLocalLastStorySeenExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement is not released here; the finalize method above does that.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Sets hasUnseen and localSortingDate together for every row with the given target pair. Nothing
   * runs until the Completable is subscribed, and each new subscription runs the update again on
   * the subscriber's thread.
   */
  @Override
  public Completable updateStoryTargetHasUnseen(final String targetType, final String targetId,
      final boolean hasUnseen, final DateTime localSortingDate) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is taken inside call(), so it is held only while this update is
        // actually running.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStoryTargetHasUnseen.acquire();
        int _argIndex = 1;
        final String _tmp;
        // localSortingDate is bound first even though it is the last method argument, because it
        // comes first in the SQL.
        _tmp = __dateTimeTypeConverter.dateTimeToString(localSortingDate);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final int _tmp_1;
        // The boolean becomes 1 or 0 here, the same form the adapters write.
        _tmp_1 = hasUnseen ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        if (targetType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, targetType);
        }
        _argIndex = 4;
        if (targetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, targetId);
        }
        // Unlike deleteAll, this path has no assertNotSuspendingTransaction guard before it begins
        // the transaction.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Callable<Void> must return something, so it returns null; the commit still happens
          // because setTransactionSuccessful runs before endTransaction in finally.
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStoryTargetHasUnseen.release(_stmt);
        }
      }
    });
  }

  /**
   * Writes the non-local lastStoryExpiresAt for every row with the target pair, lazily, once per
   * subscription; a null date is stored as NULL.
   */
  @Override
  public Completable updateStoryTargetLastStoryExpiresAt(final String targetType,
      final String targetId, final DateTime lastStoryExpiresAt) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The acquire-bind-execute-release order is the same as in the hasUnseen update; release
        // sits in finally so a failure still returns the statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStoryTargetLastStoryExpiresAt.acquire();
        int _argIndex = 1;
        final String _tmp;
        _tmp = __dateTimeTypeConverter.dateTimeToString(lastStoryExpiresAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (targetType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, targetType);
        }
        _argIndex = 3;
        if (targetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, targetId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStoryTargetLastStoryExpiresAt.release(_stmt);
        }
      }
    });
  }

  /**
   * Same pattern as the method above, but it writes localLastStoryExpiresAt. findCacheKeysImpl
   * compares this column with localSortingDate.
   */
  @Override
  public Completable updateStoryTargetLocalLastStoryExpiresAt(final String targetType,
      final String targetId, final DateTime localLastStoryExpiresAt) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Binds the date first, then targetType and targetId, matching the placeholder order of
        // the shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStoryTargetLocalLastStoryExpiresAt.acquire();
        int _argIndex = 1;
        final String _tmp;
        _tmp = __dateTimeTypeConverter.dateTimeToString(localLastStoryExpiresAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (targetType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, targetType);
        }
        _argIndex = 3;
        if (targetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, targetId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStoryTargetLocalLastStoryExpiresAt.release(_stmt);
        }
      }
    });
  }

  /**
   * Writes localLastStorySeenExpiresAt for every row with the target pair, once per subscription.
   */
  @Override
  public Completable updateStoryTargetLocalLastStorySeenExpiresAt(final String targetType,
      final String targetId, final DateTime localLastStorySeenExpiresAt) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is checked out here and returned in the finally block after the
        // transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStoryTargetLocalLastStorySeenExpiresAt.acquire();
        int _argIndex = 1;
        final String _tmp;
        _tmp = __dateTimeTypeConverter.dateTimeToString(localLastStorySeenExpiresAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (targetType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, targetType);
        }
        _argIndex = 3;
        if (targetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, targetId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStoryTargetLocalLastStorySeenExpiresAt.release(_stmt);
        }
      }
    });
  }

  /**
   * Removes the row whose uniqueId equals obj's; if no row matches, the delete succeeds without
   * changing anything.
   */
  @Override
  public void delete(final StoryTargetEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStoryTargetEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the uniqueIds of rows that pass the same optional hasUnseen filter, have
   * localSortingDate later than the argument, and have localSortingDate equal to
   * localLastStoryExpiresAt. Rows where either of those two columns is NULL fail the equality and
   * are left out.
   */
  @Override
  public List<String> findCacheKeysImpl(final Boolean ignoredStoryTarget,
      final DateTime localSortingDate) {
    // A null localSortingDate argument binds NULL, and `> NULL` is never true, so that call
    // returns an empty list.
    final String _sql = "select storyTarget.uniqueId from storyTarget where storyTarget.hasUnseen = (case when ? is null then hasUnseen else ? end) and storyTarget.localSortingDate > ? and storyTarget.localSortingDate = storyTarget.localLastStoryExpiresAt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final Integer _tmp;
    if (ignoredStoryTarget == null) {
      _tmp = null;
    } else {
      _tmp = ignoredStoryTarget ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The Boolean is bound a second time for the second placeholder in the CASE expression.
    _argIndex = 2;
    final Integer _tmp_1;
    if (ignoredStoryTarget == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = ignoredStoryTarget ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final String _tmp_2;
    _tmp_2 = __dateTimeTypeConverter.dateTimeToString(localSortingDate);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getCount presizes the list; a query with no matches returns an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column, uniqueId, so the list holds one id per matching
        // row.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the base class's insert inside one transaction, so all of its writes commit together or
   * roll back together if it throws.
   */
  @Override
  public void insert(final StoryTargetEntity obj) {
    __db.beginTransaction();
    try {
      super.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one entity through the INSERT OR REPLACE adapter; an entity whose key matches an
   * existing row replaces that row.
   */
  @Override
  public void insertImpl(final StoryTargetEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryTargetEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the base class's update in one transaction in the same way as insert above.
   */
  @Override
  public void update(final StoryTargetEntity obj) {
    __db.beginTransaction();
    try {
      super.update(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites all columns of the row with obj's uniqueId; when no row has that id, nothing changes
   * and nothing throws.
   */
  @Override
  public void updateImpl(final StoryTargetEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStoryTargetEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the wrapped insert; the base class's work for the whole list shares one
   * transaction.
   */
  @Override
  public void insert(final List<? extends StoryTargetEntity> obj) {
    __db.beginTransaction();
    try {
      super.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every listed entity by uniqueId in one transaction, so a failure part-way rolls back
   * the deletes already done; ids with no row are skipped.
   */
  @Override
  public void delete(final List<? extends StoryTargetEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStoryTargetEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the list in one transaction. With INSERT OR REPLACE, two entries with the same key
   * leave the later one stored, and an empty list writes nothing.
   */
  @Override
  public void insertImpl(final List<? extends StoryTargetEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryTargetEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
