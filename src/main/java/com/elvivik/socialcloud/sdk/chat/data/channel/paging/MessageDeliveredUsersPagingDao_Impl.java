/*
 * Turns stored user rows into pages of UserEntity objects for listing which users a message was
 * delivered to. The database it reads comes from the constructor. The query-building methods and
 * the per-message paging source method all forward to MessageDeliveredUsersPagingDao.DefaultImpls
 * with this instance as receiver, so their logic sits in the interface. queryPagingData is the one
 * method here that runs SQL: it wraps a prebuilt SimpleSQLiteQuery in a LimitOffsetPagingSource,
 * whose convertRows turns each cursor row into a UserEntity through the private converter method.
 * The four converter fields are shared by every row conversion and decode stored text into roles,
 * permissions, JSON metadata and DateTime values.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.paging;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.elvivik.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity;
import com.elvivik.socialcloud.sdk.model.chat.message.MessageDeliveredMembershipFilter;
import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions;
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoPermissionsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDeliveredUsersPagingDao_Impl implements MessageDeliveredUsersPagingDao {
  // Supplied by the caller and shared by every PagingSource built in queryPagingData; nothing in
  // this class opens or closes it.
  private final RoomDatabase __db;

  // Each converter is created once per DAO instance and reused for every row of every page.
  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // One DateTime converter serves four columns: lastHeartbeat, createdAt, updatedAt and expiresAt.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public MessageDeliveredUsersPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // The two generateQueryStreamSQL overloads differ only in taking one sortColumn or a list of
  // Sorting values. Each passes every argument unchanged to DefaultImpls with this as receiver, so
  // changes to the SQL text belong there, not here.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumnName,
      Map<String, ?> queryParameters, DynamicQueryStreamKeyCreator keyCreator, int itemCount,
      AmityPagingDao.Order order, String sortColumn) {
    return MessageDeliveredUsersPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName,
        primaryKeyColumnName, queryParameters, keyCreator, itemCount, order, sortColumn);
  }

  // This overload takes a list of sortings; extraQuery and both maps are passed through exactly as
  // given.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int itemCount,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortings,
      String extraQuery) {
    return MessageDeliveredUsersPagingDao.DefaultImpls.generateSqlQuery(this, tableName,
        primaryKeyColumnName, additionalPrimaryKeys, queryParameters, itemCount, order, sortings,
        extraQuery);
  }

  // Builds the paging source for one message's delivered users by handing the message id and
  // membership filters to DefaultImpls; this class applies no filtering of its own.
  @Override
  public PagingSource<Integer, UserEntity> getMessageDeliveredUsersPagingSource(String messageId,
      List<? extends MessageDeliveredMembershipFilter> filters) {
    return MessageDeliveredUsersPagingDao.DefaultImpls.getMessageDeliveredUsersPagingSource(this,
        messageId, filters);
  }

  // Pages by Integer row offset through LimitOffsetPagingSource, which also counts the total rows.
  // For example, with a page size of 20, the second page covers rows 20 to 39 of the query's
  // result.
  @Override
  public PagingSource<Integer, UserEntity> queryPagingData(SimpleSQLiteQuery query) {
    // The trailing strings name the tables Room watches; a write to either one invalidates this
    // source, so the pager reloads from a fresh source.
    return new LimitOffsetPagingSource<UserEntity>(query, this.__db, "user", "amity_paging_id") {
      @Override
      public List<UserEntity> convertRows(Cursor cursor) {
        // The list is pre-sized to the cursor's row count. The loop reads from the cursor's
        // current position until moveToNext returns false, so an empty page yields an empty list.
        final List<UserEntity> _result = new ArrayList<UserEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final UserEntity _item;
          // Each row is converted on its own and columns are found by name, so the column order in
          // the query does not matter.
          _item = __entityCursorConverter_comAmitySocialcloudSdkEntityCoreUserUserEntity(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Same forwarding as the sortColumn overload above, but with a list of Sorting values.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumnName,
      Map<String, ?> queryParameters, DynamicQueryStreamKeyCreator keyCreator, int itemCount,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortings) {
    return MessageDeliveredUsersPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName,
        primaryKeyColumnName, queryParameters, keyCreator, itemCount, order, sortings);
  }

  // Single-sortColumn variant of generateSqlQuery; every argument reaches DefaultImpls unchanged.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int itemCount,
      AmityPagingDao.Order order, String sortColumn, String extraQuery) {
    return MessageDeliveredUsersPagingDao.DefaultImpls.generateSqlQuery(this, tableName,
        primaryKeyColumnName, additionalPrimaryKeys, queryParameters, itemCount, order, sortColumn,
        extraQuery);
  }

  // No converters have to be supplied from outside, because each one this class uses is created in
  // its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one UserEntity from the cursor's current row without moving the cursor. When the query
  // did not select a column, its index is -1 and the value falls back to null for objects, 0 for
  // flagCount and false for the booleans. A narrow projection therefore still produces an entity
  // instead of failing.
  private UserEntity __entityCursorConverter_comAmitySocialcloudSdkEntityCoreUserUserEntity(
      Cursor cursor) {
    // All eighteen column indexes are looked up again for every row, since the method receives
    // only the cursor.
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfMid = CursorUtil.getColumnIndex(cursor, "mid");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(cursor, "displayName");
    final int _cursorIndexOfRoles = CursorUtil.getColumnIndex(cursor, "roles");
    final int _cursorIndexOfPermissions = CursorUtil.getColumnIndex(cursor, "permissions");
    final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndex(cursor, "flagCount");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(cursor, "metadata");
    final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndex(cursor, "avatarFileId");
    final int _cursorIndexOfAvatarCustomUrl = CursorUtil.getColumnIndex(cursor, "avatarCustomUrl");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfIsGlobalBan = CursorUtil.getColumnIndex(cursor, "isGlobalBan");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfIsBrand = CursorUtil.getColumnIndex(cursor, "isBrand");
    final int _cursorIndexOfLastHeartbeat = CursorUtil.getColumnIndex(cursor, "lastHeartbeat");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(cursor, "expiresAt");
    final UserEntity _entity;
    final String _tmpUserId;
    // Two kinds of absence both give null here: a column missing from the result set and an SQL
    // NULL in a column that is present.
    if (_cursorIndexOfUserId != -1) {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
    } else {
      _tmpUserId = null;
    }
    final String _tmpMid;
    if (_cursorIndexOfMid != -1) {
      if (cursor.isNull(_cursorIndexOfMid)) {
        _tmpMid = null;
      } else {
        _tmpMid = cursor.getString(_cursorIndexOfMid);
      }
    } else {
      _tmpMid = null;
    }
    final String _tmpPath;
    if (_cursorIndexOfPath != -1) {
      if (cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = cursor.getString(_cursorIndexOfPath);
      }
    } else {
      _tmpPath = null;
    }
    final String _tmpDisplayName;
    if (_cursorIndexOfDisplayName != -1) {
      if (cursor.isNull(_cursorIndexOfDisplayName)) {
        _tmpDisplayName = null;
      } else {
        _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
      }
    } else {
      _tmpDisplayName = null;
    }
    // Roles, permissions, metadata and timestamp text is read as a string and passed to its
    // converter even when it is null, so the converter decides what a null becomes. Only a missing
    // column skips the converter and forces null.
    final AmityRoles _tmpRoles;
    if (_cursorIndexOfRoles != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfRoles)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfRoles);
      }
      _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp);
    } else {
      _tmpRoles = null;
    }
    final AmityPermissions _tmpPermissions;
    if (_cursorIndexOfPermissions != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfPermissions)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfPermissions);
      }
      _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_1);
    } else {
      _tmpPermissions = null;
    }
    // Unlike the text columns, flagCount has no isNull check; the stored integer is read directly.
    final int _tmpFlagCount;
    if (_cursorIndexOfFlagCount != -1) {
      _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
    } else {
      _tmpFlagCount = 0;
    }
    final JsonObject _tmpMetadata;
    if (_cursorIndexOfMetadata != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfMetadata);
      }
      _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_2);
    } else {
      _tmpMetadata = null;
    }
    final String _tmpAvatarFileId;
    if (_cursorIndexOfAvatarFileId != -1) {
      if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
        _tmpAvatarFileId = null;
      } else {
        _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
      }
    } else {
      _tmpAvatarFileId = null;
    }
    final String _tmpAvatarCustomUrl;
    if (_cursorIndexOfAvatarCustomUrl != -1) {
      if (cursor.isNull(_cursorIndexOfAvatarCustomUrl)) {
        _tmpAvatarCustomUrl = null;
      } else {
        _tmpAvatarCustomUrl = cursor.getString(_cursorIndexOfAvatarCustomUrl);
      }
    } else {
      _tmpAvatarCustomUrl = null;
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription != -1) {
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
    } else {
      _tmpDescription = null;
    }
    // The booleans are stored as integers and any nonzero value counts as true: 0 gives false,
    // while 1 or 2 give true.
    final boolean _tmpIsGlobalBan;
    if (_cursorIndexOfIsGlobalBan != -1) {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsGlobalBan);
      _tmpIsGlobalBan = _tmp_3 != 0;
    } else {
      _tmpIsGlobalBan = false;
    }
    final boolean _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted != -1) {
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_4 != 0;
    } else {
      _tmpIsDeleted = false;
    }
    final boolean _tmpIsBrand;
    if (_cursorIndexOfIsBrand != -1) {
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfIsBrand);
      _tmpIsBrand = _tmp_5 != 0;
    } else {
      _tmpIsBrand = false;
    }
    final DateTime _tmpLastHeartbeat;
    if (_cursorIndexOfLastHeartbeat != -1) {
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfLastHeartbeat)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfLastHeartbeat);
      }
      _tmpLastHeartbeat = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
    } else {
      _tmpLastHeartbeat = null;
    }
    // The fifteen arguments are positional and must follow the parameter order of UserEntity's
    // constructor.
    _entity = new UserEntity(_tmpUserId,_tmpMid,_tmpPath,_tmpDisplayName,_tmpRoles,_tmpPermissions,_tmpFlagCount,_tmpMetadata,_tmpAvatarFileId,_tmpAvatarCustomUrl,_tmpDescription,_tmpIsGlobalBan,_tmpIsDeleted,_tmpIsBrand,_tmpLastHeartbeat);
    // createdAt, updatedAt and expiresAt are not constructor arguments, so they are set
    // afterwards. When one of these columns is absent, its setter is not called and the entity
    // keeps whatever value UserEntity gives it on creation.
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      final DateTime _tmpCreatedAt;
      _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      final DateTime _tmpUpdatedAt;
      _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_cursorIndexOfExpiresAt != -1) {
      final String _tmp_9;
      if (cursor.isNull(_cursorIndexOfExpiresAt)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getString(_cursorIndexOfExpiresAt);
      }
      final DateTime _tmpExpiresAt;
      _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_9);
      _entity.setExpiresAt(_tmpExpiresAt);
    }
    return _entity;
  }
}
