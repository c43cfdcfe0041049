/*
 * Reads StoryTargetEntity rows from the Room database for SQL that the caller builds, in two
 * forms: as an RxJava Flowable that runs the query again whenever the storyTarget or
 * amity_paging_id tables change, or as a Paging source that loads the same query one page at a
 * time. Both forms turn each cursor row into an entity through one shared row converter, and that
 * converter accepts queries that select only some of the columns. The SQL-building methods and the
 * lookup by target list are handed to the interface's DefaultImpls, with this DAO passed as the
 * receiver.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget.singlepage;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.elvivik.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity;
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Pair;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryTargetSinglePageDao_Impl implements StoryTargetSinglePageDao {
  // Database that every query here runs against; it also tracks table changes, which both the
  // Flowable and the paging source depend on.
  private final RoomDatabase __db;

  // Single converter instance the row converter uses to turn stored date-time strings back into
  // date values; it is created here, which matches getRequiredConverters returning an empty list.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public StoryTargetSinglePageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Runs the caller's query when subscribed and again each time Room reports a change to
  // storyTarget or amity_paging_id. A change to any other table does not re-run it, even if the
  // query reads that table. Each run yields a new list, which is empty when no rows match.
  @Override
  public Flowable<List<StoryTargetEntity>> getStoryTargetByTargetsImpl(
      SimpleSQLiteQuery sqlQuery) {
    final SimpleSQLiteQuery _internalQuery = sqlQuery;
    return RxRoom.createFlowable(__db, new String[]{"storyTarget",
        "amity_paging_id"}, new Callable<List<StoryTargetEntity>>() {
      @Override
      public List<StoryTargetEntity> call() throws Exception {
        // The cursor is closed in finally, so a failure while converting a row does not leak it.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
        try {
          // Capacity is taken from getCount so the list never has to grow; for example, a 20-row
          // result allocates room for exactly 20 entities.
          final List<StoryTargetEntity> _result = new ArrayList<StoryTargetEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoryTargetEntity _item;
            _item = __entityCursorConverter_comAmitySocialcloudSdkEntitySocialStoryStoryTargetEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Pages the caller's query with LIMIT and OFFSET. The source is invalidated when storyTarget or
  // amity_paging_id change, so the pager reloads from a new source instead of serving stale pages.
  @Override
  public PagingSource<Integer, StoryTargetEntity> queryPagingData(SimpleSQLiteQuery sqlQuery) {
    return new LimitOffsetPagingSource<StoryTargetEntity>(sqlQuery, __db, "storyTarget",
        "amity_paging_id") {
      @Override
      public List<StoryTargetEntity> convertRows(Cursor cursor) {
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

  // Each of the three query-building overrides passes all its arguments unchanged to the matching
  // DefaultImpls method, with this DAO as the receiver, so any change to how the SQL is built
  // belongs there.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, QueryStreamKeyCreator queryStreamKeyCreator, int nonce,
      AmityPagingDao.Order order) {
    return StoryTargetSinglePageDao.DefaultImpls.generateQueryStreamSQL(this, tableName,
        primaryKeyColumnName, additionalPrimaryKeys, queryStreamKeyCreator, nonce, order);
  }

  // This overload takes a list of sortings; the overload below takes a single sort column name
  // instead.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int nonce,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortings,
      String additionalFilter) {
    return StoryTargetSinglePageDao.DefaultImpls.generateSqlQuery(this, tableName,
        primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortings,
        additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int nonce,
      AmityPagingDao.Order order, String sortColumn, String additionalFilter) {
    return StoryTargetSinglePageDao.DefaultImpls.generateSqlQuery(this, tableName,
        primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumn,
        additionalFilter);
  }

  // Forwards the target pairs, each a target type with a target id, to DefaultImpls. Nothing here
  // filters or checks the list, so empty lists and duplicate pairs reach the default as they are.
  @Override
  public Flowable<List<StoryTargetEntity>> getStoryTargetByTargets(
      List<? extends Pair<? extends AmityStory.TargetType, String>> targets) {
    return StoryTargetSinglePageDao.DefaultImpls.getStoryTargetByTargets(this, targets);
  }

  // Reports no converters that must be supplied to the database from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns missing from the cursor are skipped rather than treated as errors.
  private StoryTargetEntity __entityCursorConverter_comAmitySocialcloudSdkEntitySocialStoryStoryTargetEntity(
      Cursor cursor) {
    // Each index is looked up by name on every call. getColumnIndex returns -1 for a column the
    // query did not select, and the matching block below then leaves that field at the entity's
    // constructor default.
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
    final StoryTargetEntity _entity = new StoryTargetEntity();
    if (_cursorIndexOfUniqueId != -1) {
      final String _tmp;
      // A SQL NULL becomes a null String without calling getString; the same null check guards
      // every text column below.
      if (cursor.isNull(_cursorIndexOfUniqueId)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfUniqueId);
      }
      _entity.setUniqueId(_tmp);
    }
    if (_cursorIndexOfTargetId != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfTargetId)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfTargetId);
      }
      _entity.setTargetId(_tmp_1);
    }
    if (_cursorIndexOfTargetType != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfTargetType)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfTargetType);
      }
      _entity.setTargetType(_tmp_2);
    }
    if (_cursorIndexOfLastStoryExpiresAt != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfLastStoryExpiresAt)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfLastStoryExpiresAt);
      }
      // Timestamps are stored as text. The string, which may be null, is passed to the converter,
      // and the converter decides the resulting date value.
      _entity.setLastStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
    }
    if (_cursorIndexOfLastStorySeenExpiresAt != -1) {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfLastStorySeenExpiresAt)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfLastStorySeenExpiresAt);
      }
      _entity.setLastStorySeenExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
    }
    if (_cursorIndexOfTargetUpdatedAt != -1) {
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfTargetUpdatedAt)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfTargetUpdatedAt);
      }
      _entity.setTargetUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
    }
    // Unlike every other column, this one has no isNull check. The stored integer is compared with
    // 0, so 1 gives true, 0 gives false, and any other nonzero value such as 2 also gives true.
    if (_cursorIndexOfHasUnseen != -1) {
      final boolean _tmp_9;
      _tmp_9 = cursor.getInt(_cursorIndexOfHasUnseen) != 0;
      _entity.setHasUnseen(_tmp_9);
    }
    // The local date columns are read exactly like the server timestamps above; only the column
    // names differ.
    if (_cursorIndexOfLocalSortingDate != -1) {
      final String _tmp_10;
      if (cursor.isNull(_cursorIndexOfLocalSortingDate)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getString(_cursorIndexOfLocalSortingDate);
      }
      _entity.setLocalSortingDate(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
    }
    if (_cursorIndexOfLocalLastStoryExpiresAt != -1) {
      final String _tmp_12;
      if (cursor.isNull(_cursorIndexOfLocalLastStoryExpiresAt)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = cursor.getString(_cursorIndexOfLocalLastStoryExpiresAt);
      }
      _entity.setLocalLastStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_12));
    }
    if (_cursorIndexOfLocalLastStorySeenExpiresAt != -1) {
      final String _tmp_14;
      if (cursor.isNull(_cursorIndexOfLocalLastStorySeenExpiresAt)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = cursor.getString(_cursorIndexOfLocalLastStorySeenExpiresAt);
      }
      _entity.setLocalLastStorySeenExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_14));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmp_16;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_16 = null;
      } else {
        _tmp_16 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_16));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_18;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_18 = null;
      } else {
        _tmp_18 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_18));
    }
    if (_cursorIndexOfExpiresAt != -1) {
      final String _tmp_20;
      if (cursor.isNull(_cursorIndexOfExpiresAt)) {
        _tmp_20 = null;
      } else {
        _tmp_20 = cursor.getString(_cursorIndexOfExpiresAt);
      }
      _entity.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_20));
    }
    return _entity;
  }
}
