/*
 * Maps rows of the reaction table into EkoReactionEntity objects and serves them through a Room
 * offset-based PagingSource. queryPagingData wraps a caller-built SimpleSQLiteQuery in a
 * LimitOffsetPagingSource whose convertRows passes each row of a page to the private cursor
 * converter. That converter fills a no-arg EkoReactionEntity through setters, one for each column
 * the query returned. getReactionPagingSource and the SQL-builder overloads forward to
 * AmityReactionPagingDao.DefaultImpls with this DAO as receiver.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityReactionPagingDao_Impl implements AmityReactionPagingDao {
  // Database given to the constructor; paging sources from queryPagingData query and observe it.
  private final RoomDatabase __db;

  // Turns the createdAt, updatedAt and expiresAt text columns into DateTime values.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public AmityReactionPagingDao_Impl(RoomDatabase __db) {
    this.__db =__db;
  }

  // Reads the cursor's current row without moving the cursor. Each column index is looked up by
  // name, and -1 means the projection lacks that column, so its setter is skipped and the entity
  // keeps its constructor default. A present column holding SQL NULL sets null on the text fields,
  // or passes null to the date converter for the timestamps. For example, a query that selects
  // only reactionId and reactionName fills just those two fields.
  private EkoReactionEntity __entityCursorConverter_comSyvaviaEkosdkInternalDataModelEkoReactionEntity(
      Cursor cursor) {
    final int _cursorIndexOfReactionId = CursorUtil.getColumnIndex(cursor, "reactionId");
    final int _cursorIndexOfReactionName = CursorUtil.getColumnIndex(cursor, "reactionName");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndex(cursor, "referenceId");
    final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndex(cursor, "referenceType");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(cursor, "expiresAt");
    // The entity exists before any column is read, because every field, including the timestamps,
    // is applied by a setter.
    final EkoReactionEntity _item = new EkoReactionEntity();
    if (_cursorIndexOfReactionId != -1) {
      final String _tmpReactionId;
      if (cursor.isNull(_cursorIndexOfReactionId)) {
        _tmpReactionId = null;
      } else {
        _tmpReactionId = cursor.getString(_cursorIndexOfReactionId);
      }
      _item.setReactionId(_tmpReactionId);
    }
    if (_cursorIndexOfReactionName != -1) {
      final String _tmpReactionName;
      if (cursor.isNull(_cursorIndexOfReactionName)) {
        _tmpReactionName = null;
      } else {
        _tmpReactionName = cursor.getString(_cursorIndexOfReactionName);
      }
      _item.setReactionName(_tmpReactionName);
    }
    if (_cursorIndexOfUserId != -1) {
      final String _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
      _item.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfReferenceId != -1) {
      final String _tmpReferenceId;
      if (cursor.isNull(_cursorIndexOfReferenceId)) {
        _tmpReferenceId = null;
      } else {
        _tmpReferenceId = cursor.getString(_cursorIndexOfReferenceId);
      }
      _item.setReferenceId(_tmpReferenceId);
    }
    // referenceType is kept here as raw text. The AmityReactionReferenceType enum taken by
    // getReactionPagingSource is not produced by this method.
    if (_cursorIndexOfReferenceType != -1) {
      final String _tmpReferenceType;
      if (cursor.isNull(_cursorIndexOfReferenceType)) {
        _tmpReferenceType = null;
      } else {
        _tmpReferenceType = cursor.getString(_cursorIndexOfReferenceType);
      }
      _item.setReferenceType(_tmpReferenceType);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmpCreatedAt;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreatedAt = null;
      } else {
        _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
      }
      // All three timestamps go through the same converter instance, so they share one text
      // format.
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
  public PagingSource<Integer, EkoReactionEntity> queryPagingData(final SimpleSQLiteQuery query) {
    // Pages are keyed by an Integer offset, and LIMIT/OFFSET are applied to the query. The source
    // invalidates itself when the reaction or amity_paging_id tables change.
    return new LimitOffsetPagingSource<EkoReactionEntity>(query, __db, "reaction", "amity_paging_id") {
      @Override
      public List<EkoReactionEntity> convertRows(Cursor cursor) {
        // Sized to the page's row count. An empty cursor gives an empty list, and moveToNext walks
        // the rows once, in query order.
        final List<EkoReactionEntity> _result = new ArrayList<EkoReactionEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final EkoReactionEntity _item;
          _item = __entityCursorConverter_comSyvaviaEkosdkInternalDataModelEkoReactionEntity(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns an empty list because the date converter is created as a field, so none has to be
  // supplied when the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // This generateQueryStreamSQL overload takes a single sortColumn; the one further down takes a
  // list of Sorting entries. Both pass their arguments through unchanged.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, DynamicQueryStreamKeyCreator queryStreamKeyCreator, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order, String sortColumn) {
    return AmityReactionPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryStreamKeyCreator, nonce, order, sortColumn);
  }

  // List-of-Sorting variant of generateSqlQuery, forwarded unchanged with this DAO as receiver.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> filters, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order,
      List<? extends co.elvivik.rxremotemediator.AmityPagingDao.Sorting> sortings, String extraCondition) {
    return AmityReactionPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, filters, nonce, order, sortings, extraCondition);
  }

  // Forwards referenceType, referenceId and reactionName unchanged together with this DAO. The
  // paging query is built in the shared default.
  @Override
  public PagingSource<Integer, EkoReactionEntity> getReactionPagingSource(AmityReactionReferenceType referenceType,
      String referenceId, String reactionName) {
    return AmityReactionPagingDao.DefaultImpls.getReactionPagingSource(this, referenceType, referenceId,
        reactionName);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, DynamicQueryStreamKeyCreator queryStreamKeyCreator, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order,
      List<? extends co.elvivik.rxremotemediator.AmityPagingDao.Sorting> sortings) {
    return AmityReactionPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryStreamKeyCreator, nonce, order, sortings);
  }

  // Single-column sort variant of generateSqlQuery. It forwards to the same shared default with
  // sortColumn in place of the Sorting list.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> filters, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order, String sortColumn, String extraCondition) {
    return AmityReactionPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, filters, nonce, order, sortColumn, extraCondition);
  }
}
