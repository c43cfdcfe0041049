/*
 * Stores AdvertiserEntity rows in the advertiser table and reads them back. Writes go through
 * three statement adapters that the constructor builds once. Reads go through readAll. bindEntity
 * and readAll keep the seven columns in one order: id, name, company name, avatar file id, then
 * the three times as strings from DateTimeTypeConverter. Every write runs inside a transaction
 * that is marked successful only after the statement returns, so a thrown error rolls it back. A
 * null id is bound as SQL NULL, which matches no row because a comparison with NULL is never true.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.entity.core.ad.AdvertiserEntity;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO of the advertisers of ads (table advertiser of UserDatabase), written in the form of
 * the generated AdsSettingsDao_Impl: the generated class was missing.
 */
public final class AdvertiserDao_Impl extends AdvertiserDao {
  /**
   * The database that every statement and query here runs against, and whose transactions these
   * methods open and end.
   */
  private final RoomDatabase __db;

  /**
   * Turns createdAt, updatedAt and expiresAt to and from the strings stored in their columns; one
   * instance serves both directions.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  /**
   * Uses INSERT OR REPLACE, so inserting an advertiser whose row clashes on a unique key replaces
   * that row instead of failing.
   */
  private final EntityInsertionAdapter<AdvertiserEntity> __insertionAdapterOfAdvertiserEntity;

  /**
   * Binds only the advertiser id, so a delete removes the row with that id whatever the entity's
   * other fields hold.
   */
  private final EntityDeletionOrUpdateAdapter<AdvertiserEntity> __deletionAdapterOfAdvertiserEntity;

  /**
   * Rewrites all seven columns of the row whose id matches; OR ABORT makes a constraint clash fail
   * the statement.
   */
  private final EntityDeletionOrUpdateAdapter<AdvertiserEntity> __updateAdapterOfAdvertiserEntity;

