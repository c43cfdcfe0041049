/*
 * Serves post search results as a paged list from the local database. Query building and the
 * search paging source are handed to the interface's DefaultImpls helpers, which receive this DAO
 * as their receiver. This class builds a limit/offset paging source over a given query and maps
 * each result row into a PostEntity. The converter fields are created once per DAO instance and
 * shared by every row it maps, turning stored text columns into JSON objects, maps, lists and
 * date-times.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.elvivik.rxremotemediator.AmityPagingDao;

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

/**
 * Each instance is tied to the RoomDatabase given to its constructor, and every paging source it
 * creates reads from that database.
 */
public final class AmitySearchPostPagingDao_Impl implements AmitySearchPostPagingDao {
  private final RoomDatabase db;

  /**
   * The same converter instance parses both the metadata and data columns of every row.
   */
  private final JsonObjectTypeConverter jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoReactionMapConverter ekoReactionMapConverter = new EkoReactionMapConverter();

  private final DateTimeTypeConverter dateTimeTypeConverter = new DateTimeTypeConverter();

  private final StringListConverter stringListConverter = new StringListConverter();

  private final MentioneesConverter mentioneesConverter = new MentioneesConverter();

  public AmitySearchPostPagingDao_Impl(RoomDatabase __db) {
    this.db = __db;
  }

