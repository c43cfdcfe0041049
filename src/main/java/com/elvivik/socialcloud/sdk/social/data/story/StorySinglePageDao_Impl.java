/*
 * Reads story rows from the Room database as StoryEntity objects, either as a live RxJava Flowable
 * or as a Paging source. getStoriesByTargetsImpl and queryPagingData both take a caller-built
 * SimpleSQLiteQuery, watch the story and amity_paging_id tables, and turn each row into an entity
 * through the single private cursor converter. The query-building methods and
 * getStoryTargetByTargets pass this instance to the interface's DefaultImpls, so their logic lives
 * in that shared body. The converter reads only the columns a query actually returns, so a query
 * may select a subset of columns.
 */
package com.elvivik.socialcloud.sdk.social.data.story;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.elvivik.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity;
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Pair;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StorySinglePageDao_Impl implements StorySinglePageDao {
  // Database that every query in this class runs against and that the Flowable and paging source
  // observe for table changes; it is set once in the constructor.
  private final RoomDatabase __db;

  // Converter instances are created per DAO and used only inside the cursor converter, to turn
  // stored strings into JSON, reaction-map and date-time values.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public StorySinglePageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // The following delegate to the interface's default implementations.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String table, String primaryKey,
      Map<String, ?> queryParameters, QueryStreamKeyCreator keyCreator, int limit,
      AmityPagingDao.Order order) {
    // Passing this lets the shared interface body work against this DAO instance, so the SQL it
    // builds matches what this DAO's query methods consume.
    return StorySinglePageDao.DefaultImpls.generateQueryStreamSQL(this, table, primaryKey,
        queryParameters, keyCreator, limit, order);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String table, String primaryKey,
      Map<String, ?> keyValues, Map<String, ?> queryParameters, int limit,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortings,
      String condition) {
    return StorySinglePageDao.DefaultImpls.generateSqlQuery(this, table, primaryKey, keyValues,
        queryParameters, limit, order, sortings, condition);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String table, String primaryKey,
      Map<String, ?> keyValues, Map<String, ?> queryParameters, int limit,
      AmityPagingDao.Order order, String sortColumn, String condition) {
    return StorySinglePageDao.DefaultImpls.generateSqlQuery(this, table, primaryKey, keyValues,
        queryParameters, limit, order, sortColumn, condition);
  }

  @Override
  public Flowable<List<StoryEntity>> getStoryTargetByTargets(
      List<? extends Pair<? extends AmityStory.TargetType, String>> targets) {
    // Delegated like the query builders; whatever query the shared body builds for these target
    // pairs is resolved through this instance.
    return StorySinglePageDao.DefaultImpls.getStoryTargetByTargets(this, targets);
  }

  @Override
  public Flowable<List<StoryEntity>> getStoriesByTargetsImpl(
      final SimpleSQLiteQuery internalQuery) {
    // The callable runs again whenever the story or amity_paging_id table is invalidated, so
    // subscribers get a fresh full list after each change to either table.
    return RxRoom.createFlowable(__db, new String[]{"story","amity_paging_id"}, new Callable<List<StoryEntity>>() {
      @Override
      @Nullable
      public List<StoryEntity> call() throws Exception {
        // Runs the caller's query as given, so its SQL, bound arguments, projection and ordering
        // decide which rows and columns appear.
        final Cursor cursor = DBUtil.query(__db, internalQuery, false);
        try {
          // The list is presized to the row count; an empty result gives an empty list rather than
          // null.
          final List<StoryEntity> _result = new ArrayList<StoryEntity>(cursor.getCount());
          while(cursor.moveToNext()) {
            final StoryEntity _item;
            _item = __entityCursorConverter_comAmitySocialcloudSdkEntitySocialStoryStoryEntity(cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if a converter throws partway through
          // the rows.
          cursor.close();
        }
      }
    });
  }

  @Override
  public PagingSource<Integer, StoryEntity> queryPagingData(final SimpleSQLiteQuery query) {
    // Paging keys are Integer offsets into the query's results, and the source is tied to the same
    // two tables as the Flowable, so a write to either table makes the current source stale.
    return new LimitOffsetPagingSource<StoryEntity>(query,__db,"story","amity_paging_id") {
      @Override
      @NonNull
      public List<StoryEntity> convertRows(@NonNull final Cursor cursor) {
        // Unlike getStoriesByTargetsImpl, this method does not close the cursor it is given; it
        // only reads rows from the current position to the end.
        final List<StoryEntity> _result = new ArrayList<StoryEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final StoryEntity _item;
          _item = __entityCursorConverter_comAmitySocialcloudSdkEntitySocialStoryStoryEntity(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Builds one StoryEntity from the cursor's current row; the column indices are looked up again
  // on every call, that is once per row.
  private StoryEntity __entityCursorConverter_comAmitySocialcloudSdkEntitySocialStoryStoryEntity(@NonNull final Cursor cursor) {
    final StoryEntity entity = new StoryEntity();
    // getColumnIndex gives -1 for a column the query did not select; every block below checks for
    // that, so a missing column leaves that field at StoryEntity's default instead of failing.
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
    // For the text columns, a SQL NULL is passed on as a Java null rather than read with
    // getString.
    if (_cursorIndexOfUniqueId != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfUniqueId)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfUniqueId);
      }
      entity.setUniqueId(_tmp);
    }
    if (_cursorIndexOfStoryId != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfStoryId)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfStoryId);
      }
      entity.setStoryId(_tmp_1);
    }
    if (_cursorIndexOfPath != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfPath)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfPath);
      }
      entity.setPath(_tmp_2);
    }
    if (_cursorIndexOfDataType != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfDataType)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfDataType);
      }
      entity.setDataType(_tmp_3);
    }
    if (_cursorIndexOfData != -1) {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfData)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfData);
      }
      // The data and metadata text both go through the JSON object converter; a NULL column
      // reaches the converter as null.
      entity.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
    }
    if (_cursorIndexOfMetadata != -1) {
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfMetadata);
      }
      entity.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_6));
    }
    if (_cursorIndexOfItems != -1) {
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfItems)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfItems);
      }
      // The items text goes through the JSON array converter, whose method here is still named
      // stringToJsonObject.
      entity.setItems(__jsonArrayTypeConverter.stringToJsonObject(_tmp_8));
    }
    if (_cursorIndexOfReactions != -1) {
      final String _tmp_10;
      if (cursor.isNull(_cursorIndexOfReactions)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getString(_cursorIndexOfReactions);
      }
      // The reactions column is stored as a string and mapped back through stringToStringIntMap.
      entity.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_10));
    }
    if (_cursorIndexOfReactionCount != -1) {
      final int _tmp_12;
      // The count columns have no isNull check, so a NULL is read as whatever getInt gives for it,
      // which is 0 with SQLite cursors.
      _tmp_12 = cursor.getInt(_cursorIndexOfReactionCount);
      entity.setReactionCount(_tmp_12);
    }
    if (_cursorIndexOfCommentCount != -1) {
      final int _tmp_13;
      _tmp_13 = cursor.getInt(_cursorIndexOfCommentCount);
      entity.setCommentCount(_tmp_13);
    }
    if (_cursorIndexOfFlagCount != -1) {
      final int _tmp_14;
      _tmp_14 = cursor.getInt(_cursorIndexOfFlagCount);
      entity.setFlagCount(_tmp_14);
    }
    if (_cursorIndexOfStoryExpiresAt != -1) {
      final String _tmp_15;
      if (cursor.isNull(_cursorIndexOfStoryExpiresAt)) {
        _tmp_15 = null;
      } else {
        _tmp_15 = cursor.getString(_cursorIndexOfStoryExpiresAt);
      }
      // All date-time columns (storyExpiresAt, createdAt, updatedAt, expiresAt) are read as text
      // and parsed by the same DateTimeTypeConverter.
      entity.setStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_15));
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmp_17;
      final int _tmp_18;
      _tmp_18 = cursor.getInt(_cursorIndexOfIsDeleted);
      // Any nonzero integer counts as deleted: 1 gives true, 0 gives false, and 2 also gives true.
      _tmp_17 = _tmp_18 != 0;
      entity.setDeleted(_tmp_17);
    }
    if (_cursorIndexOfTargetType != -1) {
      final String _tmp_19;
      if (cursor.isNull(_cursorIndexOfTargetType)) {
        _tmp_19 = null;
      } else {
        _tmp_19 = cursor.getString(_cursorIndexOfTargetType);
      }
      entity.setTargetType(_tmp_19);
    }
    if (_cursorIndexOfTargetId != -1) {
      final String _tmp_20;
      if (cursor.isNull(_cursorIndexOfTargetId)) {
        _tmp_20 = null;
      } else {
        _tmp_20 = cursor.getString(_cursorIndexOfTargetId);
      }
      entity.setTargetId(_tmp_20);
    }
    if (_cursorIndexOfCreatorId != -1) {
      final String _tmp_21;
      if (cursor.isNull(_cursorIndexOfCreatorId)) {
        _tmp_21 = null;
      } else {
        _tmp_21 = cursor.getString(_cursorIndexOfCreatorId);
      }
      entity.setCreatorId(_tmp_21);
    }
    if (_cursorIndexOfImpression != -1) {
      final int _tmp_22;
      _tmp_22 = cursor.getInt(_cursorIndexOfImpression);
      entity.setImpression(_tmp_22);
    }
    if (_cursorIndexOfReach != -1) {
      final int _tmp_23;
      _tmp_23 = cursor.getInt(_cursorIndexOfReach);
      entity.setReach(_tmp_23);
    }
    if (_cursorIndexOfSyncState != -1) {
      final String _tmp_24;
      if (cursor.isNull(_cursorIndexOfSyncState)) {
        _tmp_24 = null;
      } else {
        _tmp_24 = cursor.getString(_cursorIndexOfSyncState);
      }
      entity.setSyncState(_tmp_24);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmp_25;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_25 = null;
      } else {
        _tmp_25 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_25));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_27;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_27 = null;
      } else {
        _tmp_27 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_27));
    }
    if (_cursorIndexOfExpiresAt != -1) {
      final String _tmp_29;
      if (cursor.isNull(_cursorIndexOfExpiresAt)) {
        _tmp_29 = null;
      } else {
        _tmp_29 = cursor.getString(_cursorIndexOfExpiresAt);
      }
      entity.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_29));
    }
    // The entity carries only the columns found in the row; for example, a query that selects just
    // storyId and targetId yields an entity where the other setters were never called.
    return entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converter classes are listed as required, because the converters this DAO uses are
    // created directly in its own fields.
    return Collections.emptyList();
  }
}
