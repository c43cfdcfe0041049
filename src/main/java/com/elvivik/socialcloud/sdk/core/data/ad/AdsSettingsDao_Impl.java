/*
 * Stores and reads ad settings rows in the `ads_settings` SQLite table through Room, converting
 * each `AdsSettingsEntity` to seven columns and back. Three statement adapters and one shared
 * DELETE statement are built once in the constructor and reused by every write method. The two
 * converter fields are shared by writes and reads, so the JSON and date-time text formats match in
 * both directions. Reads come in two forms: blocking "Now" methods that query on the caller's
 * thread and release their statement at once, and an RxJava `Single` that runs its query when
 * subscribed. Writes run inside a database transaction that commits only if no exception escapes.
 */
package com.elvivik.socialcloud.sdk.core.data.ad;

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

import com.elvivik.socialcloud.sdk.entity.core.ad.AdsSettingsEntity;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract `AdsSettingsDao`; the public `insert` and `update` overloads run the
 * superclass logic inside a transaction, while the `...Impl` methods perform the actual SQL.
 */
public final class AdsSettingsDao_Impl extends AdsSettingsDao {
  /**
   * Database every statement runs against; it supplies the transactions and the statements the
   * adapters compile.
   */
  private final RoomDatabase __db;

  /**
   * Turns the `frequency` JsonObject into the text stored in its column and back; the write
   * adapters and all three row readers use this one instance.
   */
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  /**
   * Converts `createdAt`, `updatedAt` and `expiresAt` to and from text; a null string in either
   * direction stands for a SQL NULL.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final EntityInsertionAdapter<AdsSettingsEntity> __insertionAdapterOfAdsSettingsEntity;

  private final EntityDeletionOrUpdateAdapter<AdsSettingsEntity> __deletionAdapterOfAdsSettingsEntity;

  private final EntityDeletionOrUpdateAdapter<AdsSettingsEntity> __updateAdapterOfAdsSettingsEntity;

  /**
   * Statement object that `deleteAll` reuses between calls by acquiring and releasing it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AdsSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds all seven columns in declaration order; placeholder indexes 1 to 7 must match the
    // column list in the query below.
    this.__insertionAdapterOfAdsSettingsEntity = new EntityInsertionAdapter<AdsSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting an entity whose `settingId` already exists replaces that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `ads_settings` (`settingId`,`enabled`,`maxActiveAds`,`frequency`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdsSettingsEntity value) {
        // A null id is bound as SQL NULL rather than calling `bindString`, which does not accept
        // null.
        if (value.getSettingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getSettingId());
        }
        // SQLite has no boolean type, so `enabled` is stored as 1 for true and 0 for false; the
        // readers map any nonzero value back to true.
        final int _tmp = value.getEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, value.getMaxActiveAds());
        // The converter may return null, for example for a null JsonObject, so the column gets
        // NULL instead of a string in that case.
        final String _tmp_1 = __jsonObjectTypeConverter.jsonObjectToString(value.getFrequency());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // Each timestamp is converted to text on its own; a null result leaves that column NULL
        // without affecting the others.
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
      }
    };
    // Deletes by primary key only; the other fields of the entity passed in are ignored. A null
    // `settingId` binds NULL, and `= NULL` matches no row in SQL.
    this.__deletionAdapterOfAdsSettingsEntity = new EntityDeletionOrUpdateAdapter<AdsSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ads_settings` WHERE `settingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdsSettingsEntity value) {
        if (value.getSettingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getSettingId());
        }
      }
    };
    // Binds the same seven values as the insert adapter and then the key again as the eighth
    // placeholder for the WHERE clause.
    this.__updateAdapterOfAdsSettingsEntity = new EntityDeletionOrUpdateAdapter<AdsSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement; an entity whose id has no row
        // updates nothing.
        return "UPDATE OR ABORT `ads_settings` SET `settingId` = ?,`enabled` = ?,`maxActiveAds` = ?,`frequency` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `settingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdsSettingsEntity value) {
        if (value.getSettingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getSettingId());
        }
        final int _tmp = value.getEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, value.getMaxActiveAds());
        final String _tmp_1 = __jsonObjectTypeConverter.jsonObjectToString(value.getFrequency());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        // Uses the same id as parameter 1, so the update never changes a row's key; it only
        // rewrites the other columns of the row with that id.
        if (value.getSettingId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getSettingId());
        }
      }
    };
    // Removes every row in the table; it takes no parameters, so one compiled statement can serve
    // all calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from ads_settings";
        return _query;
      }
    };
  }

  /**
   * Empty because this class creates its own converter instances rather than needing any from the
   * database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the delete in its own transaction; if `executeUpdateDelete` throws,
   * `setTransactionSuccessful` is skipped and `endTransaction` rolls back.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in `finally` hands the shared statement back even on failure, so the next
      // `deleteAll` can acquire it again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns a list rather than a single entity: with LIMIT 1 it holds at most one entity, and it
   * is empty when no row has this id.
   */
  @Override
  public Single<List<AdsSettingsEntity>> getByIdImpl(final String id) {
    final String _sql = "SELECT * from ads_settings where ads_settings.settingId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and since `settingId = NULL` is never true in SQL, the resulting list
    // is empty.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The query runs inside `call()` each time the `Single` is subscribed, not now, so the bound
    // statement must stay valid after this method returns.
    return RxRoom.createSingle(new Callable<List<AdsSettingsEntity>>() {
      @Override
      public List<AdsSettingsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingId");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfMaxActiveAds = CursorUtil.getColumnIndexOrThrow(_cursor, "maxActiveAds");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          // Pre-sizing to the row count avoids growing the list; here the count is 0 or 1.
          final List<AdsSettingsEntity> _result = new ArrayList<AdsSettingsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AdsSettingsEntity _item;
            final String _tmpSettingId;
            if (_cursor.isNull(_cursorIndexOfSettingId)) {
              _tmpSettingId = null;
            } else {
              _tmpSettingId = _cursor.getString(_cursorIndexOfSettingId);
            }
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final int _tmpMaxActiveAds;
            _tmpMaxActiveAds = _cursor.getInt(_cursorIndexOfMaxActiveAds);
            final JsonObject _tmpFrequency;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFrequency);
            }
            _tmpFrequency = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
            // Only the id, flag, limit and frequency go through the constructor; the three
            // timestamps are filled in with setters after it, read in the same order as the
            // columns.
            _item = new AdsSettingsEntity(_tmpSettingId,_tmpEnabled,_tmpMaxActiveAds,_tmpFrequency);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement can't be released after the first run because a later subscription reuses
      // it, so release waits until the callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fetches the rows for several ids in one query on the caller's thread; `ids` must be non-null
   * because its size is read before any check.
   */
  @Override
  public List<AdsSettingsEntity> getByIdsNowImpl(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * from ads_settings where ads_settings.settingId IN (");
    // appends the placeholders for the ids and the closing ")", returning the argument count
    final int _argCount = ids.size(); androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _argCount); _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Example: three ids give `... IN (?,?,?)` with three arguments, bound below at indexes 1, 2
    // and 3 in list order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The index advances for null elements too, keeping later ids at their own placeholder; a null
    // binds NULL and matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Room's check that this blocking query isn't called from inside a suspending transaction on
    // this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingId");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfMaxActiveAds = CursorUtil.getColumnIndexOrThrow(_cursor, "maxActiveAds");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final List<AdsSettingsEntity> _result = new ArrayList<AdsSettingsEntity>(_cursor.getCount());
      // Rows come back in the order SQLite returns them, not in the order of `ids`; an id listed
      // twice still yields its row once, and unknown ids yield nothing.
      while (_cursor.moveToNext()) {
        final AdsSettingsEntity _item_1;
        final String _tmpSettingId;
        if (_cursor.isNull(_cursorIndexOfSettingId)) {
          _tmpSettingId = null;
        } else {
          _tmpSettingId = _cursor.getString(_cursorIndexOfSettingId);
        }
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        final int _tmpMaxActiveAds;
        _tmpMaxActiveAds = _cursor.getInt(_cursorIndexOfMaxActiveAds);
        final JsonObject _tmpFrequency;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFrequency);
        }
        _tmpFrequency = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
        _item_1 = new AdsSettingsEntity(_tmpSettingId,_tmpEnabled,_tmpMaxActiveAds,_tmpFrequency);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _item_1.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the `Single` form, this statement is used once, so it is released together with the
      // cursor.
      _statement.release();
    }
  }

  /**
   * Reads one settings row without filtering by id, blocking the caller.
   */
  @Override
  public AdsSettingsEntity getNowImpl() {
    // With no ORDER BY, which row comes back when the table holds several is up to SQLite.
    final String _sql = "SELECT * from ads_settings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingId");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfMaxActiveAds = CursorUtil.getColumnIndexOrThrow(_cursor, "maxActiveAds");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final AdsSettingsEntity _result;
      // An empty table makes `moveToFirst` return false, so the method returns null and callers
      // must handle that case.
      if(_cursor.moveToFirst()) {
        final String _tmpSettingId;
        if (_cursor.isNull(_cursorIndexOfSettingId)) {
          _tmpSettingId = null;
        } else {
          _tmpSettingId = _cursor.getString(_cursorIndexOfSettingId);
        }
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        final int _tmpMaxActiveAds;
        _tmpMaxActiveAds = _cursor.getInt(_cursorIndexOfMaxActiveAds);
        final JsonObject _tmpFrequency;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFrequency);
        }
        _tmpFrequency = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
        _result = new AdsSettingsEntity(_tmpSettingId,_tmpEnabled,_tmpMaxActiveAds,_tmpFrequency);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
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
   * Deletes the row whose `settingId` matches the entity, in a transaction that rolls back if the
   * adapter throws.
   */
  @Override
  public void delete(final AdsSettingsEntity adSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdsSettingsEntity.handle(adSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking form of `getByIdImpl`: the same query and row mapping, but returning the entity or
   * null when no row has this id.
   */
  @Override
  public AdsSettingsEntity getByIdNowImpl(final String id) {
    final String _sql = "SELECT * from ads_settings where ads_settings.settingId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingId");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfMaxActiveAds = CursorUtil.getColumnIndexOrThrow(_cursor, "maxActiveAds");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final AdsSettingsEntity _result;
      // At most one row can match because of LIMIT 1, so only the first position is read.
      if(_cursor.moveToFirst()) {
        final String _tmpSettingId;
        if (_cursor.isNull(_cursorIndexOfSettingId)) {
          _tmpSettingId = null;
        } else {
          _tmpSettingId = _cursor.getString(_cursorIndexOfSettingId);
        }
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        final int _tmpMaxActiveAds;
        _tmpMaxActiveAds = _cursor.getInt(_cursorIndexOfMaxActiveAds);
        final JsonObject _tmpFrequency;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFrequency);
        }
        _tmpFrequency = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
        _result = new AdsSettingsEntity(_tmpSettingId,_tmpEnabled,_tmpMaxActiveAds,_tmpFrequency);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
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
   * Runs the superclass's insert logic inside one transaction, so all the writes it makes commit
   * together or are all rolled back if it throws.
   */
  @Override
  public void insert(final AdsSettingsEntity obj) {
    __db.beginTransaction();
    try {
      super.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row insert through the OR REPLACE adapter, so an existing row with the same id is
   * overwritten.
   */
  @Override
  public void insertImpl(final AdsSettingsEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdsSettingsEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass update in a transaction in the same way as `insert`, committing only if
   * it returns normally.
   */
  @Override
  public void update(final AdsSettingsEntity obj) {
    __db.beginTransaction();
    try {
      super.update(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row matching `settings.getSettingId()`; when no row matches, nothing is written
   * and no error is raised.
   */
  @Override
  public void updateImpl(final AdsSettingsEntity settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAdsSettingsEntity.handle(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of `insert`: the superclass logic for the whole list runs under one transaction, so
   * a failure part way leaves none of its writes.
   */
  @Override
  public void insert(final List<? extends AdsSettingsEntity> obj) {
    __db.beginTransaction();
    try {
      super.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity's row by id inside a single transaction; if one delete throws, the earlier
   * ones in the list are rolled back too.
   */
  @Override
  public void delete(final List<? extends AdsSettingsEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdsSettingsEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every entity in the list with the OR REPLACE adapter inside one transaction; when two
   * entities share an id, the one later in the list is the row that remains.
   */
  @Override
  public void insertImpl(final List<? extends AdsSettingsEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdsSettingsEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
