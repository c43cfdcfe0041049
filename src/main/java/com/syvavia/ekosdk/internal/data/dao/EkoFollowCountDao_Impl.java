/*
 * Stores one follow-count record per user in the user_follow_count table through Room. It supports
 * inserts, deletes, full-row updates, single-count updates and reads by userId. The constructor
 * builds every write adapter and reusable statement once, and each write then runs in its own
 * transaction that commits only if the statement completes without throwing. Reads map cursor rows
 * to EkoFollowCountEntity: userId and the three counts go to the constructor, and the three
 * timestamp strings are turned back into DateTime through one shared converter. getAllByIdImpl and
 * getByIdImpl return Flowables that re-query when the table changes, while getByIdNowImpl reads
 * once on the calling thread.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

public final class EkoFollowCountDao_Impl extends EkoFollowCountDao {
  /**
   * The database that every adapter, statement and query in this class runs against; its
   * transactions wrap every write below.
   */
  private final RoomDatabase db;

  /**
   * Reused for every insert; its statement binds all seven columns of a row.
   */
  private final EntityInsertionAdapter<EkoFollowCountEntity> __insertionAdapterOfEkoFollowCountEntity;

  /**
   * Deletes by userId alone, so only that field of the passed entity matters.
   */
  private final EntityDeletionOrUpdateAdapter<EkoFollowCountEntity> __deletionAdapterOfEkoFollowCountEntity;

  /**
   * Rewrites every column of the row whose userId matches the entity's userId.
   */
  private final EntityDeletionOrUpdateAdapter<EkoFollowCountEntity> __updateAdapterOfEkoFollowCountEntity;

  /**
   * Reusable compiled statements: each method that calls acquire must call release in finally, so
   * the statement is handed back even when execution throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFollowerCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFollowingCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePendingCount;

  /**
   * One converter instance shared by every bind and every read, mapping DateTime to and from the
   * string stored in the three date columns.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoFollowCountDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    // INSERT OR REPLACE: a row that breaks a uniqueness constraint of the table replaces the
    // conflicting row instead of making the insert fail.
    this.__insertionAdapterOfEkoFollowCountEntity = new EntityInsertionAdapter<EkoFollowCountEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_follow_count` (`userId`,`followerCount`,`followingCount`,`pendingCount`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?)";
      }

      // Parameter numbers follow the column list in the query: 1 is userId, 2 to 4 are the counts
      // and 5 to 7 are the timestamps. A null userId or count is bound as SQL NULL, because
      // bindString and bindLong need a value.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final EkoFollowCountEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getFollowerCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFollowerCount());
        }
        if (value.getFollowingCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFollowingCount());
        }
        if (value.getPendingCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPendingCount());
        }
        // Timestamps are stored as strings; whenever the converter yields null, the column is set
        // to NULL.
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
    // Matches on userId only; a null userId binds NULL, and because = never matches NULL in SQL,
    // nothing is deleted.
    this.__deletionAdapterOfEkoFollowCountEntity = new EntityDeletionOrUpdateAdapter<EkoFollowCountEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `user_follow_count` WHERE `userId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final EkoFollowCountEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
    // UPDATE OR ABORT: if the new values break a constraint, the statement is aborted, its changes
    // are undone and an exception is thrown, so the surrounding transaction is never marked
    // successful.
    this.__updateAdapterOfEkoFollowCountEntity = new EntityDeletionOrUpdateAdapter<EkoFollowCountEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `user_follow_count` SET `userId` = ?,`followerCount` = ?,`followingCount` = ?,`pendingCount` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final EkoFollowCountEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getFollowerCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFollowerCount());
        }
        if (value.getFollowingCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFollowingCount());
        }
        if (value.getPendingCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPendingCount());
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
        // The WHERE clause takes userId again as parameter 8, so the row is found by the entity's
        // own userId and the SET writes that same value back; this adapter cannot change a row's
        // userId.
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
      }
    };
    // Clears the whole table with no condition.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from user_follow_count";
        return _query;
      }
    };
    // Each of these three statements changes one count column and leaves all other columns,
    // timestamps included, untouched; the count is bound first and the userId second.
    this.__preparedStmtOfUpdateFollowerCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_follow_count set followerCount = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFollowingCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_follow_count set followingCount = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePendingCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_follow_count set pendingCount = ? where userId = ?";
        return _query;
      }
    };
  }

  /**
   * One transaction covers the whole list: if any row fails, endTransaction runs without the
   * success mark and rolls back every row already inserted.
   */
  @Override
  public void insertImpl(final List<? extends EkoFollowCountEntity> elements) {
    // Room's guard against this blocking transaction code being called while a suspending
    // transaction is active on this database.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfEkoFollowCountEntity.insert(elements);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Single-row insert in its own transaction; a failure rolls it back.
   */
  @Override
  public void insertImpl(final EkoFollowCountEntity element) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfEkoFollowCountEntity.insert(element);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Runs the superclass insert inside an outer transaction; because SQLite transactions on one
   * connection nest, any inner transaction it opens joins this one, and all its writes commit or
   * roll back together.
   */
  @Override
  public void insert(final EkoFollowCountEntity element) {
    this.db.beginTransaction();
    try {
      super.insert(element);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Same as the single-element insert but for a list: the superclass call and every write it makes
   * share one transaction.
   */
  @Override
  public void insert(final List<? extends EkoFollowCountEntity> elements) {
    this.db.beginTransaction();
    try {
      super.insert(elements);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns an RxJava 2 Flowable through androidx.room.RxRoom, unlike getByIdImpl, which uses the
   * RxJava 3 variant; each change to the table re-runs the callable and emits a fresh list.
   */
  @NonNull
  @Override
  public Flowable<List<EkoFollowCountEntity>> getAllByIdImpl(final String id) {
    // The query has no LIMIT, so every row with this userId is returned; when nothing matches, the
    // list is empty rather than null.
    final String _sql = "SELECT * from user_follow_count where user_follow_count.userId = ?";
    // The query is bound once here and reused by every re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room observes the whole user_follow_count table, so a write to any row, not only this
    // userId's, triggers a re-query.
    return RxRoom.createFlowable(db, new String[] {"user_follow_count"}, new Callable<List<EkoFollowCountEntity>>() {
      @Override
      public List<EkoFollowCountEntity> call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // Column positions are looked up by name on each run; getColumnIndexOrThrow throws if a
          // column is missing from the result.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
          final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
          final int _cursorIndexOfPendingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingCount");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          // Sized from the row count so the list does not have to grow while it is filled.
          final List<EkoFollowCountEntity> _result = new ArrayList<EkoFollowCountEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EkoFollowCountEntity _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final Integer _tmpFollowerCount;
            // Checking isNull first keeps a NULL count as a null Integer instead of relying on
            // whatever getInt returns for NULL.
            if (_cursor.isNull(_cursorIndexOfFollowerCount)) {
              _tmpFollowerCount = null;
            } else {
              _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
            }
            final Integer _tmpFollowingCount;
            if (_cursor.isNull(_cursorIndexOfFollowingCount)) {
              _tmpFollowingCount = null;
            } else {
              _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
            }
            final Integer _tmpPendingCount;
            if (_cursor.isNull(_cursorIndexOfPendingCount)) {
              _tmpPendingCount = null;
            } else {
              _tmpPendingCount = _cursor.getInt(_cursorIndexOfPendingCount);
            }
            // The constructor takes only userId and the three counts; the timestamps are filled in
            // afterwards through setters.
            _item = new EkoFollowCountEntity(_tmpUserId, _tmpFollowerCount, _tmpFollowingCount, _tmpPendingCount);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // A NULL date column passes null into the converter, and its result is set as is.
            final DateTime _tmp_1 = __dateTimeTypeConverter.stringToDateTime(_tmp);
            _item.setCreatedAt(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final DateTime _tmp_3 = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
            _item.setUpdatedAt(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            final DateTime _tmp_5 = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
            _item.setExpiresAt(_tmp_5);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the query statement stays alive for later
          // re-runs.
          _cursor.close();
        }
      }

      // The statement is released only when the callable itself is finalized, because the Flowable
      // may re-run the query at any time until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking single lookup on the calling thread; it returns null when no row has this userId.
   */
  @Override
  public EkoFollowCountEntity getByIdNowImpl(final String id) {
    // LIMIT 1: if several rows share the userId, only the first row SQLite returns is used.
    final String _sql = "SELECT * from user_follow_count where userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
      final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
      final int _cursorIndexOfPendingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final EkoFollowCountEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final Integer _tmpFollowerCount;
        if (_cursor.isNull(_cursorIndexOfFollowerCount)) {
          _tmpFollowerCount = null;
        } else {
          _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
        }
        final Integer _tmpFollowingCount;
        if (_cursor.isNull(_cursorIndexOfFollowingCount)) {
          _tmpFollowingCount = null;
        } else {
          _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
        }
        final Integer _tmpPendingCount;
        if (_cursor.isNull(_cursorIndexOfPendingCount)) {
          _tmpPendingCount = null;
        } else {
          _tmpPendingCount = _cursor.getInt(_cursorIndexOfPendingCount);
        }
        _result = new EkoFollowCountEntity(_tmpUserId, _tmpFollowerCount, _tmpFollowingCount, _tmpPendingCount);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final DateTime _tmp_1 = __dateTimeTypeConverter.stringToDateTime(_tmp);
        _result.setCreatedAt(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final DateTime _tmp_3 = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _result.setUpdatedAt(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        final DateTime _tmp_5 = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
        _result.setExpiresAt(_tmp_5);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * RxJava 3 Flowable over the same single-row lookup; the callable returns null when the row is
   * missing and re-runs on every change to user_follow_count.
   */
  @NonNull
  @Override
  public io.reactivex.rxjava3.core.Flowable<EkoFollowCountEntity> getByIdImpl(final String id) {
    final String _sql = "SELECT * from user_follow_count where user_follow_count.userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The bound statement is kept for all re-runs and is released in finalize below.
    return androidx.room.rxjava3.RxRoom.createFlowable(db, new String[] {"user_follow_count"}, new Callable<EkoFollowCountEntity>() {
      @Override
      public EkoFollowCountEntity call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
          final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
          final int _cursorIndexOfPendingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingCount");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final EkoFollowCountEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final Integer _tmpFollowerCount;
            if (_cursor.isNull(_cursorIndexOfFollowerCount)) {
              _tmpFollowerCount = null;
            } else {
              _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
            }
            final Integer _tmpFollowingCount;
            if (_cursor.isNull(_cursorIndexOfFollowingCount)) {
              _tmpFollowingCount = null;
            } else {
              _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
            }
            final Integer _tmpPendingCount;
            if (_cursor.isNull(_cursorIndexOfPendingCount)) {
              _tmpPendingCount = null;
            } else {
              _tmpPendingCount = _cursor.getInt(_cursorIndexOfPendingCount);
            }
            _result = new EkoFollowCountEntity(_tmpUserId, _tmpFollowerCount, _tmpFollowingCount, _tmpPendingCount);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final DateTime _tmp_1 = __dateTimeTypeConverter.stringToDateTime(_tmp);
            _result.setCreatedAt(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final DateTime _tmp_3 = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
            _result.setUpdatedAt(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            final DateTime _tmp_5 = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
            _result.setExpiresAt(_tmp_5);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Sets only followerCount for this userId, and a missing userId changes nothing and creates no
   * row. For example, calling it with ("u1", 5) on an existing row u1 whose followerCount is 3
   * leaves followerCount at 5, with the other counts and the timestamps as before.
   */
  @Override
  public void updateFollowerCount(final String id, final int count) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateFollowerCount.acquire();
    int _argIndex = 1;
    // Parameters are bound in the order of the SQL text: count first, then userId; bindLong widens
    // the int count to long.
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The statement is bound before the transaction starts and released in finally after it ends.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfUpdateFollowerCount.release(_stmt);
    }
  }

  /**
   * Same steps as updateFollowerCount, writing followingCount instead.
   */
  @Override
  public void updateFollowingCount(final String id, final int count) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateFollowingCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfUpdateFollowingCount.release(_stmt);
    }
  }

  /**
   * Same steps as updateFollowerCount, writing pendingCount instead.
   */
  @Override
  public void updatePendingCount(final String id, final int count) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdatePendingCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfUpdatePendingCount.release(_stmt);
    }
  }

  /**
   * Removes the row whose userId equals the entity's, in one transaction; an entity with no
   * matching row deletes nothing.
   */
  @Override
  public void delete(final EkoFollowCountEntity element) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__deletionAdapterOfEkoFollowCountEntity.handle(element);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * All deletions share one transaction, so a failure on any entity also rolls back the ones
   * already deleted.
   */
  @Override
  public void delete(final List<? extends EkoFollowCountEntity> elements) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__deletionAdapterOfEkoFollowCountEntity.handleMultiple(elements);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Wraps the superclass update in a transaction, so any inner transactions it opens join this one
   * and commit or roll back together.
   */
  @Override
  public void update(final EkoFollowCountEntity element) {
    this.db.beginTransaction();
    try {
      super.update(element);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Full-row update keyed on userId through the update adapter; a missing row is left as is and
   * nothing is inserted.
   */
  @Override
  public void updateImpl(final EkoFollowCountEntity element) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__updateAdapterOfEkoFollowCountEntity.handle(element);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Returns an empty list; the date converter this class uses is created as its own field.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
