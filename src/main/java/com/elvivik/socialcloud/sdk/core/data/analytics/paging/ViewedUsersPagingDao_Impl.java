/*
 * Reads cached user rows out of the Room database and pages them for a viewed-users list. The
 * query-building methods and getViewedUsersPagingSource pass their arguments, plus this instance,
 * to ViewedUsersPagingDao.DefaultImpls. queryPagingData takes a finished SimpleSQLiteQuery and
 * wraps it in a LimitOffsetPagingSource over the user table. That source's convertRows maps each
 * row through the private cursor converter, which uses the converter fields; those fields are
 * created once per instance and reused for every row.
 */
package com.elvivik.socialcloud.sdk.core.data.analytics.paging;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.elvivik.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity;
import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType;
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
public final class ViewedUsersPagingDao_Impl implements ViewedUsersPagingDao {
  // Database that every paging source from queryPagingData runs against; it is set once in the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // The four converters below turn stored text into roles, permissions, JSON metadata and DateTime
  // values for the cursor converter. Each is built once per DAO and reused across rows and pages.
  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public ViewedUsersPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Builds one UserEntity from the cursor's current row and does not move the cursor. Columns are
  // found by name rather than by position, so any projection works. A column that is not in the
  // result gives -1 and its field falls back to null, 0 or false instead of throwing. The name
  // lookups are repeated on every call, which is once per row.
  private UserEntity __entityCursorConverter_comAmitySocialcloudSdkEntityCoreUserUserEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfMId = CursorUtil.getColumnIndex(cursor, "mid");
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
    // For plain text columns, a missing column and an SQL NULL both end as null.
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
    }
    final String _tmpMId;
    if (_cursorIndexOfMId == -1) {
      _tmpMId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMId)) {
        _tmpMId = null;
      } else {
        _tmpMId = cursor.getString(_cursorIndexOfMId);
      }
    }
    final String _tmpPath;
    if (_cursorIndexOfPath == -1) {
      _tmpPath = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = cursor.getString(_cursorIndexOfPath);
      }
    }
    final String _tmpDisplayName;
    if (_cursorIndexOfDisplayName == -1) {
      _tmpDisplayName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDisplayName)) {
        _tmpDisplayName = null;
      } else {
        _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
      }
    }
    // Unlike the text columns, a present column always goes through the converter, even when it
    // holds NULL. So what a NULL roles value becomes is decided by stringToEkoRoles; only a
    // missing column yields null here directly.
    final com.elvivik.socialcloud.sdk.model.core.role.AmityRoles _tmpRoles;
    if (_cursorIndexOfRoles == -1) {
      _tmpRoles = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfRoles)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfRoles);
      }
      _tmpRoles = this.__ekoRolesTypeConverter.stringToEkoRoles(_tmp);
    }
    final com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions _tmpPermissions;
    if (_cursorIndexOfPermissions == -1) {
      _tmpPermissions = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfPermissions)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfPermissions);
      }
      _tmpPermissions = this.__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_1);
    }
    // No isNull check here: a present column is read with getInt whatever it holds, and only a
    // missing column gives 0.
    final int _tmpFlagCount;
    if (_cursorIndexOfFlagCount == -1) {
      _tmpFlagCount = 0;
    } else {
      _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
    }
    // As with roles, a present metadata column always passes through the JSON converter, NULL
    // included.
    final JsonObject _tmpMetadata;
    if (_cursorIndexOfMetadata == -1) {
      _tmpMetadata = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfMetadata);
      }
      _tmpMetadata = this.__jsonObjectTypeConverter.stringToJsonObject(_tmp_2);
    }
    final String _tmpAvatarFileId;
    if (_cursorIndexOfAvatarFileId == -1) {
      _tmpAvatarFileId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
        _tmpAvatarFileId = null;
      } else {
        _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
      }
    }
    final String _tmpAvatarCustomUrl;
    if (_cursorIndexOfAvatarCustomUrl == -1) {
      _tmpAvatarCustomUrl = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAvatarCustomUrl)) {
        _tmpAvatarCustomUrl = null;
      } else {
        _tmpAvatarCustomUrl = cursor.getString(_cursorIndexOfAvatarCustomUrl);
      }
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1) {
      _tmpDescription = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
    }
    // Booleans are stored as integers and any non-zero value reads as true, e.g. 1 or 2 give true
    // and 0 gives false. A missing column gives false.
    final boolean _tmpIsGlobalBan;
    if (_cursorIndexOfIsGlobalBan == -1) {
      _tmpIsGlobalBan = false;
    } else {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsGlobalBan);
      _tmpIsGlobalBan = _tmp_3 != 0;
    }
    final boolean _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted == -1) {
      _tmpIsDeleted = false;
    } else {
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_4 != 0;
    }
    final boolean _tmpIsBrand;
    if (_cursorIndexOfIsBrand == -1) {
      _tmpIsBrand = false;
    } else {
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfIsBrand);
      _tmpIsBrand = _tmp_5 != 0;
    }
    // A present lastHeartbeat column is parsed by the date converter even when NULL; a missing
    // column gives null without calling it.
    final DateTime _tmpLastHeartbeat;
    if (_cursorIndexOfLastHeartbeat == -1) {
      _tmpLastHeartbeat = null;
    } else {
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfLastHeartbeat)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfLastHeartbeat);
      }
      _tmpLastHeartbeat = this.__dateTimeTypeConverter.stringToDateTime(_tmp_6);
    }
    // The constructor takes fifteen values, from userId through lastHeartbeat. The three
    // timestamps below are not constructor arguments, so they are applied afterwards through
    // setters.
    _entity = new UserEntity(_tmpUserId,_tmpMId,_tmpPath,_tmpDisplayName,_tmpRoles,_tmpPermissions,_tmpFlagCount,_tmpMetadata,_tmpAvatarFileId,_tmpAvatarCustomUrl,_tmpDescription,_tmpIsGlobalBan,_tmpIsDeleted,_tmpIsBrand,_tmpLastHeartbeat);
    // Each timestamp setter runs only when its column exists. When the column is absent, the
    // entity keeps whatever its constructor left there. When the column is present but NULL, the
    // setter still runs with the converter's result for null.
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

  // Returns an empty list: the converters this DAO needs are created directly in its fields, so
  // none have to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Delegates to the interface's DefaultImpls, passing this as the receiver. This overload takes a
  // single sort column; the one at the end takes a list of Sorting values.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String table, String primaryKey, Map<String, ?> queryParameters,
      DynamicQueryStreamKeyCreator keyCreator, int nonce, AmityPagingDao.Order order, String sortColumn) {
    return ViewedUsersPagingDao.DefaultImpls.generateQueryStreamSQL(this, table, primaryKey, queryParameters, keyCreator, nonce, order, sortColumn);
  }

  // Also delegated; this overload takes a list of Sorting values plus an extra clause, alongside
  // the query and additional parameter maps.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String table, String primaryKey, Map<String, ?> queryParameters,
      Map<String, ?> additionalParameters, int nonce, AmityPagingDao.Order order,
      List<? extends AmityPagingDao.Sorting> sortings, String additionalClause) {
    return ViewedUsersPagingDao.DefaultImpls.generateSqlQuery(this, table, primaryKey, queryParameters, additionalParameters, nonce, order, sortings, additionalClause);
  }

  // The viewed-users source is built by the shared default in DefaultImpls, from the viewed type
  // and target id; no SQL for it is declared in this class.
  @Override
  public PagingSource<Integer, UserEntity> getViewedUsersPagingSource(AmityViewedType viewedType, String targetId) {
    return ViewedUsersPagingDao.DefaultImpls.getViewedUsersPagingSource(this, viewedType, targetId);
  }

  // Wraps an already built query in a paging source. Pages are read with LIMIT and OFFSET over
  // sqlQuery, so the ORDER BY in that query decides which rows land on which page. The trailing
  // strings name the tables Room watches: a write to them invalidates this source, and the pager
  // then asks for a new one.
  @Override
  public PagingSource<Integer, UserEntity> queryPagingData(SimpleSQLiteQuery sqlQuery) {
    return new LimitOffsetPagingSource<UserEntity>(sqlQuery, __db, "user", "amity_paging_id") {
      @NonNull
      @Override
      public List<UserEntity> convertRows(Cursor cursor) {
             // The list is presized to the page cursor's row count. Rows become entities in cursor
             // order, and an empty cursor gives an empty list.
             final List<UserEntity> _result_1 = new ArrayList<UserEntity>(cursor.getCount());
                   // moveToNext is called before the first read, so the loop relies on the cursor
                   // starting before its first row.
                   while(cursor.moveToNext()) {
               final UserEntity _item_1;
               _item_1 = __entityCursorConverter_comAmitySocialcloudSdkEntityCoreUserUserEntity(cursor);
               _result_1.add(_item_1);
             }
                return _result_1;
      }
    };
  }

  // Delegates with a list of Sorting values and no extra clause.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String table, String primaryKey, Map<String, ?> queryParameters,
      DynamicQueryStreamKeyCreator keyCreator, int nonce, AmityPagingDao.Order order,
      List<? extends AmityPagingDao.Sorting> sortings) {
    return ViewedUsersPagingDao.DefaultImpls.generateQueryStreamSQL(this, table, primaryKey, queryParameters, keyCreator, nonce, order, sortings);
  }

  // Delegates with a single sort column and an extra clause.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String table, String primaryKey, Map<String, ?> queryParameters,
      Map<String, ?> additionalParameters, int nonce, AmityPagingDao.Order order, String sortColumn,
      String additionalClause) {
    return ViewedUsersPagingDao.DefaultImpls.generateSqlQuery(this, table, primaryKey, queryParameters, additionalParameters, nonce, order, sortColumn, additionalClause);
  }
}
