/*
 * Serves community membership rows from the local Room database as pages for the Paging library.
 * The search and SQL-building methods pass their arguments, with this instance, to the interface's
 * DefaultImpls. queryPagingData wraps a finished SimpleSQLiteQuery in a LimitOffsetPagingSource
 * whose convertRows turns each row into a CommunityMembershipEntity. Every paging source this
 * object creates shares the four converter fields and the RoomDatabase given to the constructor.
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

@SuppressWarnings("unchecked")
public final class CommunityMemberSearchPagingDao_Impl implements CommunityMemberSearchPagingDao {
  /**
   * Every paging source built by queryPagingData reads from this database and watches it for
   * changes. It is set once, by the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Each converter is created once per DAO and reused for every row of every page. Together they
   * turn stored text back into JSON, roles, permissions and date-time values.
   */
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public CommunityMemberSearchPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * The search body lives in the interface's DefaultImpls, which receives this instance as its
   * receiver so it works against this DAO. Changes to filtering or sorting belong there.
   */
  @Override
  public PagingSource<Integer, CommunityMembershipEntity> searchCommunityMembership(String communityId,
      AmityRoles roleFilter, List<? extends AmityCommunityMembership> membershipFilter,
      AmityCommunityMembershipSortOption sortBy, String searchTerm, Boolean isBanned) {
    return CommunityMemberSearchPagingDao.DefaultImpls.searchCommunityMembership(CommunityMemberSearchPagingDao_Impl.this, communityId, roleFilter, membershipFilter, sortBy, searchTerm, isBanned);
  }

  @Override
  public PagingSource<Integer, CommunityMembershipEntity> queryPagingData(SimpleSQLiteQuery query) {
    // The Integer key is a row offset, and each load runs the query with LIMIT and OFFSET applied,
    // so a load with key 40 and size 20 reads result rows 40 to 59. Room invalidates the source on
    // writes to community_membership or amity_paging_id, and a fresh source is then needed to keep
    // loading.
    return new LimitOffsetPagingSource<CommunityMembershipEntity>(query,__db,"community_membership","amity_paging_id") {
      @Override
      public List<CommunityMembershipEntity> convertRows(Cursor cursor) {
        // A column the query does not select gives -1, and its block below is skipped. That entity
        // field keeps the value set by CommunityMembershipEntity's constructor instead of failing
        // the load.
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
        // The list is presized to the page's row count, so an empty cursor gives an empty list,
        // not null.
        final List<CommunityMembershipEntity> _result = new ArrayList<CommunityMembershipEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CommunityMembershipEntity _item;
          _item = new CommunityMembershipEntity();
          final String _tmpId;
          if (_cursorIndexOfId != -1) {
            // SQL NULL stays Java null instead of going through getString; every text column below
            // follows this shape.
            _tmpId = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
          }
          final String _tmpUserId;
          if (_cursorIndexOfUserId != -1) {
            _tmpUserId = cursor.isNull(_cursorIndexOfUserId) ? null : cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
          }
          final String _tmpCommunityId;
          if (_cursorIndexOfCommunityId != -1) {
            _tmpCommunityId = cursor.isNull(_cursorIndexOfCommunityId) ? null : cursor.getString(_cursorIndexOfCommunityId);
            _item.setCommunityId(_tmpCommunityId);
          }
          final String _tmpChannelId;
          if (_cursorIndexOfChannelId != -1) {
            _tmpChannelId = cursor.isNull(_cursorIndexOfChannelId) ? null : cursor.getString(_cursorIndexOfChannelId);
            _item.setChannelId(_tmpChannelId);
          }
          if (_cursorIndexOfMetadata != -1) {
            final String _tmp;
            _tmp = cursor.isNull(_cursorIndexOfMetadata) ? null : cursor.getString(_cursorIndexOfMetadata);
            // When the column is selected, the converter is called even for NULL, receiving null,
            // so its own handling decides what metadata holds.
            _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
          }
          final String _tmpCommunityMembership;
          if (_cursorIndexOfCommunityMembership != -1) {
            _tmpCommunityMembership = cursor.isNull(_cursorIndexOfCommunityMembership) ? null : cursor.getString(_cursorIndexOfCommunityMembership);
            _item.setCommunityMembership(_tmpCommunityMembership);
          }
          final Boolean _tmpIsBanned;
          if (_cursorIndexOfIsBanned != -1) {
            final Integer _tmp_1;
            // isBanned is stored as an integer: NULL keeps the field null, 0 gives false, and any
            // other value gives true, so a stored 1 or 2 both read as banned.
            if (cursor.isNull(_cursorIndexOfIsBanned)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getInt(_cursorIndexOfIsBanned);
            }
            _tmpIsBanned = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setBanned(_tmpIsBanned);
          }
          if (_cursorIndexOfRoles != -1) {
            final String _tmp_2;
            _tmp_2 = cursor.isNull(_cursorIndexOfRoles) ? null : cursor.getString(_cursorIndexOfRoles);
            // Roles and permissions are rebuilt from stored text by their converters. Column order
            // in the select does not matter because each read uses the looked-up index.
            _item.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_2));
          }
          if (_cursorIndexOfPermissions != -1) {
            final String _tmp_3;
            _tmp_3 = cursor.isNull(_cursorIndexOfPermissions) ? null : cursor.getString(_cursorIndexOfPermissions);
            _item.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3));
          }
          if (_cursorIndexOfCreatedAt != -1) {
            final String _tmp_4;
            _tmp_4 = cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt);
            // createdAt, updatedAt and expiresAt all go through the same DateTimeTypeConverter
            // instance.
            _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
          }
          if (_cursorIndexOfUpdatedAt != -1) {
            final String _tmp_5;
            _tmp_5 = cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt);
            _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
          }
          if (_cursorIndexOfExpiresAt != -1) {
            final String _tmp_6;
            _tmp_6 = cursor.isNull(_cursorIndexOfExpiresAt) ? null : cursor.getString(_cursorIndexOfExpiresAt);
            _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
          }
          // Rows are added in cursor order, so the page keeps the ORDER BY of the incoming query.
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Forwards to DefaultImpls unchanged. This overload takes extra keys as one string, and the next
   * takes a list of Sorting.
   */
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String streamId, String creatorId,
      Map<String, ?> keyParams, DynamicQueryStreamKeyCreator keyCreator, int pageSize,
      AmityPagingDao.Order pageOrder, String otherKeys) {
    return CommunityMemberSearchPagingDao.DefaultImpls.generateQueryStreamSQL(CommunityMemberSearchPagingDao_Impl.this, streamId, creatorId, keyParams, keyCreator, pageSize, pageOrder, otherKeys);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String streamId, String creatorId,
      Map<String, ?> keyParams, DynamicQueryStreamKeyCreator keyCreator, int pageSize,
      AmityPagingDao.Order pageOrder, List<? extends AmityPagingDao.Sorting> orderBy) {
    return CommunityMemberSearchPagingDao.DefaultImpls.generateQueryStreamSQL(CommunityMemberSearchPagingDao_Impl.this, streamId, creatorId, keyParams, keyCreator, pageSize, pageOrder, orderBy);
  }

  /**
   * The generateSqlQuery overloads also forward unchanged and differ only in whether otherKeys is
   * a string or a list of Sorting.
   */
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String streamId, String creatorId,
      Map<String, ?> keyParams, Map<String, ?> conditions, int pageSize,
      AmityPagingDao.Order pageOrder, String otherKeys, String sql) {
    return CommunityMemberSearchPagingDao.DefaultImpls.generateSqlQuery(CommunityMemberSearchPagingDao_Impl.this, streamId, creatorId, keyParams, conditions, pageSize, pageOrder, otherKeys, sql);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String streamId, String creatorId,
      Map<String, ?> keyParams, Map<String, ?> conditions, int pageSize,
      AmityPagingDao.Order pageOrder, List<? extends AmityPagingDao.Sorting> otherKeys, String sql) {
    return CommunityMemberSearchPagingDao.DefaultImpls.generateSqlQuery(CommunityMemberSearchPagingDao_Impl.this, streamId, creatorId, keyParams, conditions, pageSize, pageOrder, otherKeys, sql);
  }

  /**
   * Returns an empty list because each converter above is built here with new, so none has to be
   * supplied to this DAO from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
