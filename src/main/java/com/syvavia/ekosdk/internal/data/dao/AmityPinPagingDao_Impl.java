/*
 * Maps rows of the pin table into PinEntity objects and serves them through a Room offset-based
 * PagingSource. queryPagingData wraps a caller-built SimpleSQLiteQuery in a
 * LimitOffsetPagingSource whose convertRows passes each row of a page to the private cursor
 * converter. That converter resolves seven text columns and two timestamps first and passes them
 * to PinEntity's constructor. It then applies createdAt, updatedAt and expiresAt through setters.
 * getPinnedPostPagingSource and both pairs of SQL-builder overloads forward to
 * AmityPinPagingDao.DefaultImpls with this DAO as receiver.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.PinEntity;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityPinPagingDao_Impl implements AmityPinPagingDao {
  // Database given to the constructor; each paging source this DAO returns queries and observes
  // it.
  private final RoomDatabase __db;

  // The only converter in this DAO. It turns the text of all five date-time columns into DateTime
  // values.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public AmityPinPagingDao_Impl(RoomDatabase __db) {
    this.__db =__db;
  }

  // Reads the cursor's current row into a PinEntity without moving the cursor. The first nine
  // values go to the constructor, so all of them must be resolved before the object exists. For
  // each one, a column missing from the projection (index -1) and a SQL NULL both give null. The
  // three remaining timestamps are applied after construction, and their setters run only when the
  // column is present.
  private PinEntity __entityCursorConverter_comSyvaviaEkosdkInternalDataModelPinEntity(Cursor cursor) {
    final int _cursorIndexOfPinId = CursorUtil.getColumnIndex(cursor, "pinId");
    final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndex(cursor, "referenceId");
    final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndex(cursor, "referenceType");
    final int _cursorIndexOfPlacement = CursorUtil.getColumnIndex(cursor, "placement");
    final int _cursorIndexOfTargetId = CursorUtil.getColumnIndex(cursor, "targetId");
    final int _cursorIndexOfTargetType = CursorUtil.getColumnIndex(cursor, "targetType");
    final int _cursorIndexOfPinnedBy = CursorUtil.getColumnIndex(cursor, "pinnedBy");
    final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndex(cursor, "pinnedAt");
    final int _cursorIndexOfLastPinsUpdatedAt = CursorUtil.getColumnIndex(cursor, "lastPinsUpdatedAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(cursor, "expiresAt");
    final String _tmpPinId;
    if (_cursorIndexOfPinId == -1) {
      _tmpPinId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPinId)) {
        _tmpPinId = null;
      } else {
        _tmpPinId = cursor.getString(_cursorIndexOfPinId);
      }
    }
    final String _tmpReferenceId;
    if (_cursorIndexOfReferenceId == -1) {
      _tmpReferenceId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfReferenceId)) {
        _tmpReferenceId = null;
      } else {
        _tmpReferenceId = cursor.getString(_cursorIndexOfReferenceId);
      }
    }
    final String _tmpReferenceType;
    if (_cursorIndexOfReferenceType == -1) {
      _tmpReferenceType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfReferenceType)) {
        _tmpReferenceType = null;
      } else {
        _tmpReferenceType = cursor.getString(_cursorIndexOfReferenceType);
      }
    }
    final String _tmpPlacement;
    if (_cursorIndexOfPlacement == -1) {
      _tmpPlacement = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPlacement)) {
        _tmpPlacement = null;
      } else {
        _tmpPlacement = cursor.getString(_cursorIndexOfPlacement);
      }
    }
    final String _tmpTargetId;
    if (_cursorIndexOfTargetId == -1) {
      _tmpTargetId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTargetId)) {
        _tmpTargetId = null;
      } else {
        _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
      }
    }
    final String _tmpTargetType;
    if (_cursorIndexOfTargetType == -1) {
      _tmpTargetType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTargetType)) {
        _tmpTargetType = null;
      } else {
        _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
      }
    }
    final String _tmpPinnedBy;
    if (_cursorIndexOfPinnedBy == -1) {
      _tmpPinnedBy = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPinnedBy)) {
        _tmpPinnedBy = null;
      } else {
        _tmpPinnedBy = cursor.getString(_cursorIndexOfPinnedBy);
      }
    }
    // The pinnedAt text is decoded to DateTime. A NULL column reaches the converter as null, while
    // a missing column skips the converter and gives null directly.
    final DateTime _tmpPinnedAt;
    if (_cursorIndexOfPinnedAt == -1) {
      _tmpPinnedAt = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfPinnedAt)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfPinnedAt);
      }
      _tmpPinnedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
    }
    final DateTime _tmpLastPinsUpdatedAt;
    if (_cursorIndexOfLastPinsUpdatedAt == -1) {
      _tmpLastPinsUpdatedAt = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfLastPinsUpdatedAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfLastPinsUpdatedAt);
      }
      _tmpLastPinsUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
    }
    // Argument order must match PinEntity's constructor parameters. Several neighbouring arguments
    // are Strings, so swapping two of them would still compile but would, for example, store
    // targetId as targetType.
    final PinEntity _item = new PinEntity(_tmpPinId,_tmpReferenceId,_tmpReferenceType,_tmpPlacement,_tmpTargetId,_tmpTargetType,_tmpPinnedBy,_tmpPinnedAt,_tmpLastPinsUpdatedAt);
    // When this column is missing, the setter is skipped and the field keeps the constructor's
    // value. When the column is present but NULL, null is passed through the converter and then
    // set.
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmpCreatedAt;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreatedAt = null;
      } else {
        _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmpUpdatedAt;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdatedAt = null;
      } else {
        _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
    }
    if (_cursorIndexOfExpiresAt != -1) {
      final String _tmpExpiresAt;
      if (cursor.isNull(_cursorIndexOfExpiresAt)) {
        _tmpExpiresAt = null;
      } else {
        _tmpExpiresAt = cursor.getString(_cursorIndexOfExpiresAt);
      }
      _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmpExpiresAt));
    }
    return _item;
  }

  @Override
  public PagingSource<Integer, PinEntity> queryPagingData(final SimpleSQLiteQuery query) {
    // Pages are keyed by an Integer offset, and LIMIT/OFFSET are applied to the query. The source
    // invalidates itself when the pin or amity_paging_id tables change.
    return new LimitOffsetPagingSource<PinEntity>(query, __db, "pin", "amity_paging_id") {
      @Override
      public List<PinEntity> convertRows(Cursor cursor) {
        // Sized to the page's row count. An empty page returns an empty list, and moveToNext
        // visits each row once in query order.
        final List<PinEntity> _result = new ArrayList<PinEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final PinEntity _item;
          _item = __entityCursorConverter_comSyvaviaEkosdkInternalDataModelPinEntity(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns an empty list because the only converter is created as a field, so nothing has to be
  // supplied when the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Two generateQueryStreamSQL overloads take a DynamicQueryStreamKeyCreator. This one takes a
  // single sortColumn; the one further down takes a list of Sorting entries. Both forward their
  // arguments unchanged.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, DynamicQueryStreamKeyCreator queryStreamKeyCreator, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order, String sortColumn) {
    return AmityPinPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryStreamKeyCreator, nonce, order, sortColumn);
  }

  // List-of-Sorting variant of generateSqlQuery. The shared default receives this DAO along with
  // the filters, nonce and extraCondition.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> filters, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order,
      List<? extends co.elvivik.rxremotemediator.AmityPagingDao.Sorting> sortings, String extraCondition) {
    return AmityPinPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, filters, nonce, order, sortings, extraCondition);
  }

  // Passes targetType, targetId and placement unchanged to the shared default along with this DAO.
  // The query they drive is built there.
  @Override
  public PagingSource<Integer, PinEntity> getPinnedPostPagingSource(String targetType, String targetId,
      String placement) {
    return AmityPinPagingDao.DefaultImpls.getPinnedPostPagingSource(this, targetType, targetId, placement);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, DynamicQueryStreamKeyCreator queryStreamKeyCreator, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order,
      List<? extends co.elvivik.rxremotemediator.AmityPagingDao.Sorting> sortings) {
    return AmityPinPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryStreamKeyCreator, nonce, order, sortings);
  }

  // Single-column sort variant of generateSqlQuery, forwarded unchanged.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> filters, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order, String sortColumn, String extraCondition) {
    return AmityPinPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, filters, nonce, order, sortColumn, extraCondition);
  }
}
