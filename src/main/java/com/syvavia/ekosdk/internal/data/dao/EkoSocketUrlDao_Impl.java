/*
 * Writes and reads socket_url rows made of an id, URL text and an updateAt number. insert runs one
 * INSERT OR REPLACE inside a transaction on the calling thread. getCurrentSocketUrl wraps the
 * single-row query in a Maybe that runs once per subscription, while getCurrentSocketUrlFlowable
 * re-runs the same query whenever socket_url changes. Both map the first row to an EkoSocketUrl
 * through its setters, or give null when the table is empty.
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

import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoSocketUrlDao_Impl extends EkoSocketUrlDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert.
  private final EntityInsertionAdapter<EkoSocketUrl> __insertionAdapterOfEkoSocketUrl;

  public EkoSocketUrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoSocketUrl = new EntityInsertionAdapter<EkoSocketUrl>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `socket_url` (`id`,`socketUrl`,`updateAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoSocketUrl value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSocketUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSocketUrl());
        }
        // updateAt is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(3, value.getUpdateAt());
      }
    };
  }

  @Override
  public void insert(final EkoSocketUrl ekoSocketUrl) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoSocketUrl.insert(ekoSocketUrl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<EkoSocketUrl> getCurrentSocketUrl() {
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * from socket_url LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs when a subscriber subscribes, not when this method is called; a null result
    // makes the Maybe complete without a value.
    return new MaybeFromCallable<>(new Callable<EkoSocketUrl>() {
      @Override
      public EkoSocketUrl call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSocketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "socketUrl");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoSocketUrl _result;
          // The query has no ORDER BY, so when there are several rows, the query does not define
          // which one comes first.
          if(_cursor.moveToFirst()) {
            _result = new EkoSocketUrl();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpSocketUrl;
            if (_cursor.isNull(_cursorIndexOfSocketUrl)) {
              _tmpSocketUrl = null;
            } else {
              _tmpSocketUrl = _cursor.getString(_cursorIndexOfSocketUrl);
            }
            _result.setSocketUrl(_tmpSocketUrl);
            final long _tmpUpdateAt;
            // Read without a null check, matching the primitive long field it is stored in.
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

      // The pooled statement is kept until this Callable is finalized, because each subscription
      // runs it again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<EkoSocketUrl> getCurrentSocketUrlFlowable() {
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * from socket_url LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable re-runs after each write to socket_url and reuses the statement acquired above.
    return RxRoom.createFlowable(__db, new String[]{"socket_url"}, new Callable<EkoSocketUrl>() {
      @Override
      public EkoSocketUrl call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSocketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "socketUrl");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoSocketUrl _result;
          if(_cursor.moveToFirst()) {
            _result = new EkoSocketUrl();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpSocketUrl;
            if (_cursor.isNull(_cursorIndexOfSocketUrl)) {
              _tmpSocketUrl = null;
            } else {
              _tmpSocketUrl = _cursor.getString(_cursorIndexOfSocketUrl);
            }
            _result.setSocketUrl(_tmpSocketUrl);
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

  // No externally supplied type converters are needed, since every column is a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
