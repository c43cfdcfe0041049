/*
 * Reads storyTarget rows into StoryTargetEntity objects, either through a LimitOffsetPagingSource
 * for paged lists or through an RxJava Flowable for a live list. Both paths share
 * convertCursorToStoryTargetEntity, which reads 11 columns by name and turns the eight timestamp
 * text columns into date-times with one DateTimeTypeConverter. Query building, including
 * getStoryTargetByTargets, is forwarded to the default implementations on StoryTargetPagingDao
 * with this DAO as receiver. Both readers observe the "storyTarget" and "amity_paging_id" tables,
 * so a write to either one re-runs their query.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.room.rxjava3.RxRoom;

import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity;
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator;

import pagingquery.QuerySpec.Direction;
import pagingquery.QuerySpec.Field;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Pair;

import androidx.paging.PagingSource;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryTargetPagingDao_Impl implements
    StoryTargetPagingDao {

  // One converter instance handles all eight timestamp columns of every row this DAO reads.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Used both by the paging sources and by the Flowable reader, for queries and for table-change
  // tracking.
  private final RoomDatabase __db;

  public StoryTargetPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Columns missing from the result set (index -1) are left unset on the entity.
  private StoryTargetEntity convertCursorToStoryTargetEntity(@NonNull final Cursor c) {
    // Reads only the cursor's current row without moving it, and looks indexes up by name on every
    // call. A query selecting only targetId and targetType therefore calls just those two setters.
    final int _columnIndexOfUniqueId = androidx.room.util.CursorUtil.getColumnIndex(c, "uniqueId");
    final int _columnIndexOfTargetId = androidx.room.util.CursorUtil.getColumnIndex(c, "targetId");
    final int _columnIndexOfTargetType = androidx.room.util.CursorUtil.getColumnIndex(c, "targetType");
    final int _columnIndexOfLastStoryExpiresAt = androidx.room.util.CursorUtil.getColumnIndex(c, "lastStoryExpiresAt");
    final int _columnIndexOfLastStorySeenExpiresAt = androidx.room.util.CursorUtil.getColumnIndex(c, "lastStorySeenExpiresAt");
    final int _columnIndexOfTargetUpdatedAt = androidx.room.util.CursorUtil.getColumnIndex(c, "targetUpdatedAt");
    final int _columnIndexOfLocalLastStoryExpiresAt = androidx.room.util.CursorUtil.getColumnIndex(c, "localLastStoryExpiresAt");
    final int _columnIndexOfLocalLastStorySeenExpiresAt = androidx.room.util.CursorUtil.getColumnIndex(c, "localLastStorySeenExpiresAt");
    final int _columnIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndex(c, "createdAt");
    final int _columnIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndex(c, "updatedAt");
    final int _columnIndexOfExpiresAt = androidx.room.util.CursorUtil.getColumnIndex(c, "expiresAt");
    final StoryTargetEntity _result = new StoryTargetEntity();
    // A NULL cell is set as null explicitly, rather than depending on what getString returns for
    // NULL.
    if (_columnIndexOfUniqueId != -1) {
      final String _tmpUniqueId;
      if (c.isNull(_columnIndexOfUniqueId)) {
        _tmpUniqueId = null;
      } else {
        _tmpUniqueId = c.getString(_columnIndexOfUniqueId);
      }
      _result.setUniqueId(_tmpUniqueId);
    }
    if (_columnIndexOfTargetId != -1) {
      final String _tmpTargetId;
      if (c.isNull(_columnIndexOfTargetId)) {
        _tmpTargetId = null;
      } else {
        _tmpTargetId = c.getString(_columnIndexOfTargetId);
      }
      _result.setTargetId(_tmpTargetId);
    }
    if (_columnIndexOfTargetType != -1) {
      final String _tmpTargetType;
      if (c.isNull(_columnIndexOfTargetType)) {
        _tmpTargetType = null;
      } else {
        _tmpTargetType = c.getString(_columnIndexOfTargetType);
      }
      _result.setTargetType(_tmpTargetType);
    }
    // Each timestamp text, or null for a NULL cell, goes straight to the converter, so handling of
    // text that cannot be parsed is decided there.
    if (_columnIndexOfLastStoryExpiresAt != -1) {
      final String _tmp;
      if (c.isNull(_columnIndexOfLastStoryExpiresAt)) {
        _tmp = null;
      } else {
        _tmp = c.getString(_columnIndexOfLastStoryExpiresAt);
      }
      _result.setLastStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
    }
    if (_columnIndexOfLastStorySeenExpiresAt != -1) {
      final String _tmp_1;
      if (c.isNull(_columnIndexOfLastStorySeenExpiresAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = c.getString(_columnIndexOfLastStorySeenExpiresAt);
      }
      _result.setLastStorySeenExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
    }
    if (_columnIndexOfTargetUpdatedAt != -1) {
      final String _tmp_2;
      if (c.isNull(_columnIndexOfTargetUpdatedAt)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = c.getString(_columnIndexOfTargetUpdatedAt);
      }
      _result.setTargetUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
    }
    // The local timestamps are separate columns from lastStoryExpiresAt and lastStorySeenExpiresAt
    // and are read independently, so one of a pair can be set while the other is null.
    if (_columnIndexOfLocalLastStoryExpiresAt != -1) {
      final String _tmp_3;
      if (c.isNull(_columnIndexOfLocalLastStoryExpiresAt)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = c.getString(_columnIndexOfLocalLastStoryExpiresAt);
      }
      _result.setLocalLastStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
    }
    if (_columnIndexOfLocalLastStorySeenExpiresAt != -1) {
      final String _tmp_4;
      if (c.isNull(_columnIndexOfLocalLastStorySeenExpiresAt)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = c.getString(_columnIndexOfLocalLastStorySeenExpiresAt);
      }
      _result.setLocalLastStorySeenExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
    }
    if (_columnIndexOfCreatedAt != -1) {
      final String _tmp_5;
      if (c.isNull(_columnIndexOfCreatedAt)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = c.getString(_columnIndexOfCreatedAt);
      }
      _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
    }
    if (_columnIndexOfUpdatedAt != -1) {
      final String _tmp_6;
      if (c.isNull(_columnIndexOfUpdatedAt)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = c.getString(_columnIndexOfUpdatedAt);
      }
      _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
    }
    if (_columnIndexOfExpiresAt != -1) {
      final String _tmp_7;
      if (c.isNull(_columnIndexOfExpiresAt)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = c.getString(_columnIndexOfExpiresAt);
      }
      _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the only converter needed is created in this DAO's own field.
    return Collections.emptyList();
  }

  @Override
  public androidx.sqlite.db.SimpleSQLiteQuery generateQueryStreamSQL(String myPagingId, String postQueryToken,
      Map<String, ?> constraintsMap, QueryStreamKeyCreator keyCreator, int page,
      Direction direction) {
    // This overload takes no ordering argument, unlike the generateSqlQuery overloads; every
    // argument is forwarded unchanged with this DAO as receiver.
    return StoryTargetPagingDao.DefaultImpls.generateQueryStreamSQL(this, myPagingId,
        postQueryToken, constraintsMap, keyCreator, page, direction);
  }

  @Override
  public androidx.sqlite.db.SimpleSQLiteQuery generateSqlQuery(String myPagingId, String postQueryToken,
      Map<String, ?> constraintsMap, Map<String, ?> options, int page, Direction direction,
      List<? extends Field> orderByQueryList, String notIn) {
    // The two generateSqlQuery overloads differ only in how ordering is given: a list of Field
    // values here, one ORDER BY string in the overload further down.
    return StoryTargetPagingDao.DefaultImpls.generateSqlQuery(this, myPagingId, postQueryToken,
        constraintsMap, options, page, direction, orderByQueryList, notIn);
  }

  @Override
  public Flowable<List<StoryTargetEntity>> getStoryTargetByTargets(
      List<? extends Pair<? extends AmityStory.TargetType, String>> targetPairs) {
    // The target pairs are passed on untouched; turning them into a query happens in the default
    // body, not here.
    return StoryTargetPagingDao.DefaultImpls.getStoryTargetByTargets(this, targetPairs);
  }

  @Override
  public PagingSource<Integer, StoryTargetEntity> queryPagingData(androidx.sqlite.db.SimpleSQLiteQuery query) {
    // Pages by row offset through LIMIT and OFFSET on the given query, and a write to either
    // listed table invalidates the source so that it reloads.
    return new androidx.room.paging.LimitOffsetPagingSource<StoryTargetEntity>(query, __db, "storyTarget", "amity_paging_id") {
      @Override
      @NonNull
      public List<StoryTargetEntity> convertRows(@NonNull final Cursor cursor) {
        // Sized to the page's row count; rows keep the order of the query's own ORDER BY.
        final List<StoryTargetEntity> _result = new ArrayList<StoryTargetEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final StoryTargetEntity _item;
          _item = StoryTargetPagingDao_Impl.this.convertCursorToStoryTargetEntity(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public androidx.sqlite.db.SimpleSQLiteQuery generateSqlQuery(String myPagingId, String postQueryToken,
      Map<String, ?> constraintsMap, Map<String, ?> options, int page, Direction direction,
      String orderByQuery, String notIn) {
    return StoryTargetPagingDao.DefaultImpls.generateSqlQuery(this, myPagingId, postQueryToken,
        constraintsMap, options, page, direction, orderByQuery, notIn);
  }

  @Override
  public Flowable<List<StoryTargetEntity>> getStoryTargetByTargetsImpl(androidx.sqlite.db.SimpleSQLiteQuery query) {
    // Assigned without a cast, so androidx.sqlite.db.SimpleSQLiteQuery must be a SupportSQLiteQuery.
    final SupportSQLiteQuery _internalQuery = query;
    // RxRoom.createFlowable runs the Callable when subscribed and again after either listed table
    // changes, emitting a full new list each time.
    return RxRoom.createFlowable(__db, new String[]{"storyTarget","amity_paging_id"}, new Callable<List<StoryTargetEntity>>() {
      @Override
      public List<StoryTargetEntity> call() {
        // Passing false reads through the database cursor directly without copying it first. The
        // finally block closes the cursor even if a row fails to convert, so each run releases its
        // cursor.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _internalQuery, false);
        try {
          // A query with no matching rows emits an empty list rather than an error.
          final List<StoryTargetEntity> _result = new ArrayList<StoryTargetEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoryTargetEntity _item;
            _item = StoryTargetPagingDao_Impl.this.convertCursorToStoryTargetEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
