/*
 * Serves story-target rows from the storyTarget table to Jetpack Paging as StoryTargetEntity
 * objects. getStoryTargetPagingSource and the query-building methods pass this instance to the
 * interface's DefaultImpls, so the query options and SQL shape are handled in that shared body.
 * queryPagingData wraps a finished SimpleSQLiteQuery in an offset-based paging source that watches
 * the storyTarget and amity_paging_id tables and maps each row through the private cursor
 * converter. Date fields are stored as text and parsed with one shared DateTimeTypeConverter.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget.paging;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.elvivik.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.api.social.storytarget.AmityGlobalStoryTargetsQueryOption;
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryTargetPagingDao_Impl implements StoryTargetPagingDao {
  private final RoomDatabase __db;

  // Only date-time conversion is needed here; the same instance parses all nine date columns of a
  // row.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public StoryTargetPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // The following delegate to the interface's default implementations.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String table, String primaryKey,
      Map<String, ?> queryParameters, DynamicQueryStreamKeyCreator keyCreator, int limit,
      AmityPagingDao.Order order, String sortColumn) {
    // This overload orders by a single sortColumn, while the next one takes a list of Sorting
    // entries; both hand the work to the shared interface body together with this instance.
    return StoryTargetPagingDao.DefaultImpls.generateQueryStreamSQL(this, table, primaryKey,
        queryParameters, keyCreator, limit, order, sortColumn);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String table, String primaryKey,
      Map<String, ?> queryParameters, DynamicQueryStreamKeyCreator keyCreator, int limit,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortings) {
    return StoryTargetPagingDao.DefaultImpls.generateQueryStreamSQL(this, table, primaryKey,
        queryParameters, keyCreator, limit, order, sortings);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String table, String primaryKey,
      Map<String, ?> keyValues, Map<String, ?> queryParameters, int limit,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortings,
      String condition) {
    // Both generateSqlQuery overloads differ only in taking a sortings list or one sortColumn, and
    // both delegate the same way as the stream builders.
    return StoryTargetPagingDao.DefaultImpls.generateSqlQuery(this, table, primaryKey, keyValues,
        queryParameters, limit, order, sortings, condition);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String table, String primaryKey,
      Map<String, ?> keyValues, Map<String, ?> queryParameters, int limit,
      AmityPagingDao.Order order, String sortColumn, String condition) {
    return StoryTargetPagingDao.DefaultImpls.generateSqlQuery(this, table, primaryKey, keyValues,
        queryParameters, limit, order, sortColumn, condition);
  }

  @Override
  public PagingSource<Integer, StoryTargetEntity> getStoryTargetPagingSource(
      AmityGlobalStoryTargetsQueryOption option) {
    // The option goes to the shared body along with this DAO, so the paging source it returns
    // depends on how that body uses this instance.
    return StoryTargetPagingDao.DefaultImpls.getStoryTargetPagingSource(this, option);
  }

  @Override
  public PagingSource<Integer, StoryTargetEntity> queryPagingData(final SimpleSQLiteQuery query) {
    // Keys are Integer row offsets; a change to storyTarget or amity_paging_id invalidates the
    // source so the pager loads a new one.
    return new LimitOffsetPagingSource<StoryTargetEntity>(query,__db,"storyTarget","amity_paging_id") {
      @Override
      @NonNull
      public List<StoryTargetEntity> convertRows(@NonNull final Cursor cursor) {
        // Presized to the cursor's row count, so an empty page gives an empty list; the cursor is
        // not closed here.
        final List<StoryTargetEntity> _result = new ArrayList<StoryTargetEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final StoryTargetEntity _item;
          _item = __entityCursorConverter_comAmitySocialcloudSdkEntitySocialStoryStoryTargetEntity(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Maps the cursor's current row into a new StoryTargetEntity, looking up all thirteen column
  // indices again for each row.
  private StoryTargetEntity __entityCursorConverter_comAmitySocialcloudSdkEntitySocialStoryStoryTargetEntity(
      @NonNull final Cursor cursor) {
    final StoryTargetEntity entity = new StoryTargetEntity();
    // An index of -1 means the query did not select that column; its setter is then skipped and
    // the entity keeps its default for that field.
    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndex(cursor, "uniqueId");
    final int _cursorIndexOfTargetId = CursorUtil.getColumnIndex(cursor, "targetId");
    final int _cursorIndexOfTargetType = CursorUtil.getColumnIndex(cursor, "targetType");
    final int _cursorIndexOfLastStoryExpiresAt = CursorUtil.getColumnIndex(cursor, "lastStoryExpiresAt");
    final int _cursorIndexOfLastStorySeenExpiresAt = CursorUtil.getColumnIndex(cursor, "lastStorySeenExpiresAt");
    final int _cursorIndexOfTargetUpdatedAt = CursorUtil.getColumnIndex(cursor, "targetUpdatedAt");
    final int _cursorIndexOfHasUnseen = CursorUtil.getColumnIndex(cursor, "hasUnseen");
    final int _cursorIndexOfLocalSortingDate = CursorUtil.getColumnIndex(cursor, "localSortingDate");
    final int _cursorIndexOfLocalLastStoryExpiresAt = CursorUtil.getColumnIndex(cursor, "localLastStoryExpiresAt");
    final int _cursorIndexOfLocalLastStorySeenExpiresAt = CursorUtil.getColumnIndex(cursor, "localLastStorySeenExpiresAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(cursor, "expiresAt");
    // Text columns turn SQL NULL into Java null before the setter is called.
    if (_cursorIndexOfUniqueId != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfUniqueId)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfUniqueId);
      }
      entity.setUniqueId(_tmp);
    }
    if (_cursorIndexOfTargetId != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfTargetId)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfTargetId);
      }
      entity.setTargetId(_tmp_1);
    }
    if (_cursorIndexOfTargetType != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfTargetType)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfTargetType);
      }
      entity.setTargetType(_tmp_2);
    }
    if (_cursorIndexOfLastStoryExpiresAt != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfLastStoryExpiresAt)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfLastStoryExpiresAt);
      }
      // Each timestamp, including the local sorting and local expiry fields, is read as text, so
      // NULL reaches stringToDateTime as null.
      entity.setLastStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
    }
    if (_cursorIndexOfLastStorySeenExpiresAt != -1) {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfLastStorySeenExpiresAt)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfLastStorySeenExpiresAt);
      }
      entity.setLastStorySeenExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
    }
    if (_cursorIndexOfTargetUpdatedAt != -1) {
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfTargetUpdatedAt)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfTargetUpdatedAt);
      }
      entity.setTargetUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
    }
    if (_cursorIndexOfHasUnseen != -1) {
      final boolean _tmp_9;
      final int _tmp_10;
      _tmp_10 = cursor.getInt(_cursorIndexOfHasUnseen);
      // hasUnseen is stored as an integer: 0 gives false and any other value gives true, and a
      // NULL read through getInt gives 0 and so false with SQLite cursors.
      _tmp_9 = _tmp_10 != 0;
      entity.setHasUnseen(_tmp_9);
    }
    if (_cursorIndexOfLocalSortingDate != -1) {
      final String _tmp_11;
      if (cursor.isNull(_cursorIndexOfLocalSortingDate)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getString(_cursorIndexOfLocalSortingDate);
      }
      entity.setLocalSortingDate(__dateTimeTypeConverter.stringToDateTime(_tmp_11));
    }
    if (_cursorIndexOfLocalLastStoryExpiresAt != -1) {
      final String _tmp_13;
      if (cursor.isNull(_cursorIndexOfLocalLastStoryExpiresAt)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getString(_cursorIndexOfLocalLastStoryExpiresAt);
      }
      entity.setLocalLastStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_13));
    }
    if (_cursorIndexOfLocalLastStorySeenExpiresAt != -1) {
      final String _tmp_15;
      if (cursor.isNull(_cursorIndexOfLocalLastStorySeenExpiresAt)) {
        _tmp_15 = null;
      } else {
        _tmp_15 = cursor.getString(_cursorIndexOfLocalLastStorySeenExpiresAt);
      }
      entity.setLocalLastStorySeenExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_15));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmp_17;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_17 = null;
      } else {
        _tmp_17 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_17));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_19;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_19 = null;
      } else {
        _tmp_19 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_19));
    }
    if (_cursorIndexOfExpiresAt != -1) {
      final String _tmp_21;
      if (cursor.isNull(_cursorIndexOfExpiresAt)) {
        _tmp_21 = null;
      } else {
        _tmp_21 = cursor.getString(_cursorIndexOfExpiresAt);
      }
      entity.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_21));
    }
    // Fields whose columns were absent from the query stay at their defaults; for example, a
    // projection of only targetId and hasUnseen sets just those two fields.
    return entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list; the DateTimeTypeConverter this DAO needs is created in its own field.
    return Collections.emptyList();
  }
}
