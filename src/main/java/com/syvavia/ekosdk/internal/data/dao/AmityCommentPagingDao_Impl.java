/*
 * Reads comment rows from the Room database into CommentEntity objects for paged comment lists.
 * The SQL-building methods and getCommentPagingSource forward to the interface's DefaultImpls
 * helpers, passing this DAO as receiver. queryPagingData runs a ready SimpleSQLiteQuery through a
 * LimitOffsetPagingSource that watches the comment and amity_paging_id tables. Every loaded row
 * goes through one mapper, which reads columns by name and decodes JSON, list, reaction, mention
 * and timestamp text through the converter fields. The mapper builds each entity in two stages: 23
 * values go through the constructor, then four optional fields are set through setters.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentDataTypeFilter;
import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentSortOption;
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.entity.CommentEntity;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AmityCommentPagingDao_Impl implements AmityCommentPagingDao {
  /**
   * Database the paging source queries; its invalidation tracker drives page refreshes.
   */
  private final RoomDatabase __db;

  /**
   * Decodes both the dataTypes and the myReactions columns.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Decodes both the data and the metadata columns.
   */
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  /**
   * Its stringToJsonObject method returns the JsonArray stored in the attachments column.
   */
  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  /**
   * Turns the reactions column into an AmityReactionMap.
   */
  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  /**
   * Parses the editedAt, createdAt, updatedAt and expiresAt columns.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  /**
   * Turns the mentionees column into a list of EkoMentioneesDto.
   */
  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  public AmityCommentPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Maps the cursor's current row to a new CommentEntity without moving the cursor. Indexes are
   * looked up by column name on each call, so any projection works, and an index of -1 means the
   * query did not select that column. Constructor arguments get explicit fallbacks when their
   * column is absent: null for objects, 0 for ints and false for the flag. Fields set only through
   * setters keep whatever value the constructor gave them.
   */
  private CommentEntity __entityCursorConverter_comSyvaviaEkosdkInternalEntityCommentEntity(
      Cursor cursor) {
    final int _cursorIndexOfCommentId = CursorUtil.getColumnIndex(cursor, "commentId");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndex(cursor, "referenceType");
    final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndex(cursor, "referenceId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parentId");
    final int _cursorIndexOfRootId = CursorUtil.getColumnIndex(cursor, "rootId");
    final int _cursorIndexOfDataType = CursorUtil.getColumnIndex(cursor, "dataType");
    final int _cursorIndexOfDataTypes = CursorUtil.getColumnIndex(cursor, "dataTypes");
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(cursor, "data");
    final int _cursorIndexOfAttachments = CursorUtil.getColumnIndex(cursor, "attachments");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(cursor, "metadata");
    final int _cursorIndexOfChildren = CursorUtil.getColumnIndex(cursor, "childrenNumber");
    final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndex(cursor, "flagCount");
    final int _cursorIndexOfReactions = CursorUtil.getColumnIndex(cursor, "reactions");
    final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndex(cursor, "reactionCount");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndex(cursor, "editedAt");
    final int _cursorIndexOfSyncState = CursorUtil.getColumnIndex(cursor, "syncState");
    final int _cursorIndexOfSegmentNumber = CursorUtil.getColumnIndex(cursor, "segmentNumber");
    final int _cursorIndexOfMentionees = CursorUtil.getColumnIndex(cursor, "mentionees");
    final int _cursorIndexOfTargetType = CursorUtil.getColumnIndex(cursor, "targetType");
    final int _cursorIndexOfTargetId = CursorUtil.getColumnIndex(cursor, "targetId");
    final int _cursorIndexOfMyReactions = CursorUtil.getColumnIndex(cursor, "myReactions");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(cursor, "expiresAt");
    // An absent column and a SQL NULL both give null. Every plain text field below uses this same
    // two-level check.
    final java.lang.String _tmpCommentId;
    if (_cursorIndexOfCommentId == -1) {
      _tmpCommentId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCommentId)) {
        _tmpCommentId = null;
      } else {
        _tmpCommentId = cursor.getString(_cursorIndexOfCommentId);
      }
    }
    final java.lang.String _tmpPath;
    if (_cursorIndexOfPath == -1) {
      _tmpPath = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = cursor.getString(_cursorIndexOfPath);
      }
    }
    final java.lang.String _tmpReferenceType;
    if (_cursorIndexOfReferenceType == -1) {
      _tmpReferenceType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfReferenceType)) {
        _tmpReferenceType = null;
      } else {
        _tmpReferenceType = cursor.getString(_cursorIndexOfReferenceType);
      }
    }
    final java.lang.String _tmpReferenceId;
    if (_cursorIndexOfReferenceId == -1) {
      _tmpReferenceId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfReferenceId)) {
        _tmpReferenceId = null;
      } else {
        _tmpReferenceId = cursor.getString(_cursorIndexOfReferenceId);
      }
    }
    final java.lang.String _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
    }
    final java.lang.String _tmpParentId;
    if (_cursorIndexOfParentId == -1) {
      _tmpParentId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfParentId)) {
        _tmpParentId = null;
      } else {
        _tmpParentId = cursor.getString(_cursorIndexOfParentId);
      }
    }
    final java.lang.String _tmpRootId;
    if (_cursorIndexOfRootId == -1) {
      _tmpRootId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfRootId)) {
        _tmpRootId = null;
      } else {
        _tmpRootId = cursor.getString(_cursorIndexOfRootId);
      }
    }
    final java.lang.String _tmpDataType;
    if (_cursorIndexOfDataType == -1) {
      _tmpDataType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDataType)) {
        _tmpDataType = null;
      } else {
        _tmpDataType = cursor.getString(_cursorIndexOfDataType);
      }
    }
    // For converted columns the two cases differ. An absent column gives null directly, but a
    // selected column holding NULL passes null to the converter. For example, a selected but NULL
    // dataTypes column yields whatever stringToStringList returns for null, which may not be null.
    final java.util.List<java.lang.String> _tmpDataTypes;
    if (_cursorIndexOfDataTypes == -1) {
      _tmpDataTypes = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfDataTypes)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfDataTypes);
      }
      _tmpDataTypes = __stringListConverter.stringToStringList(_tmp);
    }
    final JsonObject _tmpData;
    if (_cursorIndexOfData == -1) {
      _tmpData = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfData)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfData);
      }
      // data and metadata share the JSON object converter and differ only in the column they read.
      _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
    }
    final JsonArray _tmpAttachments;
    if (_cursorIndexOfAttachments == -1) {
      _tmpAttachments = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfAttachments)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfAttachments);
      }
      // Attachments hold a JSON array, decoded by the array converter.
      _tmpAttachments = __jsonArrayTypeConverter.stringToJsonObject(_tmp_2);
    }
    final JsonObject _tmpMetadata;
    if (_cursorIndexOfMetadata == -1) {
      _tmpMetadata = null;
    } else {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfMetadata);
      }
      _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
    }
    // Integer fields fall back to 0 when the column is absent. A present column is read with
    // getInt and no null check. The childrenNumber column feeds the children argument.
    final int _tmpChildren;
    if (_cursorIndexOfChildren == -1) {
      _tmpChildren = 0;
    } else {
      _tmpChildren = cursor.getInt(_cursorIndexOfChildren);
    }
    final int _tmpFlagCount;
    if (_cursorIndexOfFlagCount == -1) {
      _tmpFlagCount = 0;
    } else {
      _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
    }
    final AmityReactionMap _tmpReactions;
    if (_cursorIndexOfReactions == -1) {
      _tmpReactions = null;
    } else {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfReactions)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfReactions);
      }
      // Reactions text becomes an AmityReactionMap through stringToStringIntMap.
      _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_4);
    }
    final int _tmpReactionCount;
    if (_cursorIndexOfReactionCount == -1) {
      _tmpReactionCount = 0;
    } else {
      _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
    }
    // An absent isDeleted column reads as false. Otherwise any nonzero stored value, for example
    // 1, reads as true, and 0 reads as false.
    final boolean _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted == -1) {
      _tmpIsDeleted = false;
    } else {
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_5 != 0;
    }
    final org.joda.time.DateTime _tmpEditedAt;
    if (_cursorIndexOfEditedAt == -1) {
      _tmpEditedAt = null;
    } else {
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfEditedAt)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfEditedAt);
      }
      // editedAt is the only timestamp passed to the constructor. The other three timestamps are
      // set after construction.
      _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
    }
    final java.lang.String _tmpSyncState;
    if (_cursorIndexOfSyncState == -1) {
      _tmpSyncState = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSyncState)) {
        _tmpSyncState = null;
      } else {
        _tmpSyncState = cursor.getString(_cursorIndexOfSyncState);
      }
    }
    final int _tmpSegmentNumber;
    if (_cursorIndexOfSegmentNumber == -1) {
      _tmpSegmentNumber = 0;
    } else {
      _tmpSegmentNumber = cursor.getInt(_cursorIndexOfSegmentNumber);
    }
    final java.util.List<EkoMentioneesDto> _tmpMentionees;
    if (_cursorIndexOfMentionees == -1) {
      _tmpMentionees = null;
    } else {
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfMentionees)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfMentionees);
      }
      // Mentionees are stored as text and decoded into DTOs by the mentionees converter.
      _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_7);
    }
    final java.lang.String _tmpTargetType;
    if (_cursorIndexOfTargetType == -1) {
      _tmpTargetType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTargetType)) {
        _tmpTargetType = null;
      } else {
        _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
      }
    }
    final java.lang.String _tmpTargetId;
    if (_cursorIndexOfTargetId == -1) {
      _tmpTargetId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTargetId)) {
        _tmpTargetId = null;
      } else {
        _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
      }
    }
    // Arguments must follow CommentEntity's constructor order exactly. Neighbouring arguments
    // often share a type, such as the eight leading Strings or the children and flagCount ints, so
    // a swapped pair would still compile.
    final CommentEntity entity = new CommentEntity(_tmpCommentId,_tmpPath,_tmpReferenceType,_tmpReferenceId,_tmpUserId,_tmpParentId,_tmpRootId,_tmpDataType,_tmpDataTypes,_tmpData,_tmpAttachments,_tmpMetadata,_tmpChildren,_tmpFlagCount,_tmpReactions,_tmpReactionCount,_tmpIsDeleted,_tmpEditedAt,_tmpSyncState,_tmpSegmentNumber,_tmpMentionees,_tmpTargetType,_tmpTargetId);
    // myReactions is not a constructor argument, so it is set only when the column was selected;
    // otherwise the entity keeps the constructor's value.
    if (_cursorIndexOfMyReactions != -1) {
      final java.util.List<java.lang.String> _tmpMyReactions;
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfMyReactions)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfMyReactions);
      }
      _tmpMyReactions = __stringListConverter.stringToStringList(_tmp_8);
      entity.setMyReactions(_tmpMyReactions);
    }
    // createdAt, updatedAt and expiresAt follow the same rule. Each is set only when its column is
    // present, with NULL text passed on to the date converter.
    if (_cursorIndexOfCreatedAt != -1) {
      final org.joda.time.DateTime _tmpCreatedAt;
      final String _tmp_9;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_9);
      entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final org.joda.time.DateTime _tmpUpdatedAt;
      final String _tmp_10;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
      entity.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_cursorIndexOfExpiresAt != -1) {
      final org.joda.time.DateTime _tmpExpiresAt;
      final String _tmp_11;
      if (cursor.isNull(_cursorIndexOfExpiresAt)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getString(_cursorIndexOfExpiresAt);
      }
      _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
      entity.setExpiresAt(_tmpExpiresAt);
    }
    return entity;
  }

  /**
   * Forwards unchanged to the interface's shared generateQueryStreamSQL in DefaultImpls, with this
   * DAO as receiver; this overload takes one sort column.
   */
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, DynamicQueryStreamKeyCreator queryStreamKeyCreator,
      int nonce, co.elvivik.rxremotemediator.AmityPagingDao.Order order, String sortColumn) {
    return AmityCommentPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryStreamKeyCreator, nonce, order, sortColumn);
  }

  /**
   * Overload that takes a list of Sorting entries plus an extra condition string, forwarded
   * unchanged with this DAO.
   */
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order,
      List<? extends co.elvivik.rxremotemediator.AmityPagingDao.Sorting> sortings,
      String additionalCondition) {
    return AmityCommentPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortings, additionalCondition);
  }

  /**
   * Forwards every filter argument unchanged to the interface's default getCommentPagingSource.
   * includeDeleted is a boxed Boolean, so it can arrive as null.
   */
  @Override
  public PagingSource<Integer, CommentEntity> getCommentPagingSource(String referenceType,
      String referenceId, boolean isFilterByParentId, String parentId, Boolean includeDeleted,
      AmityCommentSortOption sortOption, AmityCommentDataTypeFilter dataTypeFilter) {
    return AmityCommentPagingDao.DefaultImpls.getCommentPagingSource(this, referenceType, referenceId, isFilterByParentId, parentId, includeDeleted, sortOption, dataTypeFilter);
  }

  /**
   * Wraps a ready query in a LimitOffsetPagingSource. It pages with LIMIT and OFFSET using an
   * Integer position key, and invalidates when comment or amity_paging_id changes.
   */
  @Override
  public PagingSource<Integer, CommentEntity> queryPagingData(SimpleSQLiteQuery query) {
    return new LimitOffsetPagingSource<CommentEntity>(query,__db,"comment","amity_paging_id") {
      // Maps one page, reading rows from the cursor's current position onward. The cursor is not
      // closed here.
      @Override
      public List<CommentEntity> convertRows(Cursor cursor) {
        final List<CommentEntity> _result = new ArrayList<CommentEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CommentEntity _item;
          _item = __entityCursorConverter_comSyvaviaEkosdkInternalEntityCommentEntity(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Stream-SQL overload that takes a list of Sorting entries instead of a single sort column.
   */
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, DynamicQueryStreamKeyCreator queryStreamKeyCreator,
      int nonce, co.elvivik.rxremotemediator.AmityPagingDao.Order order,
      List<? extends co.elvivik.rxremotemediator.AmityPagingDao.Sorting> sortings) {
    return AmityCommentPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryStreamKeyCreator, nonce, order, sortings);
  }

  /**
   * Single-sort-column overload of generateSqlQuery, forwarded unchanged with this DAO as
   * receiver.
   */
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order, String sortColumn,
      String additionalCondition) {
    return AmityCommentPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalCondition);
  }

  /**
   * Lists no externally supplied converters, because the six converters used here are created
   * directly as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
