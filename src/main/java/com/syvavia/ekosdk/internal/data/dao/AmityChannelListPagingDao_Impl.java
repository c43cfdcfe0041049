/*
 * Reads channel rows from the Room database into EkoChannelEntity objects for paged and observable
 * channel lists. The methods that build SQL, and getChannels, forward to the interface's
 * DefaultImpls helpers with this DAO as receiver. getChannelByIdsImpl and queryPagingData run a
 * caller-supplied SimpleSQLiteQuery instead. Both send every row through one cursor-to-entity
 * mapper and both watch the channel and amity_paging_id tables, so a write to either makes the
 * Flowable re-query or the PagingSource invalidate. Text columns holding JSON, tags and timestamps
 * are decoded by converter instances kept as fields.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.EkoChannelEntity;
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class AmityChannelListPagingDao_Impl implements AmityChannelListPagingDao {
  /**
   * Database used by every query here, and whose invalidation tracker lets the Flowable and the
   * paging source notice table writes.
   */
  private final RoomDatabase __db;

  /**
   * Each converter is created once per DAO and reused for every row the mapper decodes.
   */
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoTagsTypeConverter __ekoTagsTypeConverter = new EkoTagsTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public AmityChannelListPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Maps the cursor's current row to a new EkoChannelEntity without moving the cursor, so the
   * caller must already have it on a row. Column positions are looked up by name on each call,
   * which lets the mapper work with whatever projection the caller's SQL selects. When the query
   * did not return a column, its index is -1 and that setter is skipped, so the field keeps the
   * value the no-argument constructor gave it.
   */
  private EkoChannelEntity __entityCursorConverter_comSyvaviaEkosdkInternalEkoChannelEntity(
      Cursor cursor) {
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndex(cursor, "channelId");
    final int _cursorIndexOfInternalChannelId = CursorUtil.getColumnIndex(cursor, "internalChannelId");
    final int _cursorIndexOfChannelType = CursorUtil.getColumnIndex(cursor, "channelType");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(cursor, "displayName");
    final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndex(cursor, "avatarFileId");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(cursor, "metadata");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndex(cursor, "tags");
    final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndex(cursor, "memberCount");
    final int _cursorIndexOfModeratorMemberCount = CursorUtil.getColumnIndex(cursor, "moderatorMemberCount");
    final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndex(cursor, "messageCount");
    final int _cursorIndexOfRateLimited = CursorUtil.getColumnIndex(cursor, "isRateLimited");
    final int _cursorIndexOfMuted = CursorUtil.getColumnIndex(cursor, "isMuted");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndex(cursor, "lastActivity");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfChannelMarkerHash = CursorUtil.getColumnIndex(cursor, "channelMarkerHash");
    final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndex(cursor, "messagePreviewId");
    final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndex(cursor, "isPublic");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(cursor, "expiresAt");
    final EkoChannelEntity channelEntity = new EkoChannelEntity();
    if (_cursorIndexOfChannelId != -1) {
      // A SQL NULL becomes a null channelId through the isNull check. Every nullable text column
      // below uses the same pattern.
      channelEntity.setChannelId(cursor.isNull(_cursorIndexOfChannelId) ? null : cursor.getString(_cursorIndexOfChannelId));
    }
    if (_cursorIndexOfInternalChannelId != -1) {
      channelEntity.setInternalChannelId(cursor.isNull(_cursorIndexOfInternalChannelId) ? null : cursor.getString(_cursorIndexOfInternalChannelId));
    }
    if (_cursorIndexOfChannelType != -1) {
      channelEntity.setChannelType(cursor.isNull(_cursorIndexOfChannelType) ? null : cursor.getString(_cursorIndexOfChannelType));
    }
    if (_cursorIndexOfDisplayName != -1) {
      channelEntity.setDisplayName(cursor.isNull(_cursorIndexOfDisplayName) ? null : cursor.getString(_cursorIndexOfDisplayName));
    }
    if (_cursorIndexOfAvatarFileId != -1) {
      channelEntity.setAvatarFileId(cursor.isNull(_cursorIndexOfAvatarFileId) ? null : cursor.getString(_cursorIndexOfAvatarFileId));
    }
    if (_cursorIndexOfMetadata != -1) {
      final String _tmp;
      _tmp = cursor.isNull(_cursorIndexOfMetadata) ? null : cursor.getString(_cursorIndexOfMetadata);
      // Metadata is stored as text and parsed into a JSON object. A NULL column hands null to the
      // converter, and the converter's result becomes the field value.
      channelEntity.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
    }
    if (_cursorIndexOfTags != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.isNull(_cursorIndexOfTags) ? null : cursor.getString(_cursorIndexOfTags);
      // Tags are stored as one string and decoded back into EkoTags by the tags converter.
      channelEntity.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_1));
    }
    if (_cursorIndexOfMemberCount != -1) {
      // Counts are read with getInt and no null check, so these columns are treated as plain
      // integers.
      channelEntity.setMemberCount(cursor.getInt(_cursorIndexOfMemberCount));
    }
    if (_cursorIndexOfModeratorMemberCount != -1) {
      channelEntity.setModeratorMemberCount(cursor.getInt(_cursorIndexOfModeratorMemberCount));
    }
    if (_cursorIndexOfMessageCount != -1) {
      channelEntity.setMessageCount(cursor.getInt(_cursorIndexOfMessageCount));
    }
    if (_cursorIndexOfRateLimited != -1) {
      final boolean _tmp_2;
      // Booleans are stored as integers. 0 gives false, and any other value, such as 1 or 2, gives
      // true; isMuted, isDeleted and isPublic follow the same rule.
      _tmp_2 = cursor.getInt(_cursorIndexOfRateLimited) != 0;
      channelEntity.setRateLimited(_tmp_2);
    }
    if (_cursorIndexOfMuted != -1) {
      final boolean _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfMuted) != 0;
      channelEntity.setMuted(_tmp_3);
    }
    if (_cursorIndexOfDeleted != -1) {
      final boolean _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfDeleted) != 0;
      channelEntity.setDeleted(_tmp_4);
    }
    if (_cursorIndexOfLastActivity != -1) {
      final String _tmp_5;
      _tmp_5 = cursor.isNull(_cursorIndexOfLastActivity) ? null : cursor.getString(_cursorIndexOfLastActivity);
      // Timestamps are stored as strings and parsed by DateTimeTypeConverter; createdAt, updatedAt
      // and expiresAt below are read the same way.
      channelEntity.setLastActivity(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
    }
    if (_cursorIndexOfPath != -1) {
      channelEntity.setPath(cursor.isNull(_cursorIndexOfPath) ? null : cursor.getString(_cursorIndexOfPath));
    }
    if (_cursorIndexOfChannelMarkerHash != -1) {
      final int _tmp_6;
      // channelMarkerHash is read as a plain int, like the counts, with no null check.
      _tmp_6 = cursor.getInt(_cursorIndexOfChannelMarkerHash);
      channelEntity.setChannelMarkerHash(_tmp_6);
    }
    if (_cursorIndexOfMessagePreviewId != -1) {
      channelEntity.setMessagePreviewId(cursor.isNull(_cursorIndexOfMessagePreviewId) ? null : cursor.getString(_cursorIndexOfMessagePreviewId));
    }
    if (_cursorIndexOfIsPublic != -1) {
      final boolean _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfIsPublic) != 0;
      channelEntity.setPublic(_tmp_7);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmp_8;
      _tmp_8 = cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt);
      channelEntity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_9;
      _tmp_9 = cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt);
      channelEntity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
    }
    if (_cursorIndexOfExpiresAt != -1) {
      final String _tmp_10;
      _tmp_10 = cursor.isNull(_cursorIndexOfExpiresAt) ? null : cursor.getString(_cursorIndexOfExpiresAt);
      channelEntity.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
    }
    return channelEntity;
  }

  /**
   * Forwards unchanged to the interface's shared generateQueryStreamSQL in DefaultImpls, passing
   * this DAO as the receiver.
   */
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, QueryStreamKeyCreator queryStreamKeyCreator, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order) {
    return AmityChannelListPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryStreamKeyCreator, nonce, order);
  }

  /**
   * Overload that takes a list of Sorting entries rather than a single sort column, forwarded
   * unchanged.
   */
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order,
      List<? extends co.elvivik.rxremotemediator.AmityPagingDao.Sorting> sortings,
      String additionalCondition) {
    return AmityChannelListPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortings, additionalCondition);
  }

  /**
   * Runs the given SQL and emits the mapped channel list. RxRoom.createFlowable calls the Callable
   * once on subscription and again whenever channel or amity_paging_id is invalidated, so each
   * emission is a fresh full result rather than a diff.
   */
  @Override
  public Flowable<List<EkoChannelEntity>> getChannelByIdsImpl(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // These table names decide which writes trigger a re-query. A query that also reads other
    // tables would not refresh when only those tables change.
    return RxRoom.createFlowable(__db, new String[]{"channel", "amity_paging_id"}, new Callable<List<EkoChannelEntity>>() {
      @Override
      public List<EkoChannelEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
        try {
          // The list is sized to the row count so it does not grow while it is being filled.
          final List<EkoChannelEntity> _result = new ArrayList<EkoChannelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EkoChannelEntity _item;
            _item = __entityCursorConverter_comSyvaviaEkosdkInternalEkoChannelEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Forwards the id list unchanged to the interface's default getChannels, with this DAO as
   * receiver.
   */
  @Override
  public Flowable<List<EkoChannelEntity>> getChannels(List<String> channelIds) {
    return AmityChannelListPagingDao.DefaultImpls.getChannels(this, channelIds);
  }

  /**
   * Wraps the query in a LimitOffsetPagingSource. It pages with LIMIT and OFFSET using an Integer
   * position key, and invalidates itself when channel or amity_paging_id changes.
   */
  @Override
  public PagingSource<Integer, EkoChannelEntity> queryPagingData(SimpleSQLiteQuery query) {
    return new LimitOffsetPagingSource<EkoChannelEntity>(query,__db,"channel","amity_paging_id") {
      // Maps one loaded page, reading rows from the cursor's current position onward. The cursor
      // is not closed here.
      @Override
      public List<EkoChannelEntity> convertRows(Cursor cursor) {
        final List<EkoChannelEntity> _result = new ArrayList<EkoChannelEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final EkoChannelEntity _item;
          _item = __entityCursorConverter_comSyvaviaEkosdkInternalEkoChannelEntity(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Single-sort-column overload of generateSqlQuery, forwarded unchanged with this DAO as
   * receiver.
   */
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order, String sortColumn,
      String additionalCondition) {
    return AmityChannelListPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalCondition);
  }

  /**
   * Lists no externally supplied converters, because the three converters used here are
   * constructed directly as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
