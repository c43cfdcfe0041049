/*
 * Serves paged reads of message rows from a RoomDatabase as EkoMessageEntity objects. The
 * SQL-building and paging-source methods pass their arguments unchanged to the static helpers in
 * MessagePagingDao.DefaultImpls, with this instance as the receiver; that is how Java reaches
 * Kotlin interface default methods. queryPagingData turns a prepared SimpleSQLiteQuery into a
 * LimitOffsetPagingSource, whose convertRows hands each cursor row to the private row converter.
 * The converter objects in the fields are created once per DAO and shared by every row of every
 * page, so they must work when called again and again.
 */
package com.elvivik.socialcloud.sdk.chat.data.message.paging;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.elvivik.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.api.chat.message.query.AmityMessageQuerySortOption;
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.EkoMessageEntity;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagePagingDao_Impl implements MessagePagingDao {
  // Database supplied by the constructor. Only queryPagingData reads it, handing it to each paging
  // source, which runs its queries against it and watches it for table changes.
  private final RoomDatabase __db;

  // One instance parses the editedAt, createdAt, updatedAt and expiresAt strings for every row.
  private final DateTimeTypeConverter dateTimeTypeConverter = new DateTimeTypeConverter();

  private final EkoTagsTypeConverter ekoTagsTypeConverter = new EkoTagsTypeConverter();

  private final EkoReactionMapConverter ekoReactionMapConverter = new EkoReactionMapConverter();

  // Shared by the data and metadata columns, which both go through stringToJsonObject.
  private final JsonObjectTypeConverter jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final MentioneesConverter mentioneesConverter = new MentioneesConverter();

  public MessagePagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an empty list because every converter this DAO uses is created directly in its fields,
  // so none has to be supplied when the database is built.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Overload taking a single sortColumn; the other generateQueryStreamSQL overload takes a list of
  // Sorting instead. Both only forward to DefaultImpls, so any change to the shape of the query
  // belongs there, not here.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumn,
      Map<String, ?> primaryKeys, DynamicQueryStreamKeyCreator keyCreator, int nonce,
      AmityPagingDao.Order order, String sortColumn) {
    return MessagePagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumn, primaryKeys,
        keyCreator, nonce, order, sortColumn);
  }

  // Forwards the table, keys, filters, nonce, order, sortings and extra condition unchanged; the
  // result comes entirely from DefaultImpls.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn, Map<String, ?> primaryKeys,
      Map<String, ?> filters, int nonce, AmityPagingDao.Order order,
      List<? extends AmityPagingDao.Sorting> sortings, String condition) {
    return MessagePagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumn, primaryKeys, filters,
        nonce, order, sortings, condition);
  }

  // Entry point for message pages. All ten filter arguments, including the boxed isDeleted
  // Boolean, go straight to DefaultImpls, which returns the paging source built from them.
  @Override
  public PagingSource<Integer, EkoMessageEntity> getMessagePagingSource(String subChannelId,
      boolean isFilterByParentId, String parentId, AmityTags includingTags, AmityTags excludingTags,
      Boolean isDeleted, AmityMessageQuerySortOption sortOption, String type, String aroundMessageId,
      String creatorId) {
    return MessagePagingDao.DefaultImpls.getMessagePagingSource(this, subChannelId, isFilterByParentId, parentId,
        includingTags, excludingTags, isDeleted, sortOption, type, aroundMessageId, creatorId);
  }

  @Override
  public PagingSource<Integer, EkoMessageEntity> queryPagingData(SimpleSQLiteQuery queryString) {
    // The trailing strings are the table names this source observes. A write to either one
    // invalidates the source, and the Paging library then asks for a new one, so the query runs
    // again.
    return new LimitOffsetPagingSource<EkoMessageEntity>(queryString, __db, "message", "amity_paging_id") {
      @Override
      @NonNull
      public List<EkoMessageEntity> convertRows(@NonNull Cursor cursor) {
        // Capacity is the cursor's row count, which is at most one page because the source adds
        // LIMIT and OFFSET to the query. An empty cursor skips the loop and yields an empty list.
        final List<EkoMessageEntity> _result = new ArrayList<EkoMessageEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final EkoMessageEntity _item;
          // The converter reads only the current row, so moveToNext in the loop condition is what
          // steps the conversion through the page in cursor order.
          _item = __entityCursorConverter_comSyvaviaEkosdkInternalEkoMessageEntity(cursor);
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
    return MessagePagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumn, primaryKeys,
        keyCreator, nonce, order, sortings);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn, Map<String, ?> primaryKeys,
      Map<String, ?> filters, int nonce, AmityPagingDao.Order order, String sortColumn, String condition) {
    return MessagePagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumn, primaryKeys, filters,
        nonce, order, sortColumn, condition);
  }

  // Builds one EkoMessageEntity from the cursor's current row without moving the cursor. Column
  // indexes are looked up by name on every call, so the method accepts any projection. For
  // example, if a query selected only messageId and type, the other 22 setters are never called
  // and those fields keep whatever the no-argument constructor gave them.
  private EkoMessageEntity __entityCursorConverter_comSyvaviaEkosdkInternalEkoMessageEntity(
      @NonNull final Cursor cursor) {
    final EkoMessageEntity _entity;
    // Column lookups yield -1 for columns missing from the cursor; such fields are skipped
    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndex(cursor, "uniqueId");
    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(cursor, "messageId");
    final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndex(cursor, "subChannelId");
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndex(cursor, "channelId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parentId");
    final int _cursorIndexOfChannelSegment = CursorUtil.getColumnIndex(cursor, "channelSegment");
    final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndex(cursor, "childrenNumber");
    final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndex(cursor, "editedAt");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndex(cursor, "flagCount");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndex(cursor, "tags");
    final int _cursorIndexOfReactions = CursorUtil.getColumnIndex(cursor, "reactions");
    final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndex(cursor, "reactionCount");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(cursor, "data");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(cursor, "metadata");
    final int _cursorIndexOfMentionees = CursorUtil.getColumnIndex(cursor, "mentionees");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfSyncState = CursorUtil.getColumnIndex(cursor, "syncState");
    final int _cursorIndexOfMessageMarkerHash = CursorUtil.getColumnIndex(cursor, "messageMarkerHash");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(cursor, "expiresAt");
    _entity = new EkoMessageEntity();
    final int _tmpUniqueId;
    _tmpUniqueId = _cursorIndexOfUniqueId;
    if (_tmpUniqueId != -1) {
      final String _tmp;
      // SQL NULL is turned into Java null explicitly before the setter is called; every text
      // column below repeats this pattern.
      if (cursor.isNull(_tmpUniqueId)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_tmpUniqueId);
      }
      _entity.setUniqueId(_tmp);
    }
    final int _tmpMessageId;
    _tmpMessageId = _cursorIndexOfMessageId;
    if (_tmpMessageId != -1) {
      final String _tmp_1;
      if (cursor.isNull(_tmpMessageId)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_tmpMessageId);
      }
      _entity.setMessageId(_tmp_1);
    }
    final int _tmpSubChannelId;
    _tmpSubChannelId = _cursorIndexOfSubChannelId;
    if (_tmpSubChannelId != -1) {
      final String _tmp_2;
      if (cursor.isNull(_tmpSubChannelId)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_tmpSubChannelId);
      }
      _entity.setSubChannelId(_tmp_2);
    }
    final int _tmpChannelId;
    _tmpChannelId = _cursorIndexOfChannelId;
    if (_tmpChannelId != -1) {
      final String _tmp_3;
      if (cursor.isNull(_tmpChannelId)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_tmpChannelId);
      }
      _entity.setChannelId(_tmp_3);
    }
    final int _tmpUserId;
    _tmpUserId = _cursorIndexOfUserId;
    if (_tmpUserId != -1) {
      final String _tmp_4;
      if (cursor.isNull(_tmpUserId)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_tmpUserId);
      }
      _entity.setUserId(_tmp_4);
    }
    final int _tmpParentId;
    _tmpParentId = _cursorIndexOfParentId;
    if (_tmpParentId != -1) {
      final String _tmp_5;
      if (cursor.isNull(_tmpParentId)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_tmpParentId);
      }
      _entity.setParentId(_tmp_5);
    }
    final int _tmpChannelSegment;
    _tmpChannelSegment = _cursorIndexOfChannelSegment;
    if (_tmpChannelSegment != -1) {
      final int _tmp_6;
      // Integer columns are read without an isNull check, so a NULL cell arrives as whatever
      // getInt returns for NULL, which is 0 on SQLite cursors. The same holds for childrenNumber,
      // flagCount, reactionCount and messageMarkerHash.
      _tmp_6 = cursor.getInt(_tmpChannelSegment);
      _entity.setChannelSegment(_tmp_6);
    }
    final int _tmpChildrenNumber;
    _tmpChildrenNumber = _cursorIndexOfChildrenNumber;
    if (_tmpChildrenNumber != -1) {
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_tmpChildrenNumber);
      _entity.setChildrenNumber(_tmp_7);
    }
    final int _tmpEditedAt;
    _tmpEditedAt = _cursorIndexOfEditedAt;
    if (_tmpEditedAt != -1) {
      final String _tmp_8;
      if (cursor.isNull(_tmpEditedAt)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_tmpEditedAt);
      }
      // The raw text, or null, goes to stringToDateTime, and the entity stores whatever that
      // converter returns. A NULL column therefore depends on how the converter handles null.
      _entity.setEditedAt(dateTimeTypeConverter.stringToDateTime(_tmp_8));
    }
    final int _tmpIsDeleted;
    _tmpIsDeleted = _cursorIndexOfIsDeleted;
    if (_tmpIsDeleted != -1) {
      final boolean _tmp_9;
      final int _tmp_10;
      _tmp_10 = cursor.getInt(_tmpIsDeleted);
      // Booleans are stored as integers: 0 gives false and any other value, such as 1 or -1, gives
      // true. A NULL cell reads as 0 and so also gives false.
      _tmp_9 = _tmp_10 != 0;
      _entity.setDeleted(_tmp_9);
    }
    final int _tmpFlagCount;
    _tmpFlagCount = _cursorIndexOfFlagCount;
    if (_tmpFlagCount != -1) {
      final int _tmp_11;
      _tmp_11 = cursor.getInt(_tmpFlagCount);
      _entity.setFlagCount(_tmp_11);
    }
    final int _tmpTags;
    _tmpTags = _cursorIndexOfTags;
    if (_tmpTags != -1) {
      final String _tmp_12;
      if (cursor.isNull(_tmpTags)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = cursor.getString(_tmpTags);
      }
      // The tags text is decoded into the entity's tag type by the shared ekoTagsTypeConverter
      // instance.
      _entity.setTags(ekoTagsTypeConverter.stringToEkoTags(_tmp_12));
    }
    final int _tmpReactions;
    _tmpReactions = _cursorIndexOfReactions;
    if (_tmpReactions != -1) {
      final String _tmp_13;
      if (cursor.isNull(_tmpReactions)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getString(_tmpReactions);
      }
      // Reactions are stored as one text value and rebuilt into a map from string key to integer
      // count. reactionCount is a separate column and is not derived from this map here.
      _entity.setReactions(ekoReactionMapConverter.stringToStringIntMap(_tmp_13));
    }
    final int _tmpReactionCount;
    _tmpReactionCount = _cursorIndexOfReactionCount;
    if (_tmpReactionCount != -1) {
      final int _tmp_14;
      _tmp_14 = cursor.getInt(_tmpReactionCount);
      _entity.setReactionCount(_tmp_14);
    }
    final int _tmpType;
    _tmpType = _cursorIndexOfType;
    if (_tmpType != -1) {
      final String _tmp_15;
      if (cursor.isNull(_tmpType)) {
        _tmp_15 = null;
      } else {
        _tmp_15 = cursor.getString(_tmpType);
      }
      _entity.setType(_tmp_15);
    }
    final int _tmpData;
    _tmpData = _cursorIndexOfData;
    if (_tmpData != -1) {
      final String _tmp_16;
      if (cursor.isNull(_tmpData)) {
        _tmp_16 = null;
      } else {
        _tmp_16 = cursor.getString(_tmpData);
      }
      // data and metadata are each parsed through stringToJsonObject on the same converter
      // instance, one call per column per row.
      _entity.setData(jsonObjectTypeConverter.stringToJsonObject(_tmp_16));
    }
    final int _tmpMetadata;
    _tmpMetadata = _cursorIndexOfMetadata;
    if (_tmpMetadata != -1) {
      final String _tmp_17;
      if (cursor.isNull(_tmpMetadata)) {
        _tmp_17 = null;
      } else {
        _tmp_17 = cursor.getString(_tmpMetadata);
      }
      _entity.setMetadata(jsonObjectTypeConverter.stringToJsonObject(_tmp_17));
    }
    final int _tmpMentionees;
    _tmpMentionees = _cursorIndexOfMentionees;
    if (_tmpMentionees != -1) {
      final String _tmp_18;
      if (cursor.isNull(_tmpMentionees)) {
        _tmp_18 = null;
      } else {
        _tmp_18 = cursor.getString(_tmpMentionees);
      }
      // The mentionees text is passed to jsonToMentionees, and the result is set on the entity as
      // returned.
      _entity.setMentionees(mentioneesConverter.jsonToMentionees(_tmp_18));
    }
    final int _tmpPath;
    _tmpPath = _cursorIndexOfPath;
    if (_tmpPath != -1) {
      final String _tmp_19;
      if (cursor.isNull(_tmpPath)) {
        _tmp_19 = null;
      } else {
        _tmp_19 = cursor.getString(_tmpPath);
      }
      _entity.setPath(_tmp_19);
    }
    final int _tmpSyncState;
    _tmpSyncState = _cursorIndexOfSyncState;
    if (_tmpSyncState != -1) {
      final String _tmp_20;
      if (cursor.isNull(_tmpSyncState)) {
        _tmp_20 = null;
      } else {
        _tmp_20 = cursor.getString(_tmpSyncState);
      }
      _entity.setSyncState(_tmp_20);
    }
    final int _tmpMessageMarkerHash;
    _tmpMessageMarkerHash = _cursorIndexOfMessageMarkerHash;
    if (_tmpMessageMarkerHash != -1) {
      final int _tmp_21;
      _tmp_21 = cursor.getInt(_tmpMessageMarkerHash);
      _entity.setMessageMarkerHash(_tmp_21);
    }
    final int _tmpCreatedAt;
    _tmpCreatedAt = _cursorIndexOfCreatedAt;
    if (_tmpCreatedAt != -1) {
      final String _tmp_22;
      if (cursor.isNull(_tmpCreatedAt)) {
        _tmp_22 = null;
      } else {
        _tmp_22 = cursor.getString(_tmpCreatedAt);
      }
      // createdAt, updatedAt and expiresAt repeat the editedAt conversion through the same
      // dateTimeTypeConverter.
      _entity.setCreatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_22));
    }
    final int _tmpUpdatedAt;
    _tmpUpdatedAt = _cursorIndexOfUpdatedAt;
    if (_tmpUpdatedAt != -1) {
      final String _tmp_23;
      if (cursor.isNull(_tmpUpdatedAt)) {
        _tmp_23 = null;
      } else {
        _tmp_23 = cursor.getString(_tmpUpdatedAt);
      }
      _entity.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_23));
    }
    final int _tmpExpiresAt;
    _tmpExpiresAt = _cursorIndexOfExpiresAt;
    if (_tmpExpiresAt != -1) {
      final String _tmp_24;
      if (cursor.isNull(_tmpExpiresAt)) {
        _tmp_24 = null;
      } else {
        _tmp_24 = cursor.getString(_tmpExpiresAt);
      }
      _entity.setExpiresAt(dateTimeTypeConverter.stringToDateTime(_tmp_24));
    }
    // A new entity is built for each row, and nothing is cached or carried over between rows.
    return _entity;
  }
}
