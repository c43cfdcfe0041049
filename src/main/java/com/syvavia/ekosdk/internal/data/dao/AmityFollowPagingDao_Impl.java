/*
 * Turns a caller-built SQL query over follow records into a Paging 3 source of
 * EkoUserFollowStatusEntity rows, and fills the rest of the follow paging contract by handing each
 * default interface member to the interface's DefaultImpls together with this instance.
 * queryPagingData wraps the query in a LimitOffsetPagingSource, which pages by integer row offset
 * and reloads when the tables it watches change; its convertRows maps each cursor row to one
 * entity. The only shared state is the database handle and one date-time converter reused for
 * every row of every page.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityFollowPagingDao_Impl implements AmityFollowPagingDao {
  // Database that every returned paging source runs its queries against and listens to for table
  // invalidation; set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // One converter instance serves all three timestamp columns of every row read by any source this
  // DAO returns.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public AmityFollowPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, EkoUserFollowStatusEntity> queryPagingData(SimpleSQLiteQuery query) {
    // The trailing string arguments name the tables the source watches, so a write to user_follow
    // or to amity_paging_id invalidates it and the pager reloads. Keys are row offsets: with a
    // page size of 20 the second page is read at offset 20.
    return new LimitOffsetPagingSource<EkoUserFollowStatusEntity>(query,__db,"user_follow","amity_paging_id") {
      @Override
      public List<EkoUserFollowStatusEntity> convertRows(Cursor cursor) {
        // Columns are looked up by name because the query is built at runtime and may project only
        // some of them; an absent column yields index -1, which each block below checks before
        // reading.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfSourceUserId = CursorUtil.getColumnIndex(cursor, "sourceUserId");
        final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndex(cursor, "targetUserId");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
        final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(cursor, "expiresAt");
        // Capacity matches the rows in this page; an empty cursor still gives an empty list, never
        // null.
        final List<EkoUserFollowStatusEntity> _result = new ArrayList<EkoUserFollowStatusEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final EkoUserFollowStatusEntity _item;
          final String _tmpId;
          // An absent id column and a SQL NULL id both give a null id, so callers cannot tell the
          // two cases apart.
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = cursor.getString(_cursorIndexOfId);
            }
          }
          final String _tmpSourceUserId;
          if (_cursorIndexOfSourceUserId == -1) {
            _tmpSourceUserId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfSourceUserId)) {
              _tmpSourceUserId = null;
            } else {
              _tmpSourceUserId = cursor.getString(_cursorIndexOfSourceUserId);
            }
          }
          final String _tmpTargetUserId;
          if (_cursorIndexOfTargetUserId == -1) {
            _tmpTargetUserId = null;
          } else {
            if (cursor.isNull(_cursorIndexOfTargetUserId)) {
              _tmpTargetUserId = null;
            } else {
              _tmpTargetUserId = cursor.getString(_cursorIndexOfTargetUserId);
            }
          }
          final String _tmpStatus;
          if (_cursorIndexOfStatus == -1) {
            _tmpStatus = null;
          } else {
            if (cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
            }
          }
          // The id, both user ids and the status go through the constructor; the timestamps follow
          // through setters, so an absent timestamp column leaves that field as the constructor
          // set it.
          _item = new EkoUserFollowStatusEntity(_tmpId,_tmpSourceUserId,_tmpTargetUserId,_tmpStatus);
          if (_cursorIndexOfCreatedAt != -1) {
            final String _tmp;
            if (cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = cursor.getString(_cursorIndexOfCreatedAt);
            }
            // A NULL createdAt reaches the converter as null; what that becomes is decided by
            // DateTimeTypeConverter.
            _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
          }
          if (_cursorIndexOfUpdatedAt != -1) {
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
          }
          if (_cursorIndexOfExpiresAt != -1) {
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(_cursorIndexOfExpiresAt);
            }
            _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
          }
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Reports no converter classes to be supplied from outside; the one converter used here is
  // created as a field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Default interface members delegate to the Kotlin DefaultImpls bridge.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumn,
      Map<String, ?> primaryKeys, DynamicQueryStreamKeyCreator keyCreator, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order, String sortColumn) {
    // Forwards with this as the receiver so the interface's default body runs against this DAO;
    // the two generateQueryStreamSQL overloads differ only in taking one sortColumn or a list of
    // Sorting values.
    return AmityFollowPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumn, primaryKeys, keyCreator, nonce, order, sortColumn);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumn,
      Map<String, ?> primaryKeys, DynamicQueryStreamKeyCreator keyCreator, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order,
      List<? extends co.elvivik.rxremotemediator.AmityPagingDao.Sorting> sortings) {
    return AmityFollowPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumn, primaryKeys, keyCreator, nonce, order, sortings);
  }

  // Both generateSqlQuery overloads take an extraClause and differ, like the stream overloads,
  // only in a list of Sorting values versus a single sortColumn.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn,
      Map<String, ?> primaryKeys, Map<String, ?> parameters, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order,
      List<? extends co.elvivik.rxremotemediator.AmityPagingDao.Sorting> sortings, String extraClause) {
    return AmityFollowPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumn, primaryKeys, parameters, nonce, order, sortings, extraClause);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn,
      Map<String, ?> primaryKeys, Map<String, ?> parameters, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order, String sortColumn, String extraClause) {
    return AmityFollowPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumn, primaryKeys, parameters, nonce, order, sortColumn, extraClause);
  }

  @Override
  public PagingSource<Integer, EkoUserFollowStatusEntity> getBlockedPagingSource(String userId) {
    // The blocked, follower and following sources are all built by the interface's default bodies,
    // so the query each one runs is decided there, not in this class.
    return AmityFollowPagingDao.DefaultImpls.getBlockedPagingSource(this, userId);
  }

  @Override
  public PagingSource<Integer, EkoUserFollowStatusEntity> getFollowerPagingSource(String userId,
      AmityFollowStatusFilter filter) {
    return AmityFollowPagingDao.DefaultImpls.getFollowerPagingSource(this, userId, filter);
  }

  @Override
  public PagingSource<Integer, EkoUserFollowStatusEntity> getFollowingPagingSource(String userId,
      AmityFollowStatusFilter filter) {
    return AmityFollowPagingDao.DefaultImpls.getFollowingPagingSource(this, userId, filter);
  }
}
