/*
 * Builds Paging 3 sources of PostEntity rows from SQL queries over post data, and routes the
 * remaining feed members, such as queryGlobalFeedPost and the two generateSqlQuery overloads, to
 * the interface's DefaultImpls with this instance. queryPagingData wraps a query in a
 * LimitOffsetPagingSource; its convertRows turns each cursor row into a PostEntity by reading only
 * the columns the query actually returned and passing encoded text columns through one of four
 * converters held as fields. Those converters and the database handle are the only state, shared
 * across every row and every page the sources load.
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
public final class AmityGlobalFeedPagingDao_Impl implements AmityGlobalFeedPagingDao {
  // Database that the paging sources query and watch for invalidation; set once in the
  // constructor.
  private final RoomDatabase __db;

  // Decodes both the metadata and the data columns, so any change to its text format affects both
  // fields at once.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Decodes the reactions column into the map that setReactions takes.
  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  // Decodes all four timestamp columns: editedAt, createdAt, updatedAt and expiresAt.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Decodes the childPostIds column into the list that setChildPostIds takes.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Decodes the mentionees column into the value that setMentionees takes.
  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  public AmityGlobalFeedPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, PostEntity> queryPagingData(SimpleSQLiteQuery query) {
    // The source watches post and amity_paging_id, so a write to either table invalidates it and
    // the pager reloads. Keys are row offsets: the third page of 20 rows starts at offset 40.
    return new LimitOffsetPagingSource<PostEntity>(query,__db,"post","amity_paging_id") {
      @Override
      public List<PostEntity> convertRows(Cursor cursor) {
        // Every index is looked up by name, and -1 marks a column the runtime query did not
        // project; each block below skips its setter for such a column.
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
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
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
        // Capacity matches the number of rows in this page; an empty page gives an empty list.
        final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final PostEntity _item;
          // A no-argument constructor plus per-column setters means a field whose column is absent
          // keeps whatever value the constructor gave it instead of being set to null.
          _item = new PostEntity();
          if (_cursorIndexOfPostId != -1) {
            final String _tmpPostId;
            // For text columns a SQL NULL becomes a null field, which differs from an absent
            // column, where the setter is never called.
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
            final String _tmp;
            if (cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = cursor.getString(_cursorIndexOfMetadata);
            }
            // The raw text, or null when the column is NULL, goes to the JSON converter, whose
            // result is what setMetadata takes.
            _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
          }
          if (_cursorIndexOfSharedCount != -1) {
            final int _tmpSharedCount;
            // Counts are read with getInt and no isNull check, unlike the text columns, so a NULL
            // count becomes whatever the cursor's getInt returns for NULL.
            _tmpSharedCount = cursor.getInt(_cursorIndexOfSharedCount);
            _item.setSharedCount(_tmpSharedCount);
          }
          if (_cursorIndexOfReactions != -1) {
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(_cursorIndexOfReactions);
            }
            // Reactions are stored as encoded text and rebuilt into a map per row; a NULL column
            // passes null to the converter.
            _item.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_1));
          }
          if (_cursorIndexOfReactionCount != -1) {
            final int _tmpReactionCount;
            _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
            // The reaction, comment and flag counts are stored beside the reactions map and are
            // read on their own, not derived from it.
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
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(_cursorIndexOfEditedAt);
            }
            // editedAt uses the same date-time converter as the three timestamps near the end of
            // the row.
            _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
          }
          if (_cursorIndexOfDeleted != -1) {
            final boolean _tmpDeleted;
            final int _tmp_3;
            // isDeleted is stored as an integer and any nonzero value reads as true: 1 gives
            // deleted, 0 gives not deleted.
            _tmp_3 = cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_3 != 0;
            _item.setDeleted(_tmpDeleted);
          }
          if (_cursorIndexOfTargetType != -1) {
            final String _tmpTargetType;
            if (cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTargetType = null;
            } else {
              _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
            }
            // Target type and target id are copied as plain text without conversion, one string
            // per setter.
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
            final String _tmp_4;
            if (cursor.isNull(_cursorIndexOfData)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getString(_cursorIndexOfData);
            }
            // data goes through the same JSON converter as metadata, so both columns need the same
            // text format.
            _item.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
          }
          if (_cursorIndexOfChildPostIds != -1) {
            final String _tmp_5;
            if (cursor.isNull(_cursorIndexOfChildPostIds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = cursor.getString(_cursorIndexOfChildPostIds);
            }
            // childPostIds is kept as one encoded text column and expanded into a list for each
            // row.
            _item.setChildPostIds(__stringListConverter.stringToStringList(_tmp_5));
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
            final String _tmp_6;
            if (cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = cursor.getString(_cursorIndexOfMentionees);
            }
            // Mentionees are decoded from their stored text by the dedicated mentionees converter.
            _item.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_6));
          }
          if (_cursorIndexOfImpression != -1) {
            final int _tmpImpression;
            _tmpImpression = cursor.getInt(_cursorIndexOfImpression);
            // Impression and reach follow the same rule as the other counts: getInt with no null
            // check.
            _item.setImpression(_tmpImpression);
          }
          if (_cursorIndexOfReach != -1) {
            final int _tmpReach;
            _tmpReach = cursor.getInt(_cursorIndexOfReach);
            _item.setReach(_tmpReach);
          }
          if (_cursorIndexOfCreatedAt != -1) {
            final String _tmp_7;
            if (cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = cursor.getString(_cursorIndexOfCreatedAt);
            }
            // createdAt, updatedAt and expiresAt are decoded the same way as editedAt, each only
            // when its column is present.
            _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
          }
          if (_cursorIndexOfUpdatedAt != -1) {
            final String _tmp_8;
            if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
          }
          if (_cursorIndexOfExpiresAt != -1) {
            final String _tmp_9;
            if (cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = cursor.getString(_cursorIndexOfExpiresAt);
            }
            _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
          }
          // Rows are appended in cursor order, so the query's ORDER BY decides the order of items
          // within a page.
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Reports no converter classes to be supplied from outside; the five converters used here are
  // created as fields instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Default interface members delegate to the Kotlin DefaultImpls bridge.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumn,
      Map<String, ?> primaryKeys, QueryStreamKeyCreator keyCreator, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order) {
    // Only one stream-SQL overload exists here; it takes a QueryStreamKeyCreator and no sort
    // argument, and forwards with this as the receiver.
    return AmityGlobalFeedPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumn, primaryKeys, keyCreator, nonce, order);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn,
      Map<String, ?> primaryKeys, Map<String, ?> parameters, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order,
      List<? extends co.elvivik.rxremotemediator.AmityPagingDao.Sorting> sortings, String extraClause) {
    // The two generateSqlQuery overloads differ only in taking a list of Sorting values or one
    // sortColumn; both pass extraClause through unchanged.
    return AmityGlobalFeedPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumn, primaryKeys, parameters, nonce, order, sortings, extraClause);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn,
      Map<String, ?> primaryKeys, Map<String, ?> parameters, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order, String sortColumn, String extraClause) {
    return AmityGlobalFeedPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumn, primaryKeys, parameters, nonce, order, sortColumn, extraClause);
  }

  @Override
  public PagingSource<Integer, PostEntity> queryGlobalFeedPost() {
    // The global feed source comes from the interface's default body, so the query it runs is
    // decided there rather than in this class.
    return AmityGlobalFeedPagingDao.DefaultImpls.queryGlobalFeedPost(this);
  }
}
