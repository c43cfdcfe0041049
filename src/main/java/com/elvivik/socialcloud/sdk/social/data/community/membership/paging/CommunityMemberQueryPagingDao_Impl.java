/*
 * Loads community membership records from a Room database for paging. queryPagingData turns a
 * prepared query into a LimitOffsetPagingSource over the community_membership table. Each loaded
 * page goes through convertRows, which builds a CommunityMembershipEntity per row using the
 * private row converter and this instance's JSON, roles, permissions and date converters.
 * queryCommunityMembership and the query-generating overloads just call into the interface's
 * DefaultImpls with this DAO as receiver, so the filtering and sorting SQL is produced there.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership.paging;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.elvivik.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.api.social.member.query.AmityCommunityMembershipSortOption;
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles;
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembership;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoPermissionsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityMemberQueryPagingDao_Impl implements CommunityMemberQueryPagingDao {
  // Each paging source is built against this database, which also tells the source when watched
  // tables change.
  private final RoomDatabase __db;

  // Reused for every converted row to turn metadata text into a JSON object.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Maps the stored roles text to the entity's roles value.
  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  // Maps the stored permissions text to the entity's permissions value.
  private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  // Shared parser for the createdAt, updatedAt and expiresAt text.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public CommunityMemberQueryPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, CommunityMembershipEntity> queryPagingData(SimpleSQLiteQuery query) {
    // The source adds its own limit and offset clauses, and the listed tables drive invalidation,
    // so a change to community_membership makes it reload.
    return new LimitOffsetPagingSource<CommunityMembershipEntity>(query,__db,"community_membership","amity_paging_id") {
      @Override
      public List<CommunityMembershipEntity> convertRows(Cursor cursor) {
        // Capacity comes from the page's row count. The cursor begins before the first row, so the
        // loop converts each row once, and no rows gives an empty list.
        final List<CommunityMembershipEntity> items = new ArrayList<CommunityMembershipEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          items.add(convertCursor(CommunityMemberQueryPagingDao_Impl.this, cursor));
        }
        return items;
      }
    };
  }

  // Converts only the row the cursor currently points at into a new entity. Name-based lookups let
  // the query choose which columns to select and in what order.
  private CommunityMembershipEntity __entityCursorConverter_comSyvaviaEkosdkInternalEntityCommunityMembershipEntity(
      final Cursor cursor) {
    // CursorUtil returns -1 when the cursor has no such column; that block is skipped and the
    // entity keeps its default value for the field.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndex(cursor, "communityId");
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndex(cursor, "channelId");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(cursor, "metadata");
    final int _cursorIndexOfCommunityMembership = CursorUtil.getColumnIndex(cursor, "communityMembership");
    final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndex(cursor, "isBanned");
    final int _cursorIndexOfRoles = CursorUtil.getColumnIndex(cursor, "roles");
    final int _cursorIndexOfPermissions = CursorUtil.getColumnIndex(cursor, "permissions");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(cursor, "expiresAt");
    final CommunityMembershipEntity _entity = new CommunityMembershipEntity();
    final String _tmpId;
    // A NULL id yields null; otherwise the text value is used unchanged.
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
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
    final String _tmpCommunityId;
    if (_cursorIndexOfCommunityId != -1) {
      if (cursor.isNull(_cursorIndexOfCommunityId)) {
        _tmpCommunityId = null;
      } else {
        _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
      }
      _entity.setCommunityId(_tmpCommunityId);
    }
    final String _tmpChannelId;
    if (_cursorIndexOfChannelId != -1) {
      if (cursor.isNull(_cursorIndexOfChannelId)) {
        _tmpChannelId = null;
      } else {
        _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
      }
      _entity.setChannelId(_tmpChannelId);
    }
    final String _tmp;
    if (_cursorIndexOfMetadata != -1) {
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfMetadata);
      }
      // The converter is called even for a NULL column, receiving null, so it decides what an
      // absent JSON value becomes.
      _entity.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
    }
    final String _tmpCommunityMembership;
    if (_cursorIndexOfCommunityMembership != -1) {
      if (cursor.isNull(_cursorIndexOfCommunityMembership)) {
        _tmpCommunityMembership = null;
      } else {
        _tmpCommunityMembership = cursor.getString(_cursorIndexOfCommunityMembership);
      }
      _entity.setCommunityMembership(_tmpCommunityMembership);
    }
    final Boolean _tmpIsBanned;
    if (_cursorIndexOfIsBanned != -1) {
      // isBanned is read through a nullable Integer so three states stay distinct: NULL becomes
      // null, 0 becomes false, and 1 or any other nonzero value becomes true.
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfIsBanned)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfIsBanned);
      }
      if (_tmp_1 == null) {
        _tmpIsBanned = null;
      } else {
        _tmpIsBanned = _tmp_1 != 0;
      }
      _entity.setBanned(_tmpIsBanned);
    }
    final String _tmp_2;
    if (_cursorIndexOfRoles != -1) {
      if (cursor.isNull(_cursorIndexOfRoles)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfRoles);
      }
      // Roles text, or null for NULL, is handed to the roles converter before being set.
      _entity.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_2));
    }
    final String _tmp_3;
    if (_cursorIndexOfPermissions != -1) {
      if (cursor.isNull(_cursorIndexOfPermissions)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfPermissions);
      }
      // Permissions text, or null for NULL, is handed to the permissions converter before being
      // set.
      _entity.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3));
    }
    final String _tmp_4;
    if (_cursorIndexOfCreatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      // Timestamp text is parsed by the date-time converter; updatedAt and expiresAt follow the
      // same pattern.
      _entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
    }
    final String _tmp_5;
    if (_cursorIndexOfUpdatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
    }
    final String _tmp_6;
    if (_cursorIndexOfExpiresAt != -1) {
      if (cursor.isNull(_cursorIndexOfExpiresAt)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfExpiresAt);
      }
      _entity.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
    }
    return _entity;
  }

  // Static bridge that lets the anonymous paging source call the private converter on its
  // enclosing DAO.
  public static CommunityMembershipEntity convertCursor(
      final CommunityMemberQueryPagingDao_Impl impl, final Cursor cursor) {
    return impl.__entityCursorConverter_comSyvaviaEkosdkInternalEntityCommunityMembershipEntity(cursor);
  }

  // Empty because this DAO creates its converters directly as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumn,
      Map<String, ?> queryParameters, DynamicQueryStreamKeyCreator keyCreator, int nonce,
      AmityPagingDao.Order order, String sortColumn) {
    // Forwards to the Kotlin interface's DefaultImpls with this as receiver; the sortColumn
    // overloads and the sortings-list overloads differ only in how ordering is passed.
    return CommunityMemberQueryPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumn,
        queryParameters, keyCreator, nonce, order, sortColumn);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn,
      Map<String, ?> queryParameters, Map<String, ?> additionalParameters, int nonce, AmityPagingDao.Order order,
      List<? extends AmityPagingDao.Sorting> sortings, String additionalFilter) {
    return CommunityMemberQueryPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumn,
        queryParameters, additionalParameters, nonce, order, sortings, additionalFilter);
  }

  @Override
  public PagingSource<Integer, CommunityMembershipEntity> queryCommunityMembership(String communityId,
      AmityRoles roles, List<? extends AmityCommunityMembership> memberships, Boolean includeDeleted,
      AmityCommunityMembershipSortOption sortOption) {
    // Builds the membership paging source in the interface's default body from this DAO, the
    // community id, roles, membership states, includeDeleted flag and sort option.
    return CommunityMemberQueryPagingDao.DefaultImpls.queryCommunityMembership(this, communityId, roles,
        memberships, includeDeleted, sortOption);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumn,
      Map<String, ?> queryParameters, DynamicQueryStreamKeyCreator keyCreator, int nonce,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortings) {
    return CommunityMemberQueryPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumn,
        queryParameters, keyCreator, nonce, order, sortings);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn,
      Map<String, ?> queryParameters, Map<String, ?> additionalParameters, int nonce, AmityPagingDao.Order order,
      String sortColumn, String additionalFilter) {
    return CommunityMemberQueryPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumn,
        queryParameters, additionalParameters, nonce, order, sortColumn, additionalFilter);
  }
}
