/*
 * Backs paged reads of stream rows from Room. Each query-building override hands its arguments,
 * plus this DAO, to the matching AmityStreamPagingDao.DefaultImpls method and returns the
 * SimpleSQLiteQuery it builds. queryPagingData runs such a query through a
 * LimitOffsetPagingSource. Its convertRows turns each page's cursor rows into EkoStreamEntity
 * objects using the private row mapper. The database handle and the three converter instances are
 * set once per DAO and shared by every page and row the mapper reads.
 */
package com.elvivik.socialcloud.sdk.video.data.stream;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.elvivik.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AmityStreamPagingDao_Impl implements AmityStreamPagingDao {
  /**
   * Database the paging source runs its queries against; it is set once in the constructor and
   * never replaced.
   */
  private final RoomDatabase __db;
  
  /**
   * Turns the stored text of the metadata, watcherData and broadcasterData columns into JsonObject
   * values; one instance serves every row.
   */
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();
  
  /**
   * Used only for the recordings column, which it turns into a JsonArray through its method named
   * stringToJsonObject.
   */
  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();
  
  /**
   * Parses the createdAt, updatedAt and expiresAt text columns into Joda DateTime values.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();
  
  public AmityStreamPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
  
  /**
   * Returns an empty list because this class builds its own converter instances as fields, so
   * callers supply none.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
  
  /**
   * Maps the row the cursor is on now into a new EkoStreamEntity without moving the cursor, so the
   * caller must position it first. Each column index is looked up by name, and a lookup that gives
   * -1 skips that field. A query that selects only streamId and title therefore yields an entity
   * whose other fields keep whatever EkoStreamEntity's constructor sets. The lookups run again for
   * every row, because convertRows calls this method once per row.
   */
  private EkoStreamEntity __entityCursorConverter_comAmitySocialcloudSdkEntityVideoStreamEkoStreamEntity(
      final Cursor cursor) {
    final int _cursorIndexOfStreamId = CursorUtil.getColumnIndex(cursor, "streamId");
    final int _cursorIndexOfModerationId = CursorUtil.getColumnIndex(cursor, "moderationId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(cursor, "metadata");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfThumbnailFileId = CursorUtil.getColumnIndex(cursor, "thumbnailFileId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfWatcherData = CursorUtil.getColumnIndex(cursor, "watcherData");
    final int _cursorIndexOfBroadcasterData = CursorUtil.getColumnIndex(cursor, "broadcasterData");
    final int _cursorIndexOfRecordings = CursorUtil.getColumnIndex(cursor, "recordings");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfIsReconnecting = CursorUtil.getColumnIndex(cursor, "isReconnecting");
    final int _cursorIndexOfResolution = CursorUtil.getColumnIndex(cursor, "resolution");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(cursor, "expiresAt");
    final EkoStreamEntity item;
    item = new EkoStreamEntity();
    // For each text column, SQL NULL becomes a Java null rather than an empty string, so callers
    // must handle null titles, ids and status values.
    if(_cursorIndexOfStreamId != -1) {
      final String _tmpStreamId;
      if (cursor.isNull(_cursorIndexOfStreamId)) {
        _tmpStreamId = null;
      } else {
        _tmpStreamId = cursor.getString(_cursorIndexOfStreamId);
      }
      item.setStreamId(_tmpStreamId);
    }
    if(_cursorIndexOfModerationId != -1) {
      final String _tmpModerationId;
      if (cursor.isNull(_cursorIndexOfModerationId)) {
        _tmpModerationId = null;
      } else {
        _tmpModerationId = cursor.getString(_cursorIndexOfModerationId);
      }
      item.setModerationId(_tmpModerationId);
    }
    if(_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
      item.setTitle(_tmpTitle);
    }
    if(_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      item.setDescription(_tmpDescription);
    }
    // The raw text, which may be null, goes to the converter; what a null or malformed JSON string
    // becomes is up to JsonObjectTypeConverter.
    if(_cursorIndexOfMetadata != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfMetadata);
      }
      final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
      item.setMetadata(_tmpMetadata);
    }
    // The flag is stored as an integer and any nonzero value reads as true. For example, 1 gives
    // true and 0 gives false. Unlike the text columns, this column has no isNull check.
    if(_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_1 != 0;
      item.setDeleted(_tmpIsDeleted);
    }
    if(_cursorIndexOfThumbnailFileId != -1) {
      final String _tmpThumbnailFileId;
      if (cursor.isNull(_cursorIndexOfThumbnailFileId)) {
        _tmpThumbnailFileId = null;
      } else {
        _tmpThumbnailFileId = cursor.getString(_cursorIndexOfThumbnailFileId);
      }
      item.setThumbnailFileId(_tmpThumbnailFileId);
    }
    if(_cursorIndexOfUserId != -1) {
      final String _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
      item.setUserId(_tmpUserId);
    }
    if(_cursorIndexOfWatcherData != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfWatcherData)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfWatcherData);
      }
      final JsonObject _tmpWatcherData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_2);
      item.setWatcherData(_tmpWatcherData);
    }
    if(_cursorIndexOfBroadcasterData != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfBroadcasterData)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfBroadcasterData);
      }
      final JsonObject _tmpBroadcasterData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
      item.setBroadcasterData(_tmpBroadcasterData);
    }
    // Recordings are stored as JSON array text and become a JsonArray, not a JsonObject like the
    // other JSON columns.
    if(_cursorIndexOfRecordings != -1) {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfRecordings)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfRecordings);
      }
      final JsonArray _tmpRecordings = __jsonArrayTypeConverter.stringToJsonObject(_tmp_4);
      item.setRecordings(_tmpRecordings);
    }
    if(_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
      item.setStatus(_tmpStatus);
    }
    // Same integer-to-boolean rule as isDeleted: a stored 2 also reads as true.
    if(_cursorIndexOfIsReconnecting != -1) {
      final boolean _tmpIsReconnecting;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfIsReconnecting);
      _tmpIsReconnecting = _tmp_5 != 0;
      item.setReconnecting(_tmpIsReconnecting);
    }
    if(_cursorIndexOfResolution != -1) {
      final String _tmpResolution;
      if (cursor.isNull(_cursorIndexOfResolution)) {
        _tmpResolution = null;
      } else {
        _tmpResolution = cursor.getString(_cursorIndexOfResolution);
      }
      item.setResolution(_tmpResolution);
    }
    // All three timestamps share one converter, so a change to the stored date format must be
    // matched in DateTimeTypeConverter for every one of these columns.
    if(_cursorIndexOfCreatedAt != -1) {
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
      item.setCreatedAt(_tmpCreatedAt);
    }
    if(_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
      item.setUpdatedAt(_tmpUpdatedAt);
    }
    if(_cursorIndexOfExpiresAt != -1) {
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfExpiresAt)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfExpiresAt);
      }
      final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
      item.setExpiresAt(_tmpExpiresAt);
    }
    return item;
  }
  
  /**
   * Delegates to the interface's default body, passing this so that shared code can call back into
   * this DAO's own methods.
   */
  @Override
  public PagingSource<Integer, EkoStreamEntity> queryStreamList(final List<String> streamIds) {
    return AmityStreamPagingDao.DefaultImpls.queryStreamList(this, streamIds);
  }
  
  /**
   * This overload orders by a single sortKey and takes a pagingId. The overload below takes a list
   * of Sorting entries instead; both forward every argument unchanged.
   */
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String filterKey, final String tableName,
      final Map<String, ?> functionParam, final Map<String, ?> queryString,
      final int endIndicator, final AmityPagingDao.Order sortOrderFunc, final String pagingId,
      final String sortKey) {
    return AmityStreamPagingDao.DefaultImpls.generateSqlQuery(this, filterKey, tableName, functionParam, queryString, endIndicator, sortOrderFunc, pagingId, sortKey);
  }
  
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String filterKey, final String tableName,
      final Map<String, ?> functionParam, final Map<String, ?> queryString,
      final int endIndicator, final AmityPagingDao.Order sortOrderFunc,
      final List<? extends AmityPagingDao.Sorting> sortingFunc, final String pagingId) {
    return AmityStreamPagingDao.DefaultImpls.generateSqlQuery(this, filterKey, tableName, functionParam, queryString, endIndicator, sortOrderFunc, sortingFunc, pagingId);
  }
  
  /**
   * Builds the stream query from a DynamicQueryStreamKeyCreator and a limitKeySize. This overload
   * takes a pagingId, and the next one takes a sorting list instead.
   */
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String filterKey, final String tableName,
      final Map<String, ?> functionParam, final DynamicQueryStreamKeyCreator keyGenerator,
      final int limitKeySize, final AmityPagingDao.Order order, final String pagingId) {
    return AmityStreamPagingDao.DefaultImpls.generateQueryStreamSQL(this, filterKey, tableName, functionParam, keyGenerator, limitKeySize, order, pagingId);
  }
  
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String filterKey, final String tableName,
      final Map<String, ?> functionParam, final DynamicQueryStreamKeyCreator keyGenerator,
      final int limitKeySize, final AmityPagingDao.Order order,
      final List<? extends AmityPagingDao.Sorting> sortingFunc) {
    return AmityStreamPagingDao.DefaultImpls.generateQueryStreamSQL(this, filterKey, tableName, functionParam, keyGenerator, limitKeySize, order, sortingFunc);
  }
  
  @Override
  public PagingSource<Integer, EkoStreamEntity> queryPagingData(final SimpleSQLiteQuery query) {
    // LimitOffsetPagingSource uses an Integer offset as its page key and adds LIMIT and OFFSET to
    // the given query for each page. It watches the "stream" and "amity_paging_id" tables, and a
    // change to either one invalidates the source so that a new one must be made.
    return new LimitOffsetPagingSource<EkoStreamEntity>(query,__db,"stream","amity_paging_id") {
      @Override
      public List<EkoStreamEntity> convertRows(Cursor cursor) {
        // The list is sized to the number of rows in this page's cursor, not in the whole table.
        List<EkoStreamEntity> _result = new ArrayList<EkoStreamEntity>(cursor.getCount());
        // The cursor starts before its first row, so moveToNext reaches every row in order. An
        // empty page skips the loop and returns an empty list.
        while(cursor.moveToNext()) {
          EkoStreamEntity _item;
          _item = __entityCursorConverter_comAmitySocialcloudSdkEntityVideoStreamEkoStreamEntity(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }
}
