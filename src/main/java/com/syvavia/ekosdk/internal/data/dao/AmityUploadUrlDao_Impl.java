/*
 * Stores and reads a single upload URL record in the upload_url table, which has an id, the URL
 * and an update time. Writes are insert-or-replace statements run inside a transaction. Reads come
 * in two forms that share the same row mapping: a one-shot Maybe and a Flowable that re-runs the
 * query whenever upload_url changes. Each read returns at most one row.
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

import com.syvavia.ekosdk.internal.data.model.AmityUploadUrl;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AmityUploadUrlDao_Impl extends AmityUploadUrlDao {
  private final RoomDatabase db;

  /**
   * The adapter is built once and reused for every insert. It prepares the INSERT OR REPLACE
   * statement and binds the entity's three fields to it by position.
   */
  private final EntityInsertionAdapter<AmityUploadUrl> insertionAdapter;

  public AmityUploadUrlDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<AmityUploadUrl>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, a row that conflicts on a unique key is replaced instead of
        // making the insert fail.
        return "INSERT OR REPLACE INTO `upload_url` (`id`,`uploadUrl`,`updateAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AmityUploadUrl entity) {
        // A null id or URL is bound as SQL NULL. updateAt is a primitive long, so it is always
        // bound as a number.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUploadUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUploadUrl());
        }
        statement.bindLong(3, entity.getUpdateAt());
      }
    };
  }

  @Override
  public void insert(AmityUploadUrl uploadUrl) {
    // endTransaction runs in the finally block. If the insert throws before
    // setTransactionSuccessful, the transaction is ended without being marked successful, so the
    // write is not committed.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(uploadUrl);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Maybe<AmityUploadUrl> getCurrentUploadUrl() {
    final String _sql = "SELECT * from upload_url LIMIT 1";
    // The statement has no bind arguments. It is released in the callable's finalize rather than
    // after each call, so it stays usable for every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs each time the Maybe is subscribed to, not when this method is called.
    return new MaybeFromCallable<>(new Callable<AmityUploadUrl>() {
      @Override
      public AmityUploadUrl call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final AmityUploadUrl _result;
          // An empty table gives a null result, and MaybeFromCallable turns a null result into an
          // empty completion with no item.
          if (_cursor.moveToFirst()) {
            _result = new AmityUploadUrl();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpUploadUrl;
            if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
              _tmpUploadUrl = null;
            } else {
              _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            }
            _result.setUploadUrl(_tmpUploadUrl);
            final long _tmpUpdateAt;
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            _result.setUpdateAt(_tmpUpdateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a column throws.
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
  public Flowable<AmityUploadUrl> observeCurrentUploadUrl() {
    final String _sql = "SELECT * from upload_url LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable whenever the upload_url table changes, so subscribers see the
    // current first row after each write.
    return RxRoom.createFlowable(db, new String[]{"upload_url"}, new Callable<AmityUploadUrl>() {
      @Override
      public AmityUploadUrl call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final AmityUploadUrl _result;
          if (_cursor.moveToFirst()) {
            _result = new AmityUploadUrl();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpUploadUrl;
            if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
              _tmpUploadUrl = null;
            } else {
              _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            }
            _result.setUploadUrl(_tmpUploadUrl);
            final long _tmpUpdateAt;
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            _result.setUpdateAt(_tmpUpdateAt);
          } else {
            // An empty table makes this callable return null.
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
   * This DAO needs no converter classes supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
