/*
 * Turns community rows in the local Room database into pages for the Paging library.
 * getCommunityPagingSource and the SQL-building overloads forward to the interface's DefaultImpls,
 * passing this instance as receiver. queryPagingData wraps a finished SimpleSQLiteQuery in a
 * LimitOffsetPagingSource that is invalidated when the community or amity_paging_id table changes.
 * Each loaded page goes through convertRows, which maps every cursor row to a CommunityEntity
 * column by column, using the shared tag, JSON, date-time and category converters for columns
 * stored as text. Columns the query does not select are skipped instead of failing the load.
 */
package com.elvivik.socialcloud.sdk.social.data.community.paging;

import android.database.Cursor;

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

@SuppressWarnings("unchecked")
public final class CommunityQueryPagingDao_Impl implements CommunityQueryPagingDao {
  /**
   * Every LimitOffsetPagingSource built below reads from this database and uses it for
   * invalidation tracking. It is set once, by the constructor.
   */
  private final RoomDatabase __db;

  /**
   * The four converters are created once per DAO and reused for every row of every page the
   * sources load. Each receives the raw column text, or null when the column is NULL.
   */
  private final EkoTagsTypeConverter __ekoTagsTypeConverter = new EkoTagsTypeConverter();

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final EkoCategoriesTypeConverter __ekoCategoriesTypeConverter = new EkoCategoriesTypeConverter();

  public CommunityQueryPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Filtering by query text, user, filter, sort option and deleted flag happens in the interface's
   * DefaultImpls. It receives this instance as receiver so it works against this DAO; the
   * arguments pass through untouched.
   */
  @Override
  public PagingSource<Integer, CommunityEntity> getCommunityPagingSource(String queryText,
      String currentUserId, AmityCommunityFilter filter, AmityCommunitySortOption sortBy,
      Boolean includeDeleted) {
    return CommunityQueryPagingDao.DefaultImpls.getCommunityPagingSource(CommunityQueryPagingDao_Impl.this, queryText, currentUserId, filter, sortBy, includeDeleted);
  }

