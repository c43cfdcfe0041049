/*
 * Reads story rows out of the local database and serves them page by page to the paging library.
 * getStoriesPagingSource and the SQL builders defer to the interface's DefaultImpls, with this DAO
 * as the receiver. Pages are loaded through queryPagingData, whose LimitOffsetPagingSource passes
 * its cursor to convertRows. convertRows maps each row to a StoryEntity with the private cursor
 * converter. The four converters live on the DAO instance and are reused for every row.
 */
package com.elvivik.socialcloud.sdk.social.data.story;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.elvivik.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.api.social.story.AmityStorySortOption;
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity;
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryPagingDao_Impl implements StoryPagingDao {
  // The database that the LimitOffsetPagingSource in queryPagingData queries and watches for
  // changes to the named tables.
  private final RoomDatabase __db;

  // One JSON object converter decodes both the data and metadata columns. Like the converters
  // below, it is created once per DAO and shared by every row.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public StoryPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Fills one StoryEntity from the cursor's current row without moving the cursor. Columns are
  // matched by name. A missing column (index -1) skips its setter and keeps the constructor
  // default. Nullable columns pass null for SQL NULL.
  private StoryEntity __entityCursorConverter_comAmitySocialcloudSdkEntitySocialStoryStoryEntity(
      @NonNull final Cursor cursor) {
    // All 22 indexes are looked up again on every call, which means once per row during a page
    // load.
    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndex(cursor, "uniqueId");
    final int _cursorIndexOfStoryId = CursorUtil.getColumnIndex(cursor, "storyId");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfDataType = CursorUtil.getColumnIndex(cursor, "dataType");
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(cursor, "data");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(cursor, "metadata");
    final int _cursorIndexOfItems = CursorUtil.getColumnIndex(cursor, "items");
    final int _cursorIndexOfReactions = CursorUtil.getColumnIndex(cursor, "reactions");
    final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndex(cursor, "reactionCount");
    final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndex(cursor, "commentCount");
    final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndex(cursor, "flagCount");
    final int _cursorIndexOfStoryExpiresAt = CursorUtil.getColumnIndex(cursor, "storyExpiresAt");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfTargetType = CursorUtil.getColumnIndex(cursor, "targetType");
    final int _cursorIndexOfTargetId = CursorUtil.getColumnIndex(cursor, "targetId");
    final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndex(cursor, "creatorId");
    final int _cursorIndexOfImpression = CursorUtil.getColumnIndex(cursor, "impression");
    final int _cursorIndexOfReach = CursorUtil.getColumnIndex(cursor, "reach");
    final int _cursorIndexOfSyncState = CursorUtil.getColumnIndex(cursor, "syncState");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(cursor, "expiresAt");
    final StoryEntity _item = new StoryEntity();
    final String _tmpUniqueId;
    if (_cursorIndexOfUniqueId != -1) {
      if (cursor.isNull(_cursorIndexOfUniqueId)) {
        _tmpUniqueId = null;
      } else {
        _tmpUniqueId = cursor.getString(_cursorIndexOfUniqueId);
      }
      _item.setUniqueId(_tmpUniqueId);
    }
    final String _tmpStoryId;
    if (_cursorIndexOfStoryId != -1) {
      if (cursor.isNull(_cursorIndexOfStoryId)) {
        _tmpStoryId = null;
      } else {
        _tmpStoryId = cursor.getString(_cursorIndexOfStoryId);
      }
      _item.setStoryId(_tmpStoryId);
    }
    final String _tmpPath;
    if (_cursorIndexOfPath != -1) {
      if (cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = cursor.getString(_cursorIndexOfPath);
      }
      _item.setPath(_tmpPath);
    }
    final String _tmpDataType;
    if (_cursorIndexOfDataType != -1) {
      if (cursor.isNull(_cursorIndexOfDataType)) {
        _tmpDataType = null;
      } else {
        _tmpDataType = cursor.getString(_cursorIndexOfDataType);
      }
      _item.setDataType(_tmpDataType);
    }
    // The data column is stored as text and handed to the JSON object converter. A NULL column
    // reaches the converter as null, so the converter decides the result.
    if (_cursorIndexOfData != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfData)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfData);
      }
      _item.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
    }
    if (_cursorIndexOfMetadata != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfMetadata);
      }
      _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_1));
    }
    // Items are decoded by the JSON array converter, whose method is named stringToJsonObject.
    if (_cursorIndexOfItems != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfItems)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfItems);
      }
      _item.setItems(__jsonArrayTypeConverter.stringToJsonObject(_tmp_2));
    }
    // Reactions are stored as a single string and turned into a string-to-int map by the reaction
    // converter.
    if (_cursorIndexOfReactions != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfReactions)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfReactions);
      }
      _item.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_3));
    }
    // Unlike the nullable fields, the counts are primitive ints with no isNull check, so a NULL
    // column passes whatever cursor.getInt returns to the setter. commentCount, flagCount,
    // impression and reach follow this same rule.
    final int _tmpReactionCount;
    if (_cursorIndexOfReactionCount != -1) {
      _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
      _item.setReactionCount(_tmpReactionCount);
    }
    final int _tmpCommentCount;
    if (_cursorIndexOfCommentCount != -1) {
      _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
      _item.setCommentCount(_tmpCommentCount);
    }
    final int _tmpFlagCount;
    if (_cursorIndexOfFlagCount != -1) {
      _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
      _item.setFlagCount(_tmpFlagCount);
    }
    // storyExpiresAt and expiresAt are separate columns. Both are parsed by the shared date
    // converter and set independently.
    if (_cursorIndexOfStoryExpiresAt != -1) {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfStoryExpiresAt)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfStoryExpiresAt);
      }
      _item.setStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
    }
    // Read as a plain int with no null path: 0 becomes false and any other value, such as 1,
    // becomes true.
    final boolean _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted != -1) {
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_5 != 0;
      _item.setDeleted(_tmpIsDeleted);
    }
    final String _tmpTargetType;
    if (_cursorIndexOfTargetType != -1) {
      if (cursor.isNull(_cursorIndexOfTargetType)) {
        _tmpTargetType = null;
      } else {
        _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
      }
      _item.setTargetType(_tmpTargetType);
    }
    final String _tmpTargetId;
    if (_cursorIndexOfTargetId != -1) {
      if (cursor.isNull(_cursorIndexOfTargetId)) {
        _tmpTargetId = null;
      } else {
        _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
      }
      _item.setTargetId(_tmpTargetId);
    }
    final String _tmpCreatorId;
    if (_cursorIndexOfCreatorId != -1) {
      if (cursor.isNull(_cursorIndexOfCreatorId)) {
        _tmpCreatorId = null;
      } else {
        _tmpCreatorId = cursor.getString(_cursorIndexOfCreatorId);
      }
      _item.setCreatorId(_tmpCreatorId);
    }
    final int _tmpImpression;
    if (_cursorIndexOfImpression != -1) {
      _tmpImpression = cursor.getInt(_cursorIndexOfImpression);
      _item.setImpression(_tmpImpression);
    }
    final int _tmpReach;
    if (_cursorIndexOfReach != -1) {
      _tmpReach = cursor.getInt(_cursorIndexOfReach);
      _item.setReach(_tmpReach);
    }
    // The sync state is kept as a raw string. No converter is applied.
    final String _tmpSyncState;
    if (_cursorIndexOfSyncState != -1) {
      if (cursor.isNull(_cursorIndexOfSyncState)) {
        _tmpSyncState = null;
      } else {
        _tmpSyncState = cursor.getString(_cursorIndexOfSyncState);
      }
      _item.setSyncState(_tmpSyncState);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
    }
    if (_cursorIndexOfExpiresAt != -1) {
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfExpiresAt)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfExpiresAt);
      }
      _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
    }
    return _item;
  }

  // Public static entry point that converts the cursor's current row using the given DAO's
  // converters. The paging source calls it once for each row it reads.
  public static StoryEntity convertStoryCursor(StoryPagingDao_Impl __dao, Cursor cursor) {
    return __dao.__entityCursorConverter_comAmitySocialcloudSdkEntitySocialStoryStoryEntity(cursor);
  }

  // Returns an empty list because all converters are created by the DAO itself, so none must be
  // supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // This overload uses a single sort column and a key creator. The SQL comes from DefaultImpls,
  // with this DAO as the receiver.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumn,
      Map<String, ?> primaryKeys, DynamicQueryStreamKeyCreator keyCreator, int nonce,
      AmityPagingDao.Order order, String sortColumn) {
    return StoryPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumn,
        primaryKeys, keyCreator, nonce, order, sortColumn);
  }

  // This overload uses a list of sortings and a condition. Building the statement is left to
  // DefaultImpls.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn,
      Map<String, ?> primaryKeys, Map<String, ?> queryParameters, int nonce,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortings, String condition) {
    return StoryPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumn,
        primaryKeys, queryParameters, nonce, order, sortings, condition);
  }

  // The target type, target id and sort option go to DefaultImpls, which returns the paging
  // source.
  @Override
  public PagingSource<Integer, StoryEntity> getStoriesPagingSource(AmityStory.TargetType targetType,
      String targetId, AmityStorySortOption sortOption) {
    return StoryPagingDao.DefaultImpls.getStoriesPagingSource(this, targetType, targetId, sortOption);
  }

  @NonNull
  @Override
  public PagingSource<Integer, StoryEntity> queryPagingData(SimpleSQLiteQuery query) {
    // Pages the query by LIMIT and OFFSET with Integer keys. The two trailing strings are observed
    // table names, so a write to either one invalidates the source.
    return new LimitOffsetPagingSource<StoryEntity>(query, __db, "story", "amity_paging_id") {
      @NonNull
      @Override
      public List<StoryEntity> convertRows(@NonNull Cursor cursor) {
        // Presized to the page's row count. moveToNext starts before the first row and visits each
        // row once, and an empty cursor returns an empty list.
        final List<StoryEntity> _result = new ArrayList<StoryEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final StoryEntity _item = convertStoryCursor(StoryPagingDao_Impl.this, cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // This overload takes a key creator and a sortings list. It is delegated to DefaultImpls like
  // the others.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumn,
      Map<String, ?> primaryKeys, DynamicQueryStreamKeyCreator keyCreator, int nonce,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortings) {
    return StoryPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumn,
        primaryKeys, keyCreator, nonce, order, sortings);
  }

  // This overload takes a single sort column plus a condition, and building the statement is again
  // left to DefaultImpls.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn,
      Map<String, ?> primaryKeys, Map<String, ?> queryParameters, int nonce,
      AmityPagingDao.Order order, String sortColumn, String condition) {
    return StoryPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumn,
        primaryKeys, queryParameters, nonce, order, sortColumn, condition);
  }
}
