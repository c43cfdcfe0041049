/*
 * Serves paged reads of sub-channel rows from a RoomDatabase as SubChannelEntity objects. The
 * query-building methods and getSubChannelPagingSource forward unchanged to the static helpers in
 * SubChannelPagingDao.DefaultImpls, with this instance as the receiver. queryPagingData wraps a
 * prepared SimpleSQLiteQuery in a LimitOffsetPagingSource, and its convertRows maps each cursor
 * row through the private row converter. A single DateTimeTypeConverter field handles the
 * timestamp columns for all rows and pages.
 */
package com.elvivik.socialcloud.sdk.chat.data.subchannel.paging;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.elvivik.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.SubChannelEntity;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubChannelPagingDao_Impl implements SubChannelPagingDao {
  // Database from the constructor. It is used only when queryPagingData builds a paging source,
  // which queries it and observes its tables for invalidation.
  private final RoomDatabase __db;

  // The only converter this DAO needs; it parses lastActivity, editedAt, createdAt, updatedAt and
  // expiresAt.
  private final DateTimeTypeConverter dateTimeTypeConverter = new DateTimeTypeConverter();

  public SubChannelPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Empty because the one converter is created as a field here rather than supplied from outside
  // when the database is built.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Overload taking a single sortColumn. The list-of-Sorting overload further down forwards to its
  // own DefaultImpls counterpart in the same way.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumn,
      Map<String, ?> primaryKeys, DynamicQueryStreamKeyCreator keyCreator, int nonce,
      AmityPagingDao.Order order, String sortColumn) {
    return SubChannelPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumn, primaryKeys,
        keyCreator, nonce, order, sortColumn);
  }

  // The result is built wholly by DefaultImpls; this method changes none of the arguments.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn, Map<String, ?> primaryKeys,
      Map<String, ?> filters, int nonce, AmityPagingDao.Order order,
      List<? extends AmityPagingDao.Sorting> sortings, String condition) {
    return SubChannelPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumn, primaryKeys, filters,
        nonce, order, sortings, condition);
  }

  // Takes only the channel id and whether deleted rows are included; DefaultImpls turns these into
  // the returned paging source.
  @Override
  public PagingSource<Integer, SubChannelEntity> getSubChannelPagingSource(String channelId, boolean includeDeleted) {
    return SubChannelPagingDao.DefaultImpls.getSubChannelPagingSource(this, channelId, includeDeleted);
  }

  @Override
  public PagingSource<Integer, SubChannelEntity> queryPagingData(SimpleSQLiteQuery queryString) {
    // Both trailing strings name tables to observe. A write to sub_channel or amity_paging_id
    // invalidates this source, and the pager must then obtain a fresh one for the data to reload.
    return new LimitOffsetPagingSource<SubChannelEntity>(queryString, __db, "sub_channel", "amity_paging_id") {
      @Override
      @NonNull
      public List<SubChannelEntity> convertRows(@NonNull Cursor cursor) {
        // Sized to the page's row count. The loop converts rows in cursor order, so page order is
        // whatever order the SQL query sorted them in, and an empty cursor gives an empty list.
        final List<SubChannelEntity> _result = new ArrayList<SubChannelEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final SubChannelEntity _item;
          _item = __entityCursorConverter_comSyvaviaEkosdkInternalSubChannelEntity(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumn,
      Map<String, ?> primaryKeys, DynamicQueryStreamKeyCreator keyCreator, int nonce,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortings) {
    return SubChannelPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumn, primaryKeys,
        keyCreator, nonce, order, sortings);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn, Map<String, ?> primaryKeys,
      Map<String, ?> filters, int nonce, AmityPagingDao.Order order, String sortColumn, String condition) {
    return SubChannelPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumn, primaryKeys, filters,
        nonce, order, sortColumn, condition);
  }

  // Fills one SubChannelEntity from the current row and leaves the cursor where it is. Each of the
  // 20 columns is looked up by name. A projection of only subChannelId and name, for example, sets
  // two fields and leaves the other 18 at their constructor values.
  private SubChannelEntity __entityCursorConverter_comSyvaviaEkosdkInternalSubChannelEntity(
      @NonNull final Cursor cursor) {
    final SubChannelEntity _entity;
    // Column lookups yield -1 for columns missing from the cursor; such fields are skipped
    final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndex(cursor, "subChannelId");
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndex(cursor, "channelId");
    final int _cursorIndexOfChannelPublicId = CursorUtil.getColumnIndex(cursor, "channelPublicId");
    final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndex(cursor, "networkId");
    final int _cursorIndexOfChannelType = CursorUtil.getColumnIndex(cursor, "channelType");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndex(cursor, "messageCount");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndex(cursor, "latestMessageId");
    final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndex(cursor, "lastActivity");
    final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndex(cursor, "creatorId");
    final int _cursorIndexOfCreatorPublicId = CursorUtil.getColumnIndex(cursor, "creatorPublicId");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndex(cursor, "editedAt");
    final int _cursorIndexOfSubChannelMarkerHash = CursorUtil.getColumnIndex(cursor, "subChannelMarkerHash");
    final int _cursorIndexOfUserSubChannelMarkerHash = CursorUtil.getColumnIndex(cursor, "userSubChannelMarkerHash");
    final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndex(cursor, "messagePreviewId");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(cursor, "expiresAt");
    _entity = new SubChannelEntity();
    final int _tmpSubChannelId;
    _tmpSubChannelId = _cursorIndexOfSubChannelId;
    if (_tmpSubChannelId != -1) {
      final String _tmp;
      // A NULL text cell becomes Java null; every string column below follows this check-then-read
      // pattern.
      if (cursor.isNull(_tmpSubChannelId)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_tmpSubChannelId);
      }
      _entity.setSubChannelId(_tmp);
    }
    final int _tmpChannelId;
    _tmpChannelId = _cursorIndexOfChannelId;
    if (_tmpChannelId != -1) {
      final String _tmp_1;
      if (cursor.isNull(_tmpChannelId)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_tmpChannelId);
      }
      _entity.setChannelId(_tmp_1);
    }
    final int _tmpChannelPublicId;
    _tmpChannelPublicId = _cursorIndexOfChannelPublicId;
    if (_tmpChannelPublicId != -1) {
      final String _tmp_2;
      if (cursor.isNull(_tmpChannelPublicId)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_tmpChannelPublicId);
      }
      _entity.setChannelPublicId(_tmp_2);
    }
    final int _tmpNetworkId;
    _tmpNetworkId = _cursorIndexOfNetworkId;
    if (_tmpNetworkId != -1) {
      final String _tmp_3;
      if (cursor.isNull(_tmpNetworkId)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_tmpNetworkId);
      }
      _entity.setNetworkId(_tmp_3);
    }
    final int _tmpChannelType;
    _tmpChannelType = _cursorIndexOfChannelType;
    if (_tmpChannelType != -1) {
      final String _tmp_4;
      if (cursor.isNull(_tmpChannelType)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_tmpChannelType);
      }
      _entity.setChannelType(_tmp_4);
    }
    final int _tmpName;
    _tmpName = _cursorIndexOfName;
    if (_tmpName != -1) {
      final String _tmp_5;
      if (cursor.isNull(_tmpName)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_tmpName);
      }
      _entity.setName(_tmp_5);
    }
    final int _tmpMessageCount;
    _tmpMessageCount = _cursorIndexOfMessageCount;
    if (_tmpMessageCount != -1) {
      final int _tmp_6;
      // messageCount, like the two marker-hash columns, is read with getInt and no NULL check. A
      // NULL cell therefore yields 0 on SQLite cursors rather than an absent value.
      _tmp_6 = cursor.getInt(_tmpMessageCount);
      _entity.setMessageCount(_tmp_6);
    }
    final int _tmpIsDeleted;
    _tmpIsDeleted = _cursorIndexOfIsDeleted;
    if (_tmpIsDeleted != -1) {
      final boolean _tmp_7;
      final int _tmp_8;
      _tmp_8 = cursor.getInt(_tmpIsDeleted);
      // The stored integer becomes a boolean: 0 is false and any nonzero value is true. A NULL
      // cell reads as 0 and becomes false.
      _tmp_7 = _tmp_8 != 0;
      _entity.setDeleted(_tmp_7);
    }
    final int _tmpLatestMessageId;
    _tmpLatestMessageId = _cursorIndexOfLatestMessageId;
    if (_tmpLatestMessageId != -1) {
      final String _tmp_9;
      if (cursor.isNull(_tmpLatestMessageId)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getString(_tmpLatestMessageId);
      }
      _entity.setLatestMessageId(_tmp_9);
    }
    final int _tmpLastActivity;
    _tmpLastActivity = _cursorIndexOfLastActivity;
    if (_tmpLastActivity != -1) {
      final String _tmp_10;
      if (cursor.isNull(_tmpLastActivity)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getString(_tmpLastActivity);
      }
      // The lastActivity text, or null, goes through stringToDateTime, so what a NULL column
      // becomes depends on that converter.
      _entity.setLastActivity(dateTimeTypeConverter.stringToDateTime(_tmp_10));
    }
    final int _tmpCreatorId;
    _tmpCreatorId = _cursorIndexOfCreatorId;
    if (_tmpCreatorId != -1) {
      final String _tmp_11;
      if (cursor.isNull(_tmpCreatorId)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getString(_tmpCreatorId);
      }
      _entity.setCreatorId(_tmp_11);
    }
    final int _tmpCreatorPublicId;
    _tmpCreatorPublicId = _cursorIndexOfCreatorPublicId;
    if (_tmpCreatorPublicId != -1) {
      final String _tmp_12;
      if (cursor.isNull(_tmpCreatorPublicId)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = cursor.getString(_tmpCreatorPublicId);
      }
      _entity.setCreatorPublicId(_tmp_12);
    }
    final int _tmpPath;
    _tmpPath = _cursorIndexOfPath;
    if (_tmpPath != -1) {
      final String _tmp_13;
      if (cursor.isNull(_tmpPath)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getString(_tmpPath);
      }
      _entity.setPath(_tmp_13);
    }
    final int _tmpEditedAt;
    _tmpEditedAt = _cursorIndexOfEditedAt;
    if (_tmpEditedAt != -1) {
      final String _tmp_14;
      if (cursor.isNull(_tmpEditedAt)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = cursor.getString(_tmpEditedAt);
      }
      _entity.setEditedAt(dateTimeTypeConverter.stringToDateTime(_tmp_14));
    }
    final int _tmpSubChannelMarkerHash;
    _tmpSubChannelMarkerHash = _cursorIndexOfSubChannelMarkerHash;
    if (_tmpSubChannelMarkerHash != -1) {
      final int _tmp_15;
      _tmp_15 = cursor.getInt(_tmpSubChannelMarkerHash);
      _entity.setSubChannelMarkerHash(_tmp_15);
    }
    final int _tmpUserSubChannelMarkerHash;
    _tmpUserSubChannelMarkerHash = _cursorIndexOfUserSubChannelMarkerHash;
    if (_tmpUserSubChannelMarkerHash != -1) {
      final int _tmp_16;
      _tmp_16 = cursor.getInt(_tmpUserSubChannelMarkerHash);
      _entity.setUserSubChannelMarkerHash(_tmp_16);
    }
    final int _tmpMessagePreviewId;
    _tmpMessagePreviewId = _cursorIndexOfMessagePreviewId;
    if (_tmpMessagePreviewId != -1) {
      final String _tmp_17;
      if (cursor.isNull(_tmpMessagePreviewId)) {
        _tmp_17 = null;
      } else {
        _tmp_17 = cursor.getString(_tmpMessagePreviewId);
      }
      _entity.setMessagePreviewId(_tmp_17);
    }
    final int _tmpCreatedAt;
    _tmpCreatedAt = _cursorIndexOfCreatedAt;
    if (_tmpCreatedAt != -1) {
      final String _tmp_18;
      if (cursor.isNull(_tmpCreatedAt)) {
        _tmp_18 = null;
      } else {
        _tmp_18 = cursor.getString(_tmpCreatedAt);
      }
      // createdAt, updatedAt and expiresAt reuse the same timestamp conversion as lastActivity and
      // editedAt.
      _entity.setCreatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_18));
    }
    final int _tmpUpdatedAt;
    _tmpUpdatedAt = _cursorIndexOfUpdatedAt;
    if (_tmpUpdatedAt != -1) {
      final String _tmp_19;
      if (cursor.isNull(_tmpUpdatedAt)) {
        _tmp_19 = null;
      } else {
        _tmp_19 = cursor.getString(_tmpUpdatedAt);
      }
      _entity.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_19));
    }
    final int _tmpExpiresAt;
    _tmpExpiresAt = _cursorIndexOfExpiresAt;
    if (_tmpExpiresAt != -1) {
      final String _tmp_20;
      if (cursor.isNull(_tmpExpiresAt)) {
        _tmp_20 = null;
      } else {
        _tmp_20 = cursor.getString(_tmpExpiresAt);
      }
      _entity.setExpiresAt(dateTimeTypeConverter.stringToDateTime(_tmp_20));
    }
    // A new entity is returned for each row, and nothing carries over from the previous row.
    return _entity;
  }
}
