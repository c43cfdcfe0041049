/*
 * Stores and reads the MQTT URL record kept in the mqtt_url table through Room. insert writes a
 * record inside its own transaction using the insertion adapter built in the constructor, and
 * replaces any row it collides with. getCurrentMqttUrl reads one row once as a Maybe.
 * getCurrentMqttUrlFlowable runs the same query again whenever Room reports that mqtt_url has
 * changed. Both turn the cursor row into an EkoMqttUrl in the same way.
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

import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoMqttUrlDao_Impl extends EkoMqttUrlDao {
  // Database that every query and transaction in this DAO runs against; the insertion adapter
  // below is bound to the same instance.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoMqttUrl> __insertionAdapterOfEkoMqttUrl;

  public EkoMqttUrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoMqttUrl = new EntityInsertionAdapter<EkoMqttUrl>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that breaks a uniqueness constraint and then writes the new
        // one, so a repeated insert with the same key overwrites instead of failing.
        return "INSERT OR REPLACE INTO `mqtt_url` (`id`,`mqttUrl`,`updateAt`) VALUES (?,?,?)";
      }

      // Binds fields in column order id, mqttUrl, updateAt; a null id or URL is written as SQL
      // NULL, because bindString cannot take null.
      @Override
      public void bind(SupportSQLiteStatement stmt, EkoMqttUrl value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getMqttUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMqttUrl());
        }
        // updateAt is a primitive long, so it is bound directly with no null branch.
        stmt.bindLong(3, value.getUpdateAt());
      }
    };
  }

  // Runs the write inside a transaction: if the adapter throws, setTransactionSuccessful is
  // skipped and endTransaction in the finally block rolls the insert back.
  @Override
  public void insert(final EkoMqttUrl mqtt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoMqttUrl.insert(mqtt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<EkoMqttUrl> getCurrentMqttUrl() {
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    // LIMIT 1 with no ORDER BY returns at most one row and does not choose among several rows by
    // any column.
    final String _sql = "SELECT * from mqtt_url LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs only when the Maybe is subscribed; a null result from the callable makes the
    // Maybe complete without a value, which is how an empty table is reported.
    return new MaybeFromCallable<>(new Callable<EkoMqttUrl>() {
      @Override
      public EkoMqttUrl call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMqttUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mqttUrl");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoMqttUrl _result;
          // moveToFirst is false on an empty result, which takes the else branch and returns null.
          if (_cursor.moveToFirst()) {
            _result = new EkoMqttUrl();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpMqttUrl;
            if (_cursor.isNull(_cursorIndexOfMqttUrl)) {
              _tmpMqttUrl = null;
            } else {
              _tmpMqttUrl = _cursor.getString(_cursorIndexOfMqttUrl);
            }
            _result.setMqttUrl(_tmpMqttUrl);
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

      // Returns the pooled statement to RoomSQLiteQuery's pool only when this callable is
      // garbage-collected, because the statement has to stay usable for every subscription to the
      // Maybe.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Uses the same query and row mapping as getCurrentMqttUrl, but RxRoom runs the callable again
  // each time mqtt_url is invalidated, so writes through insert produce new emissions; a null
  // result from an empty table emits nothing.
  @Override
  public Flowable<EkoMqttUrl> getCurrentMqttUrlFlowable() {
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * from mqtt_url LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"mqtt_url"}, new Callable<EkoMqttUrl>() {
      @Override
      public EkoMqttUrl call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMqttUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mqttUrl");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoMqttUrl _result;
          if (_cursor.moveToFirst()) {
            _result = new EkoMqttUrl();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpMqttUrl;
            if (_cursor.isNull(_cursorIndexOfMqttUrl)) {
              _tmpMqttUrl = null;
            } else {
              _tmpMqttUrl = _cursor.getString(_cursorIndexOfMqttUrl);
            }
            _result.setMqttUrl(_tmpMqttUrl);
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

  // Empty, because every column here maps straight to a String or long and needs no custom
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
