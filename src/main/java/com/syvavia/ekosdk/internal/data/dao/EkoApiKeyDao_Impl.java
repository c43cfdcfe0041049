/*
 * Stores and reads one API key record in the `api_key` table through a Room database. `insert`
 * writes inside a transaction. The four reads all run the same one-row query and map the cursor
 * row to an `EkoApiKey` the same way. They differ only in how the result is delivered: a `Maybe`,
 * a `Flowable` that re-queries on table changes, a direct blocking call, or a `Single` that fails
 * when the table is empty. Each read acquires its own pooled `RoomSQLiteQuery` and must release it
 * once no further runs can happen.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.EkoApiKey;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoApiKeyDao_Impl extends EkoApiKeyDao {
  private final RoomDatabase __db;

  // Prepared insert that binds an `EkoApiKey`'s three fields. It is built once per DAO and reused
  // by every `insert` call.
  private final EntityInsertionAdapter<EkoApiKey> __insertionAdapterOfEkoApiKey;

  public EkoApiKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoApiKey = new EntityInsertionAdapter<EkoApiKey>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a key or unique constraint is overwritten instead
        // of raising an error, so writing a key again replaces the old record.
        return "INSERT OR REPLACE INTO `api_key` (`id`,`apiKey`,`updateAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoApiKey value) {
        // The bind indexes 1 to 3 follow the column order in the query above. Null strings must be
        // bound with `bindNull`, since `bindString` takes no null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getApiKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApiKey());
        }
        // `updateAt` is a primitive long, so it is always bound and never stored as NULL by this
        // insert.
        stmt.bindLong(3, value.getUpdateAt());
      }
    };
  }

  @Override
  public void insert(EkoApiKey userApiKey) {
    // Fails fast if the caller is inside a coroutine-style suspending transaction, which this
    // blocking write would otherwise bypass.
    __db.assertNotSuspendingTransaction();
    // `setTransactionSuccessful` is reached only if the insert does not throw. `endTransaction` in
    // `finally` then commits, or rolls back on an exception.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoApiKey.insert(userApiKey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<EkoApiKey> getCurrentApiKey() {
    // Without ORDER BY, SQLite may return any row when several exist. The callers treat the table
    // as holding a single current key.
    final String _sql = "SELECT * from api_key LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // When the callable returns null, the `Maybe` completes empty instead of emitting. So an empty
    // table produces no value and no error.
    return new MaybeFromCallable<>(new Callable<EkoApiKey>() {
      @Override
      public EkoApiKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are looked up by name because `SELECT *` does not fix the column order. A
          // missing column throws, and the subscriber sees it as an error.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoApiKey _result;
          // `moveToFirst` is false for an empty result, which leaves `_result` null.
          if(_cursor.moveToFirst()) {
            _result = new EkoApiKey();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpApiKey;
            if (_cursor.isNull(_cursorIndexOfApiKey)) {
              _tmpApiKey = null;
            } else {
              _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            }
            _result.setApiKey(_tmpApiKey);
            final long _tmpUpdateAt;
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            _result.setUpdateAt(_tmpUpdateAt);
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

  @Override
  public Flowable<EkoApiKey> getCurrentApiKeyFlowable() {
    final String _sql = "SELECT * from api_key LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs `call` each time the `api_key` table is invalidated by a write. RxJava cannot
    // carry null, so a run that finds no row emits nothing.
    return RxRoom.createFlowable(__db, new String[]{"api_key"}, new Callable<EkoApiKey>() {
      @Override
      public EkoApiKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoApiKey _result;
          if(_cursor.moveToFirst()) {
            _result = new EkoApiKey();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpApiKey;
            if (_cursor.isNull(_cursorIndexOfApiKey)) {
              _tmpApiKey = null;
            } else {
              _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            }
            _result.setApiKey(_tmpApiKey);
            final long _tmpUpdateAt;
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            _result.setUpdateAt(_tmpUpdateAt);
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

  @Override
  public EkoApiKey getCurrentApiKeyNow() {
    final String _sql = "SELECT * from api_key LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the reactive variants, this query runs immediately on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final EkoApiKey _result;
      if(_cursor.moveToFirst()) {
        _result = new EkoApiKey();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpApiKey;
        if (_cursor.isNull(_cursorIndexOfApiKey)) {
          _tmpApiKey = null;
        } else {
          _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
        }
        _result.setApiKey(_tmpApiKey);
        final long _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        _result.setUpdateAt(_tmpUpdateAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here, straight after the one use, because nothing can re-run it.
      _statement.release();
    }
  }

  @Override
  public Single<EkoApiKey> getCurrentApiKeySingle() {
    final String _sql = "SELECT * from api_key LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same query as `getCurrentApiKey`, but a missing row becomes an error instead of an empty
    // completion.
    return RxRoom.createSingle(new Callable<EkoApiKey>() {
      @Override
      public EkoApiKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoApiKey _result;
          if(_cursor.moveToFirst()) {
            _result = new EkoApiKey();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpApiKey;
            if (_cursor.isNull(_cursorIndexOfApiKey)) {
              _tmpApiKey = null;
            } else {
              _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            }
            _result.setApiKey(_tmpApiKey);
            final long _tmpUpdateAt;
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            _result.setUpdateAt(_tmpUpdateAt);
          } else {
            _result = null;
          }
          // Turns an empty table into `EmptyResultSetException`, which the `Single` delivers to
          // `onError`. The message includes the SQL for diagnosis.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // No type converters are needed: every column maps to a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
