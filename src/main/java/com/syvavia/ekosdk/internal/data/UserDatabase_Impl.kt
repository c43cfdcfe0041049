package com.syvavia.ekosdk.internal.data

import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberDynamicQueryPagingDao
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberDynamicQueryPagingDao_Impl
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberQueryPagingDao
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberQueryPagingDao_Impl
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberSearchPagingDao
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberSearchPagingDao_Impl
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunityQueryPagingDao
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunityQueryPagingDao_Impl
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunitySearchPagingDao
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunitySearchPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmityCommentPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityCommentPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityCategoryQueryTokenDao
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityCategoryQueryTokenDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPostPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPostPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.ChannelUnreadInfoDao
import com.syvavia.ekosdk.internal.data.dao.ChannelUnreadInfoDao_Impl
import com.syvavia.ekosdk.internal.data.dao.ChatSettingsDao
import com.syvavia.ekosdk.internal.data.dao.ChatSettingsDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoChannelRoleDao
import com.syvavia.ekosdk.internal.data.dao.EkoChannelRoleDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoChannelTagDao
import com.syvavia.ekosdk.internal.data.dao.EkoChannelTagDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoCommentDao
import com.syvavia.ekosdk.internal.data.dao.EkoCommentDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoCommentFlagDao
import com.syvavia.ekosdk.internal.data.dao.EkoCommentFlagDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityDao
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipDao
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityPermissionDao
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityPermissionDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityRoleDao
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityRoleDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityWithCategoryDao
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityWithCategoryDao_Impl

// Database implementation with lazily created DAO accessors, the table-clearing routine
// and the invalidation tracker setup.
class UserDatabase_Impl : UserDatabase() {
  /**
   * Each DAO is built on first use and then reused for the life of this database. Kotlin's default
   * lazy is synchronized, so concurrent first calls still get a single instance.
   */
  private val _ekoChannelRoleDao: Lazy<EkoChannelRoleDao> = lazy {
    EkoChannelRoleDao_Impl(this)
  }

  private val _ekoChannelTagDao: Lazy<EkoChannelTagDao> = lazy {
    EkoChannelTagDao_Impl(this)
  }

  private val _ekoCommentDao: Lazy<EkoCommentDao> = lazy {
    EkoCommentDao_Impl(this)
  }

  private val _ekoCommentFlagDao: Lazy<EkoCommentFlagDao> = lazy {
    EkoCommentFlagDao_Impl(this)
  }

  private val _commentPagingDao: Lazy<AmityCommentPagingDao> = lazy {
    AmityCommentPagingDao_Impl(this)
  }

  private val _communityQueryPagingDao: Lazy<CommunityQueryPagingDao> = lazy {
    CommunityQueryPagingDao_Impl(this)
  }

  private val _communitySearchPagingDao: Lazy<CommunitySearchPagingDao> = lazy {
    CommunitySearchPagingDao_Impl(this)
  }

  private val _communityMemberQueryPagingDao: Lazy<CommunityMemberQueryPagingDao> = lazy {
    CommunityMemberQueryPagingDao_Impl(this)
  }

  private val _ekoCommunityDao: Lazy<EkoCommunityDao> = lazy {
    EkoCommunityDao_Impl(this)
  }

  private val _ekoCommunityMembershipDao: Lazy<EkoCommunityMembershipDao> = lazy {
    EkoCommunityMembershipDao_Impl(this)
  }

  private val _communityMemberDynamicQueryPagingDao: Lazy<CommunityMemberDynamicQueryPagingDao>
      = lazy {
    CommunityMemberDynamicQueryPagingDao_Impl(this)
  }

  private val _communityMemberSearchPagingDao: Lazy<CommunityMemberSearchPagingDao> = lazy {
    CommunityMemberSearchPagingDao_Impl(this)
  }

  private val _ekoCommunityPermissionDao: Lazy<EkoCommunityPermissionDao> = lazy {
    EkoCommunityPermissionDao_Impl(this)
  }

  private val _ekoCommunityRoleDao: Lazy<EkoCommunityRoleDao> = lazy {
    EkoCommunityRoleDao_Impl(this)
  }

  private val _amityCommunityPostPagingDao: Lazy<AmityCommunityPostPagingDao> = lazy {
    AmityCommunityPostPagingDao_Impl(this)
  }

  private val _ekoCommunityWithCategoryDao: Lazy<EkoCommunityWithCategoryDao> = lazy {
    EkoCommunityWithCategoryDao_Impl(this)
  }

  private val _chatSettingsDao: Lazy<ChatSettingsDao> = lazy {
    ChatSettingsDao_Impl(this)
  }