  /**
   * One prepared DELETE shared across calls; each deleteAll must acquire it and release it again
   * when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AdvertiserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvertiserEntity = new EntityInsertionAdapter<AdvertiserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `advertiser` (`advertiserId`,`name`,`companyName`,`avatarFileId`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdvertiserEntity value) {
        // Placeholders 1 to 7 follow the INSERT's column order, which bindEntity shares with the
        // UPDATE.
        bindEntity(statement, value);
      }
    };
    this.__deletionAdapterOfAdvertiserEntity = new EntityDeletionOrUpdateAdapter<AdvertiserEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `advertiser` WHERE `advertiserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdvertiserEntity value) {
        bindNullable(statement, 1, value.getAdvertiserId());
      }
    };
    this.__updateAdapterOfAdvertiserEntity = new EntityDeletionOrUpdateAdapter<AdvertiserEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `advertiser` SET `advertiserId` = ?,`name` = ?,`companyName` = ?,`avatarFileId` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `advertiserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdvertiserEntity value) {
        bindEntity(statement, value);
        // The WHERE placeholder is the eighth. Binding the same id at 1 and 8, e.g. "a1" at both,
        // keeps the row's id as it is while every other column is overwritten.
        bindNullable(statement, 8, value.getAdvertiserId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM advertiser";
      }
    };
  }

  /**
   * SQLite's bindString rejects null, so every nullable string goes through here and binds NULL
   * for an absent value.
   */
  private void bindNullable(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * Fills placeholders 1 to 7; a time whose converted string is null is stored as NULL.
   */
  private void bindEntity(SupportSQLiteStatement statement, AdvertiserEntity value) {
    bindNullable(statement, 1, value.getAdvertiserId());
    bindNullable(statement, 2, value.getName());
    bindNullable(statement, 3, value.getCompanyName());
    bindNullable(statement, 4, value.getAvatarFileId());
    bindNullable(statement, 5, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindNullable(statement, 6, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
    bindNullable(statement, 7, __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt()));
  }

  /**
   * Reads a NULL column as null instead of asking the cursor for a string.
   */
  private String stringOrNull(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * Looks up each column's index once by name, throwing if the cursor lacks a column. It then
   * builds one entity per row in cursor order; an empty cursor yields an empty list.
   */
  private List<AdvertiserEntity> readAll(Cursor cursor) {
    final int _cursorIndexOfAdvertiserId = CursorUtil.getColumnIndexOrThrow(cursor, "advertiserId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(cursor, "companyName");
    final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(cursor, "expiresAt");
    final List<AdvertiserEntity> _result = new ArrayList<AdvertiserEntity>(cursor.getCount());
    while (cursor.moveToNext()) {
      // The constructor takes only the four string columns; the three times are parsed and set
      // afterwards.
      final AdvertiserEntity _item = new AdvertiserEntity(
          stringOrNull(cursor, _cursorIndexOfAdvertiserId),
          stringOrNull(cursor, _cursorIndexOfName),
          stringOrNull(cursor, _cursorIndexOfCompanyName),
          stringOrNull(cursor, _cursorIndexOfAvatarFileId));
      _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(stringOrNull(cursor, _cursorIndexOfCreatedAt)));
      _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(stringOrNull(cursor, _cursorIndexOfUpdatedAt)));
      _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(stringOrNull(cursor, _cursorIndexOfExpiresAt)));
      _result.add(_item);
    }
    return _result;
  }

  /**
   * Nothing has to be supplied from outside: this DAO creates its date converter itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction and releasing in finally gives the shared statement back for reuse
      // even when the delete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public AdvertiserEntity getByIdNowImpl(final String advertiserId) {
    // LIMIT 1 together with the empty check below returns null when no row has the id, for example
    // when the id is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM advertiser WHERE advertiserId = ? LIMIT 1", 1);
    if (advertiserId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, advertiserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<AdvertiserEntity> _rows = readAll(_cursor);
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      // The cursor and the pooled query are both freed here, on success or on error.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdvertiserEntity> getByIdsNowImpl(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM advertiser WHERE advertiserId IN (");
    final int _argCount = ids.size();
    // For ids ["a","b"] the SQL becomes IN (?,?), and the loop binds "a" at 1 and "b" at 2.
    StringUtil.appendPlaceholders(_stringBuilder, _argCount);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Rows come back in database order, not in the order of ids. An id with no row is simply
      // absent from the list.
      return readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<AdvertiserEntity>> getByIdImpl(final String advertiserId) {
    // Unlike getByIdNowImpl, this query has no LIMIT and runs only when the Single is subscribed.
    // It emits every matching row, and an empty list when none match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM advertiser WHERE advertiserId = ?", 1);
    if (advertiserId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, advertiserId);
    }
    return RxRoom.createSingle(new Callable<List<AdvertiserEntity>>() {
      @Override
      public List<AdvertiserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          return readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when this callable is garbage-collected, so it stays
        // usable for each subscription to the Single.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final AdvertiserEntity advertiser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdvertiserEntity.handle(advertiser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends AdvertiserEntity> advertisers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the deletes share one transaction, so if any of them throws, the whole batch is rolled
      // back.
      __deletionAdapterOfAdvertiserEntity.handleMultiple(advertisers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AdvertiserEntity advertiser) {
    __db.beginTransaction();
    try {
      // Wraps the base class's insert in a transaction, so everything it writes commits together;
      // any transaction opened inside it nests within this one.
      super.insert(advertiser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends AdvertiserEntity> advertisers) {
    __db.beginTransaction();
    try {
      // The whole list is written under one transaction and commits or rolls back as a unit.
      super.insert(advertisers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AdvertiserEntity advertiser) {
    __db.beginTransaction();
    try {
      // Runs the base class's update inside a transaction, so a failure partway undoes all of its
      // writes.
      super.update(advertiser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final AdvertiserEntity advertiser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single-row INSERT OR REPLACE. The list form below writes every row under one
      // transaction.
      __insertionAdapterOfAdvertiserEntity.insert(advertiser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends AdvertiserEntity> advertisers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvertiserEntity.insert(advertisers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final AdvertiserEntity advertiser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row matching the entity's id. When no row matches, nothing changes and no
      // error is raised.
      __updateAdapterOfAdvertiserEntity.handle(advertiser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
