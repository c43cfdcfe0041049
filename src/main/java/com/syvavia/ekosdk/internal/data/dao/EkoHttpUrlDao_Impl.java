/*
 * Stores and reads the HTTP endpoint row of the http_url table. The constructor prepares one
 * insertion adapter, and insert reuses it inside a write transaction. getCurrentHttpUrl reads one
 * row once as a Maybe, while observeCurrentHttpUrl re-reads it whenever Room reports a change to
 * http_url. Both reads build the same EkoHttpUrl from the cursor and turn a missing row into no
 * value.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements EkoHttpUrlDao over the http_url table, with columns id, httpUrl and updateAt.
 * Written by hand in the form of the generated EkoSocketUrlDao_Impl (no Room processor runs).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoHttpUrlDao_Impl extends EkoHttpUrlDao {
  // The database that every statement and transaction runs on; its invalidation tracker also
  // drives observeCurrentHttpUrl.
  private final RoomDatabase __db;

  // Built once per DAO. With INSERT OR REPLACE, a row that clashes on a unique key is deleted and
  // the new row is written in its place.
  private final EntityInsertionAdapter<EkoHttpUrl> __insertionAdapterOfEkoHttpUrl;

  public EkoHttpUrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoHttpUrl = new EntityInsertionAdapter<EkoHttpUrl>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `http_url` (`id`,`httpUrl`,`updateAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoHttpUrl value) {
        // A null id or URL is bound as SQL NULL, while updateAt is a primitive long and is always
        // bound.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getHttpUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHttpUrl());
        }
        stmt.bindLong(3, value.getUpdateAt());
      }
    };
  }

  @Override
  public void insert(final EkoHttpUrl ekoHttpUrl) {
    // Without setTransactionSuccessful, endTransaction in the finally block rolls the write back,
    // so an exception in insert leaves the table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoHttpUrl.insert(ekoHttpUrl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<EkoHttpUrl> getCurrentHttpUrl() {
    final String _sql = "SELECT * from http_url LIMIT 1";
    // Acquired once per returned Maybe and given back to Room's pool only when the callable is
    // finalized, so one Maybe can be subscribed more than once, each subscription running the
    // query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new Callable<EkoHttpUrl>() {
      @Override
      public EkoHttpUrl call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Looked up by name; this throws if the result lacks a column, so a table without these
          // three columns fails here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUrl");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoHttpUrl _result;
          // On an empty table _result stays null, and MaybeFromCallable turns that into completion
          // with no value.
          if(_cursor.moveToFirst()) {
            _result = new EkoHttpUrl();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpHttpUrl;
            if (_cursor.isNull(_cursorIndexOfHttpUrl)) {
              _tmpHttpUrl = null;
            } else {
              _tmpHttpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
            }
            _result.setHttpUrl(_tmpHttpUrl);
            final long _tmpUpdateAt;
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            _result.setUpdateAt(_tmpUpdateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so that a failed mapping does not leak the cursor.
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
  public Flowable<EkoHttpUrl> observeCurrentHttpUrl() {
    // Room's Flowable re-runs the callable on every change to http_url and drops null results, so
    // nothing is emitted while the table is empty.
    final String _sql = "SELECT * from http_url LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Repeats the mapping in getCurrentHttpUrl. A column change must be made in both places.
    return RxRoom.createFlowable(__db, new String[]{"http_url"}, new Callable<EkoHttpUrl>() {
      @Override
      public EkoHttpUrl call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUrl");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoHttpUrl _result;
          if(_cursor.moveToFirst()) {
            _result = new EkoHttpUrl();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpHttpUrl;
            if (_cursor.isNull(_cursorIndexOfHttpUrl)) {
              _tmpHttpUrl = null;
            } else {
              _tmpHttpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
            }
            _result.setHttpUrl(_tmpHttpUrl);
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

  // Empty because the columns are plain strings and a long, which need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
