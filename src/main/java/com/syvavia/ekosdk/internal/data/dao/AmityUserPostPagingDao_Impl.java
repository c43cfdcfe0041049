/*
 * Maps rows of the "post" table to PostEntity objects and exposes them through Android paging. The
 * query builders (generateSqlQuery, generateQueryStreamSQL) and getUserFeedPagingSource hand off
 * to the interface's DefaultImpls, passing this DAO along. queryPagingData wraps a
 * SimpleSQLiteQuery in a LimitOffsetPagingSource. That source turns each loaded page's cursor into
 * entities through the name-based row mapper. The converter fields belong to one DAO instance and
 * are shared by every row it maps, turning stored text back into JSON objects, reaction maps,
 * date-times, string lists and mentionees.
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
 * Implements AmityUserPostPagingDao on top of a RoomDatabase supplied by the caller, which owns
 * its lifetime.
 */
public final class AmityUserPostPagingDao_Impl implements AmityUserPostPagingDao {
  /**
   * Database that every paging source built by queryPagingData runs its query against and watches
   * for invalidation.
   */
  private final RoomDatabase __db;

  /**
   * Used for both the metadata and the data columns, so the two share one converter instance.
   */
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  /**
   * Parses the four timestamp columns: editedAt, createdAt, updatedAt and expiresAt.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  public AmityUserPostPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns an empty list, so no converter has to be provided from outside; each converter above
   * is constructed directly by this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Looks up every column by name rather than by position, so it works with any projection of the
   * post table. A column the cursor lacks gives index -1 and its setter is skipped, leaving the
   * PostEntity default. For example, a query selecting only postId and data fills just those two
   * fields.
   */
  private PostEntity __entityCursorConverter_comSyvaviaEkosdkInternalPostEntity(
      Cursor cursor) {
    // Each lookup runs once per call, which is once per row, since convertRows calls this method
    // for every row.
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
    final PostEntity _entity = new PostEntity();
    if (_cursorIndexOfPostId != -1) {
      // Text columns are checked with isNull first, so a SQL NULL becomes a Java null instead of
      // going through getString.
      _entity.setPostId(cursor.isNull(_cursorIndexOfPostId) ? null : cursor.getString(_cursorIndexOfPostId));
    }
    if (_cursorIndexOfMid != -1) {
      _entity.setMid(cursor.isNull(_cursorIndexOfMid) ? null : cursor.getString(_cursorIndexOfMid));
    }
    if (_cursorIndexOfPath != -1) {
      _entity.setPath(cursor.isNull(_cursorIndexOfPath) ? null : cursor.getString(_cursorIndexOfPath));
    }
    if (_cursorIndexOfParentPostId != -1) {
      _entity.setParentPostId(cursor.isNull(_cursorIndexOfParentPostId) ? null : cursor.getString(_cursorIndexOfParentPostId));
    }
    if (_cursorIndexOfPostedUserId != -1) {
      _entity.setPostedUserId(cursor.isNull(_cursorIndexOfPostedUserId) ? null : cursor.getString(_cursorIndexOfPostedUserId));
    }
    if (_cursorIndexOfSharedUserId != -1) {
      _entity.setSharedUserId(cursor.isNull(_cursorIndexOfSharedUserId) ? null : cursor.getString(_cursorIndexOfSharedUserId));
    }
    if (_cursorIndexOfMetadata != -1) {
      // The raw JSON text, or null for a SQL NULL, goes straight to the converter; whatever the
      // converter returns for it becomes the entity's metadata.
      final String _tmp;
      _tmp = cursor.isNull(_cursorIndexOfMetadata) ? null : cursor.getString(_cursorIndexOfMetadata);
      _entity.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
    }
    if (_cursorIndexOfSharedCount != -1) {
      // Integer columns are read with getInt without the isNull check used for the text columns.
      _entity.setSharedCount(cursor.getInt(_cursorIndexOfSharedCount));
    }
    if (_cursorIndexOfReactions != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.isNull(_cursorIndexOfReactions) ? null : cursor.getString(_cursorIndexOfReactions);
      // Reactions are stored as text and rebuilt by the converter into a map from a string key to
      // an int.
      _entity.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_1));
    }
    if (_cursorIndexOfReactionCount != -1) {
      _entity.setReactionCount(cursor.getInt(_cursorIndexOfReactionCount));
    }
    if (_cursorIndexOfCommentCount != -1) {
      _entity.setCommentCount(cursor.getInt(_cursorIndexOfCommentCount));
    }
    if (_cursorIndexOfFlagCount != -1) {
      _entity.setFlagCount(cursor.getInt(_cursorIndexOfFlagCount));
    }
    if (_cursorIndexOfEditedAt != -1) {
      final String _tmp_2;
      _tmp_2 = cursor.isNull(_cursorIndexOfEditedAt) ? null : cursor.getString(_cursorIndexOfEditedAt);
      _entity.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
    }
    if (_cursorIndexOfIsDeleted != -1) {
      // isDeleted is stored as an integer, and any nonzero value counts as true. For example, 1
      // gives true and 0 gives false.
      _entity.setDeleted(cursor.getInt(_cursorIndexOfIsDeleted) != 0);
    }
    if (_cursorIndexOfTargetType != -1) {
      _entity.setTargetType(cursor.isNull(_cursorIndexOfTargetType) ? null : cursor.getString(_cursorIndexOfTargetType));
    }
    if (_cursorIndexOfTargetId != -1) {
      _entity.setTargetId(cursor.isNull(_cursorIndexOfTargetId) ? null : cursor.getString(_cursorIndexOfTargetId));
    }
    if (_cursorIndexOfPostDataType != -1) {
      _entity.setPostDataType(cursor.isNull(_cursorIndexOfPostDataType) ? null : cursor.getString(_cursorIndexOfPostDataType));
    }
    if (_cursorIndexOfData != -1) {
      final String _tmp_5;
      _tmp_5 = cursor.isNull(_cursorIndexOfData) ? null : cursor.getString(_cursorIndexOfData);
      _entity.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_5));
    }
    if (_cursorIndexOfChildPostIds != -1) {
      final String _tmp_6;
      _tmp_6 = cursor.isNull(_cursorIndexOfChildPostIds) ? null : cursor.getString(_cursorIndexOfChildPostIds);
      // Child post ids are stored as a single text value and split back into a list by the
      // string-list converter.
      _entity.setChildPostIds(__stringListConverter.stringToStringList(_tmp_6));
    }
    if (_cursorIndexOfFeedType != -1) {
      _entity.setFeedType(cursor.isNull(_cursorIndexOfFeedType) ? null : cursor.getString(_cursorIndexOfFeedType));
    }
    if (_cursorIndexOfMentionees != -1) {
      final String _tmp_7;
      _tmp_7 = cursor.isNull(_cursorIndexOfMentionees) ? null : cursor.getString(_cursorIndexOfMentionees);
      // Mentionees are stored as JSON text and turned back into mentionee objects.
      _entity.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_7));
    }
    if (_cursorIndexOfImpression != -1) {
      _entity.setImpression(cursor.getInt(_cursorIndexOfImpression));
    }
    if (_cursorIndexOfReach != -1) {
      _entity.setReach(cursor.getInt(_cursorIndexOfReach));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmp_8;
      _tmp_8 = cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt);
      _entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_9;
      _tmp_9 = cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt);
      _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
    }
    if (_cursorIndexOfExpiresAt != -1) {
      final String _tmp_10;
      _tmp_10 = cursor.isNull(_cursorIndexOfExpiresAt) ? null : cursor.getString(_cursorIndexOfExpiresAt);
      _entity.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
    }
    // The entity is returned even when none of the columns matched, in which case every field
    // keeps its default.
    return _entity;
  }

  // Lets the paging source map a cursor row to a PostEntity.
  public static PostEntity readPostEntity(AmityUserPostPagingDao_Impl impl, Cursor cursor) {
    // Runs the mapper on the given instance, so that instance's converter fields do the parsing.
    return impl.__entityCursorConverter_comSyvaviaEkosdkInternalPostEntity(cursor);
  }

  /**
   * This overload takes one sortColumn and a key creator. It hands everything to the interface's
   * default implementation and passes this so the default can call back into this DAO.
   */
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumn,
      Map<String, ?> queryParameters, DynamicQueryStreamKeyCreator keyCreator, int nonce,
      AmityPagingDao.Order order, String sortColumn) {
    // Passes the arguments in the order they were received, including nonce and order.
    return AmityUserPostPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumn,
        queryParameters, keyCreator, nonce, order, sortColumn);
  }

  /**
   * This overload takes a list of sortings along with extraCondition and additionalParameters. It
   * returns whatever the default implementation builds.
   */
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn,
      Map<String, ?> queryParameters, Map<String, ?> additionalParameters, int nonce,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortings, String extraCondition) {
    return AmityUserPostPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumn,
        queryParameters, additionalParameters, nonce, order, sortings, extraCondition);
  }

  /**
   * The user feed source is built entirely by the default implementation. userId, includeDeleted,
   * feedType and the allowed data types are forwarded unchanged.
   */
  @Override
  public PagingSource<Integer, PostEntity> getUserFeedPagingSource(String userId, Boolean includeDeleted,
      String feedType, List<? extends AmityPost.DataType> dataTypes) {
    return AmityUserPostPagingDao.DefaultImpls.getUserFeedPagingSource(this, userId, includeDeleted,
        feedType, dataTypes);
  }

  /**
   * Builds a Room LimitOffsetPagingSource that pages the given query with LIMIT and OFFSET. "post"
   * and "amity_paging_id" are passed as the watched table names, so a change to either invalidates
   * the source and loading starts again.
   */
  @Override
  public PagingSource<Integer, PostEntity> queryPagingData(SimpleSQLiteQuery query) {
    // Each call returns a new anonymous subclass bound to this DAO's database and converters.
    return new LimitOffsetPagingSource<PostEntity>(query,__db,"post","amity_paging_id") {
      @Override
      public List<PostEntity> convertRows(Cursor cursor) {
        // The list is sized from the page cursor's row count, which is bounded by the LIMIT the
        // source applies.
        final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
        // The cursor starts before its first row, so moveToNext both advances and ends the loop
        // once every row of the page has been read. An empty page gives an empty list.
        while(cursor.moveToNext()) {
          final PostEntity _item;
          // The qualified this refers to the enclosing DAO instead of the anonymous paging source,
          // so the DAO's converters are used for each row.
          _item = readPostEntity(AmityUserPostPagingDao_Impl.this, cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * This overload is the list-of-sortings form of the stream query builder. It differs from the
   * earlier one only in the sort argument.
   */
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumn,
      Map<String, ?> queryParameters, DynamicQueryStreamKeyCreator keyCreator, int nonce,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortings) {
    return AmityUserPostPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumn,
        queryParameters, keyCreator, nonce, order, sortings);
  }

  /**
   * This overload is the single-sortColumn form of generateSqlQuery, and extraCondition is still
   * passed last.
   */
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn,
      Map<String, ?> queryParameters, Map<String, ?> additionalParameters, int nonce,
      AmityPagingDao.Order order, String sortColumn, String extraCondition) {
    // The default implementation receives this DAO, so any query it builds can later be given to
    // queryPagingData on the same instance.
    return AmityUserPostPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumn,
        queryParameters, additionalParameters, nonce, order, sortColumn, extraCondition);
  }
}
