/*
 * Stores ad records in an `ad` table through Room. Writes bind each field of an AdEntity to a
 * numbered SQL parameter, and reads map each row back into a new AdEntity by column name. Three
 * converters are created once per instance and turn the placements list, the target JSON object
 * and the five DateTime fields into text on write and back again on read, so the write and read
 * paths use the same instances. Each write runs in a database transaction that is marked
 * successful only after its statement finishes, so an exception rolls the whole call back. The
 * blocking reads run on the calling thread, while getByIdImpl defers its query into an RxJava
 * Single.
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

import com.elvivik.socialcloud.sdk.entity.core.ad.AdEntity;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Supplies the SQL-backed bodies for AdDao's overridden methods. The inherited insert and update
 * entry points are wrapped in transactions here, while the Impl methods run the actual statements.
 */
public final class AdDao_Impl extends AdDao {
  /**
   * The one database handle that every adapter, shared statement and query in this class runs
   * against; it also owns the transactions begun below.
   */
  private final RoomDatabase __db;

  /**
   * Turns the placements list into one text column and back. The same instance serves the bind and
   * read paths, so the stored format round-trips.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Stores the target JsonObject as text at parameter 12 of the insert and update statements, and
   * parses it again when rows are read.
   */
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  /**
   * One converter handles all five DateTime columns (startAt, endAt, createdAt, updatedAt and
   * expiresAt), both when binding and when reading.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  /**
   * Holds the INSERT OR REPLACE statement, so a row whose key conflicts with an existing one
   * replaces it instead of failing.
   */
  private final EntityInsertionAdapter<AdEntity> __insertionAdapterOfAdEntity;

  /**
   * Deletes by adId only; every other field of the entity passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AdEntity> __deletionAdapterOfAdEntity;

  /**
   * Rewrites all 17 columns of the row whose adId matches the entity's adId.
   */
  private final EntityDeletionOrUpdateAdapter<AdEntity> __updateAdapterOfAdEntity;

