/*
 * Persists push-registration rows in the push_config table, each holding a user id, a device id
 * and a state stored as text through the state converter. Writes run synchronously inside a
 * database transaction on the calling thread. The two reads return Flowables that re-run their
 * query whenever push_config changes. The insertion adapter and the two update statements are
 * built once in the constructor and reused on every call.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.converter.EkoPushConfigStateConverter;
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoPushConfigDao_Impl extends EkoPushConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoPushConfig> __insertionAdapterOfEkoPushConfig;

  // Maps the State enum to its stored text and back, both when binding an insert and when reading
  // a row in getPushConfig.
  private final EkoPushConfigStateConverter __ekoPushConfigStateConverter = new EkoPushConfigStateConverter();

  // Compiled once and shared; acquiring and releasing it around each run lets later calls reuse
  // it.
  private final SharedSQLiteStatement __preparedStmtOfUnregisterAll;

  private final SharedSQLiteStatement __preparedStmtOfClearUnregisteredPushConfigForUser;

  public EkoPushConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes on a key of push_config is replaced rather than
    // rejected.
    this.__insertionAdapterOfEkoPushConfig = new EntityInsertionAdapter<EkoPushConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `push_config` (`userId`,`deviceId`,`state`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoPushConfig value) {
        // Parameters 1 to 3 follow the column order userId, deviceId, state, and null ids are
        // bound as SQL NULL.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        // The state is turned into text first; if the converter gives null, column 3 is stored as
        // NULL.
        final String _tmp;
        _tmp = __ekoPushConfigStateConverter.ekoPushConfigStateToString(value.getState());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfUnregisterAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks the rows of every user as unregistered. Rows are kept, not deleted.
        final String _query = "UPDATE push_config set state = 'unregistered'";
        return _query;
      }
    };
    this.__preparedStmtOfClearUnregisteredPushConfigForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks the rows of every other user as unregistered; this user's rows are left unchanged.
        final String _query = "UPDATE push_config set state = 'unregistered' WHERE userId != ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EkoPushConfig ekoPushConfig) {
    // The write runs on the calling thread. setTransactionSuccessful is reached only if the insert
    // does not throw, so a failure is rolled back when endTransaction runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoPushConfig.insert(ekoPushConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void unregisterAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnregisterAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even when the update throws, so the next
      // call can reuse it.
      __preparedStmtOfUnregisterAll.release(_stmt);
    }
  }

  @Override
  public void clearUnregisteredPushConfigForUser(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUnregisteredPushConfigForUser.acquire();
    // A null userId binds NULL. In SQL, "userId != NULL" matches no row, so nothing changes.
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUnregisteredPushConfigForUser.release(_stmt);
    }
  }

  @Override
  public Flowable<EkoPushConfig> getPushConfig(final String userId) {
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * from push_config where userId = ? LIMIT 1";
    // The userId is bound once here, so every re-run caused by a push_config change looks up the
    // same user.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The Callable runs again after each write to push_config. With a row (u1, d1, 'registered')
    // and userId u1, it builds EkoPushConfig(u1, d1, state), with the state taken from the
    // converter; with no u1 row it returns null.
    return RxRoom.createFlowable(__db, new String[]{"push_config"}, new Callable<EkoPushConfig>() {
      @Override
      public EkoPushConfig call() throws Exception {
        // The cursor is closed in finally, so it is freed even when reading a column throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow fails at once if the result lacks one of the three expected
          // columns.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final EkoPushConfig _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final EkoPushConfig.State _tmpState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __ekoPushConfigStateConverter.stringToEkoPushConfigState(_tmp);
            _result = new EkoPushConfig(_tmpUserId,_tmpDeviceId,_tmpState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is finalized, because every
      // re-run of the Flowable reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Integer> countRegisteredConfig() {
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    // count(*) always yields exactly one row, so the value is 0 rather than null when no config is
    // registered.
    final String _sql = "SELECT count(*) from push_config where state = 'registered'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"push_config"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // No type converters have to be supplied from outside; the state converter is created as a field
  // instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