  private val _channelUnreadInfoDao: Lazy<ChannelUnreadInfoDao> = lazy {
    ChannelUnreadInfoDao_Impl(this)
  }

  private val _amityCommunityCategoryQueryTokenDao: Lazy<AmityCommunityCategoryQueryTokenDao> =
      lazy {
    AmityCommunityCategoryQueryTokenDao_Impl(this)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow tables and no views, so both maps stay empty. A capacity of 0 avoids
    // allocating room for entries that never come.
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    // Only tables named here can notify observers. A name missing from this list leaves queries on
    // that table without updates when it changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "channel", "channel_tag",
        "channel_membership", "channel_role", "channel_permission", "community_role",
        "community_permission", "channel_query_token", "user_query_token",
        "channel_membership_query_token", "channel_extra", "message", "message_tag", "reaction",
        "message_flag", "user", "user_flag", "post", "poll", "comment", "post_flag", "comment_flag",
        "community", "community_category", "community_membership", "file", "category",
        "recommended_community", "trending_community", "stream", "stream_session", "user_follow",
        "follower_query_token", "following_query_token", "user_follow_count", "feed",
        "user_feed_query_token", "community_feed_query_token", "global_feed_query_token",
        "community_member_query_token", "global_post", "chat_settings", "amity_query_token",
        "amity_paging_id", "community_category_query_token", "tombstone", "sub_channel",
        "user_marker", "channel_marker", "sub_channel_marker", "user_sub_channel_marker",
        "message_marker", "sub_channel_unread_info", "channel_unread_info", "read_receipt",
        "user_presence", "analytics_event", "message_preview", "story", "storyTarget",
        "stream_moderation", "ad", "ads_settings", "advertiser", "pin")
  }

  /**
   * Empties every table in one transaction while the schema stays. It deletes in the same order as
   * the invalidation tracker list. A table added to the database must be added both here and to
   * that list, or its rows survive a clear.
   */
  public override fun clearAllTables() {
    // Deleting every table is a long write. Calling this from the main thread throws instead of
    // blocking the UI.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.getOpenHelper().getWritableDatabase()
    try {
      // The transaction is begun through the database rather than on _db directly, so the
      // endTransaction in the finally block pairs with it.
      super.beginTransaction()
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `channel`")
      _db.execSQL("DELETE FROM `channel_tag`")
      _db.execSQL("DELETE FROM `channel_membership`")
      _db.execSQL("DELETE FROM `channel_role`")
      _db.execSQL("DELETE FROM `channel_permission`")
      _db.execSQL("DELETE FROM `community_role`")
      _db.execSQL("DELETE FROM `community_permission`")
      _db.execSQL("DELETE FROM `channel_query_token`")
      _db.execSQL("DELETE FROM `user_query_token`")
      _db.execSQL("DELETE FROM `channel_membership_query_token`")
      _db.execSQL("DELETE FROM `channel_extra`")
      _db.execSQL("DELETE FROM `message`")
      _db.execSQL("DELETE FROM `message_tag`")
      _db.execSQL("DELETE FROM `reaction`")
      _db.execSQL("DELETE FROM `message_flag`")
      _db.execSQL("DELETE FROM `user`")
      _db.execSQL("DELETE FROM `user_flag`")
      _db.execSQL("DELETE FROM `post`")
      _db.execSQL("DELETE FROM `poll`")
      _db.execSQL("DELETE FROM `comment`")
      _db.execSQL("DELETE FROM `post_flag`")
      _db.execSQL("DELETE FROM `comment_flag`")
      _db.execSQL("DELETE FROM `community`")
      _db.execSQL("DELETE FROM `community_category`")
      _db.execSQL("DELETE FROM `community_membership`")
      _db.execSQL("DELETE FROM `file`")
      _db.execSQL("DELETE FROM `category`")
      _db.execSQL("DELETE FROM `recommended_community`")
      _db.execSQL("DELETE FROM `trending_community`")
      _db.execSQL("DELETE FROM `stream`")
      _db.execSQL("DELETE FROM `stream_session`")
      _db.execSQL("DELETE FROM `user_follow`")
      _db.execSQL("DELETE FROM `follower_query_token`")
      _db.execSQL("DELETE FROM `following_query_token`")
      _db.execSQL("DELETE FROM `user_follow_count`")
      _db.execSQL("DELETE FROM `feed`")
      _db.execSQL("DELETE FROM `user_feed_query_token`")
      _db.execSQL("DELETE FROM `community_feed_query_token`")
      _db.execSQL("DELETE FROM `global_feed_query_token`")
      _db.execSQL("DELETE FROM `community_member_query_token`")
      _db.execSQL("DELETE FROM `global_post`")
      _db.execSQL("DELETE FROM `chat_settings`")
      _db.execSQL("DELETE FROM `amity_query_token`")
      _db.execSQL("DELETE FROM `amity_paging_id`")
      _db.execSQL("DELETE FROM `community_category_query_token`")
      _db.execSQL("DELETE FROM `tombstone`")
      _db.execSQL("DELETE FROM `sub_channel`")
      _db.execSQL("DELETE FROM `user_marker`")
      _db.execSQL("DELETE FROM `channel_marker`")
      _db.execSQL("DELETE FROM `sub_channel_marker`")
      _db.execSQL("DELETE FROM `user_sub_channel_marker`")
      _db.execSQL("DELETE FROM `message_marker`")
      _db.execSQL("DELETE FROM `sub_channel_unread_info`")
      _db.execSQL("DELETE FROM `channel_unread_info`")
      _db.execSQL("DELETE FROM `read_receipt`")
      _db.execSQL("DELETE FROM `user_presence`")
      _db.execSQL("DELETE FROM `analytics_event`")
      _db.execSQL("DELETE FROM `message_preview`")
      _db.execSQL("DELETE FROM `story`")
      _db.execSQL("DELETE FROM `storyTarget`")
      _db.execSQL("DELETE FROM `stream_moderation`")
      _db.execSQL("DELETE FROM `ad`")
      _db.execSQL("DELETE FROM `ads_settings`")
      _db.execSQL("DELETE FROM `advertiser`")
      _db.execSQL("DELETE FROM `pin`")
      // Reached only if every DELETE succeeded. If any of them throws, endTransaction rolls all of
      // them back, the tables keep their rows and the exception still propagates.
      super.setTransactionSuccessful()
    } finally {
      // Runs on success and on failure alike, so the transaction is never left open when this
      // method returns.
      super.endTransaction()
      // Copies the write-ahead log back into the main database file before VACUUM, so the emptied
      // pages are part of what gets compacted. The returned cursor carries nothing needed and is
      // closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction. If the caller already had an outer transaction
      // open, endTransaction above only closes this nested one, so the file is left unshrunk
      // instead of the call throwing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Every accessor returns the same DAO instance on repeated calls, through its lazy holder above.
   */
  public override fun channelRoleDao(): EkoChannelRoleDao = _ekoChannelRoleDao.value

  public override fun channelTagDao(): EkoChannelTagDao = _ekoChannelTagDao.value

  public override fun commentDao(): EkoCommentDao = _ekoCommentDao.value

  public override fun commentFlagDao(): EkoCommentFlagDao = _ekoCommentFlagDao.value

  public override fun commentPagingDao(): AmityCommentPagingDao = _commentPagingDao.value

  public override fun communitySearchPagingDao(): CommunitySearchPagingDao =
      _communitySearchPagingDao.value

  public override fun communityQueryPagingDao(): CommunityQueryPagingDao =
      _communityQueryPagingDao.value

  public override fun communityMembersPagingDao(): CommunityMemberQueryPagingDao =
      _communityMemberQueryPagingDao.value

  public override fun communityDao(): EkoCommunityDao = _ekoCommunityDao.value

  public override fun communityMembershipDao(): EkoCommunityMembershipDao =
      _ekoCommunityMembershipDao.value

  public override fun communityMembersDynamicQueryPagingDao(): CommunityMemberDynamicQueryPagingDao
      = _communityMemberDynamicQueryPagingDao.value

  public override fun communityMemberSearchPagingDao(): CommunityMemberSearchPagingDao =
      _communityMemberSearchPagingDao.value

  public override fun communityPermissionDao(): EkoCommunityPermissionDao =
      _ekoCommunityPermissionDao.value

  public override fun communityRoleDao(): EkoCommunityRoleDao = _ekoCommunityRoleDao.value

  public override fun communityPostPagingDao(): AmityCommunityPostPagingDao =
      _amityCommunityPostPagingDao.value

  public override fun communityWithCategoryDao(): EkoCommunityWithCategoryDao =
      _ekoCommunityWithCategoryDao.value

  public override fun chatSettingsDao(): ChatSettingsDao = _chatSettingsDao.value

  public override fun channelUnreadInfoDao(): ChannelUnreadInfoDao = _channelUnreadInfoDao.value

  public override fun communityCategoryQueryTokenDao(): AmityCommunityCategoryQueryTokenDao =
      _amityCommunityCategoryQueryTokenDao.value
}
