/*
 * Reads stream rows from the local Room database as paged lists. The SQL-building methods forward
 * to the interface's default implementations, and queryPagingData wraps a built query in a
 * LimitOffsetPagingSource. The private cursor converter maps each page of rows to stream entities.
 * The converter fields are created once per DAO and are shared by every paging source it returns;
 * they turn stored text back into JSON objects, JSON arrays and DateTime values.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.EkoStreamEntity;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityStreamPagingDao_Impl implements AmityStreamPagingDao {
  // The database the paging sources run against and watch for table changes.
  private final RoomDatabase __db;

  // Turns the metadata, watcherData and broadcasterData text columns back into JSON objects.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Turns the recordings text column back into a JSON array.
  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  // Parses the createdAt, updatedAt and expiresAt text columns into DateTime values.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public AmityStreamPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Forwards to the interface's default implementation with this DAO as receiver, so the
  // SQL-building logic lives in one place; this overload anchors the query on a single streamId,
  // and the next takes a list of sorting conditions instead.
  @Override
  public androidx.sqlite.db.SimpleSQLiteQuery generateQueryStreamSQL(String requestId, String type, Map<String, ?> filter,
      DynamicQueryStreamKeyCreator keyCreator, int limit, i8.AmityPagingDao.Order sortType, String streamId) {
    return AmityStreamPagingDao.DefaultImpls.generateQueryStreamSQL(AmityStreamPagingDao_Impl.this, requestId, type, filter, keyCreator, limit, sortType, streamId);
  }

  @Override
  public androidx.sqlite.db.SimpleSQLiteQuery generateQueryStreamSQL(String requestId, String type, Map<String, ?> filter,
      DynamicQueryStreamKeyCreator keyCreator, int limit, i8.AmityPagingDao.Order sortType,
      List<? extends i8.AmityPagingDao.Sorting> conditions) {
    return AmityStreamPagingDao.DefaultImpls.generateQueryStreamSQL(AmityStreamPagingDao_Impl.this, requestId, type, filter, keyCreator, limit, sortType, conditions);
  }

  // Forwards the same way for the lower-level builder, which also takes raw args and a skewType;
  // this overload takes sorting conditions, and the next takes a streamId.
  @Override
  public androidx.sqlite.db.SimpleSQLiteQuery generateSqlQuery(String requestId, String type, Map<String, ?> filter,
      Map<String, ?> args, int limit, i8.AmityPagingDao.Order sortType, List<? extends i8.AmityPagingDao.Sorting> conditions,
      String skewType) {
    return AmityStreamPagingDao.DefaultImpls.generateSqlQuery(AmityStreamPagingDao_Impl.this, requestId, type, filter, args, limit, sortType, conditions, skewType);
  }

  @Override
  public androidx.sqlite.db.SimpleSQLiteQuery generateSqlQuery(String requestId, String type, Map<String, ?> filter,
      Map<String, ?> args, int limit, i8.AmityPagingDao.Order sortType, String streamId, String skewType) {
    return AmityStreamPagingDao.DefaultImpls.generateSqlQuery(AmityStreamPagingDao_Impl.this, requestId, type, filter, args, limit, sortType, streamId, skewType);
  }

  // Each call returns a new paging source, because Paging needs a fresh source after invalidation;
  // the same query can therefore be passed here again.
  @Override
  public PagingSource<Integer, EkoStreamEntity> queryPagingData(androidx.sqlite.db.SimpleSQLiteQuery querySql) {
    // Loads pages by wrapping querySql with LIMIT and OFFSET, using Integer offsets as keys. The
    // source invalidates itself when the "stream" or "amity_paging_id" table changes, and the
    // pager then reloads with current rows.
    return new LimitOffsetPagingSource<EkoStreamEntity>(querySql, __db, "stream", "amity_paging_id") {

      @Override
      public List<EkoStreamEntity> convertRows(Cursor cursor) {
        // Sizes the list to the cursor's row count; the cursor holds only one page's rows, so the
        // count is at most the page limit.
        final List<EkoStreamEntity> _result = new ArrayList<EkoStreamEntity>(cursor.getCount());
        // moveToNext starts before the first row and returns false after the last, so each row of
        // the page is converted once, in cursor order, keeping the query's sort.
        while(cursor.moveToNext()) {
          final EkoStreamEntity _item;
          _item = __entityCursorConverter_comSyvaviaEkosdkInternalEntityEkoStreamEntity(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Forwards to the interface's default implementation, which builds the paging source for the
  // given stream ids.
  @Override
  public PagingSource<Integer, EkoStreamEntity> queryStreamList(List<String> streamIds) {
    return AmityStreamPagingDao.DefaultImpls.queryStreamList(AmityStreamPagingDao_Impl.this, streamIds);
  }

  // Builds one entity from the cursor's current row. Columns are looked up by name, so the query
  // may select any subset in any order. A column the cursor lacks gets index -1, its setter is
  // skipped, and the entity keeps its constructor default for that field.
  private EkoStreamEntity __entityCursorConverter_comSyvaviaEkosdkInternalEntityEkoStreamEntity(
      Cursor cursor) {
    final int _cursorIndexOfStreamId = CursorUtil.getColumnIndex(cursor, "streamId");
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
    // All column indexes are resolved before any value is read; because this method runs once per
    // row, the lookups repeat for every row.
    EkoStreamEntity _entity = new EkoStreamEntity();
    final String _tmpStreamId;
    if (_cursorIndexOfStreamId != -1) {
      // A SQL NULL becomes a Java null instead of being read with getString, so a missing value
      // stays distinct from an empty string.
      if (cursor.isNull(_cursorIndexOfStreamId)) {
        _tmpStreamId = null;
      } else {
        _tmpStreamId = cursor.getString(_cursorIndexOfStreamId);
      }
      _entity.setStreamId(_tmpStreamId);
    }
    final String _tmpTitle;
    if (_cursorIndexOfTitle != -1) {
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
      _entity.setTitle(_tmpTitle);
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription != -1) {
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      _entity.setDescription(_tmpDescription);
    }
    final JsonObject _tmpMetadata;
    if (_cursorIndexOfMetadata != -1) {
      final String _tmpDateStr;
      // The raw text, which may be null, goes to the JSON converter, and whatever the converter
      // returns is set on the entity unchanged.
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmpDateStr = null;
      } else {
        _tmpDateStr = cursor.getString(_cursorIndexOfMetadata);
      }
      final JsonObject _temp;
      _temp = __jsonObjectTypeConverter.stringToJsonObject(_tmpDateStr);
      _tmpMetadata = _temp;
      _entity.setMetadata(_tmpMetadata);
    }
    final boolean _tmpIsDeleted;
    // Booleans are stored as integers, and any nonzero value reads as true; for example, 1 gives
    // true and 0 gives false.
    if (_cursorIndexOfIsDeleted != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    final String _tmpThumbnailFileId;
    if (_cursorIndexOfThumbnailFileId != -1) {
      if (cursor.isNull(_cursorIndexOfThumbnailFileId)) {
        _tmpThumbnailFileId = null;
      } else {
        _tmpThumbnailFileId = cursor.getString(_cursorIndexOfThumbnailFileId);
      }
      _entity.setThumbnailFileId(_tmpThumbnailFileId);
    }
    final String _tmpUserId;
    if (_cursorIndexOfUserId != -1) {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
      _entity.setUserId(_tmpUserId);
    }
    final JsonObject _tmpWatcherData;
    if (_cursorIndexOfWatcherData != -1) {
      final String _tmpDateStr_1;
      if (cursor.isNull(_cursorIndexOfWatcherData)) {
        _tmpDateStr_1 = null;
      } else {
        _tmpDateStr_1 = cursor.getString(_cursorIndexOfWatcherData);
      }
      final JsonObject _temp_1;
      _temp_1 = __jsonObjectTypeConverter.stringToJsonObject(_tmpDateStr_1);
      _tmpWatcherData = _temp_1;
      _entity.setWatcherData(_tmpWatcherData);
    }
    final JsonObject _tmpBroadcasterData;
    if (_cursorIndexOfBroadcasterData != -1) {
      final String _tmpDateStr_2;
      if (cursor.isNull(_cursorIndexOfBroadcasterData)) {
        _tmpDateStr_2 = null;
      } else {
        _tmpDateStr_2 = cursor.getString(_cursorIndexOfBroadcasterData);
      }
      final JsonObject _temp_2;
      _temp_2 = __jsonObjectTypeConverter.stringToJsonObject(_tmpDateStr_2);
      _tmpBroadcasterData = _temp_2;
      _entity.setBroadcasterData(_tmpBroadcasterData);
    }
    final JsonArray _tmpRecordings;
    // The recordings text goes through the array converter rather than the object converter, to
    // match the JsonArray the entity holds.
    if (_cursorIndexOfRecordings != -1) {
      final String _tmpDateStr_3;
      if (cursor.isNull(_cursorIndexOfRecordings)) {
        _tmpDateStr_3 = null;
      } else {
        _tmpDateStr_3 = cursor.getString(_cursorIndexOfRecordings);
      }
      final JsonArray _temp_3;
      _temp_3 = __jsonArrayTypeConverter.stringToJsonObject(_tmpDateStr_3);
      _tmpRecordings = _temp_3;
      _entity.setRecordings(_tmpRecordings);
    }
    final String _tmpStatus;
    if (_cursorIndexOfStatus != -1) {
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
      _entity.setStatus(_tmpStatus);
    }
    final boolean _tmpIsReconnecting;
    // Uses the same integer-to-boolean rule as isDeleted, so any nonzero value means reconnecting.
    if (_cursorIndexOfIsReconnecting != -1) {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsReconnecting);
      _tmpIsReconnecting = _tmp_1 != 0;
      _entity.setReconnecting(_tmpIsReconnecting);
    }
    final String _tmpResolution;
    if (_cursorIndexOfResolution != -1) {
      if (cursor.isNull(_cursorIndexOfResolution)) {
        _tmpResolution = null;
      } else {
        _tmpResolution = cursor.getString(_cursorIndexOfResolution);
      }
      _entity.setResolution(_tmpResolution);
    }
    // The three timestamp columns are read as text and parsed by the shared DateTime converter. A
    // missing column leaves the timestamp unset, while a NULL value reaches the converter as null.
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmpDateStr_4;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpDateStr_4 = null;
      } else {
        _tmpDateStr_4 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpDateStr_4));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmpDateStr_5;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpDateStr_5 = null;
      } else {
        _tmpDateStr_5 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpDateStr_5));
    }
    if (_cursorIndexOfExpiresAt != -1) {
      final String _tmpDateStr_6;
      if (cursor.isNull(_cursorIndexOfExpiresAt)) {
        _tmpDateStr_6 = null;
      } else {
        _tmpDateStr_6 = cursor.getString(_cursorIndexOfExpiresAt);
      }
      _entity.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmpDateStr_6));
    }
    // Each row yields a new entity, which the paging source collects into that page's list.
    return _entity;
  }

  // Returns no classes because each converter this DAO uses is created as a field above rather
  // than supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
