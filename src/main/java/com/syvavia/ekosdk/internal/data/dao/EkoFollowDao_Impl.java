/*
 * Stores and reads follow relations between users in the SQLite table user_follow through Room,
 * one row per follow holding a source user, a target user, a status string and three timestamps
 * kept as text. The constructor builds the insert, delete and update adapters and the shared
 * statements once, and the write methods then each open a transaction, run one of them and end the
 * transaction in a finally block, so a thrown exception rolls the write back. Reads copy cursor
 * rows into EkoUserFollowStatusEntity objects and turn timestamp text back into DateTime through
 * the single converter field. Three reads return Flowables that Room re-runs whenever user_follow
 * changes, and insert, update and updateUser wrap the base class's own versions in a transaction.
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
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.sqlite.db.SimpleSQLiteQuery;
import co.elvivik.rxremotemediator.AmityPagingDao;
import java.util.Map;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements the abstract follow DAO over the database Room passes in; every query string written
 * in this class names the table user_follow.
 */
public final class EkoFollowDao_Impl extends EkoFollowDao {
  /**
   * Database that all adapters and statements below are bound to; it supplies the transactions and
   * the change tracking that the Flowable reads listen to.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so a row that clashes with an existing one on a
   * unique key replaces it instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<EkoUserFollowStatusEntity> __insertionAdapterOfEkoUserFollowStatusEntity;

  /**
   * Deletes rows found by sourceUserId and targetUserId alone; the id and the other fields of the
   * passed entity play no part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<EkoUserFollowStatusEntity> __deletionAdapterOfEkoUserFollowStatusEntity;

  /**
   * Rewrites all seven columns of the row found by the entity's own sourceUserId and targetUserId;
   * with OR ABORT a constraint clash fails the statement, and the exception leaves the enclosing
   * transaction uncommitted.
   */
  private final EntityDeletionOrUpdateAdapter<EkoUserFollowStatusEntity> __updateAdapterOfEkoUserFollowStatusEntity;

