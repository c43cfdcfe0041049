/*
 * Turns rows of channel membership queries into ChannelMembershipEntity objects and serves them as
 * Room paging sources. The search, and the SQL text for queries and query streams, are built by
 * the interface's DefaultImpls, each call handed this instance as its receiver. queryPagingData is
 * the one method that reads the database: it wraps a prepared query in a LimitOffsetPagingSource
 * over the RoomDatabase given to the constructor. That source converts each page's cursor row by
 * row with the private row converter.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.elvivik.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembershipSortOption;
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType;
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoPermissionsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Paging DAO for channel member searches, written in the form of the generated
 * ChannelMembershipPagingDao_Impl (the generated class was missing): it reads rows from the given
 * RoomDatabase and hands the shared query building to the interface's DefaultImpls.
 */
@SuppressWarnings("unchecked")
public final class ChannelMemberSearchPagingDao_Impl implements ChannelMemberSearchPagingDao {
  /**
   * The database that every paging source from queryPagingData runs its queries against and
   * watches for changes.
   */
  private final RoomDatabase __db;

  /**
   * The converters turn stored text into roles, permissions and date-times. Each is created once
   * per DAO and reused for every row of every page.
   */
  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public ChannelMemberSearchPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Reads the row at the cursor's current position. Each column is looked up by name, and -1 means
   * the query's result has no such column, so its setter is skipped and the entity keeps the value
   * it was constructed with. For example, a SELECT without expiresAt leaves expiresAt untouched.
   * Text columns that are SQL NULL become null.
   */
  private ChannelMembershipEntity __entityCursorConverter_comSyvaviaEkosdkInternalEntityChannelMembershipEntity(
      Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndex(cursor, "channelId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndex(cursor, "readToSegment");
    final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndex(cursor, "lastMentionedSegment");
    final int _cursorIndexOfMembership = CursorUtil.getColumnIndex(cursor, "membership");
    final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndex(cursor, "isMuted");
    final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndex(cursor, "isBanned");
    final int _cursorIndexOfRoles = CursorUtil.getColumnIndex(cursor, "roles");
    final int _cursorIndexOfPermissions = CursorUtil.getColumnIndex(cursor, "permissions");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(cursor, "expiresAt");
    final ChannelMembershipEntity _item;
    _item = new ChannelMembershipEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfChannelId != -1) {
      final String _tmpChannelId;
      if (cursor.isNull(_cursorIndexOfChannelId)) {
        _tmpChannelId = null;
      } else {
        _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
      }
      _item.setChannelId(_tmpChannelId);
    }
    if (_cursorIndexOfUserId != -1) {
      final String _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
      _item.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfReadToSegment != -1) {
      final int _tmpReadToSegment;
      _tmpReadToSegment = cursor.getInt(_cursorIndexOfReadToSegment);
      _item.setReadToSegment(_tmpReadToSegment);
    }
    if (_cursorIndexOfLastMentionedSegment != -1) {
      final int _tmpLastMentionedSegment;
      _tmpLastMentionedSegment = cursor.getInt(_cursorIndexOfLastMentionedSegment);
      _item.setLastMentionedSegment(_tmpLastMentionedSegment);
    }
    if (_cursorIndexOfMembership != -1) {
      final String _tmpMembership;
      if (cursor.isNull(_cursorIndexOfMembership)) {
        _tmpMembership = null;
      } else {
        _tmpMembership = cursor.getString(_cursorIndexOfMembership);
      }
      _item.setMembership(_tmpMembership);
    }
    // Booleans are stored as integers: 0 reads as false, and any other value, such as 1, reads as
    // true.
    if (_cursorIndexOfIsMuted != -1) {
      final boolean _tmpIsMuted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsMuted);
      _tmpIsMuted = _tmp == 0 ? false : true;
      _item.setMuted(_tmpIsMuted);
    }
    if (_cursorIndexOfIsBanned != -1) {
      final boolean _tmpIsBanned;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsBanned);
      _tmpIsBanned = _tmp_1 == 0 ? false : true;
      _item.setBanned(_tmpIsBanned);
    }
    // A NULL roles column still reaches the converter as null, so what an empty value becomes is
    // decided by EkoRolesTypeConverter, not here.
    if (_cursorIndexOfRoles != -1) {
      final AmityRoles _tmpRoles;
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfRoles)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfRoles);
      }
      _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp_2);
      _item.setRoles(_tmpRoles);
    }
    // Permissions follow the same path as roles: text, or null, handed to
    // EkoPermissionsTypeConverter.
    if (_cursorIndexOfPermissions != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfPermissions)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfPermissions);
      }
      _item.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3));
    }
    // The three timestamps are parsed from their stored text by the shared DateTimeTypeConverter,
    // with NULL passed through to it as null.
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
    }
    if (_cursorIndexOfExpiresAt != -1) {
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfExpiresAt)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfExpiresAt);
      }
      _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
    }
    return _item;
  }

  /**
   * This DAO asks for no converters from outside; the three it uses are created in its own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

  /**
   * This overload takes sortBy as one string; it forwards every argument unchanged to
   * DefaultImpls.
   */
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String endpoint, String tag, Map<String, ?> queryParams,
      DynamicQueryStreamKeyCreator keyCreator, int limit, AmityPagingDao.Order order, String sortBy) {
    return ChannelMemberSearchPagingDao.DefaultImpls.generateQueryStreamSQL(this,endpoint,tag,queryParams,keyCreator,limit,order,sortBy);
  }

  /**
   * This overload takes a list of Sorting entries for sortBy and a join clause; DefaultImpls
   * builds the SQL from the table name, tag, full-text search settings, parameters, limit and
   * order.
   */
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String tag,
      Map<String, ?> settingsForFullTextSearch, Map<String, ?> queryParams, int limit,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortBy, String join) {
    return ChannelMemberSearchPagingDao.DefaultImpls.generateSqlQuery(this,tableName,tag,settingsForFullTextSearch,queryParams,limit,order,sortBy,join);
  }

  /**
   * The result is whatever paging source DefaultImpls builds for these filters; this DAO
   * contributes only itself as the receiver.
   */
  @Override
  public PagingSource<Integer, ChannelMembershipEntity> getChannelMembershipPagingSource(
      String channelId, String keyword, List<? extends AmityMembershipType> memberships,
      Boolean isMuted, Boolean isDeleted, AmityRoles roles) {
    // How keyword, memberships, isMuted, isDeleted and roles narrow the query is decided in
    // DefaultImpls, not here.
    return ChannelMemberSearchPagingDao.DefaultImpls.getChannelMembershipPagingSource(this,channelId,keyword,memberships,isMuted,isDeleted,roles);
  }

  @Override
  public PagingSource<Integer, ChannelMembershipEntity> queryPagingData(
      SimpleSQLiteQuery simpleSQLiteQuery) {
    // Room's LimitOffsetPagingSource runs the query one LIMIT/OFFSET page at a time. It watches
    // the channel_membership and amity_paging_id tables: a write to either invalidates the source,
    // so the pager reloads with fresh rows.
    return new LimitOffsetPagingSource<ChannelMembershipEntity>(simpleSQLiteQuery, __db, "channel_membership", "amity_paging_id") {

      @NonNull
      @Override
      public List<ChannelMembershipEntity> convertRows(@NonNull final Cursor cursor) {
        // The list is sized to the page's row count and filled in cursor order, one entity per
        // row, so the page keeps the order the query sorted by.
        final List<ChannelMembershipEntity> _result = new ArrayList<ChannelMembershipEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ChannelMembershipEntity _item;
          _item = __entityCursorConverter_comSyvaviaEkosdkInternalEntityChannelMembershipEntity(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * This overload takes a list of Sorting entries instead of one sort string; it is forwarded
   * unchanged, like the other.
   */
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String endpoint, String tag, Map<String, ?> queryParams,
      DynamicQueryStreamKeyCreator keyCreator, int limit, AmityPagingDao.Order order,
      List<? extends AmityPagingDao.Sorting> sortBy) {
    return ChannelMemberSearchPagingDao.DefaultImpls.generateQueryStreamSQL(this,endpoint,tag,queryParams,keyCreator,limit,order,sortBy);
  }

  /**
   * This overload takes sortBy as one string and forwards every argument, join included, to
   * DefaultImpls.
   */
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String tag,
      Map<String, ?> settingsForFullTextSearch, Map<String, ?> queryParams, int limit,
      AmityPagingDao.Order order, String sortBy, String join) {
    return ChannelMemberSearchPagingDao.DefaultImpls.generateSqlQuery(this,tableName,tag,settingsForFullTextSearch,queryParams,limit,order,sortBy,join);
  }
}
