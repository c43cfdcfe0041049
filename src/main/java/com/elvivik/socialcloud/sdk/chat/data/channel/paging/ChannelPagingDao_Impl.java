/*
 * Builds and pages channel rows from the local database. The query-building overloads and
 * getChannelPagingSource pass this DAO to ChannelPagingDao.DefaultImpls, which holds their logic.
 * queryPagingData wraps a finished SQL query in a LimitOffsetPagingSource. That source turns each
 * page's cursor rows into EkoChannelEntity objects through the private row mapper. The mapper
 * decodes metadata, tags and timestamp columns with the three converter fields, which are the only
 * state kept beside the database.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.paging;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.elvivik.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel;
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannelFilter;
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.EkoChannelEntity;
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class ChannelPagingDao_Impl implements ChannelPagingDao {
  /**
   * Database given to every paging source created here; that source runs the page queries on it
   * and watches its tables for invalidation.
   */
  private final RoomDatabase __db;

  /**
   * Parses the stored metadata text into a JSON object; only the row mapper uses it.
   */
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  /**
   * Decodes the stored tags text into AmityTags for the row mapper.
   */
  private final EkoTagsTypeConverter __ekoTagsTypeConverter = new EkoTagsTypeConverter();

  /**
   * Shared by the four timestamp columns: lastActivity, createdAt, updatedAt and expiresAt.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public ChannelPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Maps the cursor's current row into a new channel entity and never advances the cursor. Column
   * positions are found by name on every call, so a query that projects fewer or reordered columns
   * still maps. A column missing from the result has index -1, and the entity keeps its
   * constructor default for that field instead of failing.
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
    final int _cursorIndexOfIsRateLimited = CursorUtil.getColumnIndex(cursor, "isRateLimited");
    final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndex(cursor, "isMuted");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndex(cursor, "lastActivity");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfChannelMarkerHash = CursorUtil.getColumnIndex(cursor, "channelMarkerHash");
    final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndex(cursor, "messagePreviewId");
    final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndex(cursor, "isPublic");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(cursor, "expiresAt");
    final EkoChannelEntity _item;
    _item = new EkoChannelEntity();
    if (_cursorIndexOfChannelId != -1) {
      final String _tmpChannelId;
      // A SQL NULL becomes a Java null without calling getString; every text column below follows
      // this same pattern.
      if (cursor.isNull(_cursorIndexOfChannelId)) {
        _tmpChannelId = null;
      } else {
        _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
      }
      _item.setChannelId(_tmpChannelId);
    }
    if (_cursorIndexOfInternalChannelId != -1) {
      final String _tmpInternalChannelId;
      if (cursor.isNull(_cursorIndexOfInternalChannelId)) {
        _tmpInternalChannelId = null;
      } else {
        _tmpInternalChannelId = cursor.getString(_cursorIndexOfInternalChannelId);
      }
      _item.setInternalChannelId(_tmpInternalChannelId);
    }
    if (_cursorIndexOfChannelType != -1) {
      final String _tmpChannelType;
      if (cursor.isNull(_cursorIndexOfChannelType)) {
        _tmpChannelType = null;
      } else {
        _tmpChannelType = cursor.getString(_cursorIndexOfChannelType);
      }
      _item.setChannelType(_tmpChannelType);
    }
    if (_cursorIndexOfDisplayName != -1) {
      final String _tmpDisplayName;
      if (cursor.isNull(_cursorIndexOfDisplayName)) {
        _tmpDisplayName = null;
      } else {
        _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
      }
      _item.setDisplayName(_tmpDisplayName);
    }
    if (_cursorIndexOfAvatarFileId != -1) {
      final String _tmpAvatarFileId;
      if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
        _tmpAvatarFileId = null;
      } else {
        _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
      }
      _item.setAvatarFileId(_tmpAvatarFileId);
    }
    if (_cursorIndexOfMetadata != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfMetadata);
      }
      // Metadata is stored as text and parsed here; a NULL column reaches the converter as null.
      _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
    }
    if (_cursorIndexOfTags != -1) {
      final AmityTags _tmpTags;
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfTags)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfTags);
      }
      // Tags go through their converter even when the column is NULL, so what a missing tag list
      // becomes depends on that converter.
      _tmpTags = __ekoTagsTypeConverter.stringToEkoTags(_tmp_1);
      _item.setTags(_tmpTags);
    }
    if (_cursorIndexOfMemberCount != -1) {
      final int _tmpMemberCount;
      // The count columns are read with getInt and no null check, so a NULL count becomes whatever
      // getInt returns for NULL.
      _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
      _item.setMemberCount(_tmpMemberCount);
    }
    if (_cursorIndexOfModeratorMemberCount != -1) {
      final int _tmpModeratorMemberCount;
      _tmpModeratorMemberCount = cursor.getInt(_cursorIndexOfModeratorMemberCount);
      _item.setModeratorMemberCount(_tmpModeratorMemberCount);
    }
    if (_cursorIndexOfMessageCount != -1) {
      final int _tmpMessageCount;
      _tmpMessageCount = cursor.getInt(_cursorIndexOfMessageCount);
      _item.setMessageCount(_tmpMessageCount);
    }
    if (_cursorIndexOfIsRateLimited != -1) {
      final boolean _tmpIsRateLimited;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfIsRateLimited);
      // Booleans are stored as integers, and any non-zero value means true: 0 gives false, while 1
      // or 5 give true. The muted, deleted and public flags below use the same rule.
      _tmpIsRateLimited = _tmp_2 == 0 ? false : true;
      _item.setRateLimited(_tmpIsRateLimited);
    }
    if (_cursorIndexOfIsMuted != -1) {
      final boolean _tmpIsMuted;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsMuted);
      _tmpIsMuted = _tmp_3 == 0 ? false : true;
      _item.setMuted(_tmpIsMuted);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_4 == 0 ? false : true;
      _item.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfLastActivity != -1) {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfLastActivity)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfLastActivity);
      }
      // Last activity is stored as text and parsed into a date-time by the shared converter.
      _item.setLastActivity(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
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
    if (_cursorIndexOfChannelMarkerHash != -1) {
      final int _tmpChannelMarkerHash;
      // The marker hash is read as a plain int, with no null handling, like the counts above.
      _tmpChannelMarkerHash = cursor.getInt(_cursorIndexOfChannelMarkerHash);
      _item.setChannelMarkerHash(_tmpChannelMarkerHash);
    }
    if (_cursorIndexOfMessagePreviewId != -1) {
      final String _tmpMessagePreviewId;
      if (cursor.isNull(_cursorIndexOfMessagePreviewId)) {
        _tmpMessagePreviewId = null;
      } else {
        _tmpMessagePreviewId = cursor.getString(_cursorIndexOfMessagePreviewId);
      }
      _item.setMessagePreviewId(_tmpMessagePreviewId);
    }
    if (_cursorIndexOfIsPublic != -1) {
      final boolean _tmpIsPublic;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfIsPublic);
      _tmpIsPublic = _tmp_6 == 0 ? false : true;
      _item.setPublic(_tmpIsPublic);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfCreatedAt);
      }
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
      // Expiry is decoded like the other timestamps, and a NULL reaches the converter as null.
      _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
    }
    return _item;
  }

  /**
   * An empty list means this DAO needs no extra converters from the database.
   */
  public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String endpoint, String tag, Map<String, ?> queryParams,
      DynamicQueryStreamKeyCreator keyCreator, int limit, AmityPagingDao.Order order, String sortBy) {
    // Overload that takes sortBy as one String. It passes this DAO to the interface's default
    // body, where the query is built.
    return ChannelPagingDao.DefaultImpls.generateQueryStreamSQL(this,endpoint,tag,queryParams,keyCreator,limit,order,sortBy);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String tag,
      Map<String, ?> settingsForFullTextSearch, Map<String, ?> queryParams, int limit,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortBy, String join) {
    // The list-of-Sorting form of the full SQL builder. The table name, join and full-text
    // settings are forwarded unchanged.
    return ChannelPagingDao.DefaultImpls.generateSqlQuery(this,tableName,tag,settingsForFullTextSearch,queryParams,limit,order,sortBy,join);
  }

  @Override
  public PagingSource<Integer, EkoChannelEntity> getChannelPagingSource(Set<? extends AmityChannel.Type> channelType,
      AmityChannelFilter filter, AmityTags includingTags, AmityTags excludingTags, Boolean isDeleted) {
    // Every filter goes to the shared default body untouched. That body builds the channel query
    // and the paging source that runs it.
    return ChannelPagingDao.DefaultImpls.getChannelPagingSource(this,channelType,filter,includingTags,excludingTags,isDeleted);
  }

  @Override
  public PagingSource<Integer, EkoChannelEntity> queryPagingData(
      SimpleSQLiteQuery simpleSQLiteQuery) {
    // Each page is loaded with limit and offset over the given query, and the integer key is the
    // row offset of the page. The two names passed are observed tables, so a change to either one
    // invalidates this source and the pager reloads.
    return new LimitOffsetPagingSource<EkoChannelEntity>(simpleSQLiteQuery, __db, "channel", "amity_paging_id") {

      @NonNull
      @Override
      public List<EkoChannelEntity> convertRows(@NonNull final Cursor cursor) {
        // The list is sized to the page's row count. The cursor starts before the first row, so
        // the loop maps every row once, and an empty page returns an empty list.
        final List<EkoChannelEntity> _result = new ArrayList<EkoChannelEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final EkoChannelEntity _item;
          _item = __entityCursorConverter_comSyvaviaEkosdkInternalEkoChannelEntity(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String endpoint, String tag, Map<String, ?> queryParams,
      DynamicQueryStreamKeyCreator keyCreator, int limit, AmityPagingDao.Order order,
      List<? extends AmityPagingDao.Sorting> sortBy) {
    // This overload takes sortBy as a list of Sorting entries rather than a String, with the same
    // delegation.
    return ChannelPagingDao.DefaultImpls.generateQueryStreamSQL(this,endpoint,tag,queryParams,keyCreator,limit,order,sortBy);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String tag,
      Map<String, ?> settingsForFullTextSearch, Map<String, ?> queryParams, int limit,
      AmityPagingDao.Order order, String sortBy, String join) {
    // String-sort form of the full SQL builder, handed to the default body along with this DAO.
    return ChannelPagingDao.DefaultImpls.generateSqlQuery(this,tableName,tag,settingsForFullTextSearch,queryParams,limit,order,sortBy,join);
  }
}