  /**
   * Shared statements are compiled once and handed out through acquire and release; every method
   * that uses one releases it in a finally block so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFollowing;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFollower;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSourceUserImpl;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTargetUserImpl;

  /**
   * Converts DateTime to and from the text stored in createdAt, updatedAt and expiresAt; all binds
   * and reads of those columns, and the fromDate filters, go through this one instance.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  /**
   * Only builds adapters and statements and runs no SQL; the query text is fixed here, so the
   * placeholder positions used by every bind below must follow the column lists written in these
   * strings.
   */
  public EkoFollowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoUserFollowStatusEntity = new EntityInsertionAdapter<EkoUserFollowStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders follow the column list, which bind fills as 1 id, 2 sourceUserId,
        // 3 targetUserId, 4 status, and 5 to 7 the converted createdAt, updatedAt and expiresAt.
        return "INSERT OR REPLACE INTO `user_follow` (`id`,`sourceUserId`,`targetUserId`,`status`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoUserFollowStatusEntity value) {
        // Android's bindString rejects null, so each nullable field is tested first and a null
        // value is stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSourceUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSourceUserId());
        }
        if (value.getTargetUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTargetUserId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        // The converter's text is stored, not the DateTime; if the converter returns null the
        // column gets NULL.
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfEkoUserFollowStatusEntity = new EntityDeletionOrUpdateAdapter<EkoUserFollowStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // Binds only the user pair, so deleting an entity built with a different id still removes
        // the row for that source and target.
        return "DELETE FROM `user_follow` WHERE `sourceUserId` = ? AND `targetUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoUserFollowStatusEntity value) {
        if (value.getSourceUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSourceUserId());
        }
        if (value.getTargetUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTargetUserId());
        }
      }
    };
    this.__updateAdapterOfEkoUserFollowStatusEntity = new EntityDeletionOrUpdateAdapter<EkoUserFollowStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 carry the new values and 8 and 9 find the row; both groups come from
        // the same entity, so the row keeps its source and target pair and only id, status and
        // timestamps can change.
        return "UPDATE OR ABORT `user_follow` SET `id` = ?,`sourceUserId` = ?,`targetUserId` = ?,`status` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `sourceUserId` = ? AND `targetUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoUserFollowStatusEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSourceUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSourceUserId());
        }
        if (value.getTargetUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTargetUserId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // The pair is bound a second time as the WHERE key, in positions 8 and 9.
        if (value.getSourceUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSourceUserId());
        }
        if (value.getTargetUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTargetUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so the statement removes every row in the table.
        final String _query = "DELETE from user_follow";
        return _query;
      }
    };
    // Changes the status of the one follow from the given source to the given target.
    this.__preparedStmtOfUpdateFollowing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_follow set status = ? where sourceUserId = ? and targetUserId = ?";
        return _query;
      }
    };
    // Same as above; FollowLocalDataStore asks it for a follow of the current user (the target).
    this.__preparedStmtOfUpdateFollower = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_follow set status = ? where sourceUserId = ? and targetUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSourceUserImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new value and placeholder 2 the value to match.
        final String _query = "UPDATE user_follow set sourceUserId = ? where sourceUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTargetUserImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same layout for targetUserId: placeholder 1 is the new value, placeholder 2 the value to
        // match.
        final String _query = "UPDATE user_follow set targetUserId = ? where targetUserId = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Throws if called from inside a suspending Room transaction, and it does so before any
    // statement is taken from the pool.
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement, or builds a fresh one when another thread is
    // already holding it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, which is dropped here, so the
      // caller cannot tell an empty table from a cleared one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran first, so an exception from
      // the delete rolls it back; the statement is released in either case.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateFollowing(final String sourceUserId, final String targetUserId, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFollowing.acquire();
    // SQL placeholder 1 is status, 2 is sourceUserId and 3 is targetUserId, not the method's
    // argument order. Keep the two in step if the query text changes.
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    if (sourceUserId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, sourceUserId);
    }
    if (targetUserId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, targetUserId);
    }
    // Even a single UPDATE is wrapped in a transaction, so it nests inside any transaction the
    // caller already has open and commits with it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFollowing.release(_stmt);
    }
  }

  @Override
  public void updateFollower(final String sourceUserId, final String targetUserId, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFollower.acquire();
    // Placeholders 1 to 3 are status, sourceUserId and targetUserId, as in updateFollowing.
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    if (sourceUserId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, sourceUserId);
    }
    if (targetUserId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, targetUserId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFollower.release(_stmt);
    }
  }

  @Override
  public void updateSourceUserImpl(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSourceUserImpl.acquire();
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSourceUserImpl.release(_stmt);
    }
  }

  @Override
  public void updateTargetUserImpl(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTargetUserImpl.acquire();
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTargetUserImpl.release(_stmt);
    }
  }

  @Override
  public void delete(final EkoUserFollowStatusEntity follow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEkoUserFollowStatusEntity.handle(follow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EkoUserFollowStatusEntity getByIdNowImpl(final String id) {
    final String _sql = "SELECT * from user_follow where id = ? LIMIT 1";
    // Takes a pooled query object sized for one argument; it has to be released, which the finally
    // block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    // Room's query call refuses to run on Android's main thread unless the database was built to
    // allow it, so callers must invoke this from a background thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, so the mapping does not depend on the column
      // order that SELECT * produces; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUserId");
      final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final EkoUserFollowStatusEntity _result;
      // Only the first row is read; with LIMIT 1 the cursor holds at most one row anyway.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSourceUserId;
        if (_cursor.isNull(_cursorIndexOfSourceUserId)) {
          _tmpSourceUserId = null;
        } else {
          _tmpSourceUserId = _cursor.getString(_cursorIndexOfSourceUserId);
        }
        final String _tmpTargetUserId;
        if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
          _tmpTargetUserId = null;
        } else {
          _tmpTargetUserId = _cursor.getString(_cursorIndexOfTargetUserId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        // The constructor takes the four text columns, and the timestamps are set afterwards
        // through setters, each passed through stringToDateTime, with a NULL column handed to the
        // converter as null.
        _result = new EkoUserFollowStatusEntity(_tmpId,_tmpSourceUserId,_tmpTargetUserId,_tmpStatus);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, both on success and when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<EkoUserFollowStatusEntity> getAllByIdImpl(final String sourceUserId, final String targetUserId) {
    final String _sql = "SELECT * from user_follow where sourceUserId = ? and targetUserId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (sourceUserId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sourceUserId);
    }
    if (targetUserId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, targetUserId);
    }
    // The table list says what to watch: any change to user_follow, even to rows for other user
    // pairs, triggers a re-read of this pair.
    return RxRoom.createFlowable(__db, new String[]{"user_follow"}, new Callable<EkoUserFollowStatusEntity>() {
      @Override
      public void finalize() {
        // The statement is bound once above and reused by every run, so it is released only when
        // the callable is finalized by the garbage collector, not after each query.
        _statement.release();
      }

      @Override
      public EkoUserFollowStatusEntity call() throws Exception {
        // Each run opens and closes its own cursor on the same already-bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUserId");
          final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final EkoUserFollowStatusEntity _result;
          // moveToFirst is false on an empty result, which leaves _result null for that run.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSourceUserId;
            if (_cursor.isNull(_cursorIndexOfSourceUserId)) {
              _tmpSourceUserId = null;
            } else {
              _tmpSourceUserId = _cursor.getString(_cursorIndexOfSourceUserId);
            }
            final String _tmpTargetUserId;
            if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
              _tmpTargetUserId = null;
            } else {
              _tmpTargetUserId = _cursor.getString(_cursorIndexOfTargetUserId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result = new EkoUserFollowStatusEntity(_tmpId,_tmpSourceUserId,_tmpTargetUserId,_tmpStatus);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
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

  @Override
  public List<EkoUserFollowStatusEntity> getByIdsNowImpl(final List<String> ids) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from user_follow where id IN (");
    // An empty list gives IN (), which SQLite accepts and which matches nothing, so the result is
    // an empty list; a null list throws here.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the list supplies arguments, so the count equals its size; a very long list can exceed
    // SQLite's limit on bound parameters and make the query fail.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element binds NULL, which matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUserId");
      final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // Capacity comes from the row count, so the list does not have to grow while it is filled.
      final List<EkoUserFollowStatusEntity> _result = new ArrayList<EkoUserFollowStatusEntity>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits every row and exits
      // immediately on an empty result.
      while(_cursor.moveToNext()) {
        final EkoUserFollowStatusEntity _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSourceUserId;
        if (_cursor.isNull(_cursorIndexOfSourceUserId)) {
          _tmpSourceUserId = null;
        } else {
          _tmpSourceUserId = _cursor.getString(_cursorIndexOfSourceUserId);
        }
        final String _tmpTargetUserId;
        if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
          _tmpTargetUserId = null;
        } else {
          _tmpTargetUserId = _cursor.getString(_cursorIndexOfTargetUserId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item_1 = new EkoUserFollowStatusEntity(_tmpId,_tmpSourceUserId,_tmpTargetUserId,_tmpStatus);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _item_1.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final EkoUserFollowStatusEntity follow) {
    __db.beginTransaction();
    try {
      super.insert(follow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final EkoUserFollowStatusEntity follow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoUserFollowStatusEntity.insert(follow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EkoUserFollowStatusEntity follow) {
    __db.beginTransaction();
    try {
      super.update(follow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final EkoUserFollowStatusEntity follow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEkoUserFollowStatusEntity.handle(follow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends EkoUserFollowStatusEntity> follows) {
    __db.beginTransaction();
    try {
      super.insert(follows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final String userId) {
    __db.beginTransaction();
    try {
      super.updateUser(userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EkoUserFollowStatusEntity> follow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEkoUserFollowStatusEntity.handleMultiple(follow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends EkoUserFollowStatusEntity> follows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoUserFollowStatusEntity.insert(follows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<EkoUserFollowStatusEntity> getLatestFollowerImpl(final String targetUserId,
      final List<String> statuses, final DateTime fromDate) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from user_follow where user_follow.targetUserId = ? and user_follow.status in (");
    // An empty statuses list makes in () match nothing, so the Flowable never emits an item; a
    // null list throws here.
    final int _inputSize = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and user_follow.updatedAt > ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by user_follow.updatedAt  desc limit 1");
    final String _sql = _stringBuilder.toString();
    // The arguments are the target id, one per status, then fromDate. Example: two statuses give 1
    // + 2 + 1 = 4 placeholders, with the target at 1, the statuses at 2 and 3, and fromDate at 2 +
    // 2 = 4.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (targetUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetUserId);
    }
    _argIndex = 2;
    for (String _item : statuses) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is set from the list size instead of being carried over from the loop, though the
    // loop ends at the same value.
    _argIndex = 2 + _inputSize;
    // The bound value is the converter's text, so both updatedAt > ? and the order by compare
    // stored text; a change to the converter's format changes which rows qualify and which one
    // comes first.
    final String _tmp = __dateTimeTypeConverter.dateTimeToString(fromDate);
    // If the converter returns null, NULL is bound, and since updatedAt > NULL is never true, no
    // row qualifies.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return RxRoom.createFlowable(__db, new String[]{"user_follow"}, new Callable<EkoUserFollowStatusEntity>() {
      @Override
      public void finalize() {
        // Releases the pooled query when the callable is finalized, which can happen some time
        // after the subscription has ended.
        _statement.release();
      }

      @Override
      public EkoUserFollowStatusEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUserId");
          final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final EkoUserFollowStatusEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSourceUserId;
            if (_cursor.isNull(_cursorIndexOfSourceUserId)) {
              _tmpSourceUserId = null;
            } else {
              _tmpSourceUserId = _cursor.getString(_cursorIndexOfSourceUserId);
            }
            final String _tmpTargetUserId;
            if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
              _tmpTargetUserId = null;
            } else {
              _tmpTargetUserId = _cursor.getString(_cursorIndexOfTargetUserId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result = new EkoUserFollowStatusEntity(_tmpId,_tmpSourceUserId,_tmpTargetUserId,_tmpStatus);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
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

  @Override
  public Flowable<EkoUserFollowStatusEntity> getLatestFollowingImpl(final String sourceUserId,
      final List<String> statuses, final DateTime fromDate) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from user_follow where user_follow.sourceUserId = ? and user_follow.status in (");
    final int _inputSize = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and user_follow.updatedAt > ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by user_follow.updatedAt  desc limit 1");
    final String _sql = _stringBuilder.toString();
    // Source id at 1, statuses from 2, and fromDate at 2 plus the number of statuses, the same
    // layout as the follower query.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (sourceUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sourceUserId);
    }
    _argIndex = 2;
    for (String _item : statuses) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize;
    final String _tmp = __dateTimeTypeConverter.dateTimeToString(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return RxRoom.createFlowable(__db, new String[]{"user_follow"}, new Callable<EkoUserFollowStatusEntity>() {
      @Override
      public void finalize() {
        // As in the other Flowable reads, the bound statement lives until the callable is
        // finalized.
        _statement.release();
      }

      @Override
      public EkoUserFollowStatusEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUserId");
          final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final EkoUserFollowStatusEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSourceUserId;
            if (_cursor.isNull(_cursorIndexOfSourceUserId)) {
              _tmpSourceUserId = null;
            } else {
              _tmpSourceUserId = _cursor.getString(_cursorIndexOfSourceUserId);
            }
            final String _tmpTargetUserId;
            if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
              _tmpTargetUserId = null;
            } else {
              _tmpTargetUserId = _cursor.getString(_cursorIndexOfTargetUserId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result = new EkoUserFollowStatusEntity(_tmpId,_tmpSourceUserId,_tmpTargetUserId,_tmpStatus);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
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

  /**
   * The only converter used is the field created in this class, so nothing is listed here.
   */
  // The paging query builders of AmityPagingDao are Kotlin interface members; they delegate to its
  // DefaultImpls bridge, as the generated paging DAOs do.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int nonce,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortColumns, String additionalFilter) {
    // No argument is checked or changed here; this DAO is passed as the receiver and the paging
    // library's default builder produces the returned query.
    return AmityPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName, additionalPrimaryKeys,
        queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int nonce,
      AmityPagingDao.Order order, String sortColumn, String additionalFilter) {
    // Calls the String overload of the default builder, which takes a single sort column instead
    // of a list.
    return AmityPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName, additionalPrimaryKeys,
        queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  /**
   * Collections.emptyList is immutable, so callers must not try to add to the returned list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