  /**
   * The four SQL-building overloads only forward to DefaultImpls and pass this DAO along, so the
   * shared default logic can call back into it. They differ only in taking either one sort column
   * or a list of sortings.
   */
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumn,
      Map<String, ?> queryParameters, DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      int nonce, AmityPagingDao.Order order, String sortColumn) {
    return AmitySearchPostPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName,
        primaryKeyColumn, queryParameters, dynamicQueryStreamKeyCreator, nonce, order, sortColumn);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumn,
      Map<String, ?> queryParameters, DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      int nonce, AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortings) {
    return AmitySearchPostPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName,
        primaryKeyColumn, queryParameters, dynamicQueryStreamKeyCreator, nonce, order, sortings);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int nonce,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortings,
      String extraCondition) {
    return AmitySearchPostPagingDao.DefaultImpls.generateSqlQuery(this, tableName,
        primaryKeyColumn, additionalPrimaryKeys, queryParameters, nonce, order, sortings,
        extraCondition);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int nonce,
      AmityPagingDao.Order order, String sortColumn, String extraCondition) {
    return AmitySearchPostPagingDao.DefaultImpls.generateSqlQuery(this, tableName,
        primaryKeyColumn, additionalPrimaryKeys, queryParameters, nonce, order, sortColumn,
        extraCondition);
  }

  /**
   * The search filtering on target, keyword, deleted flag and data types is carried out by the
   * DefaultImpls helper. This method only forwards its arguments together with this DAO.
   */
  @Override
  public PagingSource<Integer, PostEntity> getSearchPostPagingSource(String targetId,
      String targetType, String keyword, boolean includeDeleted,
      List<? extends AmityPost.DataType> dataTypes) {
    return AmitySearchPostPagingDao.DefaultImpls.getSearchPostPagingSource(this, targetId,
        targetType, keyword, includeDeleted, dataTypes);
  }

  @Override
  public PagingSource<Integer, PostEntity> queryPagingData(SimpleSQLiteQuery query) {
    // In LimitOffsetPagingSource the trailing strings are the names of the tables Room watches. A
    // write to either post or amity_paging_id invalidates this source, so the pager reloads.
    return new LimitOffsetPagingSource<PostEntity>(query,db, "post","amity_paging_id") {
      @Override
      public List<PostEntity> convertRows(Cursor cursor) {
        // Room positions the cursor before the page's first row, so the moveToNext loop visits
        // every row. The list is presized to the row count so it doesn't have to grow.
        final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          // This call goes through the static helper, which calls the private toPostEntity on the
          // outer DAO so the DAO's converter fields are used.
          final PostEntity item = convertCursorToPostEntity(AmitySearchPostPagingDao_Impl.this, cursor);
          _result.add(item);
        }
        return _result;
      }
    };
  }

  /**
   * Columns are found by name with getColumnIndex, which returns -1 when a column is absent. A
   * query that selects only some columns still maps, and the absent fields keep PostEntity's
   * defaults. The column indexes are looked up again for each row.
   */
  private PostEntity toPostEntity(final Cursor cursor) {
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
    final PostEntity _postEntity = new PostEntity();
    // Every column below follows the same rule. A column missing from the cursor leaves its field
    // untouched, and an SQL NULL in a text column is passed on as a Java null.
    if (_cursorIndexOfPostId != -1) {
      final String _tmpPostId;
      if (cursor.isNull(_cursorIndexOfPostId)) {
        _tmpPostId = null;
      } else {
        _tmpPostId = cursor.getString(_cursorIndexOfPostId);
      }
      _postEntity.setPostId(_tmpPostId);
    }
    if (_cursorIndexOfMid != -1) {
      final String _tmpMid;
      if (cursor.isNull(_cursorIndexOfMid)) {
        _tmpMid = null;
      } else {
        _tmpMid = cursor.getString(_cursorIndexOfMid);
      }
      _postEntity.setMid(_tmpMid);
    }
    if (_cursorIndexOfPath != -1) {
      final String _tmpPath;
      if (cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = cursor.getString(_cursorIndexOfPath);
      }
      _postEntity.setPath(_tmpPath);
    }
    if (_cursorIndexOfParentPostId != -1) {
      final String _tmpParentPostId;
      if (cursor.isNull(_cursorIndexOfParentPostId)) {
        _tmpParentPostId = null;
      } else {
        _tmpParentPostId = cursor.getString(_cursorIndexOfParentPostId);
      }
      _postEntity.setParentPostId(_tmpParentPostId);
    }
    if (_cursorIndexOfPostedUserId != -1) {
      final String _tmpPostedUserId;
      if (cursor.isNull(_cursorIndexOfPostedUserId)) {
        _tmpPostedUserId = null;
      } else {
        _tmpPostedUserId = cursor.getString(_cursorIndexOfPostedUserId);
      }
      _postEntity.setPostedUserId(_tmpPostedUserId);
    }
    if (_cursorIndexOfSharedUserId != -1) {
      final String _tmpSharedUserId;
      if (cursor.isNull(_cursorIndexOfSharedUserId)) {
        _tmpSharedUserId = null;
      } else {
        _tmpSharedUserId = cursor.getString(_cursorIndexOfSharedUserId);
      }
      _postEntity.setSharedUserId(_tmpSharedUserId);
    }
    // Metadata is stored as text and parsed back through the JSON converter. A NULL column reaches
    // the converter as null.
    if (_cursorIndexOfMetadata != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfMetadata);
      }
      _postEntity.setMetadata(jsonObjectTypeConverter.stringToJsonObject(_tmp));
    }
    // The count columns are read with getInt and have no null branch, unlike the text columns, so
    // they are always set whenever the column is present.
    if (_cursorIndexOfSharedCount != -1) {
      final int _tmpSharedCount;
      _tmpSharedCount = cursor.getInt(_cursorIndexOfSharedCount);
      _postEntity.setSharedCount(_tmpSharedCount);
    }
    if (_cursorIndexOfReactions != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfReactions)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfReactions);
      }
      // Reactions are kept as one text column, and the converter turns it into a map from string
      // keys to int counts.
      _postEntity.setReactions(ekoReactionMapConverter.stringToStringIntMap(_tmp_1));
    }
    if (_cursorIndexOfReactionCount != -1) {
      final int _tmpReactionCount;
      _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
      _postEntity.setReactionCount(_tmpReactionCount);
    }
    if (_cursorIndexOfCommentCount != -1) {
      final int _tmpCommentCount;
      _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
      _postEntity.setCommentCount(_tmpCommentCount);
    }
    if (_cursorIndexOfFlagCount != -1) {
      final int _tmpFlagCount;
      _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
      _postEntity.setFlagCount(_tmpFlagCount);
    }
    if (_cursorIndexOfEditedAt != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfEditedAt)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfEditedAt);
      }
      // editedAt is stored as text and turned into a date-time. createdAt, updatedAt and expiresAt
      // go through the same converter.
      _postEntity.setEditedAt(dateTimeTypeConverter.stringToDateTime(_tmp_2));
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_3;
      // The boolean is stored as an integer, and any nonzero value counts as deleted. For example,
      // 1 gives true and 0 gives false.
      _tmp_3 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_3 != 0;
      _postEntity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfTargetType != -1) {
      final String _tmpTargetType;
      if (cursor.isNull(_cursorIndexOfTargetType)) {
        _tmpTargetType = null;
      } else {
        _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
      }
      _postEntity.setTargetType(_tmpTargetType);
    }
    if (_cursorIndexOfTargetId != -1) {
      final String _tmpTargetId;
      if (cursor.isNull(_cursorIndexOfTargetId)) {
        _tmpTargetId = null;
      } else {
        _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
      }
      _postEntity.setTargetId(_tmpTargetId);
    }
    if (_cursorIndexOfPostDataType != -1) {
      final String _tmpPostDataType;
      if (cursor.isNull(_cursorIndexOfPostDataType)) {
        _tmpPostDataType = null;
      } else {
        _tmpPostDataType = cursor.getString(_cursorIndexOfPostDataType);
      }
      _postEntity.setPostDataType(_tmpPostDataType);
    }
    if (_cursorIndexOfData != -1) {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfData)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfData);
      }
      _postEntity.setData(jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
    }
    if (_cursorIndexOfChildPostIds != -1) {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfChildPostIds)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfChildPostIds);
      }
      // The child post ids are stored together in a single text column, and the converter expands
      // that text into a list.
      _postEntity.setChildPostIds(stringListConverter.stringToStringList(_tmp_5));
    }
    if (_cursorIndexOfFeedType != -1) {
      final String _tmpFeedType;
      if (cursor.isNull(_cursorIndexOfFeedType)) {
        _tmpFeedType = null;
      } else {
        _tmpFeedType = cursor.getString(_cursorIndexOfFeedType);
      }
      _postEntity.setFeedType(_tmpFeedType);
    }
    if (_cursorIndexOfMentionees != -1) {
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfMentionees)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfMentionees);
      }
      // Mentionees are stored as JSON text and decoded by their own converter.
      _postEntity.setMentionees(mentioneesConverter.jsonToMentionees(_tmp_6));
    }
    if (_cursorIndexOfImpression != -1) {
      final int _tmpImpression;
      _tmpImpression = cursor.getInt(_cursorIndexOfImpression);
      _postEntity.setImpression(_tmpImpression);
    }
    if (_cursorIndexOfReach != -1) {
      final int _tmpReach;
      _tmpReach = cursor.getInt(_cursorIndexOfReach);
      _postEntity.setReach(_tmpReach);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _postEntity.setCreatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_7));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _postEntity.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_8));
    }
    if (_cursorIndexOfExpiresAt != -1) {
      final String _tmp_9;
      if (cursor.isNull(_cursorIndexOfExpiresAt)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getString(_cursorIndexOfExpiresAt);
      }
      _postEntity.setExpiresAt(dateTimeTypeConverter.stringToDateTime(_tmp_9));
    }
    return _postEntity;
  }

  /**
   * This static entry point is used by the paging source's anonymous subclass. It takes the DAO
   * instance explicitly because toPostEntity is a private instance method that needs that
   * instance's converters.
   */
  public static PostEntity convertCursorToPostEntity(AmitySearchPostPagingDao_Impl impl,
      Cursor cursor) {
    return impl.toPostEntity(cursor);
  }

  /**
   * This DAO needs no converter classes supplied from outside, because it creates its own
   * converter instances as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