  @Override
  public PagingSource<Integer, CommunityEntity> queryPagingData(SimpleSQLiteQuery query) {
    // The page key is an Integer row offset, and each load runs the query with LIMIT and OFFSET
    // applied, so a load with key 40 and size 20 reads result rows 40 to 59. Writes to community
    // or amity_paging_id invalidate the source, after which the Paging library needs a fresh one
    // to keep loading.
    return new LimitOffsetPagingSource<CommunityEntity>(query,__db,"community","amity_paging_id") {
      @Override
      public List<CommunityEntity> convertRows(Cursor cursor) {
        // A column missing from the query's projection yields -1, and its block below is skipped,
        // leaving that CommunityEntity field as its constructor set it. A query selecting only
        // communityId and displayName still produces entities.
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
        // The list is presized to the page's row count; zero rows give an empty list.
        final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CommunityEntity _item;
          _item = new CommunityEntity();
          final String _tmpCommunityId;
          // Every text column follows this shape: NULL stays Java null, and anything else is read
          // with getString.
          if (_cursorIndexOfCommunityId != -1) {
            _tmpCommunityId = cursor.isNull(_cursorIndexOfCommunityId) ? null : cursor.getString(_cursorIndexOfCommunityId);
            _item.setCommunityId(_tmpCommunityId);
          }
          final String _tmpMid;
          if (_cursorIndexOfMid != -1) {
            _tmpMid = cursor.isNull(_cursorIndexOfMid) ? null : cursor.getString(_cursorIndexOfMid);
            _item.setMid(_tmpMid);
          }
          final String _tmpPath;
          if (_cursorIndexOfPath != -1) {
            _tmpPath = cursor.isNull(_cursorIndexOfPath) ? null : cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
          }
          final String _tmpChannelId;
          if (_cursorIndexOfChannelId != -1) {
            _tmpChannelId = cursor.isNull(_cursorIndexOfChannelId) ? null : cursor.getString(_cursorIndexOfChannelId);
            _item.setChannelId(_tmpChannelId);
          }
          final String _tmpUserId;
          if (_cursorIndexOfUserId != -1) {
            _tmpUserId = cursor.isNull(_cursorIndexOfUserId) ? null : cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
          }
          final String _tmpDisplayName;
          if (_cursorIndexOfDisplayName != -1) {
            _tmpDisplayName = cursor.isNull(_cursorIndexOfDisplayName) ? null : cursor.getString(_cursorIndexOfDisplayName);
            _item.setDisplayName(_tmpDisplayName);
          }
          final String _tmpDescription;
          if (_cursorIndexOfDescription != -1) {
            _tmpDescription = cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
          }
          final String _tmpAvatarFileId;
          if (_cursorIndexOfAvatarFileId != -1) {
            _tmpAvatarFileId = cursor.isNull(_cursorIndexOfAvatarFileId) ? null : cursor.getString(_cursorIndexOfAvatarFileId);
            _item.setAvatarFileId(_tmpAvatarFileId);
          }
          // Booleans are stored as integers: NULL keeps the field null, 0 gives false, and any
          // non-zero value gives true, so isOfficial stored as 1 reads true. The same three-way
          // rule repeats for isPublic, onlyAdminCanPost, isJoined, isDeleted,
          // needApprovalOnPostCreation and allowCommentInStory.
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
          // Tags come back from stored text through the tag converter, which receives null for a
          // NULL column.
          if (_cursorIndexOfTags != -1) {
            final String _tmp_3;
            _tmp_3 = cursor.isNull(_cursorIndexOfTags) ? null : cursor.getString(_cursorIndexOfTags);
            _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
          }
          // metadata text goes to the JSON converter, which alone decides what a NULL column
          // becomes.
          if (_cursorIndexOfMetadata != -1) {
            final String _tmp_4;
            _tmp_4 = cursor.isNull(_cursorIndexOfMetadata) ? null : cursor.getString(_cursorIndexOfMetadata);
            _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
          }
          final Integer _tmpPostsCount;
          // Counts keep NULL distinct from zero: a NULL postsCount leaves the field null, while a
          // stored 0 sets it to 0. membersCount below works the same way.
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
          // editedAt, createdAt, updatedAt and expiresAt all pass through the one
          // DateTimeTypeConverter instance.
          if (_cursorIndexOfEditedAt != -1) {
            final String _tmp_9;
            _tmp_9 = cursor.isNull(_cursorIndexOfEditedAt) ? null : cursor.getString(_cursorIndexOfEditedAt);
            _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
          }
          // categoryIds text is turned back into the category value by its converter, with null
          // passed for NULL.
          if (_cursorIndexOfCategoryIds != -1) {
            final String _tmp_10;
            _tmp_10 = cursor.isNull(_cursorIndexOfCategoryIds) ? null : cursor.getString(_cursorIndexOfCategoryIds);
            _item.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_10));
          }
          if (_cursorIndexOfCreatedAt != -1) {
            final String _tmp_11;
            _tmp_11 = cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_11));
          }
          if (_cursorIndexOfUpdatedAt != -1) {
            final String _tmp_12;
            _tmp_12 = cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt);
            _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_12));
          }
          if (_cursorIndexOfExpiresAt != -1) {
            final String _tmp_13;
            _tmp_13 = cursor.isNull(_cursorIndexOfExpiresAt) ? null : cursor.getString(_cursorIndexOfExpiresAt);
            _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_13));
          }
          // Entities are appended in cursor order, so the page keeps the ORDER BY of the incoming
          // query.
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Forwards to DefaultImpls unchanged. This overload takes extra keys as a single string, and the
   * next takes a list of Sorting.
   */
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String streamId, String creatorId,
      Map<String, ?> keyParams, DynamicQueryStreamKeyCreator keyCreator, int pageSize,
      AmityPagingDao.Order pageOrder, String otherKeys) {
    return CommunityQueryPagingDao.DefaultImpls.generateQueryStreamSQL(CommunityQueryPagingDao_Impl.this, streamId, creatorId, keyParams, keyCreator, pageSize, pageOrder, otherKeys);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String streamId, String creatorId,
      Map<String, ?> keyParams, DynamicQueryStreamKeyCreator keyCreator, int pageSize,
      AmityPagingDao.Order pageOrder, List<? extends AmityPagingDao.Sorting> orderBy) {
    return CommunityQueryPagingDao.DefaultImpls.generateQueryStreamSQL(CommunityQueryPagingDao_Impl.this, streamId, creatorId, keyParams, keyCreator, pageSize, pageOrder, orderBy);
  }

  /**
   * generateSqlQuery also forwards unchanged. The two overloads differ only in the type of
   * otherKeys, and both pass the raw sql text along with the paging conditions.
   */
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String streamId, String creatorId,
      Map<String, ?> keyParams, Map<String, ?> conditions, int pageSize,
      AmityPagingDao.Order pageOrder, String otherKeys, String sql) {
    return CommunityQueryPagingDao.DefaultImpls.generateSqlQuery(CommunityQueryPagingDao_Impl.this, streamId, creatorId, keyParams, conditions, pageSize, pageOrder, otherKeys, sql);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String streamId, String creatorId,
      Map<String, ?> keyParams, Map<String, ?> conditions, int pageSize,
      AmityPagingDao.Order pageOrder, List<? extends AmityPagingDao.Sorting> otherKeys, String sql) {
    return CommunityQueryPagingDao.DefaultImpls.generateSqlQuery(CommunityQueryPagingDao_Impl.this, streamId, creatorId, keyParams, conditions, pageSize, pageOrder, otherKeys, sql);
  }

  /**
   * Returns an empty list because every converter used above is built here with new, so none needs
   * to be provided to this DAO from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
