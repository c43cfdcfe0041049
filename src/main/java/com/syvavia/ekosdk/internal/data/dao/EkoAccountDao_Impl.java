/*
 * Stores EkoAccount records in the SQLite table `account` through Room, writing and reading seven
 * columns per row and matching single rows by userId. The constructor builds four reusable write
 * statements: an insert-or-replace, a delete by userId, an update by userId and a delete of every
 * row. Each write method runs its statement inside its own database transaction. Reads bind an
 * optional id, walk a cursor and copy each column into a new EkoAccount, turning the three
 * timestamp columns between text and Joda DateTime with one shared converter. Three methods wrap
 * inherited account logic in a transaction, and two return RxJava Flowables that re-run their
 * query whenever the account table changes.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoAccount;

import io.reactivex.rxjava3.core.Flowable;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoAccountDao_Impl extends EkoAccountDao {
  // Database passed to the constructor; every transaction, query and statement in this class runs
  // against it.
  private final RoomDatabase __db;

  // Writes a whole account row; the OR REPLACE clause makes SQLite drop any existing row that
  // conflicts on a unique column before inserting, so inserting a known userId overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<EkoAccount> __insertionAdapterOfEkoAccount;

  // Deletes the single row whose userId equals the given account's userId; the other fields of the
  // account are ignored.
  private final EntityDeletionOrUpdateAdapter<EkoAccount> __deletionAdapterOfEkoAccount;

  // Rewrites all seven columns of the row whose userId matches the account's current userId.
  private final EntityDeletionOrUpdateAdapter<EkoAccount> __updateAdapterOfEkoAccount;

  // Shared statement that removes every row of the table; it is acquired and released around each
  // deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance serves every bind and every read, turning DateTime values into column
  // text and back.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // No SQL runs here; each adapter only supplies its SQL text and the rule for binding an
  // account's fields to it.
  public EkoAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoAccount = new EntityInsertionAdapter<EkoAccount>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders are positional, so the bind method below must use indexes 1 to 7
        // in exactly this column order; reordering either side silently stores values in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `account` (`userId`,`deviceId`,`refreshToken`,`accessToken`,`issuedAt`,`expiresAt`,`aboutToExpireAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EkoAccount value) {
        // Each nullable field is checked before binding because a null field must become SQL NULL
        // through bindNull rather than being passed to bindString.
        if (value.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDeviceId());
        }
        if (value.getRefreshToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getRefreshToken());
        }
        if (value.getAccessToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAccessToken());
        }
        // Timestamps are stored as the text the converter produces; if the converter yields null,
        // the column is stored as NULL.
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(value.getIssuedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getAboutToExpireAt());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfEkoAccount = new EntityDeletionOrUpdateAdapter<EkoAccount>(__db) {
      @Override
      public String createQuery() {
        // A null userId binds NULL, and `userId = NULL` is never true in SQL, so such an account
        // deletes no row.
        return "DELETE FROM `account` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EkoAccount value) {
        if (value.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfEkoAccount = new EntityDeletionOrUpdateAdapter<EkoAccount>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders: seven SET values and then userId again for the WHERE clause. Because
        // the SET and WHERE values are both the account's current userId, the key column keeps its
        // value; for userId "u1" the row "u1" is rewritten and no row moves to a new key. OR
        // REPLACE lets SQLite drop another row that would conflict with the new values.
        return "UPDATE OR REPLACE `account` SET `userId` = ?,`deviceId` = ?,`refreshToken` = ?,`accessToken` = ?,`issuedAt` = ?,`expiresAt` = ?,`aboutToExpireAt` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EkoAccount value) {
        if (value.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDeviceId());
        }
        if (value.getRefreshToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getRefreshToken());
        }
        if (value.getAccessToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAccessToken());
        }
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(value.getIssuedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getAboutToExpireAt());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        // Parameter 8 feeds the WHERE clause, so it must be bound last, after the seven SET
        // values.
        if (value.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the table entirely.
        final String _query = "DELETE from account";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EkoAccount ekoAccount) {
    // Room guard that throws if this blocking write is called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The write counts only if setTransactionSuccessful is reached; if insert throws,
    // endTransaction in the finally block rolls the row back and the exception propagates to the
    // caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoAccount.insert(ekoAccount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EkoAccount activateAccount(final String userId) {
    // The inherited logic runs inside one transaction, so all of its reads and writes commit
    // together or, if it throws, none of them do; the result is returned only after the
    // transaction is marked successful, and the commit itself happens in the finally block.
    __db.beginTransaction();
    try {
      EkoAccount _result = super.activateAccount(userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EkoAccount deactivateAccount(final String userId) {
    // Same pattern as activateAccount: the inherited work commits as a single unit or not at all.
    __db.beginTransaction();
    try {
      EkoAccount _result = super.deactivateAccount(userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void logoutAccount(final String userId) {
    // Wraps the inherited logout in one transaction, so a failure partway through leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      super.logoutAccount(userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EkoAccount ekoAccount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the account's userId and runs the delete; if no row has that userId, nothing is
      // removed and no error is raised.
      __deletionAdapterOfEkoAccount.handle(ekoAccount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EkoAccount ekoAccount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row matches the account's userId, the update changes nothing; it never inserts a new
      // row.
      __updateAdapterOfEkoAccount.handle(ekoAccount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in the finally
    // block after the transaction ends, so it always returns to the shared pool, even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public EkoAccount getByIdNow(final String id) {
    // LIMIT 1 caps the result at one row; a null id binds NULL, which matches no row, so null is
    // returned.
    final String _sql = "SELECT * from account where userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query and reads the returned cursor directly rather than a copy of it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before any row is read; getColumnIndexOrThrow
      // throws if a column is missing, so the table schema and this mapping must agree.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfIssuedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final int _cursorIndexOfAboutToExpireAt = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutToExpireAt");
      final EkoAccount _result;
      // moveToFirst returns false on an empty result, which leads to the null return below instead
      // of an exception.
      if(_cursor.moveToFirst()) {
        _result = new EkoAccount();
        final String _tmpUserId;
        // A NULL column leaves the matching field null rather than reading it as a string.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        _result.setRefreshToken(_tmpRefreshToken);
        final String _tmpAccessToken;
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        _result.setAccessToken(_tmpAccessToken);
        // Each timestamp is read as raw text first and then handed to the converter; for a NULL
        // column the converter receives null.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfIssuedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIssuedAt);
        }
        final DateTime _tmpIssuedAt;
        _tmpIssuedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
        _result.setIssuedAt(_tmpIssuedAt);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        final DateTime _tmpExpiresAt;
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
        _result.setExpiresAt(_tmpExpiresAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAboutToExpireAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAboutToExpireAt);
        }
        final DateTime _tmpAboutToExpireAt;
        _tmpAboutToExpireAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _result.setAboutToExpireAt(_tmpAboutToExpireAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when mapping throws; the
      // statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EkoAccount getCurrentAccountNow() {
    // No filter and no ORDER BY, so this returns whichever row SQLite yields first, or null when
    // the table is empty.
    final String _sql = "SELECT * from account LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as in the writes: this blocking read must not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfIssuedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final int _cursorIndexOfAboutToExpireAt = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutToExpireAt");
      final EkoAccount _result;
      if(_cursor.moveToFirst()) {
        _result = new EkoAccount();
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        _result.setRefreshToken(_tmpRefreshToken);
        final String _tmpAccessToken;
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        _result.setAccessToken(_tmpAccessToken);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfIssuedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIssuedAt);
        }
        final DateTime _tmpIssuedAt;
        _tmpIssuedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
        _result.setIssuedAt(_tmpIssuedAt);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        final DateTime _tmpExpiresAt;
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
        _result.setExpiresAt(_tmpExpiresAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAboutToExpireAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAboutToExpireAt);
        }
        final DateTime _tmpAboutToExpireAt;
        _tmpAboutToExpireAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _result.setAboutToExpireAt(_tmpAboutToExpireAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<EkoAccount>> getAll() {
    // The query is acquired once per Flowable and reused by every re-run of the callable below, so
    // it is not released after each run.
    final String _sql = "SELECT * from account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the account table and runs the callable again after each change to it,
    // emitting a fresh list every time.
    return RxRoom.createFlowable(__db, new String[]{"account"}, new Callable<List<EkoAccount>>() {
      @Override
      public List<EkoAccount> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfIssuedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final int _cursorIndexOfAboutToExpireAt = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutToExpireAt");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<EkoAccount> _result = new ArrayList<EkoAccount>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances it and ends the
          // loop after the last row.
          while(_cursor.moveToNext()) {
            final EkoAccount _item;
            _item = new EkoAccount();
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            _item.setRefreshToken(_tmpRefreshToken);
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            _item.setAccessToken(_tmpAccessToken);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfIssuedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIssuedAt);
            }
            final DateTime _tmpIssuedAt;
            _tmpIssuedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
            _item.setIssuedAt(_tmpIssuedAt);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            final DateTime _tmpExpiresAt;
            _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
            _item.setExpiresAt(_tmpExpiresAt);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAboutToExpireAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAboutToExpireAt);
            }
            final DateTime _tmpAboutToExpireAt;
            _tmpAboutToExpireAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
            _item.setAboutToExpireAt(_tmpAboutToExpireAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays open for the next table
          // change.
          _cursor.close();
        }
      }

      // The pooled statement is released when this callable is finalized, so it lives as long as
      // the Flowable that holds it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<EkoAccount> getCurrentAccountFlowableImpl() {
    // Reactive form of getCurrentAccountNow: the same single-row query, re-run whenever the
    // account table changes.
    final String _sql = "SELECT * from account  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"account"}, new Callable<EkoAccount>() {
      @Override
      public EkoAccount call() {
        // Each run opens a new cursor on the shared statement; the statement itself is released
        // only in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfIssuedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final int _cursorIndexOfAboutToExpireAt = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutToExpireAt");
          final EkoAccount _result;
          // With no rows the callable returns null rather than an account.
          if(_cursor.moveToFirst()) {
            _result = new EkoAccount();
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _result.setDeviceId(_tmpDeviceId);
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            _result.setRefreshToken(_tmpRefreshToken);
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            _result.setAccessToken(_tmpAccessToken);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfIssuedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIssuedAt);
            }
            final DateTime _tmpIssuedAt;
            _tmpIssuedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
            _result.setIssuedAt(_tmpIssuedAt);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            final DateTime _tmpExpiresAt;
            _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
            _result.setExpiresAt(_tmpExpiresAt);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAboutToExpireAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAboutToExpireAt);
            }
            final DateTime _tmpAboutToExpireAt;
            _tmpAboutToExpireAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
            _result.setAboutToExpireAt(_tmpAboutToExpireAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes this run's cursor while keeping the statement for later runs.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because the only converter this class uses is created directly as a
  // field rather than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
