/*
 * Reads community rows from the Room database into CommunityEntity objects for paged lists.
 * queryPagingData wraps a query built by the caller in a LimitOffsetPagingSource. That source's
 * convertRows passes each cursor row to convertCursorToCommunityEntity, which maps columns by
 * name, turns integer flags into Booleans and sends the text columns for tags, metadata,
 * categories and timestamps through the converter fields. The other overridden methods build no
 * SQL here: they forward every argument, plus this DAO, to the default implementations on
 * CommunityPagingDao. The paging source observes the "community" and "amity_paging_id" tables, so
 * a write to either invalidates the pages already loaded.
 */
package com.elvivik.socialcloud.sdk.social.data.community.paging;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption;
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoCategoriesTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.CommunityEntity;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import co.elvivik.rxremotemediator.AmityPagingDao;

import androidx.paging.PagingSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityPagingDao_Impl implements
    CommunityPagingDao {

  // One instance per DAO, reused for every row read; it turns the single text column holding tags
  // back into the value passed to setTags.
  private final EkoTagsTypeConverter __ekoTagsTypeConverter = new EkoTagsTypeConverter();

  // Parses the metadata column's text into the JSON object set on each entity.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Shared by all four timestamp columns of a community: editedAt, createdAt, updatedAt and
  // expiresAt.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Turns the categoryIds text column back into the value passed to setCategoryIds.
  private final EkoCategoriesTypeConverter __ekoCategoriesTypeConverter = new EkoCategoriesTypeConverter();

  // The database every paging source from this DAO runs its page queries against and registers its
  // table observer with.
  private final RoomDatabase __db;

  public CommunityPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Columns missing from the result set (index -1) are left unset on the entity.
  private CommunityEntity convertCursorToCommunityEntity(@NonNull final Cursor c) {
    // Reads only the row the cursor already points at and never moves the cursor, so a caller must
    // position it first, as convertRows does with moveToNext. Indexes are looked up by name on
    // every call, so any projection works: a query selecting only communityId and displayName
    // calls just those two setters and leaves the other 22 fields as the CommunityEntity
    // constructor set them.
    final int _columnIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndex(c, "communityId");
    final int _columnIndexOfMid = androidx.room.util.CursorUtil.getColumnIndex(c, "mid");
    final int _columnIndexOfPath = androidx.room.util.CursorUtil.getColumnIndex(c, "path");
    final int _columnIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndex(c, "channelId");
    final int _columnIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndex(c, "userId");
    final int _columnIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndex(c, "displayName");
    final int _columnIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndex(c, "description");
    final int _columnIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndex(c, "avatarFileId");
    final int _columnIndexOfIsOfficial = androidx.room.util.CursorUtil.getColumnIndex(c, "isOfficial");
    final int _columnIndexOfIsPublic = androidx.room.util.CursorUtil.getColumnIndex(c, "isPublic");
    final int _columnIndexOfOnlyAdminCanPost = androidx.room.util.CursorUtil.getColumnIndex(c, "onlyAdminCanPost");
    final int _columnIndexOfTags = androidx.room.util.CursorUtil.getColumnIndex(c, "tags");
    final int _columnIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndex(c, "metadata");
    final int _columnIndexOfPostsCount = androidx.room.util.CursorUtil.getColumnIndex(c, "postsCount");
    final int _columnIndexOfMembersCount = androidx.room.util.CursorUtil.getColumnIndex(c, "membersCount");
    final int _columnIndexOfIsJoined = androidx.room.util.CursorUtil.getColumnIndex(c, "isJoined");
    final int _columnIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndex(c, "isDeleted");
    final int _columnIndexOfNeedApprovalOnPostCreation = androidx.room.util.CursorUtil.getColumnIndex(c, "needApprovalOnPostCreation");
    final int _columnIndexOfAllowCommentInStory = androidx.room.util.CursorUtil.getColumnIndex(c, "allowCommentInStory");
    final int _columnIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndex(c, "editedAt");
    final int _columnIndexOfCategoryIds = androidx.room.util.CursorUtil.getColumnIndex(c, "categoryIds");
    final int _columnIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndex(c, "createdAt");
    final int _columnIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndex(c, "updatedAt");
    final int _columnIndexOfExpiresAt = androidx.room.util.CursorUtil.getColumnIndex(c, "expiresAt");
    // A fresh entity for each row; setters run only for columns that were found, in the same order
    // as the lookups above.
    final CommunityEntity _result = new CommunityEntity();
    if (_columnIndexOfCommunityId != -1) {
      final String _tmpCommunityId;
      // A NULL cell is mapped to null explicitly, rather than depending on what the getter returns
      // for NULL.
      if (c.isNull(_columnIndexOfCommunityId)) {
        _tmpCommunityId = null;
      } else {
        _tmpCommunityId = c.getString(_columnIndexOfCommunityId);
      }
      _result.setCommunityId(_tmpCommunityId);
    }
    if (_columnIndexOfMid != -1) {
      final String _tmpMid;
      if (c.isNull(_columnIndexOfMid)) {
        _tmpMid = null;
      } else {
        _tmpMid = c.getString(_columnIndexOfMid);
      }
      _result.setMid(_tmpMid);
    }
    if (_columnIndexOfPath != -1) {
      final String _tmpPath;
      if (c.isNull(_columnIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = c.getString(_columnIndexOfPath);
      }
      _result.setPath(_tmpPath);
    }
    if (_columnIndexOfChannelId != -1) {
      final String _tmpChannelId;
      if (c.isNull(_columnIndexOfChannelId)) {
        _tmpChannelId = null;
      } else {
        _tmpChannelId = c.getString(_columnIndexOfChannelId);
      }
      _result.setChannelId(_tmpChannelId);
    }
    if (_columnIndexOfUserId != -1) {
      final String _tmpUserId;
      if (c.isNull(_columnIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = c.getString(_columnIndexOfUserId);
      }
      _result.setUserId(_tmpUserId);
    }
    if (_columnIndexOfDisplayName != -1) {
      final String _tmpDisplayName;
      if (c.isNull(_columnIndexOfDisplayName)) {
        _tmpDisplayName = null;
      } else {
        _tmpDisplayName = c.getString(_columnIndexOfDisplayName);
      }
      _result.setDisplayName(_tmpDisplayName);
    }
    if (_columnIndexOfDescription != -1) {
      final String _tmpDescription;
      if (c.isNull(_columnIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = c.getString(_columnIndexOfDescription);
      }
      _result.setDescription(_tmpDescription);
    }
    if (_columnIndexOfAvatarFileId != -1) {
      final String _tmpAvatarFileId;
      if (c.isNull(_columnIndexOfAvatarFileId)) {
        _tmpAvatarFileId = null;
      } else {
        _tmpAvatarFileId = c.getString(_columnIndexOfAvatarFileId);
      }
      _result.setAvatarFileId(_tmpAvatarFileId);
    }
    if (_columnIndexOfIsOfficial != -1) {
      // Flags are first read into an Integer so that a NULL cell stays null instead of becoming
      // false. After that, any non-zero value counts as true: a stored 0 gives false, 1 gives
      // true, and 2 also gives true. The same steps repeat for isPublic, onlyAdminCanPost,
      // isJoined, isDeleted, needApprovalOnPostCreation and allowCommentInStory.
      final Integer _tmp;
      if (c.isNull(_columnIndexOfIsOfficial)) {
        _tmp = null;
      } else {
        _tmp = c.getInt(_columnIndexOfIsOfficial);
      }
      final Boolean _tmpIsOfficial;
      if(_tmp == null) {
        _tmpIsOfficial = null;
      } else {
        _tmpIsOfficial = _tmp != 0;
      }
      _result.setOfficial(_tmpIsOfficial);
    }
    if (_columnIndexOfIsPublic != -1) {
      final Integer _tmp_1;
      if (c.isNull(_columnIndexOfIsPublic)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = c.getInt(_columnIndexOfIsPublic);
      }
      final Boolean _tmpIsPublic;
      if(_tmp_1 == null) {
        _tmpIsPublic = null;
      } else {
        _tmpIsPublic = _tmp_1 != 0;
      }
      _result.setPublic(_tmpIsPublic);
    }
    if (_columnIndexOfOnlyAdminCanPost != -1) {
      final Integer _tmp_2;
      if (c.isNull(_columnIndexOfOnlyAdminCanPost)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = c.getInt(_columnIndexOfOnlyAdminCanPost);
      }
      final Boolean _tmpOnlyAdminCanPost;
      if(_tmp_2 == null) {
        _tmpOnlyAdminCanPost = null;
      } else {
        _tmpOnlyAdminCanPost = _tmp_2 != 0;
      }
      _result.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
    }
    // The raw string, or null for a NULL cell, goes straight to the converter, so how malformed
    // tag text is handled is decided inside EkoTagsTypeConverter, not here.
    if (_columnIndexOfTags != -1) {
      final String _tmp_3;
      if (c.isNull(_columnIndexOfTags)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = c.getString(_columnIndexOfTags);
      }
      _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
    }
    // As with tags, a NULL metadata cell reaches the converter as null, and any parse failure
    // comes from the converter.
    if (_columnIndexOfMetadata != -1) {
      final String _tmp_4;
      if (c.isNull(_columnIndexOfMetadata)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = c.getString(_columnIndexOfMetadata);
      }
      _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
    }
    // Counts keep SQL NULL as a null Integer, so an unknown count stays distinct from a count of
    // 0; they are read with getInt, so only 32-bit values come back.
    if (_columnIndexOfPostsCount != -1) {
      final Integer _tmpPostsCount;
      if (c.isNull(_columnIndexOfPostsCount)) {
        _tmpPostsCount = null;
      } else {
        _tmpPostsCount = c.getInt(_columnIndexOfPostsCount);
      }
      _result.setPostsCount(_tmpPostsCount);
    }
    if (_columnIndexOfMembersCount != -1) {
      final Integer _tmpMembersCount;
      if (c.isNull(_columnIndexOfMembersCount)) {
        _tmpMembersCount = null;
      } else {
        _tmpMembersCount = c.getInt(_columnIndexOfMembersCount);
      }
      _result.setMembersCount(_tmpMembersCount);
    }
    if (_columnIndexOfIsJoined != -1) {
      final Integer _tmp_5;
      if (c.isNull(_columnIndexOfIsJoined)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = c.getInt(_columnIndexOfIsJoined);
      }
      final Boolean _tmpIsJoined;
      if(_tmp_5 == null) {
        _tmpIsJoined = null;
      } else {
        _tmpIsJoined = _tmp_5 != 0;
      }
      _result.setJoined(_tmpIsJoined);
    }
    if (_columnIndexOfIsDeleted != -1) {
      final Integer _tmp_6;
      if (c.isNull(_columnIndexOfIsDeleted)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = c.getInt(_columnIndexOfIsDeleted);
      }
      final Boolean _tmpIsDeleted;
      if(_tmp_6 == null) {
        _tmpIsDeleted = null;
      } else {
        _tmpIsDeleted = _tmp_6 != 0;
      }
      _result.setDeleted(_tmpIsDeleted);
    }
    if (_columnIndexOfNeedApprovalOnPostCreation != -1) {
      final Integer _tmp_7;
      if (c.isNull(_columnIndexOfNeedApprovalOnPostCreation)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = c.getInt(_columnIndexOfNeedApprovalOnPostCreation);
      }
      final Boolean _tmpNeedApprovalOnPostCreation;
      if(_tmp_7 == null) {
        _tmpNeedApprovalOnPostCreation = null;
      } else {
        _tmpNeedApprovalOnPostCreation = _tmp_7 != 0;
      }
      _result.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
    }
    if (_columnIndexOfAllowCommentInStory != -1) {
      final Integer _tmp_8;
      if (c.isNull(_columnIndexOfAllowCommentInStory)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = c.getInt(_columnIndexOfAllowCommentInStory);
      }
      final Boolean _tmpAllowCommentInStory;
      if(_tmp_8 == null) {
        _tmpAllowCommentInStory = null;
      } else {
        _tmpAllowCommentInStory = _tmp_8 != 0;
      }
      _result.setAllowCommentInStory(_tmpAllowCommentInStory);
    }
    // Each timestamp column is stored as text and parsed by the shared DateTimeTypeConverter; a
    // NULL cell reaches the converter as null.
    if (_columnIndexOfEditedAt != -1) {
      final String _tmp_9;
      if (c.isNull(_columnIndexOfEditedAt)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = c.getString(_columnIndexOfEditedAt);
      }
      _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
    }
    // Category ids are stored as one text column and rebuilt by the categories converter, the same
    // way tags are.
    if (_columnIndexOfCategoryIds != -1) {
      final String _tmp_10;
      if (c.isNull(_columnIndexOfCategoryIds)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = c.getString(_columnIndexOfCategoryIds);
      }
      _result.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_10));
    }
    if (_columnIndexOfCreatedAt != -1) {
      final String _tmp_11;
      if (c.isNull(_columnIndexOfCreatedAt)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = c.getString(_columnIndexOfCreatedAt);
      }
      _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_11));
    }
    if (_columnIndexOfUpdatedAt != -1) {
      final String _tmp_12;
      if (c.isNull(_columnIndexOfUpdatedAt)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = c.getString(_columnIndexOfUpdatedAt);
      }
      _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_12));
    }
    if (_columnIndexOfExpiresAt != -1) {
      final String _tmp_13;
      if (c.isNull(_columnIndexOfExpiresAt)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = c.getString(_columnIndexOfExpiresAt);
      }
      _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_13));
    }
    return _result;
  }

  // Empty because each converter this DAO uses is created in its own fields above, so the database
  // has to supply none.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public PagingSource<Integer, CommunityEntity> getCommunityPagingSource(String myPagingId,
      String postQueryToken, AmityCommunityFilter filter, AmityCommunitySortOption sortBy,
      Boolean isDeleted) {
    // This DAO is passed as the receiver because the body is a static DefaultImpls method on the
    // interface, and it needs this instance to call back into. Filtering, sorting and the
    // isDeleted flag are all handled in that body.
    return CommunityPagingDao.DefaultImpls.getCommunityPagingSource(this, myPagingId,
        postQueryToken, filter, sortBy, isDeleted);
  }

  @Override
  public PagingSource<Integer, CommunityEntity> queryPagingData(androidx.sqlite.db.SimpleSQLiteQuery query) {
    // LimitOffsetPagingSource pages by adding LIMIT and OFFSET to the given query, so its Integer
    // key is a row offset. Listing both tables makes a write to either one invalidate the source,
    // and the pager then reloads.
    return new androidx.room.paging.LimitOffsetPagingSource<CommunityEntity>(query, __db, "community", "amity_paging_id") {
      @Override
      @NonNull
      public List<CommunityEntity> convertRows(@NonNull final Cursor cursor) {
        // convertRows is given the cursor for one page only, so presizing to getCount fits the
        // list exactly; rows keep the order of the query's own ORDER BY.
        final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CommunityEntity _item;
          // Qualified with the outer class because the call is made from inside the anonymous
          // paging source.
          _item = CommunityPagingDao_Impl.this.convertCursorToCommunityEntity(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // The two generateQueryStreamSQL overloads differ only in how ordering is given: one ORDER BY
  // string here, a list of Sorting values in the next. Both pass every argument through unchanged.
  @Override
  public androidx.sqlite.db.SimpleSQLiteQuery generateQueryStreamSQL(String myPagingId, String postQueryToken,
      Map<String, ?> constraintsMap, DynamicQueryStreamKeyCreator keyCreator, int page,
      AmityPagingDao.Order direction, String orderByQuery) {
    // page and direction are forwarded as given; this DAO does not check or limit the page number.
    return CommunityPagingDao.DefaultImpls.generateQueryStreamSQL(this, myPagingId, postQueryToken,
        constraintsMap, keyCreator, page, direction, orderByQuery);
  }

  @Override
  public androidx.sqlite.db.SimpleSQLiteQuery generateQueryStreamSQL(String myPagingId, String postQueryToken,
      Map<String, ?> constraintsMap, DynamicQueryStreamKeyCreator keyCreator, int page,
      AmityPagingDao.Order direction, List<? extends AmityPagingDao.Sorting> orderByQueryList) {
    return CommunityPagingDao.DefaultImpls.generateQueryStreamSQL(this, myPagingId, postQueryToken,
        constraintsMap, keyCreator, page, direction, orderByQueryList);
  }

  // generateSqlQuery is split the same way, into string ordering and Sorting-list ordering. notIn is
  // passed through untouched.
  @Override
  public androidx.sqlite.db.SimpleSQLiteQuery generateSqlQuery(String myPagingId, String postQueryToken,
      Map<String, ?> constraintsMap, Map<String, ?> options, int page, AmityPagingDao.Order direction,
      String orderByQuery, String notIn) {
    return CommunityPagingDao.DefaultImpls.generateSqlQuery(this, myPagingId, postQueryToken,
        constraintsMap, options, page, direction, orderByQuery, notIn);
  }

  @Override
  public androidx.sqlite.db.SimpleSQLiteQuery generateSqlQuery(String myPagingId, String postQueryToken,
      Map<String, ?> constraintsMap, Map<String, ?> options, int page, AmityPagingDao.Order direction,
      List<? extends AmityPagingDao.Sorting> orderByQueryList, String notIn) {
    return CommunityPagingDao.DefaultImpls.generateSqlQuery(this, myPagingId, postQueryToken,
        constraintsMap, options, page, direction, orderByQueryList, notIn);
  }
}
