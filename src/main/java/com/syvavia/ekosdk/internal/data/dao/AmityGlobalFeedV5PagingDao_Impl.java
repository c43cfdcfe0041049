/*
 * Maps rows of the post table into PostEntity objects and serves them through a Room offset-based
 * PagingSource for the global feed. queryPagingData wraps a caller-built SimpleSQLiteQuery in a
 * LimitOffsetPagingSource. Its convertRows hands each row of a page to the private cursor
 * converter. That converter looks columns up by name and decodes the JSON, reaction-map,
 * string-list, mention and date-time text through the converter instances held as fields. The SQL
 * builders and queryGlobalFeedPost hold no logic here: each forwards to
 * AmityGlobalFeedV5PagingDao.DefaultImpls and passes this DAO, so query construction stays in the
 * interface's shared code.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.PostEntity;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityGlobalFeedV5PagingDao_Impl implements AmityGlobalFeedV5PagingDao {
  // Database given to the constructor; every PagingSource returned by queryPagingData runs its
  // page queries against it and watches its tables for changes.
  private final RoomDatabase __db;

  // Shared by the metadata and data columns. Both are stored as text and turned into JSON objects
  // by this one instance, so they always decode the same way.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Turns the reactions text column into the map that setReactions expects.
  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  // Used for all four timestamp columns of a post: editedAt, createdAt, updatedAt and expiresAt.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Turns the childPostIds text column into a list of strings.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Turns the mentionees text column into the value passed to setMentionees.
  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  public AmityGlobalFeedV5PagingDao_Impl(RoomDatabase __db) {
    this.__db =__db;
  }

  // Builds one PostEntity from the cursor's current row without moving the cursor. It runs once
  // per row, so column indexes are looked up again for each row. CursorUtil.getColumnIndex returns
  // -1 for a column that the dynamic query did not select, and that field's setter is then
  // skipped, leaving the value the no-arg constructor gave. For example, a query that selects only
  // postId and createdAt sets just those two fields. Text columns are checked with isNull before
  // getString, so SQL NULL becomes a Java null before any setter or converter sees it.
  private PostEntity __entityCursorConverter_comSyvaviaEkosdkInternalPostEntity(Cursor cursor) {
    final int _cursorIndexOfPostId = CursorUtil.getColumnIndex(cursor, "postId");
    final int _cursorIndexOfMid = CursorUtil.getColumnIndex(cursor, "mid");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfParentPostId = CursorUtil.getColumnIndex(cursor, "parentPostId");
    final int _cursorIndexOfPostedUserId = CursorUtil.getColumnIndex(cursor, "postedUserId");
    final int _cursorIndexOfSharedUserId = CursorUtil.getColumnIndex(cursor, "sharedUserId");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(cursor, "metadata");
    final int _cursorIndexOfSharedCount = CursorUtil.getColumnIndex(cursor, "sharedCount");
    final int _cursorIndexOfReactions = CursorUtil.getColumnIndex(cursor, "reactions");
    final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndex(cursor, "reactionCount");
    final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndex(cursor, "commentCount");
    final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndex(cursor, "flagCount");
    final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndex(cursor, "editedAt");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfTargetType = CursorUtil.getColumnIndex(cursor, "targetType");
    final int _cursorIndexOfTargetId = CursorUtil.getColumnIndex(cursor, "targetId");
    final int _cursorIndexOfPostDataType = CursorUtil.getColumnIndex(cursor, "postDataType");
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(cursor, "data");
    final int _cursorIndexOfChildPostIds = CursorUtil.getColumnIndex(cursor, "childPostIds");
    final int _cursorIndexOfFeedType = CursorUtil.getColumnIndex(cursor, "feedType");
    final int _cursorIndexOfMentionees = CursorUtil.getColumnIndex(cursor, "mentionees");
    final int _cursorIndexOfImpression = CursorUtil.getColumnIndex(cursor, "impression");
    final int _cursorIndexOfReach = CursorUtil.getColumnIndex(cursor, "reach");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(cursor, "expiresAt");
    // The entity is created before any column is read, because every field is applied by a setter
    // rather than through a constructor.
    final PostEntity _item = new PostEntity();
    if (_cursorIndexOfPostId != -1) {
      final String _tmpPostId;
      if (cursor.isNull(_cursorIndexOfPostId)) {
        _tmpPostId = null;
      } else {
        _tmpPostId = cursor.getString(_cursorIndexOfPostId);
      }
      _item.setPostId(_tmpPostId);
    }
    if (_cursorIndexOfMid != -1) {
      final String _tmpMid;
      if (cursor.isNull(_cursorIndexOfMid)) {
        _tmpMid = null;
      } else {
        _tmpMid = cursor.getString(_cursorIndexOfMid);
      }
      _item.setMid(_tmpMid);
    }
    if (_cursorIndexOfPath != -1) {
      final String _tmpPath;
      if (cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = cursor.getString(_cursorIndexOfPath);
      }
      _item.setPath(_tmpPath);
    }
    if (_cursorIndexOfParentPostId != -1) {
      final String _tmpParentPostId;
      if (cursor.isNull(_cursorIndexOfParentPostId)) {
        _tmpParentPostId = null;
      } else {
        _tmpParentPostId = cursor.getString(_cursorIndexOfParentPostId);
      }
      _item.setParentPostId(_tmpParentPostId);
    }
    if (_cursorIndexOfPostedUserId != -1) {
      final String _tmpPostedUserId;
      if (cursor.isNull(_cursorIndexOfPostedUserId)) {
        _tmpPostedUserId = null;
      } else {
        _tmpPostedUserId = cursor.getString(_cursorIndexOfPostedUserId);
      }
      _item.setPostedUserId(_tmpPostedUserId);
    }
    if (_cursorIndexOfSharedUserId != -1) {
      final String _tmpSharedUserId;
      if (cursor.isNull(_cursorIndexOfSharedUserId)) {
        _tmpSharedUserId = null;
      } else {
        _tmpSharedUserId = cursor.getString(_cursorIndexOfSharedUserId);
      }
      _item.setSharedUserId(_tmpSharedUserId);
    }
    if (_cursorIndexOfMetadata != -1) {
      final String _tmpMetadata;
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmpMetadata = null;
      } else {
        _tmpMetadata = cursor.getString(_cursorIndexOfMetadata);
      }
      // A NULL metadata column still reaches the converter as null, so the entity receives
      // whatever the converter returns for null.
      _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmpMetadata));
    }
    // Integer columns are read with getInt and no isNull check, unlike the text columns above.
    if (_cursorIndexOfSharedCount != -1) {
      final int _tmpSharedCount;
      _tmpSharedCount = cursor.getInt(_cursorIndexOfSharedCount);
      _item.setSharedCount(_tmpSharedCount);
    }
    if (_cursorIndexOfReactions != -1) {
      final String _tmpReactions;
      if (cursor.isNull(_cursorIndexOfReactions)) {
        _tmpReactions = null;
      } else {
        _tmpReactions = cursor.getString(_cursorIndexOfReactions);
      }
      _item.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmpReactions));
    }
    if (_cursorIndexOfReactionCount != -1) {
      final int _tmpReactionCount;
      _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
      _item.setReactionCount(_tmpReactionCount);
    }
    if (_cursorIndexOfCommentCount != -1) {
      final int _tmpCommentCount;
      _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
      _item.setCommentCount(_tmpCommentCount);
    }
    if (_cursorIndexOfFlagCount != -1) {
      final int _tmpFlagCount;
      _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
      _item.setFlagCount(_tmpFlagCount);
    }
    if (_cursorIndexOfEditedAt != -1) {
      final String _tmpEditedAt;
      if (cursor.isNull(_cursorIndexOfEditedAt)) {
        _tmpEditedAt = null;
      } else {
        _tmpEditedAt = cursor.getString(_cursorIndexOfEditedAt);
      }
      _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmpEditedAt));
    }
    // The flag is stored as an integer: 0 becomes false, and any other value, such as 1, becomes
    // true.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _item.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfTargetType != -1) {
      final String _tmpTargetType;
      if (cursor.isNull(_cursorIndexOfTargetType)) {
        _tmpTargetType = null;
      } else {
        _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
      }
      _item.setTargetType(_tmpTargetType);
    }
    if (_cursorIndexOfTargetId != -1) {
      final String _tmpTargetId;
      if (cursor.isNull(_cursorIndexOfTargetId)) {
        _tmpTargetId = null;
      } else {
        _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
      }
      _item.setTargetId(_tmpTargetId);
    }
    if (_cursorIndexOfPostDataType != -1) {
      final String _tmpPostDataType;
      if (cursor.isNull(_cursorIndexOfPostDataType)) {
        _tmpPostDataType = null;
      } else {
        _tmpPostDataType = cursor.getString(_cursorIndexOfPostDataType);
      }
      _item.setPostDataType(_tmpPostDataType);
    }
    if (_cursorIndexOfData != -1) {
      final String _tmpData;
      if (cursor.isNull(_cursorIndexOfData)) {
        _tmpData = null;
      } else {
        _tmpData = cursor.getString(_cursorIndexOfData);
      }
      _item.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmpData));
    }
    if (_cursorIndexOfChildPostIds != -1) {
      final String _tmpChildPostIds;
      if (cursor.isNull(_cursorIndexOfChildPostIds)) {
        _tmpChildPostIds = null;
      } else {
        _tmpChildPostIds = cursor.getString(_cursorIndexOfChildPostIds);
      }
      // The list is rebuilt from the stored text each time a row is read, so each PostEntity gets
      // its own decoded value.
      _item.setChildPostIds(__stringListConverter.stringToStringList(_tmpChildPostIds));
    }
    if (_cursorIndexOfFeedType != -1) {
      final String _tmpFeedType;
      if (cursor.isNull(_cursorIndexOfFeedType)) {
        _tmpFeedType = null;
      } else {
        _tmpFeedType = cursor.getString(_cursorIndexOfFeedType);
      }
      _item.setFeedType(_tmpFeedType);
    }
    if (_cursorIndexOfMentionees != -1) {
      final String _tmpMentionees;
      if (cursor.isNull(_cursorIndexOfMentionees)) {
        _tmpMentionees = null;
      } else {
        _tmpMentionees = cursor.getString(_cursorIndexOfMentionees);
      }
      _item.setMentionees(__mentioneesConverter.jsonToMentionees(_tmpMentionees));
    }
    if (_cursorIndexOfImpression != -1) {
      final int _tmpImpression;
      _tmpImpression = cursor.getInt(_cursorIndexOfImpression);
      _item.setImpression(_tmpImpression);
    }
    if (_cursorIndexOfReach != -1) {
      final int _tmpReach;
      _tmpReach = cursor.getInt(_cursorIndexOfReach);
      _item.setReach(_tmpReach);
    }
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
  public PagingSource<Integer, PostEntity> queryPagingData(final SimpleSQLiteQuery query) {
    // Pages are keyed by an Integer row offset, and LIMIT/OFFSET are applied to the given query.
    // The source invalidates itself when the post or amity_paging_id tables change, so a write to
    // either one makes the pager reload.
    return new LimitOffsetPagingSource<PostEntity>(query, __db, "post", "amity_paging_id") {
      @Override
      public List<PostEntity> convertRows(Cursor cursor) {
        // Capacity is the page's row count, so the list does not have to grow. An empty cursor
        // yields an empty list.
        final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
        // The cursor starts before its first row, so moveToNext visits each row once, in the order
        // the query returns them.
        while(cursor.moveToNext()) {
          final PostEntity _item;
          _item = __entityCursorConverter_comSyvaviaEkosdkInternalPostEntity(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns an empty list because every converter used here is created as a field. No converter
  // instance has to be supplied when the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Forwards unchanged to the shared default implementation, passing this DAO as the receiver. The
  // SQL it returns is defined there.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, QueryStreamKeyCreator queryStreamKeyCreator, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order) {
    return AmityGlobalFeedV5PagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryStreamKeyCreator, nonce, order);
  }

  // This overload takes a list of Sorting entries; the overload below takes a single sortColumn
  // name instead. Both forward their arguments unchanged.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> filters, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order,
      List<? extends co.elvivik.rxremotemediator.AmityPagingDao.Sorting> sortings, String extraCondition) {
    return AmityGlobalFeedV5PagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, filters, nonce, order, sortings, extraCondition);
  }

  // The global feed PagingSource is assembled by the shared default, which receives this DAO and
  // so has access to queryPagingData.
  @Override
  public PagingSource<Integer, PostEntity> queryGlobalFeedPost() {
    return AmityGlobalFeedV5PagingDao.DefaultImpls.queryGlobalFeedPost(this);
  }

  // Single-column sort variant of generateSqlQuery. It forwards to the same shared default with
  // sortColumn in place of the Sorting list.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> filters, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order, String sortColumn, String extraCondition) {
    return AmityGlobalFeedV5PagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, filters, nonce, order, sortColumn, extraCondition);
  }
}