  /**
   * Reusable statement for deleteAll. It is acquired and released around each use, so that one
   * prepared statement can be shared.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds every adapter and the shared statement against the same database. Nothing touches the
   * database until a method is called.
   */
  public AdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdEntity = new EntityInsertionAdapter<AdEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions that bind() uses: adId is 1,
        // placements is 4, target is 12, and the five timestamps are 13 to 17. Adding or
        // reordering a column means changing both this list and every index in bind().
        return "INSERT OR REPLACE INTO `ad` (`adId`,`advertiserId`,`name`,`placements`,`headline`,`description`,`body`,`image1_1`,`image9_16`,`callToAction`,`callToActionUrl`,`target`,`startAt`,`endAt`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdEntity value) {
        // Every string field follows the same pattern: an explicit null check picks bindNull,
        // because bindString is only used with a real value.
        if (value.getAdId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAdId());
        }
        if (value.getAdvertiserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdvertiserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // The list is flattened to one string before binding, so the converter's result, not the
        // list itself, decides between NULL and text.
        final String _tmp = __stringListConverter.stringListToString(value.getPlacements());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeadline());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getBody() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBody());
        }
        if (value.getImage1_1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage1_1());
        }
        if (value.getImage9_16() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage9_16());
        }
        if (value.getCallToAction() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCallToAction());
        }
        if (value.getCallToActionUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCallToActionUrl());
        }
        // The target object goes through the JSON converter, and a null result stores NULL in the
        // target column.
        final String _tmp_1 = __jsonObjectTypeConverter.jsonObjectToString(value.getTarget());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // Each DateTime goes through the same string converter and lands at positions 13 to 17, in
        // the column order of the query.
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getStartAt());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getEndAt());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        final String _tmp_6 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
      }
    };
    this.__deletionAdapterOfAdEntity = new EntityDeletionOrUpdateAdapter<AdEntity>(__db) {
      @Override
      public String createQuery() {
        // With a null adId this binds NULL. Since `adId = NULL` is never true in SQL, the delete
        // then removes no row.
        return "DELETE FROM `ad` WHERE `adId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdEntity value) {
        if (value.getAdId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAdId());
        }
      }
    };
    this.__updateAdapterOfAdEntity = new EntityDeletionOrUpdateAdapter<AdEntity>(__db) {
      @Override
      public String createQuery() {
        // Eighteen parameters: positions 1 to 17 set the columns in insert order, and position 18
        // is the adId in the WHERE clause. Positions 1 and 18 receive the same adId, so an update
        // rewrites a row in place and cannot move it to another key. OR ABORT makes a constraint
        // violation abort this statement.
        return "UPDATE OR ABORT `ad` SET `adId` = ?,`advertiserId` = ?,`name` = ?,`placements` = ?,`headline` = ?,`description` = ?,`body` = ?,`image1_1` = ?,`image9_16` = ?,`callToAction` = ?,`callToActionUrl` = ?,`target` = ?,`startAt` = ?,`endAt` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `adId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdEntity value) {
        if (value.getAdId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAdId());
        }
        if (value.getAdvertiserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdvertiserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final String _tmp = __stringListConverter.stringListToString(value.getPlacements());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeadline());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getBody() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBody());
        }
        if (value.getImage1_1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage1_1());
        }
        if (value.getImage9_16() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage9_16());
        }
        if (value.getCallToAction() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCallToAction());
        }
        if (value.getCallToActionUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCallToActionUrl());
        }
        final String _tmp_1 = __jsonObjectTypeConverter.jsonObjectToString(value.getTarget());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getStartAt());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getEndAt());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        final String _tmp_6 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        // Position 18 feeds the WHERE clause. A null adId here matches no row, so the update
        // changes nothing.
        if (value.getAdId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAdId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the ad table is removed.
        final String _query = "DELETE from ad";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because the three converters are created directly as fields here rather
   * than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and handed back only in the
    // finally block, after the transaction has ended. It is therefore released whether the delete
    // succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking success after the delete is what lets endTransaction commit. If
      // executeUpdateDelete throws, this line is skipped and the transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final AdEntity ad) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity through the deletion adapter's bind and runs the DELETE.
      __deletionAdapterOfAdEntity.handle(ad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AdEntity value) {
    __db.beginTransaction();
    try {
      AdDao_Impl.super.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final AdEntity ad) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdEntity.insert(ad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AdEntity value) {
    __db.beginTransaction();
    try {
      AdDao_Impl.super.update(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final AdEntity ad) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAdEntity.handle(ad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends AdEntity> ads) {
    __db.beginTransaction();
    try {
      AdDao_Impl.super.insert(ads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends AdEntity> ads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdEntity.handleMultiple(ads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends AdEntity> ads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdEntity.insert(ads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdEntity> getAllNowImpl() {
    final String _sql = "SELECT * from ad";
    // The query has no parameters, hence a bind count of 0. The statement comes from a shared pool
    // and is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs immediately, on the calling thread, against __db.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the table's physical column order. A missing column throws here, before any row
      // is read.
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfAdvertiserId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertiserId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPlacements = CursorUtil.getColumnIndexOrThrow(_cursor, "placements");
      final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfImage_1_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1_1");
      final int _cursorIndexOfImage_9_16 = CursorUtil.getColumnIndexOrThrow(_cursor, "image9_16");
      final int _cursorIndexOfCallToAction = CursorUtil.getColumnIndexOrThrow(_cursor, "callToAction");
      final int _cursorIndexOfCallToActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "callToActionUrl");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
      final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // The row count pre-sizes the list, so adding rows never grows it.
      final List<AdEntity> _result = new ArrayList<AdEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so one pass visits every row, and an empty table
      // skips the loop entirely.
      while(_cursor.moveToNext()) {
        final AdEntity _item;
        final String _tmpAdId;
        // Each text column is read as null when its cell is NULL, and otherwise as its string.
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        final String _tmpAdvertiserId;
        if (_cursor.isNull(_cursorIndexOfAdvertiserId)) {
          _tmpAdvertiserId = null;
        } else {
          _tmpAdvertiserId = _cursor.getString(_cursorIndexOfAdvertiserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final List<String> _tmpPlacements;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPlacements)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPlacements);
        }
        // The raw text, possibly null, goes to the list converter, whose output becomes the
        // placements value.
        _tmpPlacements = __stringListConverter.stringToStringList(_tmp);
        final String _tmpHeadline;
        if (_cursor.isNull(_cursorIndexOfHeadline)) {
          _tmpHeadline = null;
        } else {
          _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final String _tmpImage_1_1;
        if (_cursor.isNull(_cursorIndexOfImage_1_1)) {
          _tmpImage_1_1 = null;
        } else {
          _tmpImage_1_1 = _cursor.getString(_cursorIndexOfImage_1_1);
        }
        final String _tmpImage_9_16;
        if (_cursor.isNull(_cursorIndexOfImage_9_16)) {
          _tmpImage_9_16 = null;
        } else {
          _tmpImage_9_16 = _cursor.getString(_cursorIndexOfImage_9_16);
        }
        final String _tmpCallToAction;
        if (_cursor.isNull(_cursorIndexOfCallToAction)) {
          _tmpCallToAction = null;
        } else {
          _tmpCallToAction = _cursor.getString(_cursorIndexOfCallToAction);
        }
        final String _tmpCallToActionUrl;
        if (_cursor.isNull(_cursorIndexOfCallToActionUrl)) {
          _tmpCallToActionUrl = null;
        } else {
          _tmpCallToActionUrl = _cursor.getString(_cursorIndexOfCallToActionUrl);
        }
        final JsonObject _tmpTarget;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTarget);
        }
        // The target text, null included, is parsed back into a JsonObject by the same converter
        // that wrote it.
        _tmpTarget = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
        final DateTime _tmpStartAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStartAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStartAt);
        }
        _tmpStartAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        final DateTime _tmpEndAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEndAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEndAt);
        }
        _tmpEndAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
        // The constructor takes the first 14 columns. createdAt, updatedAt and expiresAt are not
        // constructor arguments, so they are applied by setters after this line.
        _item = new AdEntity(_tmpAdId,_tmpAdvertiserId,_tmpName,_tmpPlacements,_tmpHeadline,_tmpDescription,_tmpBody,_tmpImage_1_1,_tmpImage_9_16,_tmpCallToAction,_tmpCallToActionUrl,_tmpTarget,_tmpStartAt,_tmpEndAt);
        final DateTime _tmpCreatedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
        // Applied after construction because the constructor has no parameter for createdAt.
        _item.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final DateTime _tmpExpiresAt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
        _item.setExpiresAt(_tmpExpiresAt);
        // Each row becomes its own AdEntity; no two rows share an object.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed, and then the statement is released, even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<AdEntity>> getByIdImpl(final String id) {
    final String _sql = "SELECT * from ad where ad.adId = ? LIMIT 1";
    // One bind slot, for the single id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since `adId = NULL` never matches, the Single then yields an empty
    // list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // RxRoom wraps the callable, and each subscription runs call() again with the same bound
    // statement. That is why the statement is released in finalize rather than right after the
    // first query.
    return RxRoom.createSingle(new Callable<List<AdEntity>>() {
      @Override
      public List<AdEntity> call() throws Exception {
        // Unlike the blocking reads, this makes no suspending-transaction check; it runs on
        // whatever thread the subscription happens on.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
          final int _cursorIndexOfAdvertiserId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertiserId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPlacements = CursorUtil.getColumnIndexOrThrow(_cursor, "placements");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfImage_1_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1_1");
          final int _cursorIndexOfImage_9_16 = CursorUtil.getColumnIndexOrThrow(_cursor, "image9_16");
          final int _cursorIndexOfCallToAction = CursorUtil.getColumnIndexOrThrow(_cursor, "callToAction");
          final int _cursorIndexOfCallToActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "callToActionUrl");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          // Same column-to-field mapping as getAllNowImpl; a fresh list is built on each run of
          // the callable.
          final List<AdEntity> _result = new ArrayList<AdEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AdEntity _item;
            final String _tmpAdId;
            if (_cursor.isNull(_cursorIndexOfAdId)) {
              _tmpAdId = null;
            } else {
              _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
            }
            final String _tmpAdvertiserId;
            if (_cursor.isNull(_cursorIndexOfAdvertiserId)) {
              _tmpAdvertiserId = null;
            } else {
              _tmpAdvertiserId = _cursor.getString(_cursorIndexOfAdvertiserId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<String> _tmpPlacements;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPlacements)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPlacements);
            }
            _tmpPlacements = __stringListConverter.stringToStringList(_tmp);
            final String _tmpHeadline;
            if (_cursor.isNull(_cursorIndexOfHeadline)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final String _tmpImage_1_1;
            if (_cursor.isNull(_cursorIndexOfImage_1_1)) {
              _tmpImage_1_1 = null;
            } else {
              _tmpImage_1_1 = _cursor.getString(_cursorIndexOfImage_1_1);
            }
            final String _tmpImage_9_16;
            if (_cursor.isNull(_cursorIndexOfImage_9_16)) {
              _tmpImage_9_16 = null;
            } else {
              _tmpImage_9_16 = _cursor.getString(_cursorIndexOfImage_9_16);
            }
            final String _tmpCallToAction;
            if (_cursor.isNull(_cursorIndexOfCallToAction)) {
              _tmpCallToAction = null;
            } else {
              _tmpCallToAction = _cursor.getString(_cursorIndexOfCallToAction);
            }
            final String _tmpCallToActionUrl;
            if (_cursor.isNull(_cursorIndexOfCallToActionUrl)) {
              _tmpCallToActionUrl = null;
            } else {
              _tmpCallToActionUrl = _cursor.getString(_cursorIndexOfCallToActionUrl);
            }
            final JsonObject _tmpTarget;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTarget);
            }
            _tmpTarget = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
            final DateTime _tmpStartAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartAt);
            }
            _tmpStartAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
            final DateTime _tmpEndAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEndAt);
            }
            _tmpEndAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
            // As in the other reads, the three timestamps are set after construction because the
            // constructor does not take them.
            _item = new AdEntity(_tmpAdId,_tmpAdvertiserId,_tmpName,_tmpPlacements,_tmpHeadline,_tmpDescription,_tmpBody,_tmpImage_1_1,_tmpImage_9_16,_tmpCallToAction,_tmpCallToActionUrl,_tmpTarget,_tmpStartAt,_tmpEndAt);
            final DateTime _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
            _item.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final DateTime _tmpExpiresAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
            _item.setExpiresAt(_tmpExpiresAt);
            _result.add(_item);
          }
          // Only the cursor is closed here; the statement stays usable for later subscriptions.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public AdEntity getByIdNowImpl(final String id) {
    final String _sql = "SELECT * from ad where ad.adId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The check runs after binding but before the query, so a call from inside a suspending
    // transaction throws before any database access.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfAdvertiserId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertiserId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPlacements = CursorUtil.getColumnIndexOrThrow(_cursor, "placements");
      final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfImage_1_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1_1");
      final int _cursorIndexOfImage_9_16 = CursorUtil.getColumnIndexOrThrow(_cursor, "image9_16");
      final int _cursorIndexOfCallToAction = CursorUtil.getColumnIndexOrThrow(_cursor, "callToAction");
      final int _cursorIndexOfCallToActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "callToActionUrl");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
      final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final AdEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return below. With LIMIT
      // 1 there is never a second row to skip.
      if(_cursor.moveToFirst()) {
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        final String _tmpAdvertiserId;
        if (_cursor.isNull(_cursorIndexOfAdvertiserId)) {
          _tmpAdvertiserId = null;
        } else {
          _tmpAdvertiserId = _cursor.getString(_cursorIndexOfAdvertiserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final List<String> _tmpPlacements;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPlacements)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPlacements);
        }
        _tmpPlacements = __stringListConverter.stringToStringList(_tmp);
        final String _tmpHeadline;
        if (_cursor.isNull(_cursorIndexOfHeadline)) {
          _tmpHeadline = null;
        } else {
          _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final String _tmpImage_1_1;
        if (_cursor.isNull(_cursorIndexOfImage_1_1)) {
          _tmpImage_1_1 = null;
        } else {
          _tmpImage_1_1 = _cursor.getString(_cursorIndexOfImage_1_1);
        }
        final String _tmpImage_9_16;
        if (_cursor.isNull(_cursorIndexOfImage_9_16)) {
          _tmpImage_9_16 = null;
        } else {
          _tmpImage_9_16 = _cursor.getString(_cursorIndexOfImage_9_16);
        }
        final String _tmpCallToAction;
        if (_cursor.isNull(_cursorIndexOfCallToAction)) {
          _tmpCallToAction = null;
        } else {
          _tmpCallToAction = _cursor.getString(_cursorIndexOfCallToAction);
        }
        final String _tmpCallToActionUrl;
        if (_cursor.isNull(_cursorIndexOfCallToActionUrl)) {
          _tmpCallToActionUrl = null;
        } else {
          _tmpCallToActionUrl = _cursor.getString(_cursorIndexOfCallToActionUrl);
        }
        final JsonObject _tmpTarget;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTarget);
        }
        _tmpTarget = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
        final DateTime _tmpStartAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStartAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStartAt);
        }
        _tmpStartAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        final DateTime _tmpEndAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEndAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEndAt);
        }
        _tmpEndAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
        _result = new AdEntity(_tmpAdId,_tmpAdvertiserId,_tmpName,_tmpPlacements,_tmpHeadline,_tmpDescription,_tmpBody,_tmpImage_1_1,_tmpImage_9_16,_tmpCallToAction,_tmpCallToActionUrl,_tmpTarget,_tmpStartAt,_tmpEndAt);
        final DateTime _tmpCreatedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
        _result.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final DateTime _tmpExpiresAt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
        _result.setExpiresAt(_tmpExpiresAt);
      } else {
        // No matching row: callers must handle null here, unlike the list-returning reads, which
        // give an empty list instead.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdEntity> getByIdsNowImpl(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * from ad where ad.adId IN (");
    // Appends one placeholder per id and the closing parenthesis; returns the number of ids
    final int _inputSize = ids.size(); androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize); _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count, so the number of ids sizes the statement.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the list's iteration order, which matches the placeholders from left to
    // right. A null entry binds NULL, which matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advances to the next 1-based position; after the loop, _argIndex is one past the last id.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The statement is fully bound before the query runs on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfAdvertiserId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertiserId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPlacements = CursorUtil.getColumnIndexOrThrow(_cursor, "placements");
      final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfImage_1_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1_1");
      final int _cursorIndexOfImage_9_16 = CursorUtil.getColumnIndexOrThrow(_cursor, "image9_16");
      final int _cursorIndexOfCallToAction = CursorUtil.getColumnIndexOrThrow(_cursor, "callToAction");
      final int _cursorIndexOfCallToActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "callToActionUrl");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
      final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // Sized to the matched row count, which can be smaller than ids.size() when some ids have no
      // row.
      final List<AdEntity> _result = new ArrayList<AdEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdEntity _item_1;
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        final String _tmpAdvertiserId;
        if (_cursor.isNull(_cursorIndexOfAdvertiserId)) {
          _tmpAdvertiserId = null;
        } else {
          _tmpAdvertiserId = _cursor.getString(_cursorIndexOfAdvertiserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final List<String> _tmpPlacements;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPlacements)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPlacements);
        }
        _tmpPlacements = __stringListConverter.stringToStringList(_tmp);
        final String _tmpHeadline;
        if (_cursor.isNull(_cursorIndexOfHeadline)) {
          _tmpHeadline = null;
        } else {
          _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final String _tmpImage_1_1;
        if (_cursor.isNull(_cursorIndexOfImage_1_1)) {
          _tmpImage_1_1 = null;
        } else {
          _tmpImage_1_1 = _cursor.getString(_cursorIndexOfImage_1_1);
        }
        final String _tmpImage_9_16;
        if (_cursor.isNull(_cursorIndexOfImage_9_16)) {
          _tmpImage_9_16 = null;
        } else {
          _tmpImage_9_16 = _cursor.getString(_cursorIndexOfImage_9_16);
        }
        final String _tmpCallToAction;
        if (_cursor.isNull(_cursorIndexOfCallToAction)) {
          _tmpCallToAction = null;
        } else {
          _tmpCallToAction = _cursor.getString(_cursorIndexOfCallToAction);
        }
        final String _tmpCallToActionUrl;
        if (_cursor.isNull(_cursorIndexOfCallToActionUrl)) {
          _tmpCallToActionUrl = null;
        } else {
          _tmpCallToActionUrl = _cursor.getString(_cursorIndexOfCallToActionUrl);
        }
        final JsonObject _tmpTarget;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTarget);
        }
        _tmpTarget = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
        final DateTime _tmpStartAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStartAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStartAt);
        }
        _tmpStartAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        final DateTime _tmpEndAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEndAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEndAt);
        }
        _tmpEndAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
        // Built from the first 14 columns; the three timestamps are set below.
        _item_1 = new AdEntity(_tmpAdId,_tmpAdvertiserId,_tmpName,_tmpPlacements,_tmpHeadline,_tmpDescription,_tmpBody,_tmpImage_1_1,_tmpImage_9_16,_tmpCallToAction,_tmpCallToActionUrl,_tmpTarget,_tmpStartAt,_tmpEndAt);
        final DateTime _tmpCreatedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
        _item_1.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final DateTime _tmpExpiresAt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        // expiresAt is the last value set after construction. A NULL cell passes null to the
        // converter.
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
        _item_1.setExpiresAt(_tmpExpiresAt);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are returned here, even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
