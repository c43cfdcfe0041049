/*
 * Serves cached posts from the post table of the Room database passed to the constructor to the
 * Android Paging library. The query-building methods and getCommunityPostPagingSource hand their
 * arguments, unchanged, to helpers on AmityCommunityPostPagingDao.DefaultImpls, with this DAO as
 * the receiver. queryPagingData wraps any prepared query in a LimitOffsetPagingSource and maps
 * each page row by row through convertCursorToPostEntity. The converter fields are shared across
 * that mapping and turn stored text back into JSON objects, reaction maps, date-times, string
 * lists and mentionees.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType;
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.PostEntity;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AmityCommunityPostPagingDao_Impl implements AmityCommunityPostPagingDao {
  /**
   * Database that every paging source built by queryPagingData reads from.
   */
  private final RoomDatabase __db;

  /**
   * Each converter is created once per DAO and reused for every row that is mapped.
   */
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  public AmityCommunityPostPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * This overload takes a single sort column; the overload further down takes a list of Sorting
   * values instead. Both pass their arguments through untouched, so any checking or SQL assembly
   * happens in DefaultImpls.
   */
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumnName,
      Map<String, ?> primaryKeys, DynamicQueryStreamKeyCreator keyCreator, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order, String sortColumn) {
    return AmityCommunityPostPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        primaryKeys, keyCreator, nonce, order, sortColumn);
  }

  /**
   * This overload takes a list of Sorting values plus a raw queryString; its counterpart below
   * takes one sortColumn instead.
   */
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> primaryKeys, Map<String, ?> additionalPrimaryKeys, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order,
      List<? extends co.elvivik.rxremotemediator.AmityPagingDao.Sorting> sortings, String queryString) {
    return AmityCommunityPostPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        primaryKeys, additionalPrimaryKeys, nonce, order, sortings, queryString);
  }

  /**
   * Entry point for the community feed. Filtering by community, feed type, deleted flag, sort
   * order and data types is left to DefaultImpls, which receives this DAO as its receiver.
   */
  @Override
  public PagingSource<Integer, PostEntity> getCommunityPostPagingSource(String communityId, AmityFeedType feedType,
      Boolean isDeleted, String sortBy, List<? extends AmityPost.DataType> dataTypes) {
    return AmityCommunityPostPagingDao.DefaultImpls.getCommunityPostPagingSource(this, communityId, feedType,
        isDeleted, sortBy, dataTypes);
  }

  @Override
  public PagingSource<Integer, PostEntity> queryPagingData(final SimpleSQLiteQuery query) {
    // LimitOffsetPagingSource pages the given query with LIMIT and OFFSET. It becomes invalid when
    // the post or amity_paging_id tables change, so a paging consumer reloads after writes to
    // either table.
    return new LimitOffsetPagingSource<PostEntity>(query,__db,"post","amity_paging_id") {
      @Override
      public List<PostEntity> convertRows(Cursor cursor) {
        // getCount only presizes the list. moveToNext advances one row per pass until the cursor
        // runs out, so a page of 20 rows yields 20 PostEntity objects in cursor order.
        final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          _result.add(convertCursorToPostEntity(cursor));
        }
        return _result;
      }
    };
  }

  /**
   * Same pass-through as the single-column overload above, but with a list of Sorting values for
   * ordering by several columns.
   */
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumnName,
      Map<String, ?> primaryKeys, DynamicQueryStreamKeyCreator keyCreator, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order,
      List<? extends co.elvivik.rxremotemediator.AmityPagingDao.Sorting> sortings) {
    return AmityCommunityPostPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        primaryKeys, keyCreator, nonce, order, sortings);
  }

  /**
   * Single-sortColumn counterpart of the list-based generateSqlQuery above; arguments are passed
   * through unchanged.
   */
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> primaryKeys, Map<String, ?> additionalPrimaryKeys, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order, String sortColumn, String queryString) {
    return AmityCommunityPostPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        primaryKeys, additionalPrimaryKeys, nonce, order, sortColumn, queryString);
  }

  /**
   * Builds one PostEntity from the cursor's current row without moving the cursor. Each of the 26
   * named columns is looked up on its own, so a query that selects only some of them leaves the
   * rest of the entity at whatever the PostEntity constructor sets.
   */
  private PostEntity convertCursorToPostEntity(final Cursor c) {
    // Columns missing from the result set report index -1 and are skipped.
    final int _cursorIndexOfPostId = CursorUtil.getColumnIndex(c, "postId");
    final int _cursorIndexOfMid = CursorUtil.getColumnIndex(c, "mid");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(c, "path");
    final int _cursorIndexOfParentPostId = CursorUtil.getColumnIndex(c, "parentPostId");
    final int _cursorIndexOfPostedUserId = CursorUtil.getColumnIndex(c, "postedUserId");
    final int _cursorIndexOfSharedUserId = CursorUtil.getColumnIndex(c, "sharedUserId");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(c, "metadata");
    final int _cursorIndexOfSharedCount = CursorUtil.getColumnIndex(c, "sharedCount");
    final int _cursorIndexOfReactions = CursorUtil.getColumnIndex(c, "reactions");
    final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndex(c, "reactionCount");
    final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndex(c, "commentCount");
    final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndex(c, "flagCount");
    final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndex(c, "editedAt");
    // The column is named isDeleted while the setter is setDeleted; the lookup has to use the
    // column name.
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(c, "isDeleted");
    final int _cursorIndexOfTargetType = CursorUtil.getColumnIndex(c, "targetType");
    final int _cursorIndexOfTargetId = CursorUtil.getColumnIndex(c, "targetId");
    final int _cursorIndexOfPostDataType = CursorUtil.getColumnIndex(c, "postDataType");
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(c, "data");
    final int _cursorIndexOfChildPostIds = CursorUtil.getColumnIndex(c, "childPostIds");
    final int _cursorIndexOfFeedType = CursorUtil.getColumnIndex(c, "feedType");
    // Looked up under the column name mentionees.
    final int _cursorIndexOfMentioneesEntity = CursorUtil.getColumnIndex(c, "mentionees");
    final int _cursorIndexOfImpression = CursorUtil.getColumnIndex(c, "impression");
    final int _cursorIndexOfReach = CursorUtil.getColumnIndex(c, "reach");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(c, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(c, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(c, "expiresAt");
    final PostEntity postEntity = new PostEntity();
    // Plain text columns map NULL to a null field and any other value to the stored string, with
    // no conversion.
    if (_cursorIndexOfPostId != -1) {
      final String _tmp;
      if (c.isNull(_cursorIndexOfPostId)) {
        _tmp = null;
      } else {
        _tmp = c.getString(_cursorIndexOfPostId);
      }
      postEntity.setPostId(_tmp);
    }
    if (_cursorIndexOfMid != -1) {
      final String _tmp_1;
      if (c.isNull(_cursorIndexOfMid)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = c.getString(_cursorIndexOfMid);
      }
      postEntity.setMid(_tmp_1);
    }
    if (_cursorIndexOfPath != -1) {
      final String _tmp_2;
      if (c.isNull(_cursorIndexOfPath)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = c.getString(_cursorIndexOfPath);
      }
      postEntity.setPath(_tmp_2);
    }
    if (_cursorIndexOfParentPostId != -1) {
      final String _tmp_3;
      if (c.isNull(_cursorIndexOfParentPostId)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = c.getString(_cursorIndexOfParentPostId);
      }
      postEntity.setParentPostId(_tmp_3);
    }
    if (_cursorIndexOfPostedUserId != -1) {
      final String _tmp_4;
      if (c.isNull(_cursorIndexOfPostedUserId)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = c.getString(_cursorIndexOfPostedUserId);
      }
      postEntity.setPostedUserId(_tmp_4);
    }
    if (_cursorIndexOfSharedUserId != -1) {
      final String _tmp_5;
      if (c.isNull(_cursorIndexOfSharedUserId)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = c.getString(_cursorIndexOfSharedUserId);
      }
      postEntity.setSharedUserId(_tmp_5);
    }
    if (_cursorIndexOfMetadata != -1) {
      final String _tmp_6;
      if (c.isNull(_cursorIndexOfMetadata)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = c.getString(_cursorIndexOfMetadata);
      }
      // metadata and data are stored as JSON text and rebuilt by the JSON converter; a NULL column
      // is handed to the converter as null.
      postEntity.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_6));
    }
    if (_cursorIndexOfSharedCount != -1) {
      // Count columns are read with getInt and, unlike the text columns, have no NULL check.
      final int _tmp_8;
      _tmp_8 = c.getInt(_cursorIndexOfSharedCount);
      postEntity.setSharedCount(_tmp_8);
    }
    if (_cursorIndexOfReactions != -1) {
      final String _tmp_9;
      if (c.isNull(_cursorIndexOfReactions)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = c.getString(_cursorIndexOfReactions);
      }
      // Reactions are stored as text and decoded by the reaction-map converter.
      postEntity.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_9));
    }
    if (_cursorIndexOfReactionCount != -1) {
      final int _tmp_11;
      _tmp_11 = c.getInt(_cursorIndexOfReactionCount);
      postEntity.setReactionCount(_tmp_11);
    }
    if (_cursorIndexOfCommentCount != -1) {
      final int _tmp_12;
      _tmp_12 = c.getInt(_cursorIndexOfCommentCount);
      postEntity.setCommentCount(_tmp_12);
    }
    if (_cursorIndexOfFlagCount != -1) {
      final int _tmp_13;
      _tmp_13 = c.getInt(_cursorIndexOfFlagCount);
      postEntity.setFlagCount(_tmp_13);
    }
    if (_cursorIndexOfEditedAt != -1) {
      final String _tmp_14;
      if (c.isNull(_cursorIndexOfEditedAt)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = c.getString(_cursorIndexOfEditedAt);
      }
      // All four timestamps go through the same date-time converter from stored text: editedAt
      // here, and createdAt, updatedAt and expiresAt below.
      postEntity.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_14));
    }
    if (_cursorIndexOfDeleted != -1) {
      final boolean _tmp_15;
      final int _tmp_16;
      _tmp_16 = c.getInt(_cursorIndexOfDeleted);
      // Any nonzero integer means deleted: 1 gives true, 0 gives false, and a stored 2 would also
      // give true.
      _tmp_15 = _tmp_16 != 0;
      postEntity.setDeleted(_tmp_15);
    }
    if (_cursorIndexOfTargetType != -1) {
      final String _tmp_17;
      if (c.isNull(_cursorIndexOfTargetType)) {
        _tmp_17 = null;
      } else {
        _tmp_17 = c.getString(_cursorIndexOfTargetType);
      }
      postEntity.setTargetType(_tmp_17);
    }
    if (_cursorIndexOfTargetId != -1) {
      final String _tmp_18;
      if (c.isNull(_cursorIndexOfTargetId)) {
        _tmp_18 = null;
      } else {
        _tmp_18 = c.getString(_cursorIndexOfTargetId);
      }
      postEntity.setTargetId(_tmp_18);
    }
    if (_cursorIndexOfPostDataType != -1) {
      final String _tmp_19;
      if (c.isNull(_cursorIndexOfPostDataType)) {
        _tmp_19 = null;
      } else {
        _tmp_19 = c.getString(_cursorIndexOfPostDataType);
      }
      postEntity.setPostDataType(_tmp_19);
    }
    if (_cursorIndexOfData != -1) {
      final String _tmp_20;
      if (c.isNull(_cursorIndexOfData)) {
        _tmp_20 = null;
      } else {
        _tmp_20 = c.getString(_cursorIndexOfData);
      }
      postEntity.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_20));
    }
    if (_cursorIndexOfChildPostIds != -1) {
      final String _tmp_22;
      if (c.isNull(_cursorIndexOfChildPostIds)) {
        _tmp_22 = null;
      } else {
        _tmp_22 = c.getString(_cursorIndexOfChildPostIds);
      }
      // childPostIds is stored as one text value and turned back into a list by the string-list
      // converter.
      postEntity.setChildPostIds(__stringListConverter.stringToStringList(_tmp_22));
    }
    if (_cursorIndexOfFeedType != -1) {
      final String _tmp_24;
      if (c.isNull(_cursorIndexOfFeedType)) {
        _tmp_24 = null;
      } else {
        _tmp_24 = c.getString(_cursorIndexOfFeedType);
      }
      postEntity.setFeedType(_tmp_24);
    }
    if (_cursorIndexOfMentioneesEntity != -1) {
      final String _tmp_25;
      if (c.isNull(_cursorIndexOfMentioneesEntity)) {
        _tmp_25 = null;
      } else {
        _tmp_25 = c.getString(_cursorIndexOfMentioneesEntity);
      }
      // Mentionees are rebuilt from their stored text by the mentionees converter.
      postEntity.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_25));
    }
    // impression and reach are integer counters, copied as read.
    if (_cursorIndexOfImpression != -1) {
      final int _tmp_27;
      _tmp_27 = c.getInt(_cursorIndexOfImpression);
      postEntity.setImpression(_tmp_27);
    }
    if (_cursorIndexOfReach != -1) {
      final int _tmp_28;
      _tmp_28 = c.getInt(_cursorIndexOfReach);
      postEntity.setReach(_tmp_28);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmp_29;
      if (c.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_29 = null;
      } else {
        _tmp_29 = c.getString(_cursorIndexOfCreatedAt);
      }
      postEntity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_29));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_30;
      if (c.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_30 = null;
      } else {
        _tmp_30 = c.getString(_cursorIndexOfUpdatedAt);
      }
      postEntity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_30));
    }
    if (_cursorIndexOfExpiresAt != -1) {
      final String _tmp_31;
      if (c.isNull(_cursorIndexOfExpiresAt)) {
        _tmp_31 = null;
      } else {
        _tmp_31 = c.getString(_cursorIndexOfExpiresAt);
      }
      postEntity.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_31));
    }
    // A new entity is built for every row, so one row's result shares no object with another's.
    return postEntity;
  }

  /**
   * Returns an empty list because every converter this DAO uses is created in its own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
