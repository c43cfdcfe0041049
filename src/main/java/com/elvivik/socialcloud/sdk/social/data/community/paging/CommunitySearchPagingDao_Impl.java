/*
 * Reads community rows out of the local database and serves them page by page to the paging
 * library. Paging sources and SQL statements are built by the interface's DefaultImpls, with this
 * DAO passed in as the receiver. Each page runs through queryPagingData, whose
 * LimitOffsetPagingSource hands its cursor to convertRows. convertRows turns every row into a
 * CommunityEntity through the private cursor converter. The four type converters are created once
 * per DAO instance and are shared by every row and page it converts.
 */
package com.elvivik.socialcloud.sdk.social.data.community.paging;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.elvivik.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption;
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoCategoriesTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.CommunityEntity;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunitySearchPagingDao_Impl implements CommunitySearchPagingDao {
  // The database that each LimitOffsetPagingSource from queryPagingData runs its query against and
  // watches for table invalidation.
  private final RoomDatabase __db;

  // Each converter is created once with the DAO and reused for every row, so the tags, metadata,
  // category and date columns are decoded without a new converter per row.
  private final EkoTagsTypeConverter __ekoTagsTypeConverter = new EkoTagsTypeConverter();

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final EkoCategoriesTypeConverter __ekoCategoriesTypeConverter = new EkoCategoriesTypeConverter();

  public CommunitySearchPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Builds one CommunityEntity from the cursor's current row and never moves the cursor. Columns
  // are found by name, so a query may return any subset of them in any order. A column that is
  // absent (index -1) leaves its setter uncalled, so the entity keeps the value from its
  // no-argument constructor. A column that is present but SQL NULL calls the setter with null.
  // These are two different outcomes.
  private CommunityEntity __entityCursorConverter_comSyvaviaEkosdkInternalEntityCommunityEntity(
      @NonNull final Cursor cursor) {
    // The name lookups run on every call. Because convertRows calls this once per row, a page of
    // 20 rows does 20 sets of 24 lookups.
    final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndex(cursor, "communityId");
    final int _cursorIndexOfMid = CursorUtil.getColumnIndex(cursor, "mid");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndex(cursor, "channelId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(cursor, "displayName");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndex(cursor, "avatarFileId");
    final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndex(cursor, "isOfficial");
    final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndex(cursor, "isPublic");
    final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndex(cursor, "onlyAdminCanPost");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndex(cursor, "tags");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(cursor, "metadata");
    final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndex(cursor, "postsCount");
    final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndex(cursor, "membersCount");
    final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndex(cursor, "isJoined");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndex(cursor, "needApprovalOnPostCreation");
    final int _cursorIndexOfAllowCommentInStory = CursorUtil.getColumnIndex(cursor, "allowCommentInStory");
    final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndex(cursor, "editedAt");
    final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndex(cursor, "categoryIds");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(cursor, "expiresAt");
    final CommunityEntity _item = new CommunityEntity();
    final String _tmpCommunityId;
    // The same three-way pattern repeats for every column: skip the column if it is missing, pass
    // null if it is NULL, otherwise read the stored value.
    if (_cursorIndexOfCommunityId != -1) {
      if (cursor.isNull(_cursorIndexOfCommunityId)) {
        _tmpCommunityId = null;
      } else {
        _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
      }
      _item.setCommunityId(_tmpCommunityId);
    }
    final String _tmpMid;
    if (_cursorIndexOfMid != -1) {
      if (cursor.isNull(_cursorIndexOfMid)) {
        _tmpMid = null;
      } else {
        _tmpMid = cursor.getString(_cursorIndexOfMid);
      }
      _item.setMid(_tmpMid);
    }
    final String _tmpPath;
    if (_cursorIndexOfPath != -1) {
      if (cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = cursor.getString(_cursorIndexOfPath);
      }
      _item.setPath(_tmpPath);
    }
    final String _tmpChannelId;
    if (_cursorIndexOfChannelId != -1) {
      if (cursor.isNull(_cursorIndexOfChannelId)) {
        _tmpChannelId = null;
      } else {
        _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
      }
      _item.setChannelId(_tmpChannelId);
    }
    final String _tmpUserId;
    if (_cursorIndexOfUserId != -1) {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
      _item.setUserId(_tmpUserId);
    }
    final String _tmpDisplayName;
    if (_cursorIndexOfDisplayName != -1) {
      if (cursor.isNull(_cursorIndexOfDisplayName)) {
        _tmpDisplayName = null;
      } else {
        _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
      }
      _item.setDisplayName(_tmpDisplayName);
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription != -1) {
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      _item.setDescription(_tmpDescription);
    }
    final String _tmpAvatarFileId;
    if (_cursorIndexOfAvatarFileId != -1) {
      if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
        _tmpAvatarFileId = null;
      } else {
        _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
      }
      _item.setAvatarFileId(_tmpAvatarFileId);
    }
    // Flags are stored as integers. NULL becomes a null Boolean, 0 becomes false and any other
    // value, such as 1 or 5, becomes true. isPublic, onlyAdminCanPost, isJoined, isDeleted,
    // needApprovalOnPostCreation and allowCommentInStory decode the same way.
    final Boolean _tmpIsOfficial;
    if (_cursorIndexOfIsOfficial != -1) {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfIsOfficial)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfIsOfficial);
      }
      _tmpIsOfficial = _tmp == null ? null : _tmp != 0;
      _item.setOfficial(_tmpIsOfficial);
    }
    final Boolean _tmpIsPublic;
    if (_cursorIndexOfIsPublic != -1) {
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfIsPublic)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfIsPublic);
      }
      _tmpIsPublic = _tmp_1 == null ? null : _tmp_1 != 0;
      _item.setPublic(_tmpIsPublic);
    }
    final Boolean _tmpOnlyAdminCanPost;
    if (_cursorIndexOfOnlyAdminCanPost != -1) {
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
      }
      _tmpOnlyAdminCanPost = _tmp_2 == null ? null : _tmp_2 != 0;
      _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
    }
    // Tags are stored as one string column and decoded by the tags converter. A NULL column still
    // reaches the converter as null, so the converter decides what the entity gets in that case.
    if (_cursorIndexOfTags != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfTags)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfTags);
      }
      _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
    }
    if (_cursorIndexOfMetadata != -1) {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
      }
      _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
    }
    // Counts are read into a nullable Integer, so a NULL count stays null instead of becoming 0.
    // The same holds for membersCount below.
    final Integer _tmpPostsCount;
    if (_cursorIndexOfPostsCount != -1) {
      if (cursor.isNull(_cursorIndexOfPostsCount)) {
        _tmpPostsCount = null;
      } else {
        _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
      }
      _item.setPostsCount(_tmpPostsCount);
    }
    final Integer _tmpMembersCount;
    if (_cursorIndexOfMembersCount != -1) {
      if (cursor.isNull(_cursorIndexOfMembersCount)) {
        _tmpMembersCount = null;
      } else {
        _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
      }
      _item.setMembersCount(_tmpMembersCount);
    }
    final Boolean _tmpIsJoined;
    if (_cursorIndexOfIsJoined != -1) {
      final Integer _tmp_5;
      if (cursor.isNull(_cursorIndexOfIsJoined)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getInt(_cursorIndexOfIsJoined);
      }
      _tmpIsJoined = _tmp_5 == null ? null : _tmp_5 != 0;
      _item.setJoined(_tmpIsJoined);
    }
    final Boolean _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted != -1) {
      final Integer _tmp_6;
      if (cursor.isNull(_cursorIndexOfIsDeleted)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getInt(_cursorIndexOfIsDeleted);
      }
      _tmpIsDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
      _item.setDeleted(_tmpIsDeleted);
    }
    final Boolean _tmpNeedApprovalOnPostCreation;
    if (_cursorIndexOfNeedApprovalOnPostCreation != -1) {
      final Integer _tmp_7;
      if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
      }
      _tmpNeedApprovalOnPostCreation = _tmp_7 == null ? null : _tmp_7 != 0;
      _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
    }
    final Boolean _tmpAllowCommentInStory;
    if (_cursorIndexOfAllowCommentInStory != -1) {
      final Integer _tmp_8;
      if (cursor.isNull(_cursorIndexOfAllowCommentInStory)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getInt(_cursorIndexOfAllowCommentInStory);
      }
      _tmpAllowCommentInStory = _tmp_8 == null ? null : _tmp_8 != 0;
      _item.setAllowCommentInStory(_tmpAllowCommentInStory);
    }
    // Timestamps are stored as text and parsed by the shared DateTimeTypeConverter. editedAt,
    // createdAt, updatedAt and expiresAt all go through this same instance.
    if (_cursorIndexOfEditedAt != -1) {
      final String _tmp_9;
      if (cursor.isNull(_cursorIndexOfEditedAt)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getString(_cursorIndexOfEditedAt);
      }
      _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
    }
    // Category ids are stored as one string and expanded by the categories converter. As with
    // tags, a NULL column is passed to the converter as null.
    if (_cursorIndexOfCategoryIds != -1) {
      final String _tmp_10;
      if (cursor.isNull(_cursorIndexOfCategoryIds)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getString(_cursorIndexOfCategoryIds);
      }
      _item.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_10));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmp_11;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_11));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_12;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_12));
    }
    if (_cursorIndexOfExpiresAt != -1) {
      final String _tmp_13;
      if (cursor.isNull(_cursorIndexOfExpiresAt)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getString(_cursorIndexOfExpiresAt);
      }
      _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_13));
    }
    return _item;
  }

  // Public static entry point that converts the cursor's current row with the given DAO's
  // converters. The paging source in queryPagingData calls it once for each row it reads.
  public static CommunityEntity convertCommunityCursor(CommunitySearchPagingDao_Impl __dao,
      Cursor cursor) {
    return __dao.__entityCursorConverter_comSyvaviaEkosdkInternalEntityCommunityEntity(cursor);
  }

  // Returns an empty list because every converter this DAO uses is created in its own fields, so
  // none has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // This overload takes a single sort column and a key creator. The SQL itself comes from the
  // interface's DefaultImpls, with this DAO passed as the receiver.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumn,
      Map<String, ?> primaryKeys, DynamicQueryStreamKeyCreator keyCreator, int nonce,
      AmityPagingDao.Order order, String sortColumn) {
    return CommunitySearchPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumn,
        primaryKeys, keyCreator, nonce, order, sortColumn);
  }

  // This overload takes a list of sortings plus a condition string. Building the statement is left
  // to DefaultImpls.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn,
      Map<String, ?> primaryKeys, Map<String, ?> queryParameters, int nonce,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortings, String condition) {
    return CommunitySearchPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumn,
        primaryKeys, queryParameters, nonce, order, sortings, condition);
  }

  // The keyword, category, filter, sort option and deletion flag are all handed to DefaultImpls,
  // which returns the paging source.
  @Override
  public PagingSource<Integer, CommunityEntity> getCommunityPagingSource(String keyword,
      String categoryId, AmityCommunityFilter filter, AmityCommunitySortOption sortOption,
      Boolean isDeleted) {
    return CommunitySearchPagingDao.DefaultImpls.getCommunityPagingSource(this, keyword, categoryId,
        filter, sortOption, isDeleted);
  }

  @NonNull
  @Override
  public PagingSource<Integer, CommunityEntity> queryPagingData(SimpleSQLiteQuery query) {
    // LimitOffsetPagingSource pages the query by LIMIT and OFFSET, using Integer offsets as keys.
    // Both strings after the database are table names it observes. A change to either table
    // invalidates the source, and the paging library then loads fresh pages.
    return new LimitOffsetPagingSource<CommunityEntity>(query, __db, "community", "amity_paging_id") {
      @NonNull
      @Override
      public List<CommunityEntity> convertRows(@NonNull Cursor cursor) {
        // The list is sized to the page's row count. moveToNext steps from before the first row,
        // so each row is converted exactly once, and an empty cursor yields an empty list.
        final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final CommunityEntity _item = convertCommunityCursor(CommunitySearchPagingDao_Impl.this, cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // This overload takes a key creator and a list of sortings instead of one sort column. It is
  // otherwise delegated like the other overloads.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumn,
      Map<String, ?> primaryKeys, DynamicQueryStreamKeyCreator keyCreator, int nonce,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortings) {
    return CommunitySearchPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumn,
        primaryKeys, keyCreator, nonce, order, sortings);
  }

  // This overload takes a single sort column plus a condition, completing the four query-building
  // variants, each of which defers to DefaultImpls.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn,
      Map<String, ?> primaryKeys, Map<String, ?> queryParameters, int nonce,
      AmityPagingDao.Order order, String sortColumn, String condition) {
    return CommunitySearchPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumn,
        primaryKeys, queryParameters, nonce, order, sortColumn, condition);
  }
}
