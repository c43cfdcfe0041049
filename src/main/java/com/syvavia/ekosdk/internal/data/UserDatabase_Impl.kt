/*
 * Implements UserDatabase on Room's runtime. It defines the SQLite schema, checks an existing file
 * against that schema, empties the file on request and hands out one DAO object per DAO type.
 * createOpenHelper wraps a RoomOpenHelper delegate, and Room calls its hooks in turn:
 * createAllTables on a fresh file, dropAllTables then createAllTables on a destructive migration,
 * onValidateSchema after either, and onOpen on every open. createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables all name the same tables, so a
 * schema change must touch all five and the identity hash. DAOs are built on first use, either
 * through Kotlin lazy delegates or through @Volatile fields with double-checked locking, and each
 * DAO receives this database.
 */
package com.syvavia.ekosdk.internal.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import co.elvivik.rxremotemediator.AmityQueryTokenDao
import co.elvivik.rxremotemediator.AmityQueryTokenDao_Impl
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging.ChannelMemberSearchPagingDao
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging.ChannelMemberSearchPagingDao_Impl
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging.ChannelMembershipPagingDao
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging.ChannelMembershipPagingDao_Impl
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.ChannelPagingDao
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.ChannelPagingDao_Impl
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.MessageDeliveredUsersPagingDao
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.MessageDeliveredUsersPagingDao_Impl
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.MessageReadUsersPagingDao
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.MessageReadUsersPagingDao_Impl
import com.elvivik.socialcloud.sdk.chat.data.message.paging.MessagePagingDao
import com.elvivik.socialcloud.sdk.chat.data.message.paging.MessagePagingDao_Impl
import com.elvivik.socialcloud.sdk.chat.data.subchannel.paging.SubChannelPagingDao
import com.elvivik.socialcloud.sdk.chat.data.subchannel.paging.SubChannelPagingDao_Impl
import com.elvivik.socialcloud.sdk.core.data.ad.AdDao
import com.elvivik.socialcloud.sdk.core.data.ad.AdDao_Impl
import com.elvivik.socialcloud.sdk.core.data.ad.AdsSettingsDao
import com.elvivik.socialcloud.sdk.core.data.ad.AdsSettingsDao_Impl
import com.elvivik.socialcloud.sdk.core.data.ad.AdvertiserDao
import com.elvivik.socialcloud.sdk.core.data.ad.AdvertiserDao_Impl
import com.elvivik.socialcloud.sdk.core.data.analytics.paging.ViewedUsersPagingDao
import com.elvivik.socialcloud.sdk.core.data.analytics.paging.ViewedUsersPagingDao_Impl
import com.elvivik.socialcloud.sdk.core.data.user.UserDao
import com.elvivik.socialcloud.sdk.core.data.user.UserDao_Impl
import com.elvivik.socialcloud.sdk.core.data.user.paging.UserPagingDao
import com.elvivik.socialcloud.sdk.core.data.user.paging.UserPagingDao_Impl
import com.elvivik.socialcloud.sdk.social.data.category.paging.CategoryPagingDao
import com.elvivik.socialcloud.sdk.social.data.category.paging.CategoryPagingDao_Impl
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
import com.elvivik.socialcloud.sdk.social.data.story.StoryDao
import com.elvivik.socialcloud.sdk.social.data.story.StoryDao_Impl
import com.elvivik.socialcloud.sdk.social.data.story.StoryPagingDao
import com.elvivik.socialcloud.sdk.social.data.story.StoryPagingDao_Impl
import com.elvivik.socialcloud.sdk.social.data.story.StorySinglePageDao
import com.elvivik.socialcloud.sdk.social.data.story.StorySinglePageDao_Impl
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetDao
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetDao_Impl
import com.elvivik.socialcloud.sdk.social.data.storytarget.paging.StoryTargetPagingDao
import com.elvivik.socialcloud.sdk.social.data.storytarget.paging.StoryTargetPagingDao_Impl
import com.elvivik.socialcloud.sdk.social.data.storytarget.singlepage.StoryTargetSinglePageDao
import com.elvivik.socialcloud.sdk.social.data.storytarget.singlepage.StoryTargetSinglePageDao_Impl
import com.elvivik.socialcloud.sdk.video.data.moderation.StreamModerationDao
import com.elvivik.socialcloud.sdk.video.data.moderation.StreamModerationDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoStreamSessionDao
import com.syvavia.ekosdk.internal.data.dao.EkoStreamSessionDao_Impl
import com.elvivik.socialcloud.sdk.video.data.stream.AmityStreamPagingDao
import com.elvivik.socialcloud.sdk.video.data.stream.AmityStreamPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoStreamDao
import com.elvivik.socialcloud.sdk.video.data.stream.EkoStreamDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmityChannelListPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityChannelListPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmityCommentPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityCommentPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityCategoryQueryTokenDao
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityCategoryQueryTokenDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPostPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPostPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmityFollowPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityFollowPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedV5PagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedV5PagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmityPinPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityPinPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmityReactionPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityReactionPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmitySearchPostPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmitySearchPostPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmityUserPostPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityUserPostPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AnalyticsEventDao
import com.syvavia.ekosdk.internal.data.dao.AnalyticsEventDao_Impl
import com.syvavia.ekosdk.internal.data.dao.ChannelMarkerDao
import com.syvavia.ekosdk.internal.data.dao.ChannelMarkerDao_Impl
import com.syvavia.ekosdk.internal.data.dao.ChannelUnreadInfoDao
import com.syvavia.ekosdk.internal.data.dao.ChannelUnreadInfoDao_Impl
import com.syvavia.ekosdk.internal.data.dao.ChatSettingsDao
import com.syvavia.ekosdk.internal.data.dao.ChatSettingsDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoChannelExtraDao
import com.syvavia.ekosdk.internal.data.dao.EkoChannelExtraDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoChannelPermissionDao
import com.syvavia.ekosdk.internal.data.dao.EkoChannelPermissionDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoChannelRoleDao
import com.syvavia.ekosdk.internal.data.dao.EkoChannelRoleDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoChannelTagDao
import com.syvavia.ekosdk.internal.data.dao.EkoChannelTagDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoCommentDao
import com.syvavia.ekosdk.internal.data.dao.EkoCommentDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoCommentFlagDao
import com.syvavia.ekosdk.internal.data.dao.EkoCommentFlagDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityCategoryDao
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityCategoryDao_Impl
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
import com.syvavia.ekosdk.internal.data.dao.EkoFeedDao
import com.syvavia.ekosdk.internal.data.dao.EkoFeedDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoFileDao
import com.syvavia.ekosdk.internal.data.dao.EkoFileDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoFollowCountDao
import com.syvavia.ekosdk.internal.data.dao.EkoFollowCountDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoFollowDao
import com.syvavia.ekosdk.internal.data.dao.EkoFollowDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoMessageFlagDao
import com.syvavia.ekosdk.internal.data.dao.EkoMessageFlagDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoMessageTagDao
import com.syvavia.ekosdk.internal.data.dao.EkoMessageTagDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoPostFlagDao
import com.syvavia.ekosdk.internal.data.dao.EkoPostFlagDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoUserFlagDao
import com.syvavia.ekosdk.internal.data.dao.EkoUserFlagDao_Impl
import com.syvavia.ekosdk.internal.data.dao.MessageMarkerDao
import com.syvavia.ekosdk.internal.data.dao.MessageMarkerDao_Impl
import com.syvavia.ekosdk.internal.data.dao.MessagePreviewDao
import com.syvavia.ekosdk.internal.data.dao.MessagePreviewDao_Impl
import com.syvavia.ekosdk.internal.data.dao.PinDao
import com.syvavia.ekosdk.internal.data.dao.PinDao_Impl
import com.syvavia.ekosdk.internal.data.dao.PollDao
import com.syvavia.ekosdk.internal.data.dao.PollDao_Impl
import com.syvavia.ekosdk.internal.data.dao.PostDao
import com.syvavia.ekosdk.internal.data.dao.PostDao_Impl
import com.syvavia.ekosdk.internal.data.dao.ReadReceiptDao
import com.syvavia.ekosdk.internal.data.dao.ReadReceiptDao_Impl
import com.syvavia.ekosdk.internal.data.dao.SubChannelDao
import com.syvavia.ekosdk.internal.data.dao.SubChannelDao_Impl
import com.syvavia.ekosdk.internal.data.dao.SubChannelMarkerDao
import com.syvavia.ekosdk.internal.data.dao.SubChannelMarkerDao_Impl
import com.syvavia.ekosdk.internal.data.dao.SubChannelUnreadInfoDao
import com.syvavia.ekosdk.internal.data.dao.SubChannelUnreadInfoDao_Impl
import com.syvavia.ekosdk.internal.data.dao.TombstoneDao
import com.syvavia.ekosdk.internal.data.dao.TombstoneDao_Impl
import com.syvavia.ekosdk.internal.data.dao.UserMarkerDao
import com.syvavia.ekosdk.internal.data.dao.UserMarkerDao_Impl
import com.syvavia.ekosdk.internal.data.dao.UserPresenceDao
import com.syvavia.ekosdk.internal.data.dao.UserPresenceDao_Impl
import com.syvavia.ekosdk.internal.data.dao.UserSubChannelMarkerDao
import com.syvavia.ekosdk.internal.data.dao.UserSubChannelMarkerDao_Impl
import java.util.Arrays


// Database implementation with lazily created DAO accessors, the table-clearing routine
// and the invalidation tracker setup.
@Suppress("DEPRECATION_ERROR") // Room 2.8 deprecates mCallbacks/mDatabase (left null); this 2.6-form code still names them
internal class UserDatabase_Impl : UserDatabase() {
  /**
   * A Kotlin lazy delegate. EkoChannelRoleDao_Impl is built on the first read of value, which
   * comes from channelRoleDao, and the same object is returned from then on. By default lazy runs
   * its initializer under a lock, so two threads reading at once still end up sharing one
   * instance. The lambda passes this database to the DAO, which runs its statements through it.
   * Nothing resets the field, so the DAO lives as long as this database object.
   */
  private val _ekoChannelRoleDao: Lazy<EkoChannelRoleDao> = lazy {
    EkoChannelRoleDao_Impl(this)
  }

  /**
   * Read only by channelTagDao. It follows the same build-once rule as the field above, so every
   * caller shares one EkoChannelTagDao_Impl bound to this database.
   */
  private val _ekoChannelTagDao: Lazy<EkoChannelTagDao> = lazy {
    EkoChannelTagDao_Impl(this)
  }

  /**
   * Backs commentDao. The EkoCommentDao_Impl is created the first time that accessor runs, not
   * when the database is constructed, so opening the database does no DAO work for the comment
   * tables.
   */
  private val _ekoCommentDao: Lazy<EkoCommentDao> = lazy {
    EkoCommentDao_Impl(this)
  }

  /**
   * Backs commentFlagDao. The flag rows it serves live in comment_flag, which createAllTables ties
   * to comment with ON DELETE CASCADE.
   */
  private val _ekoCommentFlagDao: Lazy<EkoCommentFlagDao> = lazy {
    EkoCommentFlagDao_Impl(this)
  }

  /**
   * The field name drops the Amity prefix of its type. commentPagingDao is the only reader, and it
   * returns the AmityCommentPagingDao_Impl built here.
   */
  private val _commentPagingDao: Lazy<AmityCommentPagingDao> = lazy {
    AmityCommentPagingDao_Impl(this)
  }

  /**
   * Backs communityQueryPagingDao. The instance is created on first access and then kept for the
   * life of this database.
   */
  private val _communityQueryPagingDao: Lazy<CommunityQueryPagingDao> = lazy {
    CommunityQueryPagingDao_Impl(this)
  }

  /**
   * Backs communitySearchPagingDao. Its lazy initialization is independent of the other fields, so
   * building it never forces another DAO into existence.
   */
  private val _communitySearchPagingDao: Lazy<CommunitySearchPagingDao> = lazy {
    CommunitySearchPagingDao_Impl(this)
  }

  /**
   * Read by communityMembersPagingDao, whose name has a plural "Members" that the field and its
   * type lack. Search by type, not by accessor name, when tracing uses.
   */
  private val _communityMemberQueryPagingDao: Lazy<CommunityMemberQueryPagingDao> = lazy {
    CommunityMemberQueryPagingDao_Impl(this)
  }

  /**
   * Backs communityDao. This is a single EkoCommunityDao_Impl per database instance, created
   * lazily.
   */
  private val _ekoCommunityDao: Lazy<EkoCommunityDao> = lazy {
    EkoCommunityDao_Impl(this)
  }

  /**
   * Backs communityMembershipDao. The community_role and community_permission tables hang off
   * community_membership through cascading foreign keys.
   */
  private val _ekoCommunityMembershipDao: Lazy<EkoCommunityMembershipDao> = lazy {
    EkoCommunityMembershipDao_Impl(this)
  }

  /**
   * Read by communityMembersDynamicQueryPagingDao, again with the plural accessor name. The
   * declaration wraps the initializer onto the next line, but the behaviour is the same as the
   * other lazy fields.
   */
  private val _communityMemberDynamicQueryPagingDao: Lazy<CommunityMemberDynamicQueryPagingDao>
      = lazy {
    CommunityMemberDynamicQueryPagingDao_Impl(this)
  }

  /**
   * Backs communityMemberSearchPagingDao. It is built once, the first time that method runs.
   */
  private val _communityMemberSearchPagingDao: Lazy<CommunityMemberSearchPagingDao> = lazy {
    CommunityMemberSearchPagingDao_Impl(this)
  }

  /**
   * Backs communityPermissionDao. The table it serves, community_permission, is keyed by
   * community, user and permission name.
   */
  private val _ekoCommunityPermissionDao: Lazy<EkoCommunityPermissionDao> = lazy {
    EkoCommunityPermissionDao_Impl(this)
  }

  /**
   * Backs communityRoleDao. It is the role counterpart of the permission DAO above; both reference
   * community_membership rows.
   */
  private val _ekoCommunityRoleDao: Lazy<EkoCommunityRoleDao> = lazy {
    EkoCommunityRoleDao_Impl(this)
  }

  /**
   * Read by communityPostPagingDao, which drops the Amity prefix that the field and type carry.
   */
  private val _amityCommunityPostPagingDao: Lazy<AmityCommunityPostPagingDao> = lazy {
    AmityCommunityPostPagingDao_Impl(this)
  }

  /**
   * Backs communityWithCategoryDao. This is one lazily built EkoCommunityWithCategoryDao_Impl
   * shared by all callers.
   */
  private val _ekoCommunityWithCategoryDao: Lazy<EkoCommunityWithCategoryDao> = lazy {
    EkoCommunityWithCategoryDao_Impl(this)
  }

  /**
   * Backs chatSettingsDao. It is created on first access.
   */
  private val _chatSettingsDao: Lazy<ChatSettingsDao> = lazy {
    ChatSettingsDao_Impl(this)
  }

  /**
   * Backs channelUnreadInfoDao. It is built once per database instance.
   */
  private val _channelUnreadInfoDao: Lazy<ChannelUnreadInfoDao> = lazy {
    ChannelUnreadInfoDao_Impl(this)
  }

  /**
   * Read by communityCategoryQueryTokenDao. Like the other lazy fields, the initializer sits on a
   * wrapped line.
   */
  private val _amityCommunityCategoryQueryTokenDao: Lazy<AmityCommunityCategoryQueryTokenDao> =
      lazy {
    AmityCommunityCategoryQueryTokenDao_Impl(this)
  }

  /**
   * Backs subChannelMarkerDao. It is instantiated on the first call and kept afterwards.
   */
  private val _subChannelMarkerDao: Lazy<SubChannelMarkerDao> = lazy {
    SubChannelMarkerDao_Impl(this)
  }

  /**
   * Backs subChannelPagingDao. Its type also appears in getRequiredTypeConverters, which reports
   * the converters its implementation needs.
   */
  private val _subChannelPagingDao: Lazy<SubChannelPagingDao> = lazy {
    SubChannelPagingDao_Impl(this)
  }

  /**
   * Backs subChannelUnreadInfoDao. It is created once, on demand.
   */
  private val _subChannelUnreadInfoDao: Lazy<SubChannelUnreadInfoDao> = lazy {
    SubChannelUnreadInfoDao_Impl(this)
  }

  /**
   * Backs tombstoneDao. It is one instance per database, built on first read.
   */
  private val _tombstoneDao: Lazy<TombstoneDao> = lazy {
    TombstoneDao_Impl(this)
  }

  /**
   * Backs userDao. The user table it serves is the parent of user_flag, whose rows are removed by
   * cascade when a user row is deleted.
   */
  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  /**
   * Read by userFlagDao, whose name lacks the Eko prefix of the field and type.
   */
  private val _ekoUserFlagDao: Lazy<EkoUserFlagDao> = lazy {
    EkoUserFlagDao_Impl(this)
  }

  /**
   * Backs userMarkerDao. It is built lazily and then reused.
   */
  private val _userMarkerDao: Lazy<UserMarkerDao> = lazy {
    UserMarkerDao_Impl(this)
  }

  /**
   * Backs userPagingDao. It is created the first time that accessor runs.
   */
  private val _userPagingDao: Lazy<UserPagingDao> = lazy {
    UserPagingDao_Impl(this)
  }

  /**
   * Read by userPostPagingDao, which drops the Amity prefix of the type.
   */
  private val _amityUserPostPagingDao: Lazy<AmityUserPostPagingDao> = lazy {
    AmityUserPostPagingDao_Impl(this)
  }

  /**
   * Backs userPresenceDao. It is one lazily created instance.
   */
  private val _userPresenceDao: Lazy<UserPresenceDao> = lazy {
    UserPresenceDao_Impl(this)
  }

  /**
   * Backs userSubChannelMarkerDao. It is built on first access.
   */
  private val _userSubChannelMarkerDao: Lazy<UserSubChannelMarkerDao> = lazy {
    UserSubChannelMarkerDao_Impl(this)
  }

  /**
   * Backs viewedUsersPagingDao. It is created once per database object.
   */
  private val _viewedUsersPagingDao: Lazy<ViewedUsersPagingDao> = lazy {
    ViewedUsersPagingDao_Impl(this)
  }

  /**
   * Read by channelDao, which has no Eko prefix. The channel table it serves is the parent of
   * channel_tag.
   */
  private val _ekoChannelDao: Lazy<EkoChannelDao> = lazy {
    EkoChannelDao_Impl(this)
  }

  /**
   * Read by fileDao. It is a single EkoFileDao_Impl, built on demand.
   */
  private val _ekoFileDao: Lazy<EkoFileDao> = lazy {
    EkoFileDao_Impl(this)
  }

  /**
   * The field is named for following, but it holds an AmityFollowPagingDao. followingPagingDao
   * returns it.
   */
  private val _followingPagingDao: Lazy<AmityFollowPagingDao> = lazy {
    AmityFollowPagingDao_Impl(this)
  }

  /**
   * Read by followCountDao. It is built once, lazily.
   */
  private val _ekoFollowCountDao: Lazy<EkoFollowCountDao> = lazy {
    EkoFollowCountDao_Impl(this)
  }

  /**
   * Read by followDao. It is created on first use and then shared.
   */
  private val _ekoFollowDao: Lazy<EkoFollowDao> = lazy {
    EkoFollowDao_Impl(this)
  }

  /**
   * Read by feedDao. It is one instance per database.
   */
  private val _ekoFeedDao: Lazy<EkoFeedDao> = lazy {
    EkoFeedDao_Impl(this)
  }

  /**
   * Backs channelMarkerDao. It is instantiated on first access.
   */
  private val _channelMarkerDao: Lazy<ChannelMarkerDao> = lazy {
    ChannelMarkerDao_Impl(this)
  }

  /**
   * Backs analyticsEventDao. It is built lazily and reused.
   */
  private val _analyticsEventDao: Lazy<AnalyticsEventDao> = lazy {
    AnalyticsEventDao_Impl(this)
  }

  /**
   * Read by channelMembershipDao. The channel_role and channel_permission rows cascade from the
   * channel_membership rows.
   */
  private val _ekoChannelMembershipDao: Lazy<EkoChannelMembershipDao> = lazy {
    EkoChannelMembershipDao_Impl(this)
  }

  /**
   * Read by channelPermissionDao. It is created once, when first requested.
   */
  private val _ekoChannelPermissionDao: Lazy<EkoChannelPermissionDao> = lazy {
    EkoChannelPermissionDao_Impl(this)
  }

  /**
   * Backs channelMembershipPagingDao. It is built on first read.
   */
  private val _channelMembershipPagingDao: Lazy<ChannelMembershipPagingDao> = lazy {
    ChannelMembershipPagingDao_Impl(this)
  }

  /**
   * Read by channelListPagingDao, whose name lacks the Amity prefix of the field.
   */
  private val _amityChannelListPagingDao: Lazy<AmityChannelListPagingDao> = lazy {
    AmityChannelListPagingDao_Impl(this)
  }

  /**
   * Backs channelMemberSearchPagingDao. It is one lazily created instance.
   */
  private val _channelMemberSearchPagingDao: Lazy<ChannelMemberSearchPagingDao> = lazy {
    ChannelMemberSearchPagingDao_Impl(this)
  }

  /**
   * Read by categoryDao. That short accessor name returns EkoCommunityCategoryDao, not the
   * CategoryPagingDao held in the next field.
   */
  private val _ekoCommunityCategoryDao: Lazy<EkoCommunityCategoryDao> = lazy {
    EkoCommunityCategoryDao_Impl(this)
  }

  /**
   * Backs categoryPagingDao. It is distinct from the category DAO above and is created
   * independently.
   */
  private val _categoryPagingDao: Lazy<CategoryPagingDao> = lazy {
    CategoryPagingDao_Impl(this)
  }

  /**
   * Read by channelExtraDao. It is built on first access.
   */
  private val _ekoChannelExtraDao: Lazy<EkoChannelExtraDao> = lazy {
    EkoChannelExtraDao_Impl(this)
  }

  /**
   * Backs advertiserDao. It is created once per database.
   */
  private val _advertiserDao: Lazy<AdvertiserDao> = lazy {
    AdvertiserDao_Impl(this)
  }

  /**
   * Backs adsSettingsDao. It is built lazily.
   */
  private val _adsSettingsDao: Lazy<AdsSettingsDao> = lazy {
    AdsSettingsDao_Impl(this)
  }

  /**
   * Backs adDao. It is instantiated the first time that accessor runs.
   */
  private val _adDao: Lazy<AdDao> = lazy {
    AdDao_Impl(this)
  }

  /**
   * Backs channelPagingDao. It is the last of the lazy-delegate DAO fields; the rest use explicit
   * double-checked locking further down.
   */
  private val _channelPagingDao: Lazy<ChannelPagingDao> = lazy {
    ChannelPagingDao_Impl(this)
  }

  /**
   * Builds the SupportSQLiteOpenHelper that Room opens the file through. A RoomOpenHelper wraps
   * the anonymous delegate, and that helper is set as the SQLite callback, so every create,
   * upgrade and open event reaches the delegate methods below. The result must be returned before
   * any DAO can run a statement.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The integer given to RoomOpenHelper.Delegate is the schema version that Room compares with
    // the version stored in the file. The two strings after the delegate are the identity hash and
    // the legacy hash. The first string must match the value that createAllTables writes into
    // room_master_table, or Room will treat the stored schema as different.
    val _openHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(64200000) {
      // RoomOpenHelper calls this on a file that has no schema yet, and again after dropAllTables
      // during a destructive migration. Every statement uses IF NOT EXISTS, so running it over
      // existing tables leaves them and their rows untouched. The tables and indexes here must
      // match what onValidateSchema expects, column by column.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The channel table is keyed by channelId alone. Boolean fields such as isMuted and
        // isDeleted are stored as NOT NULL INTEGER 0 or 1. The timestamp columns createdAt,
        // updatedAt and expiresAt are nullable TEXT, a pattern repeated in most tables below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`channelId` TEXT NOT NULL, `internalChannelId` TEXT NOT NULL, `channelType` TEXT NOT NULL, `displayName` TEXT NOT NULL, `avatarFileId` TEXT, `metadata` TEXT, `tags` TEXT NOT NULL, `memberCount` INTEGER NOT NULL, `moderatorMemberCount` INTEGER NOT NULL, `messageCount` INTEGER NOT NULL, `isRateLimited` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `lastActivity` TEXT NOT NULL, `path` TEXT NOT NULL, `channelMarkerHash` INTEGER NOT NULL, `messagePreviewId` TEXT, `isPublic` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`channelId`))")
        // onValidateSchema expects this non-unique index by name. Dropping it here without
        // removing it from the expected index set would make validation fail on every fresh
        // install.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_channelId` ON `channel` (`channelId`)")
        // Each tag row needs a matching channel row. ON DELETE CASCADE removes a channel's tags
        // when the channel is deleted, but only while foreign keys are enabled, which onOpen does.
        // The composite key (channelId, tagName) lets the same tag appear on many channels without
        // duplicates per channel.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_tag` (`channelId` TEXT NOT NULL, `tagName` TEXT NOT NULL, PRIMARY KEY(`channelId`, `tagName`), FOREIGN KEY(`channelId`) REFERENCES `channel`(`channelId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Membership is keyed by (channelId, userId). The id column is NOT NULL but is not part of
        // the key, so two rows may share an id as long as their channel and user differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_membership` (`id` TEXT NOT NULL, `channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `readToSegment` INTEGER NOT NULL, `lastMentionedSegment` INTEGER NOT NULL, `membership` TEXT NOT NULL, `isMuted` INTEGER NOT NULL, `isBanned` INTEGER NOT NULL, `roles` TEXT NOT NULL, `permissions` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`channelId`, `userId`))")
        // This foreign key references the two-column primary key of channel_membership. SQLite
        // requires a parent key to be a primary key or a unique index, and that requirement is met
        // here. Deleting a membership removes its role rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_role` (`channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `roleName` TEXT NOT NULL, PRIMARY KEY(`channelId`, `userId`, `roleName`), FOREIGN KEY(`channelId`, `userId`) REFERENCES `channel_membership`(`channelId`, `userId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This is the permission counterpart of channel_role. It has the same cascade from
        // channel_membership and is keyed by (channelId, userId, permissionName).
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_permission` (`channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `permissionName` TEXT NOT NULL, PRIMARY KEY(`channelId`, `userId`, `permissionName`), FOREIGN KEY(`channelId`, `userId`) REFERENCES `channel_membership`(`channelId`, `userId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // It references community_membership, which is created later in this method. SQLite
        // accepts a foreign key to a table that does not exist yet because it only checks the key
        // when rows change, so this order works.
        db.execSQL("CREATE TABLE IF NOT EXISTS `community_role` (`communityId` TEXT NOT NULL, `userId` TEXT NOT NULL, `roleName` TEXT NOT NULL, PRIMARY KEY(`communityId`, `userId`, `roleName`), FOREIGN KEY(`communityId`, `userId`) REFERENCES `community_membership`(`communityId`, `userId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // It has the same structure and cascade as community_role, with permissionName as the
        // third key column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `community_permission` (`communityId` TEXT NOT NULL, `userId` TEXT NOT NULL, `permissionName` TEXT NOT NULL, PRIMARY KEY(`communityId`, `userId`, `permissionName`), FOREIGN KEY(`communityId`, `userId`) REFERENCES `community_membership`(`communityId`, `userId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This holds one row per filter combination and page. The key has five parts, so page 2
        // and page 3 of the same types, filter and tag sets are separate rows, and changing any
        // filter value starts a separate set of pages.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_query_token` (`types` TEXT NOT NULL, `filter` TEXT NOT NULL, `includingTags` TEXT NOT NULL, `excludingTags` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`types`, `filter`, `includingTags`, `excludingTags`, `pageNumber`))")
        // Page tokens are keyed by (keyword, sortBy, pageNumber). previous, next and ids are
        // nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_query_token` (`keyword` TEXT NOT NULL, `sortBy` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`keyword`, `sortBy`, `pageNumber`))")
        // Page tokens for channel members are keyed by channel, roles, filter, sortBy and
        // pageNumber.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_membership_query_token` (`channelId` TEXT NOT NULL, `roles` TEXT NOT NULL, `filter` TEXT NOT NULL, `sortBy` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`channelId`, `roles`, `filter`, `sortBy`, `pageNumber`))")
        // Per-channel local state, keyed by channelId. There is no foreign key, so a row here may
        // outlive its channel row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_extra` (`channelId` TEXT NOT NULL, `readStatus` TEXT, `localReadToSegment` INTEGER NOT NULL, `localLastMentionedSegment` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`channelId`))")
        // Messages are keyed by uniqueId, not messageId, so one messageId may appear in more than
        // one row. It has no foreign keys, so deleting a channel does not delete its messages.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`uniqueId` TEXT NOT NULL, `messageId` TEXT NOT NULL, `subChannelId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `parentId` TEXT, `channelSegment` INTEGER NOT NULL, `childrenNumber` INTEGER NOT NULL, `editedAt` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `flagCount` INTEGER NOT NULL, `tags` TEXT NOT NULL, `reactions` TEXT NOT NULL, `reactionCount` INTEGER NOT NULL, `type` TEXT NOT NULL, `data` TEXT, `metadata` TEXT, `mentionees` TEXT NOT NULL, `path` TEXT NOT NULL, `syncState` TEXT NOT NULL, `messageMarkerHash` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`uniqueId`))")
        // The first of four message indexes. onValidateSchema lists all four in the expected index
        // set.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_subChannelId` ON `message` (`subChannelId`)")
        // An index on syncState on its own, separate from the sub-channel indexes.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_syncState` ON `message` (`syncState`)")
        // A composite index, with subChannelId first and then createdAt. The column order here
        // must match the list order given to TableInfo.Index in validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_subChannelId_createdAt` ON `message` (`subChannelId`, `createdAt`)")
        // Like the createdAt index, but ordered by channelSegment within each subChannelId.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_subChannelId_channelSegment` ON `message` (`subChannelId`, `channelSegment`)")
        // Keyed by (messageId, tagName). Unlike channel_tag it has no foreign key, so tags are not
        // removed when a message row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_tag` (`messageId` TEXT NOT NULL, `tagName` TEXT NOT NULL, PRIMARY KEY(`messageId`, `tagName`))")
        // reactionId is nullable and outside the key. Uniqueness comes from (userId, reactionName,
        // referenceType, referenceId), so a user holds at most one row per reaction name on each
        // referenced object.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reaction` (`reactionId` TEXT, `reactionName` TEXT NOT NULL, `userId` TEXT NOT NULL, `referenceId` TEXT NOT NULL, `referenceType` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`userId`, `reactionName`, `referenceType`, `referenceId`))")
        // Keyed by messageId. Both flag and localFlag are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_flag` (`messageId` TEXT NOT NULL, `flag` TEXT, `localFlag` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`messageId`))")
        // Keyed by userId. It is the parent table for user_flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` TEXT NOT NULL, `mid` TEXT NOT NULL, `path` TEXT NOT NULL, `displayName` TEXT, `roles` TEXT, `permissions` TEXT, `flagCount` INTEGER NOT NULL, `metadata` TEXT, `avatarFileId` TEXT, `avatarCustomUrl` TEXT, `description` TEXT, `isGlobalBan` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isBrand` INTEGER NOT NULL, `lastHeartbeat` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`userId`))")
        // A one-to-one child of user, sharing its key. ON DELETE CASCADE removes the flag row with
        // its user.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_flag` (`userId` TEXT NOT NULL, `flag` TEXT, `localFlag` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `user`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Keyed by postId. childPostIds, reactions and mentionees are NOT NULL TEXT, so the stored
        // value can never be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `post` (`postId` TEXT NOT NULL, `mid` TEXT NOT NULL, `path` TEXT NOT NULL, `parentPostId` TEXT, `postedUserId` TEXT NOT NULL, `sharedUserId` TEXT, `metadata` TEXT, `sharedCount` INTEGER NOT NULL, `reactions` TEXT NOT NULL, `reactionCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `flagCount` INTEGER NOT NULL, `editedAt` TEXT, `isDeleted` INTEGER NOT NULL, `targetType` TEXT NOT NULL, `targetId` TEXT NOT NULL, `postDataType` TEXT NOT NULL, `data` TEXT, `childPostIds` TEXT NOT NULL, `feedType` TEXT NOT NULL, `mentionees` TEXT NOT NULL, `impression` INTEGER NOT NULL, `reach` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`postId`))")
        // Keyed by pollId. closedAt is NOT NULL TEXT, unlike the nullable timestamp trio.
        db.execSQL("CREATE TABLE IF NOT EXISTS `poll` (`pollId` TEXT NOT NULL, `userId` TEXT NOT NULL, `question` TEXT NOT NULL, `answers` TEXT NOT NULL, `answerType` TEXT NOT NULL, `status` TEXT NOT NULL, `closedAt` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isVoted` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`pollId`))")
        // Keyed by commentId. It has no foreign keys, so comments are not tied to posts at the SQL
        // level.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comment` (`commentId` TEXT NOT NULL, `path` TEXT NOT NULL, `referenceType` TEXT NOT NULL, `referenceId` TEXT NOT NULL, `userId` TEXT NOT NULL, `parentId` TEXT, `rootId` TEXT, `dataType` TEXT NOT NULL, `dataTypes` TEXT NOT NULL, `data` TEXT, `attachments` TEXT, `metadata` TEXT, `childrenNumber` INTEGER NOT NULL, `flagCount` INTEGER NOT NULL, `reactions` TEXT NOT NULL, `reactionCount` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `editedAt` TEXT NOT NULL, `syncState` TEXT NOT NULL, `segmentNumber` INTEGER NOT NULL, `mentionees` TEXT NOT NULL, `targetType` TEXT NOT NULL, `targetId` TEXT NOT NULL, `myReactions` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`commentId`))")
        // A one-to-one flag row for a post. It is removed when the post row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `post_flag` (`postId` TEXT NOT NULL, `flag` TEXT, `localFlag` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`postId`), FOREIGN KEY(`postId`) REFERENCES `post`(`postId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // A one-to-one flag row for a comment. It cascades from comment.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comment_flag` (`commentId` TEXT NOT NULL, `flag` TEXT, `localFlag` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`commentId`), FOREIGN KEY(`commentId`) REFERENCES `comment`(`commentId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Keyed by communityId. Most flags and counts here are nullable INTEGER, unlike the NOT
        // NULL booleans in channel, and validation expects notNull false for them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `community` (`communityId` TEXT NOT NULL, `mid` TEXT NOT NULL, `path` TEXT NOT NULL, `channelId` TEXT, `userId` TEXT, `displayName` TEXT, `description` TEXT, `avatarFileId` TEXT, `isOfficial` INTEGER, `isPublic` INTEGER, `onlyAdminCanPost` INTEGER, `tags` TEXT NOT NULL, `metadata` TEXT, `postsCount` INTEGER, `membersCount` INTEGER, `isJoined` INTEGER, `isDeleted` INTEGER, `needApprovalOnPostCreation` INTEGER, `allowCommentInStory` INTEGER, `editedAt` TEXT, `categoryIds` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`communityId`))")
        // Keyed by categoryId. It is accompanied by the index created on the next line.
        db.execSQL("CREATE TABLE IF NOT EXISTS `community_category` (`categoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `avatarFileId` TEXT, `metadata` TEXT, `isDeleted` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`categoryId`))")
        // A non-unique index over the primary key column. Validation expects it by this exact
        // name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_community_category_categoryId` ON `community_category` (`categoryId`)")
        // Keyed by (communityId, userId), in that order. It is the parent of community_role and
        // community_permission.
        db.execSQL("CREATE TABLE IF NOT EXISTS `community_membership` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `communityId` TEXT NOT NULL, `channelId` TEXT, `metadata` TEXT, `communityMembership` TEXT, `isBanned` INTEGER, `roles` TEXT, `permissions` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`communityId`, `userId`))")
        // Keyed by fileId. Every other column is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `file` (`fileId` TEXT NOT NULL, `fileUrl` TEXT, `filePath` TEXT, `type` TEXT, `accessType` TEXT, `attributes` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`fileId`))")
        // A non-unique index on the key column. The expected set in onValidateSchema includes it.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_file_fileId` ON `file` (`fileId`)")
        // Joins communities to category ids. Deleting a community removes its rows here, but there
        // is no foreign key to community_category.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`communityId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`communityId`, `categoryId`), FOREIGN KEY(`communityId`) REFERENCES `community`(`communityId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Holds only the communityId plus timestamps. It is keyed by communityId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recommended_community` (`communityId` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`communityId`))")
        // Same structure as recommended_community.
        db.execSQL("CREATE TABLE IF NOT EXISTS `trending_community` (`communityId` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`communityId`))")
        // Keyed by streamId. moderationId is NOT NULL but has no foreign key to stream_moderation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stream` (`streamId` TEXT NOT NULL, `moderationId` TEXT NOT NULL, `title` TEXT, `description` TEXT, `metadata` TEXT, `isDeleted` INTEGER NOT NULL, `thumbnailFileId` TEXT, `userId` TEXT, `watcherData` TEXT, `broadcasterData` TEXT, `recordings` TEXT, `status` TEXT, `isReconnecting` INTEGER NOT NULL, `resolution` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`streamId`))")
        // Keyed by sessionId. streamId is nullable, so a session row can exist without a stream
        // id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stream_session` (`sessionId` TEXT NOT NULL, `streamId` TEXT, `title` TEXT, `watchSeconds` INTEGER NOT NULL, `startTime` TEXT, `endTime` TEXT, `resolution` TEXT, `syncState` TEXT NOT NULL, `syncedAt` TEXT, `retryCount` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`sessionId`))")
        // Keyed by (sourceUserId, targetUserId). The id column is outside the key, as in the
        // membership tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_follow` (`id` TEXT NOT NULL, `sourceUserId` TEXT NOT NULL, `targetUserId` TEXT NOT NULL, `status` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`sourceUserId`, `targetUserId`))")
        // Keyed by (userId, filter, pageNumber).
        db.execSQL("CREATE TABLE IF NOT EXISTS `follower_query_token` (`userId` TEXT NOT NULL, `filter` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`, `filter`, `pageNumber`))")
        // Same layout and key as follower_query_token.
        db.execSQL("CREATE TABLE IF NOT EXISTS `following_query_token` (`userId` TEXT NOT NULL, `filter` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`, `filter`, `pageNumber`))")
        // Keyed by userId. The three counts are nullable INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_follow_count` (`userId` TEXT NOT NULL, `followerCount` INTEGER, `followingCount` INTEGER, `pendingCount` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`userId`))")
        // Keyed by feedId. postCount is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `feed` (`feedId` TEXT NOT NULL, `feedType` TEXT, `targetId` TEXT, `targetType` TEXT, `postCount` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`feedId`))")
        // Here isDeleted is TEXT and part of the key. The global feed table below stores isDeleted
        // as INTEGER, so the two are not interchangeable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_feed_query_token` (`userId` TEXT NOT NULL, `sortBy` TEXT NOT NULL, `isDeleted` TEXT NOT NULL, `postTypes` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`, `sortBy`, `isDeleted`, `postTypes`, `pageNumber`))")
        // The key lists isDeleted before feedType, although the column list puts feedType first.
        // Validation assigns key positions by the PRIMARY KEY clause, so isDeleted is 3 and
        // feedType is 4.
        db.execSQL("CREATE TABLE IF NOT EXISTS `community_feed_query_token` (`communityId` TEXT NOT NULL, `sortBy` TEXT NOT NULL, `feedType` TEXT NOT NULL, `isDeleted` TEXT NOT NULL, `postTypes` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`communityId`, `sortBy`, `isDeleted`, `feedType`, `postTypes`, `pageNumber`))")
        // Keyed by (isDeleted, pageNumber), with isDeleted as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `global_feed_query_token` (`isDeleted` INTEGER NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`isDeleted`, `pageNumber`))")
        // Keyed by community, memberships, roles, sortOption and pageNumber.
        db.execSQL("CREATE TABLE IF NOT EXISTS `community_member_query_token` (`communityId` TEXT NOT NULL, `memberships` TEXT NOT NULL, `roles` TEXT NOT NULL, `sortOption` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`communityId`, `memberships`, `roles`, `sortOption`, `pageNumber`))")
        // Keyed by postId alone. pageNumber and rank are plain NOT NULL columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `global_post` (`postId` TEXT NOT NULL, `pageNumber` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`postId`))")
        // Keyed by settingId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_settings` (`settingId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `isAllowMentionedChannelEnabled` INTEGER NOT NULL, `messagePreviewSetting` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`settingId`))")
        // The key is (hash, nonce, pageNumber), although the column list starts with next and
        // previous. Validation therefore gives hash position 1, nonce 2 and pageNumber 3.
        db.execSQL("CREATE TABLE IF NOT EXISTS `amity_query_token` (`next` TEXT, `previous` TEXT, `pageNumber` INTEGER NOT NULL, `hash` INTEGER NOT NULL, `nonce` INTEGER NOT NULL, PRIMARY KEY(`hash`, `nonce`, `pageNumber`))")
        // Keyed by (id, hash, nonce). position is an ordinary NOT NULL column outside the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `amity_paging_id` (`id` TEXT NOT NULL, `hash` INTEGER NOT NULL, `nonce` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`, `hash`, `nonce`))")
        // Keyed by (sortBy, isDeleted, pageNumber), with isDeleted as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `community_category_query_token` (`sortBy` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`sortBy`, `isDeleted`, `pageNumber`))")
        // Keyed by objectId. errorCode and modelType are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tombstone` (`objectId` TEXT NOT NULL, `errorCode` INTEGER NOT NULL, `modelType` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`objectId`))")
        // Keyed by (channelId, subChannelId), with channelId first. Validation therefore gives
        // channelId position 1, although subChannelId is the first column declared.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sub_channel` (`subChannelId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `channelPublicId` TEXT NOT NULL, `networkId` TEXT NOT NULL, `channelType` TEXT NOT NULL, `name` TEXT NOT NULL, `messageCount` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `latestMessageId` TEXT NOT NULL, `lastActivity` TEXT NOT NULL, `creatorId` TEXT NOT NULL, `creatorPublicId` TEXT NOT NULL, `path` TEXT NOT NULL, `editedAt` TEXT NOT NULL, `subChannelMarkerHash` INTEGER NOT NULL, `userSubChannelMarkerHash` INTEGER NOT NULL, `messagePreviewId` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`channelId`, `subChannelId`))")
        // Keyed by userId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_marker` (`userId` TEXT NOT NULL, `unreadCount` INTEGER NOT NULL, `lastSyncAt` TEXT NOT NULL, `hasMentioned` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`userId`))")
        // Keyed by (channelId, userId).
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_marker` (`channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `unreadCount` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `hasMentioned` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`channelId`, `userId`))")
        // Keyed by subChannelId alone, although it also carries channelId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sub_channel_marker` (`subChannelId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `lastSegment` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`subChannelId`))")
        // Keyed by (subChannelId, userId). channelId is outside the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_sub_channel_marker` (`subChannelId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `unreadCount` INTEGER NOT NULL, `readToSegment` INTEGER NOT NULL, `deliveredToSegment` INTEGER NOT NULL, `hasMentioned` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`subChannelId`, `userId`))")
        // Keyed by messageId. readCount and deliveredCount are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_marker` (`messageId` TEXT NOT NULL, `subChannelId` TEXT NOT NULL, `readCount` INTEGER NOT NULL, `deliveredCount` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`messageId`))")
        // Keyed by subChannelId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sub_channel_unread_info` (`subChannelId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `unreadCount` INTEGER NOT NULL, `isMentioned` INTEGER NOT NULL, `readToSegment` INTEGER NOT NULL, `lastSegment` INTEGER NOT NULL, `lastMentionSegment` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`subChannelId`))")
        // Keyed by channelId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_unread_info` (`channelId` TEXT NOT NULL, `unreadCount` INTEGER NOT NULL, `isMentioned` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`channelId`))")
        // Keyed by subChannelId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `read_receipt` (`subChannelId` TEXT NOT NULL, `latestSegment` INTEGER NOT NULL, `latestSyncSegment` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`subChannelId`))")
        // Keyed by userId. lastHeartbeat is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_presence` (`userId` TEXT NOT NULL, `lastHeartbeat` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`userId`))")
        // Keyed by eventId. deduplicationKey is NOT NULL but is not declared unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `analytics_event` (`eventId` TEXT NOT NULL, `userId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `contentType` TEXT NOT NULL, `activityType` TEXT NOT NULL, `metadata` TEXT, `deduplicationKey` TEXT NOT NULL, `syncPriority` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`eventId`))")
        // The key is subChannelId, not messagePreviewId, so each sub-channel holds at most one
        // preview row and a new preview for the same sub-channel conflicts with the old one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_preview` (`messagePreviewId` TEXT NOT NULL, `dataType` TEXT NOT NULL, `data` TEXT, `channelId` TEXT NOT NULL, `subChannelId` TEXT NOT NULL, `subChannelName` TEXT, `subChannelUpdatedAt` TEXT, `creatorId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `segment` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`subChannelId`))")
        // Keyed by uniqueId, with storyId kept as a separate NOT NULL column, the same split as in
        // message.
        db.execSQL("CREATE TABLE IF NOT EXISTS `story` (`uniqueId` TEXT NOT NULL, `storyId` TEXT NOT NULL, `path` TEXT NOT NULL, `dataType` TEXT NOT NULL, `data` TEXT, `metadata` TEXT, `items` TEXT, `reactions` TEXT NOT NULL, `reactionCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `flagCount` INTEGER NOT NULL, `storyExpiresAt` TEXT, `isDeleted` INTEGER NOT NULL, `targetType` TEXT NOT NULL, `targetId` TEXT NOT NULL, `creatorId` TEXT NOT NULL, `impression` INTEGER NOT NULL, `reach` INTEGER NOT NULL, `syncState` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`uniqueId`))")
        // The table name is camelCase, unlike the snake_case names elsewhere. Every statement and
        // the tracker list must spell it exactly as storyTarget.
        db.execSQL("CREATE TABLE IF NOT EXISTS `storyTarget` (`uniqueId` TEXT NOT NULL, `targetId` TEXT NOT NULL, `targetType` TEXT NOT NULL, `lastStoryExpiresAt` TEXT, `lastStorySeenExpiresAt` TEXT, `targetUpdatedAt` TEXT NOT NULL, `hasUnseen` INTEGER NOT NULL, `localSortingDate` TEXT, `localLastStoryExpiresAt` TEXT, `localLastStorySeenExpiresAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`uniqueId`))")
        // Keyed by moderationId. streamId is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stream_moderation` (`moderationId` TEXT NOT NULL, `streamId` TEXT NOT NULL, `flagLabels` TEXT, `terminateLabels` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`moderationId`))")
        // Keyed by adId. The columns image1_1 and image9_16 are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ad` (`adId` TEXT NOT NULL, `advertiserId` TEXT NOT NULL, `name` TEXT NOT NULL, `placements` TEXT NOT NULL, `headline` TEXT NOT NULL, `description` TEXT NOT NULL, `body` TEXT NOT NULL, `image1_1` TEXT, `image9_16` TEXT, `callToAction` TEXT NOT NULL, `callToActionUrl` TEXT NOT NULL, `target` TEXT NOT NULL, `startAt` TEXT, `endAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`adId`))")
        // Keyed by settingId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ads_settings` (`settingId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `maxActiveAds` INTEGER NOT NULL, `frequency` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`settingId`))")
        // Keyed by advertiserId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `advertiser` (`advertiserId` TEXT NOT NULL, `name` TEXT NOT NULL, `companyName` TEXT NOT NULL, `avatarFileId` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`advertiserId`))")
        // Keyed by pinId. Every column except the timestamp trio is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pin` (`pinId` TEXT NOT NULL, `referenceId` TEXT NOT NULL, `referenceType` TEXT NOT NULL, `placement` TEXT NOT NULL, `targetId` TEXT NOT NULL, `targetType` TEXT NOT NULL, `pinnedBy` TEXT NOT NULL, `pinnedAt` TEXT NOT NULL, `lastPinsUpdatedAt` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `expiresAt` TEXT, PRIMARY KEY(`pinId`))")
        // Room's own bookkeeping table. It is not dropped by dropAllTables or emptied by
        // clearAllTables, and it is not listed in the invalidation tracker.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row. Each create overwrites the
        // stored hash, and RoomOpenHelper reads it on later opens to compare with the
        // constructor's identity hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8cfd3d979352d87f62bb81df4bdbbab')")
      }

      // Called when Room falls back to a destructive migration. It drops every schema table, then
      // notifies the callbacks; createAllTables runs afterwards. room_master_table is left in
      // place and gets its row rewritten on recreate.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        // DROP TABLE IF EXISTS does not fail when a table is already missing, so a partly built
        // file can still be reset.
        db.execSQL("DROP TABLE IF EXISTS `channel`")
        db.execSQL("DROP TABLE IF EXISTS `channel_tag`")
        db.execSQL("DROP TABLE IF EXISTS `channel_membership`")
        db.execSQL("DROP TABLE IF EXISTS `channel_role`")
        db.execSQL("DROP TABLE IF EXISTS `channel_permission`")
        db.execSQL("DROP TABLE IF EXISTS `community_role`")
        db.execSQL("DROP TABLE IF EXISTS `community_permission`")
        db.execSQL("DROP TABLE IF EXISTS `channel_query_token`")
        db.execSQL("DROP TABLE IF EXISTS `user_query_token`")
        db.execSQL("DROP TABLE IF EXISTS `channel_membership_query_token`")
        db.execSQL("DROP TABLE IF EXISTS `channel_extra`")
        db.execSQL("DROP TABLE IF EXISTS `message`")
        db.execSQL("DROP TABLE IF EXISTS `message_tag`")
        db.execSQL("DROP TABLE IF EXISTS `reaction`")
        db.execSQL("DROP TABLE IF EXISTS `message_flag`")
        db.execSQL("DROP TABLE IF EXISTS `user`")
        db.execSQL("DROP TABLE IF EXISTS `user_flag`")
        db.execSQL("DROP TABLE IF EXISTS `post`")
        db.execSQL("DROP TABLE IF EXISTS `poll`")
        db.execSQL("DROP TABLE IF EXISTS `comment`")
        db.execSQL("DROP TABLE IF EXISTS `post_flag`")
        db.execSQL("DROP TABLE IF EXISTS `comment_flag`")
        db.execSQL("DROP TABLE IF EXISTS `community`")
        db.execSQL("DROP TABLE IF EXISTS `community_category`")
        db.execSQL("DROP TABLE IF EXISTS `community_membership`")
        db.execSQL("DROP TABLE IF EXISTS `file`")
        db.execSQL("DROP TABLE IF EXISTS `category`")
        db.execSQL("DROP TABLE IF EXISTS `recommended_community`")
        db.execSQL("DROP TABLE IF EXISTS `trending_community`")
        db.execSQL("DROP TABLE IF EXISTS `stream`")
        db.execSQL("DROP TABLE IF EXISTS `stream_session`")
        db.execSQL("DROP TABLE IF EXISTS `user_follow`")
        db.execSQL("DROP TABLE IF EXISTS `follower_query_token`")
        db.execSQL("DROP TABLE IF EXISTS `following_query_token`")
        db.execSQL("DROP TABLE IF EXISTS `user_follow_count`")
        db.execSQL("DROP TABLE IF EXISTS `feed`")
        db.execSQL("DROP TABLE IF EXISTS `user_feed_query_token`")
        db.execSQL("DROP TABLE IF EXISTS `community_feed_query_token`")
        db.execSQL("DROP TABLE IF EXISTS `global_feed_query_token`")
        db.execSQL("DROP TABLE IF EXISTS `community_member_query_token`")
        db.execSQL("DROP TABLE IF EXISTS `global_post`")
        db.execSQL("DROP TABLE IF EXISTS `chat_settings`")
        db.execSQL("DROP TABLE IF EXISTS `amity_query_token`")
        db.execSQL("DROP TABLE IF EXISTS `amity_paging_id`")
        db.execSQL("DROP TABLE IF EXISTS `community_category_query_token`")
        db.execSQL("DROP TABLE IF EXISTS `tombstone`")
        db.execSQL("DROP TABLE IF EXISTS `sub_channel`")
        db.execSQL("DROP TABLE IF EXISTS `user_marker`")
        db.execSQL("DROP TABLE IF EXISTS `channel_marker`")
        db.execSQL("DROP TABLE IF EXISTS `sub_channel_marker`")
        db.execSQL("DROP TABLE IF EXISTS `user_sub_channel_marker`")
        db.execSQL("DROP TABLE IF EXISTS `message_marker`")
        db.execSQL("DROP TABLE IF EXISTS `sub_channel_unread_info`")
        db.execSQL("DROP TABLE IF EXISTS `channel_unread_info`")
        db.execSQL("DROP TABLE IF EXISTS `read_receipt`")
        db.execSQL("DROP TABLE IF EXISTS `user_presence`")
        db.execSQL("DROP TABLE IF EXISTS `analytics_event`")
        db.execSQL("DROP TABLE IF EXISTS `message_preview`")
        db.execSQL("DROP TABLE IF EXISTS `story`")
        db.execSQL("DROP TABLE IF EXISTS `storyTarget`")
        db.execSQL("DROP TABLE IF EXISTS `stream_moderation`")
        db.execSQL("DROP TABLE IF EXISTS `ad`")
        db.execSQL("DROP TABLE IF EXISTS `ads_settings`")
        db.execSQL("DROP TABLE IF EXISTS `advertiser`")
        db.execSQL("DROP TABLE IF EXISTS `pin`")
        // mCallbacks is read once into a local, so the null check and the loop use the same list.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (i in 0 until _callbacks.size) {
            // Each registered RoomDatabase.Callback runs onDestructiveMigration in list order,
            // after all tables are gone.
            _callbacks.get(i).onDestructiveMigration(db)
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a brand new file, so callbacks see an
      // empty but complete schema. It does not run on later opens.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (i in 0 until _callbacks.size) {
            _callbacks.get(i).onCreate(db)
          }
        }
      }

      // Runs on every open, after any create or migration. Its statement order matters: foreign
      // keys must be on and the tracker must be set up before the user callbacks run against the
      // database.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        // Prepares the invalidation tracker on this connection, so later writes to the tracked
        // tables can notify observers.
        internalInitInvalidationTracker(db)
        // User callbacks run last, so their queries already see foreign keys enforced and changes
        // tracked.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (i in 0 until _callbacks.size) {
            _callbacks.get(i).onOpen(db)
          }
        }
      }

      // Runs before migration steps. dropFtsSyncTriggers removes any full-text-search sync
      // triggers Room created, so migration statements do not fire them.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing runs after a migration here; onValidateSchema is the next step Room takes.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Rebuilds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file. It returns at the first mismatch, so later tables are not checked once
      // one fails, and a false result makes RoomOpenHelper refuse to proceed. Only a full pass
      // reaches the final true result.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The map capacity equals the column count: 21 columns for channel.
        val _columnsChannel: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(21)
        // The arguments are name, type affinity, notNull, primary key position, default value and
        // origin. Position 0 means the column is not in the key, and 1 and up give its place in
        // the PRIMARY KEY clause. Here channelId is 1, the sole key column.
        _columnsChannel.put("channelId", TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("internalChannelId", TableInfo.Column("internalChannelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("channelType", TableInfo.Column("channelType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("avatarFileId", TableInfo.Column("avatarFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("metadata", TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("memberCount", TableInfo.Column("memberCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("moderatorMemberCount", TableInfo.Column("moderatorMemberCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("messageCount", TableInfo.Column("messageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("isRateLimited", TableInfo.Column("isRateLimited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("isMuted", TableInfo.Column("isMuted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("lastActivity", TableInfo.Column("lastActivity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("channelMarkerHash", TableInfo.Column("channelMarkerHash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("messagePreviewId", TableInfo.Column("messagePreviewId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("isPublic", TableInfo.Column("isPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannel.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // An empty set means channel must have no foreign keys. Adding one in the CREATE statement
        // without adding it here fails validation.
        val _foreignKeysChannel: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesChannel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // The arguments are index name, unique flag, column list and sort orders. This must match
        // the index created on a fresh file exactly, including the name.
        _indicesChannel.add(TableInfo.Index("index_channel_channelId", false, listOf("channelId"), listOf("ASC")))
        val _infoChannel: TableInfo = TableInfo("channel", _columnsChannel, _foreignKeysChannel, _indicesChannel)
        val _existingChannel: TableInfo = TableInfo.read(db, "channel")
        // Any difference in columns, keys or indexes counts as a mismatch. The message names the
        // table and entity class and prints the expected and found descriptions side by side.
        if (!_infoChannel.equals(_existingChannel)) {
          return RoomOpenHelper.ValidationResult(false,
              "channel(com.syvavia.ekosdk.internal.EkoChannelEntity).\n Expected:\n" + _infoChannel + "\n Found:\n" + _existingChannel)
        }
        // The channel_tag key is (channelId, tagName), which gives positions 1 and 2.
        val _columnsChannelTag: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsChannelTag.put("channelId", TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelTag.put("tagName", TableInfo.Column("tagName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChannelTag: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // The arguments are the referenced table, on-delete action, on-update action, local
        // columns and referenced columns. The order CASCADE, NO ACTION matches the CREATE text "ON
        // UPDATE NO ACTION ON DELETE CASCADE".
        _foreignKeysChannelTag.add(TableInfo.ForeignKey("channel", "CASCADE", "NO ACTION", listOf("channelId"), listOf("channelId")))
        val _indicesChannelTag: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChannelTag: TableInfo = TableInfo("channel_tag", _columnsChannelTag, _foreignKeysChannelTag, _indicesChannelTag)
        val _existingChannelTag: TableInfo = TableInfo.read(db, "channel_tag")
        if (!_infoChannelTag.equals(_existingChannelTag)) {
          return RoomOpenHelper.ValidationResult(false,
              "channel_tag(com.syvavia.ekosdk.internal.data.model.EkoChannelTag).\n Expected:\n" + _infoChannelTag + "\n Found:\n" + _existingChannelTag)
        }
        // In channel_membership, id has position 0, while channelId is 1 and userId is 2, matching
        // PRIMARY KEY(channelId, userId). There are no foreign keys and no indexes.
        val _columnsChannelMembership: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsChannelMembership.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembership.put("channelId", TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembership.put("userId", TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembership.put("readToSegment", TableInfo.Column("readToSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembership.put("lastMentionedSegment", TableInfo.Column("lastMentionedSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembership.put("membership", TableInfo.Column("membership", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembership.put("isMuted", TableInfo.Column("isMuted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembership.put("isBanned", TableInfo.Column("isBanned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembership.put("roles", TableInfo.Column("roles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembership.put("permissions", TableInfo.Column("permissions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembership.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembership.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembership.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChannelMembership: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesChannelMembership: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChannelMembership: TableInfo = TableInfo("channel_membership", _columnsChannelMembership, _foreignKeysChannelMembership, _indicesChannelMembership)
        val _existingChannelMembership: TableInfo = TableInfo.read(db, "channel_membership")
        if (!_infoChannelMembership.equals(_existingChannelMembership)) {
          return RoomOpenHelper.ValidationResult(false,
              "channel_membership(com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity).\n Expected:\n" + _infoChannelMembership + "\n Found:\n" + _existingChannelMembership)
        }
        // The channel_role key runs channelId 1, userId 2, roleName 3. Its one foreign key maps
        // both local columns to the same-named columns of channel_membership, in list order.
        val _columnsChannelRole: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsChannelRole.put("channelId", TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelRole.put("userId", TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelRole.put("roleName", TableInfo.Column("roleName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChannelRole: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysChannelRole.add(TableInfo.ForeignKey("channel_membership", "CASCADE", "NO ACTION", listOf("channelId", "userId"), listOf("channelId", "userId")))
        val _indicesChannelRole: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChannelRole: TableInfo = TableInfo("channel_role", _columnsChannelRole, _foreignKeysChannelRole, _indicesChannelRole)
        val _existingChannelRole: TableInfo = TableInfo.read(db, "channel_role")
        if (!_infoChannelRole.equals(_existingChannelRole)) {
          return RoomOpenHelper.ValidationResult(false,
              "channel_role(com.syvavia.ekosdk.internal.data.model.ChannelMembershipRoleEntity).\n Expected:\n" + _infoChannelRole + "\n Found:\n" + _existingChannelRole)
        }
        // The channel_permission key runs channelId 1, userId 2, permissionName 3, with the same
        // two-column cascade to channel_membership as channel_role.
        val _columnsChannelPermission: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsChannelPermission.put("channelId", TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPermission.put("userId", TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPermission.put("permissionName", TableInfo.Column("permissionName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChannelPermission: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysChannelPermission.add(TableInfo.ForeignKey("channel_membership", "CASCADE", "NO ACTION", listOf("channelId", "userId"), listOf("channelId", "userId")))
        val _indicesChannelPermission: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChannelPermission: TableInfo = TableInfo("channel_permission", _columnsChannelPermission, _foreignKeysChannelPermission, _indicesChannelPermission)
        val _existingChannelPermission: TableInfo = TableInfo.read(db, "channel_permission")
        if (!_infoChannelPermission.equals(_existingChannelPermission)) {
          return RoomOpenHelper.ValidationResult(false,
              "channel_permission(com.syvavia.ekosdk.internal.data.model.ChannelMembershipPermissionEntity).\n Expected:\n" + _infoChannelPermission + "\n Found:\n" + _existingChannelPermission)
        }
        // The community_role key runs communityId 1, userId 2, roleName 3. The foreign key points
        // at community_membership's (communityId, userId).
        val _columnsCommunityRole: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsCommunityRole.put("communityId", TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityRole.put("userId", TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityRole.put("roleName", TableInfo.Column("roleName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommunityRole: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysCommunityRole.add(TableInfo.ForeignKey("community_membership", "CASCADE", "NO ACTION", listOf("communityId", "userId"), listOf("communityId", "userId")))
        val _indicesCommunityRole: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCommunityRole: TableInfo = TableInfo("community_role", _columnsCommunityRole, _foreignKeysCommunityRole, _indicesCommunityRole)
        val _existingCommunityRole: TableInfo = TableInfo.read(db, "community_role")
        if (!_infoCommunityRole.equals(_existingCommunityRole)) {
          return RoomOpenHelper.ValidationResult(false,
              "community_role(com.syvavia.ekosdk.internal.data.model.CommunityMembershipRoleEntity).\n Expected:\n" + _infoCommunityRole + "\n Found:\n" + _existingCommunityRole)
        }
        // The community_permission key runs communityId 1, userId 2, permissionName 3, with a
        // cascade to community_membership.
        val _columnsCommunityPermission: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsCommunityPermission.put("communityId", TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityPermission.put("userId", TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityPermission.put("permissionName", TableInfo.Column("permissionName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommunityPermission: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysCommunityPermission.add(TableInfo.ForeignKey("community_membership", "CASCADE", "NO ACTION", listOf("communityId", "userId"), listOf("communityId", "userId")))
        val _indicesCommunityPermission: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCommunityPermission: TableInfo = TableInfo("community_permission", _columnsCommunityPermission, _foreignKeysCommunityPermission, _indicesCommunityPermission)
        val _existingCommunityPermission: TableInfo = TableInfo.read(db, "community_permission")
        if (!_infoCommunityPermission.equals(_existingCommunityPermission)) {
          return RoomOpenHelper.ValidationResult(false,
              "community_permission(com.syvavia.ekosdk.internal.data.model.CommunityMembershipPermissionEntity).\n Expected:\n" + _infoCommunityPermission + "\n Found:\n" + _existingCommunityPermission)
        }
        // The five key columns are types 1, filter 2, includingTags 3, excludingTags 4 and
        // pageNumber 5. previous, next, ids and updatedAt are nullable and sit outside the key.
        val _columnsChannelQueryToken: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsChannelQueryToken.put("types", TableInfo.Column("types", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelQueryToken.put("filter", TableInfo.Column("filter", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelQueryToken.put("includingTags", TableInfo.Column("includingTags", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelQueryToken.put("excludingTags", TableInfo.Column("excludingTags", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelQueryToken.put("previous", TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelQueryToken.put("next", TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelQueryToken.put("pageNumber", TableInfo.Column("pageNumber", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelQueryToken.put("ids", TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelQueryToken.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChannelQueryToken: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesChannelQueryToken: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChannelQueryToken: TableInfo = TableInfo("channel_query_token", _columnsChannelQueryToken, _foreignKeysChannelQueryToken, _indicesChannelQueryToken)
        val _existingChannelQueryToken: TableInfo = TableInfo.read(db, "channel_query_token")
        if (!_infoChannelQueryToken.equals(_existingChannelQueryToken)) {
          return RoomOpenHelper.ValidationResult(false,
              "channel_query_token(com.syvavia.ekosdk.internal.data.model.EkoChannelQueryToken).\n Expected:\n" + _infoChannelQueryToken + "\n Found:\n" + _existingChannelQueryToken)
        }
        // The user_query_token key is keyword 1, sortBy 2, pageNumber 3. The HashMap is sized for
        // its 7 columns.
        val _columnsUserQueryToken: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsUserQueryToken.put("keyword", TableInfo.Column("keyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserQueryToken.put("sortBy", TableInfo.Column("sortBy", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserQueryToken.put("previous", TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserQueryToken.put("next", TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserQueryToken.put("pageNumber", TableInfo.Column("pageNumber", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserQueryToken.put("ids", TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserQueryToken.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserQueryToken: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserQueryToken: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserQueryToken: TableInfo = TableInfo("user_query_token", _columnsUserQueryToken, _foreignKeysUserQueryToken, _indicesUserQueryToken)
        val _existingUserQueryToken: TableInfo = TableInfo.read(db, "user_query_token")
        if (!_infoUserQueryToken.equals(_existingUserQueryToken)) {
          return RoomOpenHelper.ValidationResult(false,
              "user_query_token(com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity).\n Expected:\n" + _infoUserQueryToken + "\n Found:\n" + _existingUserQueryToken)
        }
        // The channel_membership_query_token key is channelId 1, roles 2, filter 3, sortBy 4,
        // pageNumber 5.
        val _columnsChannelMembershipQueryToken: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsChannelMembershipQueryToken.put("channelId", TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembershipQueryToken.put("roles", TableInfo.Column("roles", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembershipQueryToken.put("filter", TableInfo.Column("filter", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembershipQueryToken.put("sortBy", TableInfo.Column("sortBy", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembershipQueryToken.put("previous", TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembershipQueryToken.put("next", TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembershipQueryToken.put("pageNumber", TableInfo.Column("pageNumber", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembershipQueryToken.put("ids", TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMembershipQueryToken.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChannelMembershipQueryToken: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesChannelMembershipQueryToken: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChannelMembershipQueryToken: TableInfo = TableInfo("channel_membership_query_token", _columnsChannelMembershipQueryToken, _foreignKeysChannelMembershipQueryToken, _indicesChannelMembershipQueryToken)
        val _existingChannelMembershipQueryToken: TableInfo = TableInfo.read(db, "channel_membership_query_token")
        if (!_infoChannelMembershipQueryToken.equals(_existingChannelMembershipQueryToken)) {
          return RoomOpenHelper.ValidationResult(false,
              "channel_membership_query_token(com.syvavia.ekosdk.internal.data.model.EkoChannelMembershipQueryToken).\n Expected:\n" + _infoChannelMembershipQueryToken + "\n Found:\n" + _existingChannelMembershipQueryToken)
        }
        // channel_extra is keyed by channelId alone. Its two local segment counters are NOT NULL
        // INTEGER, and readStatus is nullable.
        val _columnsChannelExtra: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsChannelExtra.put("channelId", TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelExtra.put("readStatus", TableInfo.Column("readStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelExtra.put("localReadToSegment", TableInfo.Column("localReadToSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelExtra.put("localLastMentionedSegment", TableInfo.Column("localLastMentionedSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelExtra.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelExtra.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelExtra.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChannelExtra: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesChannelExtra: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChannelExtra: TableInfo = TableInfo("channel_extra", _columnsChannelExtra, _foreignKeysChannelExtra, _indicesChannelExtra)
        val _existingChannelExtra: TableInfo = TableInfo.read(db, "channel_extra")
        if (!_infoChannelExtra.equals(_existingChannelExtra)) {
          return RoomOpenHelper.ValidationResult(false,
              "channel_extra(com.syvavia.ekosdk.EkoChannelExtra).\n Expected:\n" + _infoChannelExtra + "\n Found:\n" + _existingChannelExtra)
        }
        // message has 24 columns with uniqueId as the only key column. notNull is true for
        // editedAt, tags, reactions and mentionees, so the entity must never write null into them.
        val _columnsMessage: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(24)
        _columnsMessage.put("uniqueId", TableInfo.Column("uniqueId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("messageId", TableInfo.Column("messageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("subChannelId", TableInfo.Column("subChannelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("channelId", TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("parentId", TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("channelSegment", TableInfo.Column("channelSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("childrenNumber", TableInfo.Column("childrenNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("editedAt", TableInfo.Column("editedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("flagCount", TableInfo.Column("flagCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("reactions", TableInfo.Column("reactions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("reactionCount", TableInfo.Column("reactionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("data", TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("metadata", TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("mentionees", TableInfo.Column("mentionees", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("syncState", TableInfo.Column("syncState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("messageMarkerHash", TableInfo.Column("messageMarkerHash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        // The set is sized for the four message indexes. Each expected index repeats the name and
        // column order used in createAllTables.
        val _indicesMessage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(4)
        _indicesMessage.add(TableInfo.Index("index_message_subChannelId", false, listOf("subChannelId"), listOf("ASC")))
        _indicesMessage.add(TableInfo.Index("index_message_syncState", false, listOf("syncState"), listOf("ASC")))
        _indicesMessage.add(TableInfo.Index("index_message_subChannelId_createdAt", false, listOf("subChannelId", "createdAt"), listOf("ASC", "ASC")))
        _indicesMessage.add(TableInfo.Index("index_message_subChannelId_channelSegment", false, listOf("subChannelId", "channelSegment"), listOf("ASC", "ASC")))
        val _infoMessage: TableInfo = TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage)
        val _existingMessage: TableInfo = TableInfo.read(db, "message")
        if (!_infoMessage.equals(_existingMessage)) {
          return RoomOpenHelper.ValidationResult(false,
              "message(com.syvavia.ekosdk.internal.EkoMessageEntity).\n Expected:\n" + _infoMessage + "\n Found:\n" + _existingMessage)
        }
        // message_tag uses the key messageId 1, tagName 2 and has an empty foreign key set, unlike
        // channel_tag.
        val _columnsMessageTag: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsMessageTag.put("messageId", TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessageTag.put("tagName", TableInfo.Column("tagName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessageTag: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMessageTag: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMessageTag: TableInfo = TableInfo("message_tag", _columnsMessageTag, _foreignKeysMessageTag, _indicesMessageTag)
        val _existingMessageTag: TableInfo = TableInfo.read(db, "message_tag")
        if (!_infoMessageTag.equals(_existingMessageTag)) {
          return RoomOpenHelper.ValidationResult(false,
              "message_tag(com.syvavia.ekosdk.internal.data.model.EkoMessageTag).\n Expected:\n" + _infoMessageTag + "\n Found:\n" + _existingMessageTag)
        }
        // Key positions follow the PRIMARY KEY clause, not the column order: userId 1,
        // reactionName 2, referenceType 3, referenceId 4. reactionId is 0 and nullable.
        val _columnsReaction: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsReaction.put("reactionId", TableInfo.Column("reactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReaction.put("reactionName", TableInfo.Column("reactionName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReaction.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReaction.put("referenceId", TableInfo.Column("referenceId", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReaction.put("referenceType", TableInfo.Column("referenceType", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReaction.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReaction.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReaction.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReaction: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesReaction: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoReaction: TableInfo = TableInfo("reaction", _columnsReaction, _foreignKeysReaction, _indicesReaction)
        val _existingReaction: TableInfo = TableInfo.read(db, "reaction")
        if (!_infoReaction.equals(_existingReaction)) {
          return RoomOpenHelper.ValidationResult(false,
              "reaction(com.syvavia.ekosdk.internal.data.model.EkoReactionEntity).\n Expected:\n" + _infoReaction + "\n Found:\n" + _existingReaction)
        }
        // message_flag is keyed by messageId, with nullable flag and localFlag and no foreign
        // keys.
        val _columnsMessageFlag: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsMessageFlag.put("messageId", TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessageFlag.put("flag", TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessageFlag.put("localFlag", TableInfo.Column("localFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessageFlag.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessageFlag.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessageFlag.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessageFlag: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMessageFlag: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMessageFlag: TableInfo = TableInfo("message_flag", _columnsMessageFlag, _foreignKeysMessageFlag, _indicesMessageFlag)
        val _existingMessageFlag: TableInfo = TableInfo.read(db, "message_flag")
        if (!_infoMessageFlag.equals(_existingMessageFlag)) {
          return RoomOpenHelper.ValidationResult(false,
              "message_flag(com.syvavia.ekosdk.internal.data.model.EkoMessageFlag).\n Expected:\n" + _infoMessageFlag + "\n Found:\n" + _existingMessageFlag)
        }
        // user has 18 columns keyed by userId. isGlobalBan, isDeleted, isBrand and flagCount are
        // the NOT NULL INTEGER fields.
        val _columnsUser: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(18)
        _columnsUser.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("mid", TableInfo.Column("mid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("displayName", TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("roles", TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("permissions", TableInfo.Column("permissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("flagCount", TableInfo.Column("flagCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("metadata", TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("avatarFileId", TableInfo.Column("avatarFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("avatarCustomUrl", TableInfo.Column("avatarCustomUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isGlobalBan", TableInfo.Column("isGlobalBan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isBrand", TableInfo.Column("isBrand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("lastHeartbeat", TableInfo.Column("lastHeartbeat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUser: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUser: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: TableInfo = TableInfo.read(db, "user")
        if (!_infoUser.equals(_existingUser)) {
          return RoomOpenHelper.ValidationResult(false,
              "user(com.elvivik.socialcloud.sdk.entity.core.user.UserEntity).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser)
        }
        // user_flag is keyed by userId, with one foreign key cascading from user.userId.
        val _columnsUserFlag: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsUserFlag.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFlag.put("flag", TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFlag.put("localFlag", TableInfo.Column("localFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFlag.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFlag.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFlag.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserFlag: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysUserFlag.add(TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", listOf("userId"), listOf("userId")))
        val _indicesUserFlag: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserFlag: TableInfo = TableInfo("user_flag", _columnsUserFlag, _foreignKeysUserFlag, _indicesUserFlag)
        val _existingUserFlag: TableInfo = TableInfo.read(db, "user_flag")
        if (!_infoUserFlag.equals(_existingUserFlag)) {
          return RoomOpenHelper.ValidationResult(false,
              "user_flag(com.syvavia.ekosdk.internal.data.model.EkoUserFlag).\n Expected:\n" + _infoUserFlag + "\n Found:\n" + _existingUserFlag)
        }
        // post has 26 columns keyed by postId. editedAt is nullable here but NOT NULL in message
        // and comment, so the post entity has to allow null for it.
        val _columnsPost: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(26)
        _columnsPost.put("postId", TableInfo.Column("postId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("mid", TableInfo.Column("mid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("parentPostId", TableInfo.Column("parentPostId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("postedUserId", TableInfo.Column("postedUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("sharedUserId", TableInfo.Column("sharedUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("metadata", TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("sharedCount", TableInfo.Column("sharedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("reactions", TableInfo.Column("reactions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("reactionCount", TableInfo.Column("reactionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("commentCount", TableInfo.Column("commentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("flagCount", TableInfo.Column("flagCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("editedAt", TableInfo.Column("editedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("targetType", TableInfo.Column("targetType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("targetId", TableInfo.Column("targetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("postDataType", TableInfo.Column("postDataType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("data", TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("childPostIds", TableInfo.Column("childPostIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("feedType", TableInfo.Column("feedType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("mentionees", TableInfo.Column("mentionees", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("impression", TableInfo.Column("impression", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("reach", TableInfo.Column("reach", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPost: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPost: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPost: TableInfo = TableInfo("post", _columnsPost, _foreignKeysPost, _indicesPost)
        val _existingPost: TableInfo = TableInfo.read(db, "post")
        if (!_infoPost.equals(_existingPost)) {
          return RoomOpenHelper.ValidationResult(false,
              "post(com.syvavia.ekosdk.internal.PostEntity).\n Expected:\n" + _infoPost + "\n Found:\n" + _existingPost)
        }
        // poll is keyed by pollId. closedAt, answers and answerType are notNull.
        val _columnsPoll: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsPoll.put("pollId", TableInfo.Column("pollId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoll.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoll.put("question", TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoll.put("answers", TableInfo.Column("answers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoll.put("answerType", TableInfo.Column("answerType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoll.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoll.put("closedAt", TableInfo.Column("closedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoll.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoll.put("isVoted", TableInfo.Column("isVoted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoll.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoll.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoll.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPoll: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPoll: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPoll: TableInfo = TableInfo("poll", _columnsPoll, _foreignKeysPoll, _indicesPoll)
        val _existingPoll: TableInfo = TableInfo.read(db, "poll")
        if (!_infoPoll.equals(_existingPoll)) {
          return RoomOpenHelper.ValidationResult(false,
              "poll(com.syvavia.ekosdk.internal.entity.PollEntity).\n Expected:\n" + _infoPoll + "\n Found:\n" + _existingPoll)
        }
        // comment has 27 columns, the widest map here, and is keyed by commentId. myReactions is
        // NOT NULL TEXT alongside reactions.
        val _columnsComment: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(27)
        _columnsComment.put("commentId", TableInfo.Column("commentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("referenceType", TableInfo.Column("referenceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("referenceId", TableInfo.Column("referenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("parentId", TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("rootId", TableInfo.Column("rootId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("dataType", TableInfo.Column("dataType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("dataTypes", TableInfo.Column("dataTypes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("data", TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("attachments", TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("metadata", TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("childrenNumber", TableInfo.Column("childrenNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("flagCount", TableInfo.Column("flagCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("reactions", TableInfo.Column("reactions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("reactionCount", TableInfo.Column("reactionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("editedAt", TableInfo.Column("editedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("syncState", TableInfo.Column("syncState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("segmentNumber", TableInfo.Column("segmentNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("mentionees", TableInfo.Column("mentionees", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("targetType", TableInfo.Column("targetType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("targetId", TableInfo.Column("targetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("myReactions", TableInfo.Column("myReactions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysComment: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesComment: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoComment: TableInfo = TableInfo("comment", _columnsComment, _foreignKeysComment, _indicesComment)
        val _existingComment: TableInfo = TableInfo.read(db, "comment")
        if (!_infoComment.equals(_existingComment)) {
          return RoomOpenHelper.ValidationResult(false,
              "comment(com.syvavia.ekosdk.internal.entity.CommentEntity).\n Expected:\n" + _infoComment + "\n Found:\n" + _existingComment)
        }
        // post_flag is keyed by postId, with a cascade to post.postId.
        val _columnsPostFlag: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsPostFlag.put("postId", TableInfo.Column("postId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPostFlag.put("flag", TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPostFlag.put("localFlag", TableInfo.Column("localFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPostFlag.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPostFlag.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPostFlag.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPostFlag: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysPostFlag.add(TableInfo.ForeignKey("post", "CASCADE", "NO ACTION", listOf("postId"), listOf("postId")))
        val _indicesPostFlag: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPostFlag: TableInfo = TableInfo("post_flag", _columnsPostFlag, _foreignKeysPostFlag, _indicesPostFlag)
        val _existingPostFlag: TableInfo = TableInfo.read(db, "post_flag")
        if (!_infoPostFlag.equals(_existingPostFlag)) {
          return RoomOpenHelper.ValidationResult(false,
              "post_flag(com.syvavia.ekosdk.internal.data.model.EkoPostFlag).\n Expected:\n" + _infoPostFlag + "\n Found:\n" + _existingPostFlag)
        }
        // comment_flag is keyed by commentId, with a cascade to comment.commentId.
        val _columnsCommentFlag: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsCommentFlag.put("commentId", TableInfo.Column("commentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommentFlag.put("flag", TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommentFlag.put("localFlag", TableInfo.Column("localFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommentFlag.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommentFlag.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommentFlag.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommentFlag: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysCommentFlag.add(TableInfo.ForeignKey("comment", "CASCADE", "NO ACTION", listOf("commentId"), listOf("commentId")))
        val _indicesCommentFlag: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCommentFlag: TableInfo = TableInfo("comment_flag", _columnsCommentFlag, _foreignKeysCommentFlag, _indicesCommentFlag)
        val _existingCommentFlag: TableInfo = TableInfo.read(db, "comment_flag")
        if (!_infoCommentFlag.equals(_existingCommentFlag)) {
          return RoomOpenHelper.ValidationResult(false,
              "comment_flag(com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity).\n Expected:\n" + _infoCommentFlag + "\n Found:\n" + _existingCommentFlag)
        }
        // community has 24 columns keyed by communityId. The boolean and count columns are notNull
        // false, while tags and categoryIds are the only NOT NULL fields besides mid and path.
        val _columnsCommunity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(24)
        _columnsCommunity.put("communityId", TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("mid", TableInfo.Column("mid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("channelId", TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("displayName", TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("avatarFileId", TableInfo.Column("avatarFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("isOfficial", TableInfo.Column("isOfficial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("isPublic", TableInfo.Column("isPublic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("onlyAdminCanPost", TableInfo.Column("onlyAdminCanPost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("metadata", TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("postsCount", TableInfo.Column("postsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("membersCount", TableInfo.Column("membersCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("isJoined", TableInfo.Column("isJoined", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("needApprovalOnPostCreation", TableInfo.Column("needApprovalOnPostCreation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("allowCommentInStory", TableInfo.Column("allowCommentInStory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("editedAt", TableInfo.Column("editedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("categoryIds", TableInfo.Column("categoryIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommunity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCommunity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCommunity: TableInfo = TableInfo("community", _columnsCommunity, _foreignKeysCommunity, _indicesCommunity)
        val _existingCommunity: TableInfo = TableInfo.read(db, "community")
        if (!_infoCommunity.equals(_existingCommunity)) {
          return RoomOpenHelper.ValidationResult(false,
              "community(com.syvavia.ekosdk.internal.entity.CommunityEntity).\n Expected:\n" + _infoCommunity + "\n Found:\n" + _existingCommunity)
        }
        // community_category is keyed by categoryId. The expected index set holds
        // index_community_category_categoryId.
        val _columnsCommunityCategory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsCommunityCategory.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityCategory.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityCategory.put("avatarFileId", TableInfo.Column("avatarFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityCategory.put("metadata", TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityCategory.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityCategory.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityCategory.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityCategory.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommunityCategory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCommunityCategory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesCommunityCategory.add(TableInfo.Index("index_community_category_categoryId", false, listOf("categoryId"), listOf("ASC")))
        val _infoCommunityCategory: TableInfo = TableInfo("community_category", _columnsCommunityCategory, _foreignKeysCommunityCategory, _indicesCommunityCategory)
        val _existingCommunityCategory: TableInfo = TableInfo.read(db, "community_category")
        if (!_infoCommunityCategory.equals(_existingCommunityCategory)) {
          return RoomOpenHelper.ValidationResult(false,
              "community_category(com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity).\n Expected:\n" + _infoCommunityCategory + "\n Found:\n" + _existingCommunityCategory)
        }
        // community_membership uses the key communityId 1, userId 2, even though userId is put
        // into the map first. Map order does not matter, only the recorded positions. id is 0.
        val _columnsCommunityMembership: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsCommunityMembership.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMembership.put("userId", TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMembership.put("communityId", TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMembership.put("channelId", TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMembership.put("metadata", TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMembership.put("communityMembership", TableInfo.Column("communityMembership", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMembership.put("isBanned", TableInfo.Column("isBanned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMembership.put("roles", TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMembership.put("permissions", TableInfo.Column("permissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMembership.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMembership.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMembership.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommunityMembership: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCommunityMembership: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCommunityMembership: TableInfo = TableInfo("community_membership", _columnsCommunityMembership, _foreignKeysCommunityMembership, _indicesCommunityMembership)
        val _existingCommunityMembership: TableInfo = TableInfo.read(db, "community_membership")
        if (!_infoCommunityMembership.equals(_existingCommunityMembership)) {
          return RoomOpenHelper.ValidationResult(false,
              "community_membership(com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity).\n Expected:\n" + _infoCommunityMembership + "\n Found:\n" + _existingCommunityMembership)
        }
        // file is keyed by fileId. Every other column is nullable, and the expected set holds
        // index_file_fileId.
        val _columnsFile: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsFile.put("fileId", TableInfo.Column("fileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFile.put("fileUrl", TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFile.put("filePath", TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFile.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFile.put("accessType", TableInfo.Column("accessType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFile.put("attributes", TableInfo.Column("attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFile.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFile.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFile.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFile: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFile: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesFile.add(TableInfo.Index("index_file_fileId", false, listOf("fileId"), listOf("ASC")))
        val _infoFile: TableInfo = TableInfo("file", _columnsFile, _foreignKeysFile, _indicesFile)
        val _existingFile: TableInfo = TableInfo.read(db, "file")
        if (!_infoFile.equals(_existingFile)) {
          return RoomOpenHelper.ValidationResult(false,
              "file(com.syvavia.ekosdk.internal.EkoFileEntity).\n Expected:\n" + _infoFile + "\n Found:\n" + _existingFile)
        }
        // category uses the key communityId 1, categoryId 2, with a cascading foreign key to
        // community.communityId.
        val _columnsCategory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsCategory.put("communityId", TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCategory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysCategory.add(TableInfo.ForeignKey("community", "CASCADE", "NO ACTION", listOf("communityId"), listOf("communityId")))
        val _indicesCategory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCategory: TableInfo = TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory)
        val _existingCategory: TableInfo = TableInfo.read(db, "category")
        if (!_infoCategory.equals(_existingCategory)) {
          return RoomOpenHelper.ValidationResult(false,
              "category(com.syvavia.ekosdk.internal.data.model.EkoCategoryEntity).\n Expected:\n" + _infoCategory + "\n Found:\n" + _existingCategory)
        }
        // recommended_community has only four columns, keyed by communityId.
        val _columnsRecommendedCommunity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsRecommendedCommunity.put("communityId", TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecommendedCommunity.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecommendedCommunity.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecommendedCommunity.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecommendedCommunity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecommendedCommunity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRecommendedCommunity: TableInfo = TableInfo("recommended_community", _columnsRecommendedCommunity, _foreignKeysRecommendedCommunity, _indicesRecommendedCommunity)
        val _existingRecommendedCommunity: TableInfo = TableInfo.read(db, "recommended_community")
        if (!_infoRecommendedCommunity.equals(_existingRecommendedCommunity)) {
          return RoomOpenHelper.ValidationResult(false,
              "recommended_community(com.syvavia.ekosdk.internal.data.model.RecommendedCommunityEntity).\n Expected:\n" + _infoRecommendedCommunity + "\n Found:\n" + _existingRecommendedCommunity)
        }
        // trending_community has the same shape and key as recommended_community.
        val _columnsTrendingCommunity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsTrendingCommunity.put("communityId", TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrendingCommunity.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrendingCommunity.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrendingCommunity.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTrendingCommunity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTrendingCommunity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTrendingCommunity: TableInfo = TableInfo("trending_community", _columnsTrendingCommunity, _foreignKeysTrendingCommunity, _indicesTrendingCommunity)
        val _existingTrendingCommunity: TableInfo = TableInfo.read(db, "trending_community")
        if (!_infoTrendingCommunity.equals(_existingTrendingCommunity)) {
          return RoomOpenHelper.ValidationResult(false,
              "trending_community(com.syvavia.ekosdk.internal.data.model.TrendingCommunityEntity).\n Expected:\n" + _infoTrendingCommunity + "\n Found:\n" + _existingTrendingCommunity)
        }
        // stream is keyed by streamId. isDeleted and isReconnecting are the NOT NULL flags, and
        // moderationId is NOT NULL TEXT.
        val _columnsStream: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(17)
        _columnsStream.put("streamId", TableInfo.Column("streamId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStream.put("moderationId", TableInfo.Column("moderationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStream.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStream.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStream.put("metadata", TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStream.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStream.put("thumbnailFileId", TableInfo.Column("thumbnailFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStream.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStream.put("watcherData", TableInfo.Column("watcherData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStream.put("broadcasterData", TableInfo.Column("broadcasterData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStream.put("recordings", TableInfo.Column("recordings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStream.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStream.put("isReconnecting", TableInfo.Column("isReconnecting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStream.put("resolution", TableInfo.Column("resolution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStream.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStream.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStream.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStream: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesStream: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoStream: TableInfo = TableInfo("stream", _columnsStream, _foreignKeysStream, _indicesStream)
        val _existingStream: TableInfo = TableInfo.read(db, "stream")
        if (!_infoStream.equals(_existingStream)) {
          return RoomOpenHelper.ValidationResult(false,
              "stream(com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity).\n Expected:\n" + _infoStream + "\n Found:\n" + _existingStream)
        }
        // stream_session is keyed by sessionId. watchSeconds and retryCount are NOT NULL INTEGER,
        // and syncState is NOT NULL TEXT.
        val _columnsStreamSession: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsStreamSession.put("sessionId", TableInfo.Column("sessionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamSession.put("streamId", TableInfo.Column("streamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamSession.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamSession.put("watchSeconds", TableInfo.Column("watchSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamSession.put("startTime", TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamSession.put("endTime", TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamSession.put("resolution", TableInfo.Column("resolution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamSession.put("syncState", TableInfo.Column("syncState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamSession.put("syncedAt", TableInfo.Column("syncedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamSession.put("retryCount", TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamSession.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamSession.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamSession.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStreamSession: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesStreamSession: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoStreamSession: TableInfo = TableInfo("stream_session", _columnsStreamSession, _foreignKeysStreamSession, _indicesStreamSession)
        val _existingStreamSession: TableInfo = TableInfo.read(db, "stream_session")
        if (!_infoStreamSession.equals(_existingStreamSession)) {
          return RoomOpenHelper.ValidationResult(false,
              "stream_session(com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamSessionEntity).\n Expected:\n" + _infoStreamSession + "\n Found:\n" + _existingStreamSession)
        }
        // user_follow uses the key sourceUserId 1, targetUserId 2. id is 0 but NOT NULL.
        val _columnsUserFollow: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsUserFollow.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFollow.put("sourceUserId", TableInfo.Column("sourceUserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFollow.put("targetUserId", TableInfo.Column("targetUserId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFollow.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFollow.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFollow.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFollow.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserFollow: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserFollow: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserFollow: TableInfo = TableInfo("user_follow", _columnsUserFollow, _foreignKeysUserFollow, _indicesUserFollow)
        val _existingUserFollow: TableInfo = TableInfo.read(db, "user_follow")
        if (!_infoUserFollow.equals(_existingUserFollow)) {
          return RoomOpenHelper.ValidationResult(false,
              "user_follow(com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity).\n Expected:\n" + _infoUserFollow + "\n Found:\n" + _existingUserFollow)
        }
        // follower_query_token uses the key userId 1, filter 2, pageNumber 3.
        val _columnsFollowerQueryToken: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsFollowerQueryToken.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowerQueryToken.put("filter", TableInfo.Column("filter", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowerQueryToken.put("previous", TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowerQueryToken.put("next", TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowerQueryToken.put("pageNumber", TableInfo.Column("pageNumber", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowerQueryToken.put("ids", TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowerQueryToken.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFollowerQueryToken: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFollowerQueryToken: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFollowerQueryToken: TableInfo = TableInfo("follower_query_token", _columnsFollowerQueryToken, _foreignKeysFollowerQueryToken, _indicesFollowerQueryToken)
        val _existingFollowerQueryToken: TableInfo = TableInfo.read(db, "follower_query_token")
        if (!_infoFollowerQueryToken.equals(_existingFollowerQueryToken)) {
          return RoomOpenHelper.ValidationResult(false,
              "follower_query_token(com.syvavia.ekosdk.internal.data.model.FollowerQueryToken).\n Expected:\n" + _infoFollowerQueryToken + "\n Found:\n" + _existingFollowerQueryToken)
        }
        // following_query_token mirrors follower_query_token: userId 1, filter 2, pageNumber 3.
        val _columnsFollowingQueryToken: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsFollowingQueryToken.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowingQueryToken.put("filter", TableInfo.Column("filter", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowingQueryToken.put("previous", TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowingQueryToken.put("next", TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowingQueryToken.put("pageNumber", TableInfo.Column("pageNumber", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowingQueryToken.put("ids", TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowingQueryToken.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFollowingQueryToken: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFollowingQueryToken: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFollowingQueryToken: TableInfo = TableInfo("following_query_token", _columnsFollowingQueryToken, _foreignKeysFollowingQueryToken, _indicesFollowingQueryToken)
        val _existingFollowingQueryToken: TableInfo = TableInfo.read(db, "following_query_token")
        if (!_infoFollowingQueryToken.equals(_existingFollowingQueryToken)) {
          return RoomOpenHelper.ValidationResult(false,
              "following_query_token(com.syvavia.ekosdk.internal.data.model.FollowingQueryToken).\n Expected:\n" + _infoFollowingQueryToken + "\n Found:\n" + _existingFollowingQueryToken)
        }
        // user_follow_count is keyed by userId. The three counts are nullable.
        val _columnsUserFollowCount: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsUserFollowCount.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFollowCount.put("followerCount", TableInfo.Column("followerCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFollowCount.put("followingCount", TableInfo.Column("followingCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFollowCount.put("pendingCount", TableInfo.Column("pendingCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFollowCount.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFollowCount.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFollowCount.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserFollowCount: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserFollowCount: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserFollowCount: TableInfo = TableInfo("user_follow_count", _columnsUserFollowCount, _foreignKeysUserFollowCount, _indicesUserFollowCount)
        val _existingUserFollowCount: TableInfo = TableInfo.read(db, "user_follow_count")
        if (!_infoUserFollowCount.equals(_existingUserFollowCount)) {
          return RoomOpenHelper.ValidationResult(false,
              "user_follow_count(com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity).\n Expected:\n" + _infoUserFollowCount + "\n Found:\n" + _existingUserFollowCount)
        }
        // feed is keyed by feedId. Only postCount is NOT NULL apart from the key.
        val _columnsFeed: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsFeed.put("feedId", TableInfo.Column("feedId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeed.put("feedType", TableInfo.Column("feedType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeed.put("targetId", TableInfo.Column("targetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeed.put("targetType", TableInfo.Column("targetType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeed.put("postCount", TableInfo.Column("postCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeed.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeed.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeed.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFeed: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFeed: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFeed: TableInfo = TableInfo("feed", _columnsFeed, _foreignKeysFeed, _indicesFeed)
        val _existingFeed: TableInfo = TableInfo.read(db, "feed")
        if (!_infoFeed.equals(_existingFeed)) {
          return RoomOpenHelper.ValidationResult(false,
              "feed(com.syvavia.ekosdk.internal.entity.FeedEntity).\n Expected:\n" + _infoFeed + "\n Found:\n" + _existingFeed)
        }
        // The user_feed_query_token key is userId 1, sortBy 2, isDeleted 3, postTypes 4,
        // pageNumber 5. isDeleted is typed TEXT here, so an INTEGER column in the file would fail
        // validation.
        val _columnsUserFeedQueryToken: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsUserFeedQueryToken.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFeedQueryToken.put("sortBy", TableInfo.Column("sortBy", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFeedQueryToken.put("isDeleted", TableInfo.Column("isDeleted", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFeedQueryToken.put("postTypes", TableInfo.Column("postTypes", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFeedQueryToken.put("previous", TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFeedQueryToken.put("next", TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFeedQueryToken.put("pageNumber", TableInfo.Column("pageNumber", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFeedQueryToken.put("ids", TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFeedQueryToken.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserFeedQueryToken: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserFeedQueryToken: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserFeedQueryToken: TableInfo = TableInfo("user_feed_query_token", _columnsUserFeedQueryToken, _foreignKeysUserFeedQueryToken, _indicesUserFeedQueryToken)
        val _existingUserFeedQueryToken: TableInfo = TableInfo.read(db, "user_feed_query_token")
        if (!_infoUserFeedQueryToken.equals(_existingUserFeedQueryToken)) {
          return RoomOpenHelper.ValidationResult(false,
              "user_feed_query_token(com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity).\n Expected:\n" + _infoUserFeedQueryToken + "\n Found:\n" + _existingUserFeedQueryToken)
        }
        // The key positions come from PRIMARY KEY(communityId, sortBy, isDeleted, feedType,
        // postTypes, pageNumber): communityId 1, sortBy 2, isDeleted 3, feedType 4, postTypes 5,
        // pageNumber 6. feedType is inserted into the map before isDeleted, but its position is
        // still 4.
        val _columnsCommunityFeedQueryToken: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsCommunityFeedQueryToken.put("communityId", TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityFeedQueryToken.put("sortBy", TableInfo.Column("sortBy", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityFeedQueryToken.put("feedType", TableInfo.Column("feedType", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityFeedQueryToken.put("isDeleted", TableInfo.Column("isDeleted", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityFeedQueryToken.put("postTypes", TableInfo.Column("postTypes", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityFeedQueryToken.put("previous", TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityFeedQueryToken.put("next", TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityFeedQueryToken.put("pageNumber", TableInfo.Column("pageNumber", "INTEGER", true, 6, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityFeedQueryToken.put("ids", TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityFeedQueryToken.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommunityFeedQueryToken: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCommunityFeedQueryToken: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCommunityFeedQueryToken: TableInfo = TableInfo("community_feed_query_token", _columnsCommunityFeedQueryToken, _foreignKeysCommunityFeedQueryToken, _indicesCommunityFeedQueryToken)
        val _existingCommunityFeedQueryToken: TableInfo = TableInfo.read(db, "community_feed_query_token")
        if (!_infoCommunityFeedQueryToken.equals(_existingCommunityFeedQueryToken)) {
          return RoomOpenHelper.ValidationResult(false,
              "community_feed_query_token(com.syvavia.ekosdk.internal.data.model.CommunityFeedQueryTokenEntity).\n Expected:\n" + _infoCommunityFeedQueryToken + "\n Found:\n" + _existingCommunityFeedQueryToken)
        }
        // global_feed_query_token uses the key isDeleted 1, pageNumber 2, with isDeleted expected
        // as INTEGER.
        val _columnsGlobalFeedQueryToken: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsGlobalFeedQueryToken.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlobalFeedQueryToken.put("previous", TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlobalFeedQueryToken.put("next", TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlobalFeedQueryToken.put("pageNumber", TableInfo.Column("pageNumber", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlobalFeedQueryToken.put("ids", TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlobalFeedQueryToken.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGlobalFeedQueryToken: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesGlobalFeedQueryToken: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoGlobalFeedQueryToken: TableInfo = TableInfo("global_feed_query_token", _columnsGlobalFeedQueryToken, _foreignKeysGlobalFeedQueryToken, _indicesGlobalFeedQueryToken)
        val _existingGlobalFeedQueryToken: TableInfo = TableInfo.read(db, "global_feed_query_token")
        if (!_infoGlobalFeedQueryToken.equals(_existingGlobalFeedQueryToken)) {
          return RoomOpenHelper.ValidationResult(false,
              "global_feed_query_token(com.syvavia.ekosdk.internal.data.model.GlobalFeedQueryTokenEntity).\n Expected:\n" + _infoGlobalFeedQueryToken + "\n Found:\n" + _existingGlobalFeedQueryToken)
        }
        // The community_member_query_token key is communityId 1, memberships 2, roles 3,
        // sortOption 4, pageNumber 5.
        val _columnsCommunityMemberQueryToken: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsCommunityMemberQueryToken.put("communityId", TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMemberQueryToken.put("memberships", TableInfo.Column("memberships", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMemberQueryToken.put("roles", TableInfo.Column("roles", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMemberQueryToken.put("sortOption", TableInfo.Column("sortOption", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMemberQueryToken.put("previous", TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMemberQueryToken.put("next", TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMemberQueryToken.put("pageNumber", TableInfo.Column("pageNumber", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMemberQueryToken.put("ids", TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityMemberQueryToken.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommunityMemberQueryToken: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCommunityMemberQueryToken: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCommunityMemberQueryToken: TableInfo = TableInfo("community_member_query_token", _columnsCommunityMemberQueryToken, _foreignKeysCommunityMemberQueryToken, _indicesCommunityMemberQueryToken)
        val _existingCommunityMemberQueryToken: TableInfo = TableInfo.read(db, "community_member_query_token")
        if (!_infoCommunityMemberQueryToken.equals(_existingCommunityMemberQueryToken)) {
          return RoomOpenHelper.ValidationResult(false,
              "community_member_query_token(com.syvavia.ekosdk.internal.data.model.CommunityMemberQueryTokenEntity).\n Expected:\n" + _infoCommunityMemberQueryToken + "\n Found:\n" + _existingCommunityMemberQueryToken)
        }
        // global_post is keyed by postId alone. pageNumber and rank have position 0.
        val _columnsGlobalPost: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsGlobalPost.put("postId", TableInfo.Column("postId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlobalPost.put("pageNumber", TableInfo.Column("pageNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlobalPost.put("rank", TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlobalPost.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlobalPost.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlobalPost.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGlobalPost: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesGlobalPost: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoGlobalPost: TableInfo = TableInfo("global_post", _columnsGlobalPost, _foreignKeysGlobalPost, _indicesGlobalPost)
        val _existingGlobalPost: TableInfo = TableInfo.read(db, "global_post")
        if (!_infoGlobalPost.equals(_existingGlobalPost)) {
          return RoomOpenHelper.ValidationResult(false,
              "global_post(com.syvavia.ekosdk.internal.entity.GlobalPostEntity).\n Expected:\n" + _infoGlobalPost + "\n Found:\n" + _existingGlobalPost)
        }
        // chat_settings is keyed by settingId. enabled and isAllowMentionedChannelEnabled are NOT
        // NULL INTEGER.
        val _columnsChatSettings: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsChatSettings.put("settingId", TableInfo.Column("settingId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatSettings.put("enabled", TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatSettings.put("isAllowMentionedChannelEnabled", TableInfo.Column("isAllowMentionedChannelEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatSettings.put("messagePreviewSetting", TableInfo.Column("messagePreviewSetting", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatSettings.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatSettings.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatSettings.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChatSettings: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesChatSettings: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChatSettings: TableInfo = TableInfo("chat_settings", _columnsChatSettings, _foreignKeysChatSettings, _indicesChatSettings)
        val _existingChatSettings: TableInfo = TableInfo.read(db, "chat_settings")
        if (!_infoChatSettings.equals(_existingChatSettings)) {
          return RoomOpenHelper.ValidationResult(false,
              "chat_settings(com.syvavia.ekosdk.internal.ChatSettingsEntity).\n Expected:\n" + _infoChatSettings + "\n Found:\n" + _existingChatSettings)
        }
        // The amity_query_token key is hash 1, nonce 2, pageNumber 3, although next and previous
        // come first in the map. There are no timestamp columns.
        val _columnsAmityQueryToken: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsAmityQueryToken.put("next", TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAmityQueryToken.put("previous", TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAmityQueryToken.put("pageNumber", TableInfo.Column("pageNumber", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAmityQueryToken.put("hash", TableInfo.Column("hash", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAmityQueryToken.put("nonce", TableInfo.Column("nonce", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAmityQueryToken: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAmityQueryToken: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAmityQueryToken: TableInfo = TableInfo("amity_query_token", _columnsAmityQueryToken, _foreignKeysAmityQueryToken, _indicesAmityQueryToken)
        val _existingAmityQueryToken: TableInfo = TableInfo.read(db, "amity_query_token")
        if (!_infoAmityQueryToken.equals(_existingAmityQueryToken)) {
          return RoomOpenHelper.ValidationResult(false,
              "amity_query_token(co.elvivik.rxremotemediator.AmityQueryToken).\n Expected:\n" + _infoAmityQueryToken + "\n Found:\n" + _existingAmityQueryToken)
        }
        // amity_paging_id uses the key id 1, hash 2, nonce 3. position is NOT NULL with position
        // 0.
        val _columnsAmityPagingId: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsAmityPagingId.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAmityPagingId.put("hash", TableInfo.Column("hash", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAmityPagingId.put("nonce", TableInfo.Column("nonce", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAmityPagingId.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAmityPagingId: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAmityPagingId: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAmityPagingId: TableInfo = TableInfo("amity_paging_id", _columnsAmityPagingId, _foreignKeysAmityPagingId, _indicesAmityPagingId)
        val _existingAmityPagingId: TableInfo = TableInfo.read(db, "amity_paging_id")
        if (!_infoAmityPagingId.equals(_existingAmityPagingId)) {
          return RoomOpenHelper.ValidationResult(false,
              "amity_paging_id(co.elvivik.rxremotemediator.AmityPagingId).\n Expected:\n" + _infoAmityPagingId + "\n Found:\n" + _existingAmityPagingId)
        }
        // community_category_query_token uses the key sortBy 1, isDeleted 2, pageNumber 3, with
        // isDeleted as INTEGER.
        val _columnsCommunityCategoryQueryToken: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsCommunityCategoryQueryToken.put("sortBy", TableInfo.Column("sortBy", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityCategoryQueryToken.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityCategoryQueryToken.put("previous", TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityCategoryQueryToken.put("next", TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityCategoryQueryToken.put("pageNumber", TableInfo.Column("pageNumber", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityCategoryQueryToken.put("ids", TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityCategoryQueryToken.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommunityCategoryQueryToken: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCommunityCategoryQueryToken: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCommunityCategoryQueryToken: TableInfo = TableInfo("community_category_query_token", _columnsCommunityCategoryQueryToken, _foreignKeysCommunityCategoryQueryToken, _indicesCommunityCategoryQueryToken)
        val _existingCommunityCategoryQueryToken: TableInfo = TableInfo.read(db, "community_category_query_token")
        if (!_infoCommunityCategoryQueryToken.equals(_existingCommunityCategoryQueryToken)) {
          return RoomOpenHelper.ValidationResult(false,
              "community_category_query_token(com.syvavia.ekosdk.internal.data.model.EkoCommunityCategoryQueryToken).\n Expected:\n" + _infoCommunityCategoryQueryToken + "\n Found:\n" + _existingCommunityCategoryQueryToken)
        }
        // tombstone is keyed by objectId. errorCode and modelType are NOT NULL.
        val _columnsTombstone: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsTombstone.put("objectId", TableInfo.Column("objectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTombstone.put("errorCode", TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTombstone.put("modelType", TableInfo.Column("modelType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTombstone.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTombstone.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTombstone.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTombstone: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTombstone: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTombstone: TableInfo = TableInfo("tombstone", _columnsTombstone, _foreignKeysTombstone, _indicesTombstone)
        val _existingTombstone: TableInfo = TableInfo.read(db, "tombstone")
        if (!_infoTombstone.equals(_existingTombstone)) {
          return RoomOpenHelper.ValidationResult(false,
              "tombstone(com.syvavia.ekosdk.internal.entity.TombstoneEntity).\n Expected:\n" + _infoTombstone + "\n Found:\n" + _existingTombstone)
        }
        // sub_channel's key follows PRIMARY KEY(channelId, subChannelId): channelId 1,
        // subChannelId 2. Most columns are NOT NULL; only messagePreviewId and the timestamp trio
        // may be null.
        val _columnsSubChannel: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(20)
        _columnsSubChannel.put("subChannelId", TableInfo.Column("subChannelId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("channelId", TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("channelPublicId", TableInfo.Column("channelPublicId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("networkId", TableInfo.Column("networkId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("channelType", TableInfo.Column("channelType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("messageCount", TableInfo.Column("messageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("latestMessageId", TableInfo.Column("latestMessageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("lastActivity", TableInfo.Column("lastActivity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("creatorId", TableInfo.Column("creatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("creatorPublicId", TableInfo.Column("creatorPublicId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("editedAt", TableInfo.Column("editedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("subChannelMarkerHash", TableInfo.Column("subChannelMarkerHash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("userSubChannelMarkerHash", TableInfo.Column("userSubChannelMarkerHash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("messagePreviewId", TableInfo.Column("messagePreviewId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannel.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSubChannel: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSubChannel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSubChannel: TableInfo = TableInfo("sub_channel", _columnsSubChannel, _foreignKeysSubChannel, _indicesSubChannel)
        val _existingSubChannel: TableInfo = TableInfo.read(db, "sub_channel")
        if (!_infoSubChannel.equals(_existingSubChannel)) {
          return RoomOpenHelper.ValidationResult(false,
              "sub_channel(com.syvavia.ekosdk.internal.SubChannelEntity).\n Expected:\n" + _infoSubChannel + "\n Found:\n" + _existingSubChannel)
        }
        // user_marker is keyed by userId. lastSyncAt is NOT NULL TEXT.
        val _columnsUserMarker: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsUserMarker.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMarker.put("unreadCount", TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMarker.put("lastSyncAt", TableInfo.Column("lastSyncAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMarker.put("hasMentioned", TableInfo.Column("hasMentioned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMarker.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMarker.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMarker.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserMarker: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserMarker: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserMarker: TableInfo = TableInfo("user_marker", _columnsUserMarker, _foreignKeysUserMarker, _indicesUserMarker)
        val _existingUserMarker: TableInfo = TableInfo.read(db, "user_marker")
        if (!_infoUserMarker.equals(_existingUserMarker)) {
          return RoomOpenHelper.ValidationResult(false,
              "user_marker(com.syvavia.ekosdk.internal.UserMarkerEntity).\n Expected:\n" + _infoUserMarker + "\n Found:\n" + _existingUserMarker)
        }
        // channel_marker uses the key channelId 1, userId 2.
        val _columnsChannelMarker: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsChannelMarker.put("channelId", TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMarker.put("userId", TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMarker.put("unreadCount", TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMarker.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMarker.put("hasMentioned", TableInfo.Column("hasMentioned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMarker.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMarker.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelMarker.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChannelMarker: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesChannelMarker: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChannelMarker: TableInfo = TableInfo("channel_marker", _columnsChannelMarker, _foreignKeysChannelMarker, _indicesChannelMarker)
        val _existingChannelMarker: TableInfo = TableInfo.read(db, "channel_marker")
        if (!_infoChannelMarker.equals(_existingChannelMarker)) {
          return RoomOpenHelper.ValidationResult(false,
              "channel_marker(com.syvavia.ekosdk.internal.ChannelMarkerEntity).\n Expected:\n" + _infoChannelMarker + "\n Found:\n" + _existingChannelMarker)
        }
        // sub_channel_marker is keyed by subChannelId. channelId is NOT NULL with position 0.
        val _columnsSubChannelMarker: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsSubChannelMarker.put("subChannelId", TableInfo.Column("subChannelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannelMarker.put("channelId", TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannelMarker.put("lastSegment", TableInfo.Column("lastSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannelMarker.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannelMarker.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannelMarker.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSubChannelMarker: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSubChannelMarker: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSubChannelMarker: TableInfo = TableInfo("sub_channel_marker", _columnsSubChannelMarker, _foreignKeysSubChannelMarker, _indicesSubChannelMarker)
        val _existingSubChannelMarker: TableInfo = TableInfo.read(db, "sub_channel_marker")
        if (!_infoSubChannelMarker.equals(_existingSubChannelMarker)) {
          return RoomOpenHelper.ValidationResult(false,
              "sub_channel_marker(com.syvavia.ekosdk.internal.SubChannelMarkerEntity).\n Expected:\n" + _infoSubChannelMarker + "\n Found:\n" + _existingSubChannelMarker)
        }
        // user_sub_channel_marker uses the key subChannelId 1, userId 2. channelId sits between
        // them in the map, at position 0.
        val _columnsUserSubChannelMarker: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsUserSubChannelMarker.put("subChannelId", TableInfo.Column("subChannelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSubChannelMarker.put("channelId", TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSubChannelMarker.put("userId", TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSubChannelMarker.put("unreadCount", TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSubChannelMarker.put("readToSegment", TableInfo.Column("readToSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSubChannelMarker.put("deliveredToSegment", TableInfo.Column("deliveredToSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSubChannelMarker.put("hasMentioned", TableInfo.Column("hasMentioned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSubChannelMarker.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSubChannelMarker.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSubChannelMarker.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserSubChannelMarker: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserSubChannelMarker: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserSubChannelMarker: TableInfo = TableInfo("user_sub_channel_marker", _columnsUserSubChannelMarker, _foreignKeysUserSubChannelMarker, _indicesUserSubChannelMarker)
        val _existingUserSubChannelMarker: TableInfo = TableInfo.read(db, "user_sub_channel_marker")
        if (!_infoUserSubChannelMarker.equals(_existingUserSubChannelMarker)) {
          return RoomOpenHelper.ValidationResult(false,
              "user_sub_channel_marker(com.syvavia.ekosdk.internal.UserSubChannelMarkerEntity).\n Expected:\n" + _infoUserSubChannelMarker + "\n Found:\n" + _existingUserSubChannelMarker)
        }
        // message_marker is keyed by messageId. readCount and deliveredCount are NOT NULL.
        val _columnsMessageMarker: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsMessageMarker.put("messageId", TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessageMarker.put("subChannelId", TableInfo.Column("subChannelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessageMarker.put("readCount", TableInfo.Column("readCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessageMarker.put("deliveredCount", TableInfo.Column("deliveredCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessageMarker.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessageMarker.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessageMarker.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessageMarker: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMessageMarker: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMessageMarker: TableInfo = TableInfo("message_marker", _columnsMessageMarker, _foreignKeysMessageMarker, _indicesMessageMarker)
        val _existingMessageMarker: TableInfo = TableInfo.read(db, "message_marker")
        if (!_infoMessageMarker.equals(_existingMessageMarker)) {
          return RoomOpenHelper.ValidationResult(false,
              "message_marker(com.syvavia.ekosdk.internal.MessageMarkerEntity).\n Expected:\n" + _infoMessageMarker + "\n Found:\n" + _existingMessageMarker)
        }
        // sub_channel_unread_info is keyed by subChannelId, with five NOT NULL INTEGER counters
        // and flags.
        val _columnsSubChannelUnreadInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsSubChannelUnreadInfo.put("subChannelId", TableInfo.Column("subChannelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannelUnreadInfo.put("channelId", TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannelUnreadInfo.put("unreadCount", TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannelUnreadInfo.put("isMentioned", TableInfo.Column("isMentioned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannelUnreadInfo.put("readToSegment", TableInfo.Column("readToSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannelUnreadInfo.put("lastSegment", TableInfo.Column("lastSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannelUnreadInfo.put("lastMentionSegment", TableInfo.Column("lastMentionSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannelUnreadInfo.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannelUnreadInfo.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannelUnreadInfo.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubChannelUnreadInfo.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSubChannelUnreadInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSubChannelUnreadInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSubChannelUnreadInfo: TableInfo = TableInfo("sub_channel_unread_info", _columnsSubChannelUnreadInfo, _foreignKeysSubChannelUnreadInfo, _indicesSubChannelUnreadInfo)
        val _existingSubChannelUnreadInfo: TableInfo = TableInfo.read(db, "sub_channel_unread_info")
        if (!_infoSubChannelUnreadInfo.equals(_existingSubChannelUnreadInfo)) {
          return RoomOpenHelper.ValidationResult(false,
              "sub_channel_unread_info(com.syvavia.ekosdk.internal.SubChannelUnreadInfoEntity).\n Expected:\n" + _infoSubChannelUnreadInfo + "\n Found:\n" + _existingSubChannelUnreadInfo)
        }
        // channel_unread_info is keyed by channelId, with unreadCount and isMentioned NOT NULL.
        val _columnsChannelUnreadInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsChannelUnreadInfo.put("channelId", TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelUnreadInfo.put("unreadCount", TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelUnreadInfo.put("isMentioned", TableInfo.Column("isMentioned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelUnreadInfo.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelUnreadInfo.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelUnreadInfo.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChannelUnreadInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesChannelUnreadInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChannelUnreadInfo: TableInfo = TableInfo("channel_unread_info", _columnsChannelUnreadInfo, _foreignKeysChannelUnreadInfo, _indicesChannelUnreadInfo)
        val _existingChannelUnreadInfo: TableInfo = TableInfo.read(db, "channel_unread_info")
        if (!_infoChannelUnreadInfo.equals(_existingChannelUnreadInfo)) {
          return RoomOpenHelper.ValidationResult(false,
              "channel_unread_info(com.syvavia.ekosdk.internal.ChannelUnreadInfoEntity).\n Expected:\n" + _infoChannelUnreadInfo + "\n Found:\n" + _existingChannelUnreadInfo)
        }
        // read_receipt is keyed by subChannelId, with latestSegment and latestSyncSegment NOT
        // NULL.
        val _columnsReadReceipt: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsReadReceipt.put("subChannelId", TableInfo.Column("subChannelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadReceipt.put("latestSegment", TableInfo.Column("latestSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadReceipt.put("latestSyncSegment", TableInfo.Column("latestSyncSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadReceipt.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadReceipt.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadReceipt.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReadReceipt: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesReadReceipt: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoReadReceipt: TableInfo = TableInfo("read_receipt", _columnsReadReceipt, _foreignKeysReadReceipt, _indicesReadReceipt)
        val _existingReadReceipt: TableInfo = TableInfo.read(db, "read_receipt")
        if (!_infoReadReceipt.equals(_existingReadReceipt)) {
          return RoomOpenHelper.ValidationResult(false,
              "read_receipt(com.syvavia.ekosdk.internal.ReadReceiptEntity).\n Expected:\n" + _infoReadReceipt + "\n Found:\n" + _existingReadReceipt)
        }
        // user_presence is keyed by userId. lastHeartbeat is nullable.
        val _columnsUserPresence: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsUserPresence.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPresence.put("lastHeartbeat", TableInfo.Column("lastHeartbeat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPresence.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPresence.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPresence.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserPresence: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserPresence: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserPresence: TableInfo = TableInfo("user_presence", _columnsUserPresence, _foreignKeysUserPresence, _indicesUserPresence)
        val _existingUserPresence: TableInfo = TableInfo.read(db, "user_presence")
        if (!_infoUserPresence.equals(_existingUserPresence)) {
          return RoomOpenHelper.ValidationResult(false,
              "user_presence(com.syvavia.ekosdk.internal.entity.UserPresenceEntity).\n Expected:\n" + _infoUserPresence + "\n Found:\n" + _existingUserPresence)
        }
        // analytics_event is keyed by eventId. deduplicationKey and syncPriority are NOT NULL
        // TEXT.
        val _columnsAnalyticsEvent: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsAnalyticsEvent.put("eventId", TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnalyticsEvent.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnalyticsEvent.put("contentId", TableInfo.Column("contentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnalyticsEvent.put("contentType", TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnalyticsEvent.put("activityType", TableInfo.Column("activityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnalyticsEvent.put("metadata", TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnalyticsEvent.put("deduplicationKey", TableInfo.Column("deduplicationKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnalyticsEvent.put("syncPriority", TableInfo.Column("syncPriority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnalyticsEvent.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnalyticsEvent.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnalyticsEvent.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAnalyticsEvent: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAnalyticsEvent: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAnalyticsEvent: TableInfo = TableInfo("analytics_event", _columnsAnalyticsEvent, _foreignKeysAnalyticsEvent, _indicesAnalyticsEvent)
        val _existingAnalyticsEvent: TableInfo = TableInfo.read(db, "analytics_event")
        if (!_infoAnalyticsEvent.equals(_existingAnalyticsEvent)) {
          return RoomOpenHelper.ValidationResult(false,
              "analytics_event(com.syvavia.ekosdk.internal.entity.AnalyticsEventEntity).\n Expected:\n" + _infoAnalyticsEvent + "\n Found:\n" + _existingAnalyticsEvent)
        }
        // message_preview's key is subChannelId at position 1, while messagePreviewId is NOT NULL
        // at position 0.
        val _columnsMessagePreview: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsMessagePreview.put("messagePreviewId", TableInfo.Column("messagePreviewId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessagePreview.put("dataType", TableInfo.Column("dataType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessagePreview.put("data", TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessagePreview.put("channelId", TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessagePreview.put("subChannelId", TableInfo.Column("subChannelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessagePreview.put("subChannelName", TableInfo.Column("subChannelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessagePreview.put("subChannelUpdatedAt", TableInfo.Column("subChannelUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessagePreview.put("creatorId", TableInfo.Column("creatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessagePreview.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessagePreview.put("segment", TableInfo.Column("segment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessagePreview.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessagePreview.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessagePreview.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessagePreview: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMessagePreview: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMessagePreview: TableInfo = TableInfo("message_preview", _columnsMessagePreview, _foreignKeysMessagePreview, _indicesMessagePreview)
        val _existingMessagePreview: TableInfo = TableInfo.read(db, "message_preview")
        if (!_infoMessagePreview.equals(_existingMessagePreview)) {
          return RoomOpenHelper.ValidationResult(false,
              "message_preview(com.syvavia.ekosdk.internal.data.model.MessagePreviewEntity).\n Expected:\n" + _infoMessagePreview + "\n Found:\n" + _existingMessagePreview)
        }
        // story has 22 columns keyed by uniqueId. storyExpiresAt is nullable and is separate from
        // the row's own expiresAt.
        val _columnsStory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(22)
        _columnsStory.put("uniqueId", TableInfo.Column("uniqueId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("storyId", TableInfo.Column("storyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("dataType", TableInfo.Column("dataType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("data", TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("metadata", TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("items", TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("reactions", TableInfo.Column("reactions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("reactionCount", TableInfo.Column("reactionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("commentCount", TableInfo.Column("commentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("flagCount", TableInfo.Column("flagCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("storyExpiresAt", TableInfo.Column("storyExpiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("targetType", TableInfo.Column("targetType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("targetId", TableInfo.Column("targetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("creatorId", TableInfo.Column("creatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("impression", TableInfo.Column("impression", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("reach", TableInfo.Column("reach", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("syncState", TableInfo.Column("syncState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesStory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoStory: TableInfo = TableInfo("story", _columnsStory, _foreignKeysStory, _indicesStory)
        val _existingStory: TableInfo = TableInfo.read(db, "story")
        if (!_infoStory.equals(_existingStory)) {
          return RoomOpenHelper.ValidationResult(false,
              "story(com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity).\n Expected:\n" + _infoStory + "\n Found:\n" + _existingStory)
        }
        // storyTarget is keyed by uniqueId. targetUpdatedAt and hasUnseen are NOT NULL.
        // TableInfo.read is given the camelCase name, which must match the CREATE statement
        // exactly.
        val _columnsStoryTarget: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsStoryTarget.put("uniqueId", TableInfo.Column("uniqueId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryTarget.put("targetId", TableInfo.Column("targetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryTarget.put("targetType", TableInfo.Column("targetType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryTarget.put("lastStoryExpiresAt", TableInfo.Column("lastStoryExpiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryTarget.put("lastStorySeenExpiresAt", TableInfo.Column("lastStorySeenExpiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryTarget.put("targetUpdatedAt", TableInfo.Column("targetUpdatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryTarget.put("hasUnseen", TableInfo.Column("hasUnseen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryTarget.put("localSortingDate", TableInfo.Column("localSortingDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryTarget.put("localLastStoryExpiresAt", TableInfo.Column("localLastStoryExpiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryTarget.put("localLastStorySeenExpiresAt", TableInfo.Column("localLastStorySeenExpiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryTarget.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryTarget.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryTarget.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStoryTarget: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesStoryTarget: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoStoryTarget: TableInfo = TableInfo("storyTarget", _columnsStoryTarget, _foreignKeysStoryTarget, _indicesStoryTarget)
        val _existingStoryTarget: TableInfo = TableInfo.read(db, "storyTarget")
        if (!_infoStoryTarget.equals(_existingStoryTarget)) {
          return RoomOpenHelper.ValidationResult(false,
              "storyTarget(com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity).\n Expected:\n" + _infoStoryTarget + "\n Found:\n" + _existingStoryTarget)
        }
        // stream_moderation is keyed by moderationId. flagLabels and terminateLabels are nullable.
        val _columnsStreamModeration: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsStreamModeration.put("moderationId", TableInfo.Column("moderationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamModeration.put("streamId", TableInfo.Column("streamId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamModeration.put("flagLabels", TableInfo.Column("flagLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamModeration.put("terminateLabels", TableInfo.Column("terminateLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamModeration.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamModeration.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamModeration.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStreamModeration: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesStreamModeration: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoStreamModeration: TableInfo = TableInfo("stream_moderation", _columnsStreamModeration, _foreignKeysStreamModeration, _indicesStreamModeration)
        val _existingStreamModeration: TableInfo = TableInfo.read(db, "stream_moderation")
        if (!_infoStreamModeration.equals(_existingStreamModeration)) {
          return RoomOpenHelper.ValidationResult(false,
              "stream_moderation(com.elvivik.socialcloud.sdk.entity.video.stream.StreamModerationEntity).\n Expected:\n" + _infoStreamModeration + "\n Found:\n" + _existingStreamModeration)
        }
        // The local names say Ads, but the table is ad. It is keyed by adId, and only the two
        // image columns and the time fields may be null.
        val _columnsAds: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(17)
        _columnsAds.put("adId", TableInfo.Column("adId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("advertiserId", TableInfo.Column("advertiserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("placements", TableInfo.Column("placements", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("headline", TableInfo.Column("headline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("body", TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("image1_1", TableInfo.Column("image1_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("image9_16", TableInfo.Column("image9_16", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("callToAction", TableInfo.Column("callToAction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("callToActionUrl", TableInfo.Column("callToActionUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("target", TableInfo.Column("target", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("startAt", TableInfo.Column("startAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("endAt", TableInfo.Column("endAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAds: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAds: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAds: TableInfo = TableInfo("ad", _columnsAds, _foreignKeysAds, _indicesAds)
        val _existingAds: TableInfo = TableInfo.read(db, "ad")
        if (!_infoAds.equals(_existingAds)) {
          return RoomOpenHelper.ValidationResult(false,
              "ad(com.elvivik.socialcloud.sdk.entity.core.ad.AdEntity).\n Expected:\n" + _infoAds + "\n Found:\n" + _existingAds)
        }
        // ads_settings is keyed by settingId. maxActiveAds and frequency are NOT NULL.
        val _columnsAdsSettings: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsAdsSettings.put("settingId", TableInfo.Column("settingId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdsSettings.put("enabled", TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdsSettings.put("maxActiveAds", TableInfo.Column("maxActiveAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdsSettings.put("frequency", TableInfo.Column("frequency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdsSettings.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdsSettings.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdsSettings.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAdsSettings: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAdsSettings: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAdsSettings: TableInfo = TableInfo("ads_settings", _columnsAdsSettings, _foreignKeysAdsSettings, _indicesAdsSettings)
        val _existingAdsSettings: TableInfo = TableInfo.read(db, "ads_settings")
        if (!_infoAdsSettings.equals(_existingAdsSettings)) {
          return RoomOpenHelper.ValidationResult(false,
              "ads_settings(com.elvivik.socialcloud.sdk.entity.core.ad.AdsSettingsEntity).\n Expected:\n" + _infoAdsSettings + "\n Found:\n" + _existingAdsSettings)
        }
        // advertiser is keyed by advertiserId. companyName is NOT NULL, and avatarFileId is
        // nullable.
        val _columnsAdvertiser: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsAdvertiser.put("advertiserId", TableInfo.Column("advertiserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdvertiser.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdvertiser.put("companyName", TableInfo.Column("companyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdvertiser.put("avatarFileId", TableInfo.Column("avatarFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdvertiser.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdvertiser.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdvertiser.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAdvertiser: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAdvertiser: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAdvertiser: TableInfo = TableInfo("advertiser", _columnsAdvertiser, _foreignKeysAdvertiser, _indicesAdvertiser)
        val _existingAdvertiser: TableInfo = TableInfo.read(db, "advertiser")
        if (!_infoAdvertiser.equals(_existingAdvertiser)) {
          return RoomOpenHelper.ValidationResult(false,
              "advertiser(com.elvivik.socialcloud.sdk.entity.core.ad.AdvertiserEntity).\n Expected:\n" + _infoAdvertiser + "\n Found:\n" + _existingAdvertiser)
        }
        // pin is keyed by pinId. Every non-timestamp column is NOT NULL.
        val _columnsPin: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsPin.put("pinId", TableInfo.Column("pinId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPin.put("referenceId", TableInfo.Column("referenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPin.put("referenceType", TableInfo.Column("referenceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPin.put("placement", TableInfo.Column("placement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPin.put("targetId", TableInfo.Column("targetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPin.put("targetType", TableInfo.Column("targetType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPin.put("pinnedBy", TableInfo.Column("pinnedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPin.put("pinnedAt", TableInfo.Column("pinnedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPin.put("lastPinsUpdatedAt", TableInfo.Column("lastPinsUpdatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPin.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPin.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPin.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPin: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPin: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPin: TableInfo = TableInfo("pin", _columnsPin, _foreignKeysPin, _indicesPin)
        val _existingPin: TableInfo = TableInfo.read(db, "pin")
        if (!_infoPin.equals(_existingPin)) {
          return RoomOpenHelper.ValidationResult(false,
              "pin(com.syvavia.ekosdk.internal.data.model.PinEntity).\n Expected:\n" + _infoPin + "\n Found:\n" + _existingPin)
        }
        // Reached only when every table matched its expectation. A null message means there is
        // nothing to report.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "a8cfd3d979352d87f62bb81df4bdbbab", "31a66d1640b19d77ccd18a6efd0d1b7b")
    // The SQLite configuration takes the context and database name from Room's
    // DatabaseConfiguration. A null name gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration.Builder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
    _sqliteConfig.name(config.name)
    // The RoomOpenHelper becomes the SQLite callback, so the open helper's create, upgrade and
    // open events flow into the delegate defined above.
    _sqliteConfig.callback(_openHelper)
    // The !! throws if the configuration carries no open-helper factory. Otherwise the factory
    // builds the helper that Room uses for every read and write.
    return config.sqliteOpenHelperFactory!!.create(_sqliteConfig.build())
  }

  /**
   * Room calls this once to build the tracker that DAOs and observers use to learn which tables
   * changed.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no FTS tables are declared, so there are no shadow tables to map back to
    // content tables.
    val _shadowTablesMap = HashMap<String, String>(0)
    // Empty because no database views are declared.
    val _viewTables = HashMap<String, Set<String>>(0)
    // The trailing names are the tables to watch, the same list as createAllTables. A table left
    // out here would change without notifying observers.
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
   * Deletes every row from every schema table in one transaction, then compacts the file. It
   * throws when called on the main thread. The schema and room_master_table remain, so no recreate
   * is needed afterwards.
   */
  public override fun clearAllTables() {
    // This throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and VACUUM can take a while.
    super.assertNotMainThread()
    // Uses the writable connection from this database's open helper, which opens the file if it is
    // not already open.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Going through the RoomDatabase transaction methods rather than the raw connection keeps
      // the invalidation tracker informed of the transaction.
      super.beginTransaction()
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // Deleting channel first also cascades its channel_tag rows, so the explicit channel_tag
      // delete that follows finds little or nothing. Order matters only for speed, not for the
      // result.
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
      // Marks the transaction for commit. If any DELETE above throws, this line is skipped and
      // endTransaction rolls everything back, leaving all tables as they were.
      super.setTransactionSuccessful()
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful was reached, and runs
      // even when a DELETE throws.
      super.endTransaction()
      // A full WAL checkpoint writes the deleted pages back into the main file. The returned
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If a caller had an outer transaction open, the
      // compaction is skipped and the rows are still gone.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Each of these overrides reads value from its lazy field. The first call builds the DAO and
   * later calls return the stored instance, so callers may fetch it every time rather than keep a
   * reference.
   */
  public override fun channelRoleDao(): EkoChannelRoleDao = _ekoChannelRoleDao.value

  public override fun channelTagDao(): EkoChannelTagDao = _ekoChannelTagDao.value

  public override fun commentDao(): EkoCommentDao = _ekoCommentDao.value

  public override fun commentFlagDao(): EkoCommentFlagDao = _ekoCommentFlagDao.value

  /**
   * Returns the AmityCommentPagingDao held in the field named _commentPagingDao.
   */
  public override fun commentPagingDao(): AmityCommentPagingDao = _commentPagingDao.value

  /**
   * The declaration wraps its expression body onto the next line, but it still just reads the lazy
   * field.
   */
  public override fun communitySearchPagingDao(): CommunitySearchPagingDao =
      _communitySearchPagingDao.value

  public override fun communityQueryPagingDao(): CommunityQueryPagingDao =
      _communityQueryPagingDao.value

  /**
   * The accessor name is plural ("Members"), but the type and field are
   * CommunityMemberQueryPagingDao.
   */
  public override fun communityMembersPagingDao(): CommunityMemberQueryPagingDao =
      _communityMemberQueryPagingDao.value

  public override fun communityDao(): EkoCommunityDao = _ekoCommunityDao.value

  public override fun communityMembershipDao(): EkoCommunityMembershipDao =
      _ekoCommunityMembershipDao.value

  /**
   * The expression body begins on the following line with "=". It returns the dynamic-query member
   * paging DAO.
   */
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

  /**
   * These overrides omit the public modifier, but Kotlin overrides keep the visibility of the
   * member they override, so nothing changes.
   */
  override fun subChannelMarkerDao(): SubChannelMarkerDao = _subChannelMarkerDao.value

  override fun subChannelPagingDao(): SubChannelPagingDao = _subChannelPagingDao.value

  override fun subChannelUnreadInfoDao(): SubChannelUnreadInfoDao = _subChannelUnreadInfoDao.value

  override fun tombstoneDao(): TombstoneDao = _tombstoneDao.value

  /**
   * Returns the lazily built UserDao_Impl. The user table it works on is the parent of user_flag.
   */
  override fun userDao(): UserDao = _userDao.value

  override fun userFlagDao(): EkoUserFlagDao = _ekoUserFlagDao.value

  override fun userMarkerDao(): UserMarkerDao = _userMarkerDao.value

  override fun userPagingDao(): UserPagingDao = _userPagingDao.value

  override fun userPostPagingDao(): AmityUserPostPagingDao = _amityUserPostPagingDao.value

  override fun userPresenceDao(): UserPresenceDao = _userPresenceDao.value

  override fun userSubChannelMarkerDao(): UserSubChannelMarkerDao = _userSubChannelMarkerDao.value

  override fun viewedUsersPagingDao(): ViewedUsersPagingDao = _viewedUsersPagingDao.value

  public override fun channelDao(): EkoChannelDao = _ekoChannelDao.value

  public override fun fileDao(): EkoFileDao = _ekoFileDao.value

  /**
   * The name says following, but the return type is AmityFollowPagingDao, the only follow paging
   * DAO here.
   */
  public override fun followingPagingDao(): AmityFollowPagingDao = _followingPagingDao.value

  public override fun followCountDao(): EkoFollowCountDao = _ekoFollowCountDao.value

  public override fun followDao(): EkoFollowDao = _ekoFollowDao.value

  public override fun feedDao(): EkoFeedDao = _ekoFeedDao.value

  public override fun channelMarkerDao(): ChannelMarkerDao = _channelMarkerDao.value

  public override fun analyticsEventDao(): AnalyticsEventDao = _analyticsEventDao.value

  public override fun channelMembershipDao(): EkoChannelMembershipDao = _ekoChannelMembershipDao.value

  public override fun channelPermissionDao(): EkoChannelPermissionDao = _ekoChannelPermissionDao.value

  public override fun channelMembershipPagingDao(): ChannelMembershipPagingDao = _channelMembershipPagingDao.value

  public override fun channelListPagingDao(): AmityChannelListPagingDao = _amityChannelListPagingDao.value

  public override fun channelMemberSearchPagingDao(): ChannelMemberSearchPagingDao = _channelMemberSearchPagingDao.value

  /**
   * Returns the community category DAO, not the category paging DAO returned by categoryPagingDao
   * below.
   */
  public override fun categoryDao(): EkoCommunityCategoryDao = _ekoCommunityCategoryDao.value

  public override fun categoryPagingDao(): CategoryPagingDao = _categoryPagingDao.value

  public override fun channelExtraDao(): EkoChannelExtraDao = _ekoChannelExtraDao.value

  public override fun advertiserDao(): AdvertiserDao = _advertiserDao.value

  public override fun adsSettingsDao(): AdsSettingsDao = _adsSettingsDao.value

  public override fun adDao(): AdDao = _adDao.value

  /**
   * The last lazy-delegate accessor. The remaining DAOs use the explicit double-checked fields
   * declared further down.
   */
  public override fun channelPagingDao(): ChannelPagingDao = _channelPagingDao.value

  /**
   * This database defines no auto-migrations, so the spec map Room passes in is ignored.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Spreads an empty array into Arrays.asList, which gives a fixed-size empty list. Room then
    // applies no generated migrations, and any version change depends on migrations supplied
    // through the builder.
    val _autoMigrations: List<Migration> = Arrays.asList(*arrayOf<Migration>())
    return _autoMigrations
  }

    /**
     * Maps each DAO interface to the converter classes its generated implementation asks for. Room
     * uses this to check that every required type converter was supplied. AmityQueryTokenDao is
     * paired with an empty list instead of asking its implementation. The trailing comma after the
     * last pair is valid Kotlin.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = hashMapOf(
        EkoChannelDao::class.java to EkoChannelDao_Impl.getRequiredConverters(),
        AmityChannelListPagingDao::class.java to AmityChannelListPagingDao_Impl.getRequiredConverters(),
        SubChannelDao::class.java to SubChannelDao_Impl.getRequiredConverters(),
        SubChannelPagingDao::class.java to SubChannelPagingDao_Impl.getRequiredConverters(),
        EkoChannelTagDao::class.java to EkoChannelTagDao_Impl.getRequiredConverters(),
        EkoChannelRoleDao::class.java to EkoChannelRoleDao_Impl.getRequiredConverters(),
        EkoChannelPermissionDao::class.java to EkoChannelPermissionDao_Impl.getRequiredConverters(),
        ChannelPagingDao::class.java to ChannelPagingDao_Impl.getRequiredConverters(),
        UserMarkerDao::class.java to UserMarkerDao_Impl.getRequiredConverters(),
        ChannelMarkerDao::class.java to ChannelMarkerDao_Impl.getRequiredConverters(),
        SubChannelMarkerDao::class.java to SubChannelMarkerDao_Impl.getRequiredConverters(),
        UserSubChannelMarkerDao::class.java to UserSubChannelMarkerDao_Impl.getRequiredConverters(),
        ChannelUnreadInfoDao::class.java to ChannelUnreadInfoDao_Impl.getRequiredConverters(),
        SubChannelUnreadInfoDao::class.java to SubChannelUnreadInfoDao_Impl.getRequiredConverters(),
        MessageMarkerDao::class.java to MessageMarkerDao_Impl.getRequiredConverters(),
        ReadReceiptDao::class.java to ReadReceiptDao_Impl.getRequiredConverters(),
        EkoCommunityRoleDao::class.java to EkoCommunityRoleDao_Impl.getRequiredConverters(),
        EkoCommunityPermissionDao::class.java to EkoCommunityPermissionDao_Impl.getRequiredConverters(),
        EkoChannelMembershipDao::class.java to EkoChannelMembershipDao_Impl.getRequiredConverters(),
        ChannelMembershipPagingDao::class.java to ChannelMembershipPagingDao_Impl.getRequiredConverters(),
        ChannelMemberSearchPagingDao::class.java to ChannelMemberSearchPagingDao_Impl.getRequiredConverters(),
        EkoChannelExtraDao::class.java to EkoChannelExtraDao_Impl.getRequiredConverters(),
        EkoMessageDao::class.java to EkoMessageDao_Impl.getRequiredConverters(),
        EkoMessageTagDao::class.java to EkoMessageTagDao_Impl.getRequiredConverters(),
        EkoReactionDao::class.java to EkoReactionDao_Impl.getRequiredConverters(),
        EkoMessageFlagDao::class.java to EkoMessageFlagDao_Impl.getRequiredConverters(),
        UserDao::class.java to UserDao_Impl.getRequiredConverters(),
        UserPresenceDao::class.java to UserPresenceDao_Impl.getRequiredConverters(),
        EkoUserFlagDao::class.java to EkoUserFlagDao_Impl.getRequiredConverters(),
        PostDao::class.java to PostDao_Impl.getRequiredConverters(),
        PollDao::class.java to PollDao_Impl.getRequiredConverters(),
        EkoPostFlagDao::class.java to EkoPostFlagDao_Impl.getRequiredConverters(),
        EkoCommentDao::class.java to EkoCommentDao_Impl.getRequiredConverters(),
        EkoCommentFlagDao::class.java to EkoCommentFlagDao_Impl.getRequiredConverters(),
        EkoCommunityDao::class.java to EkoCommunityDao_Impl.getRequiredConverters(),
        EkoCommunityCategoryDao::class.java to EkoCommunityCategoryDao_Impl.getRequiredConverters(),
        EkoCommunityMembershipDao::class.java to EkoCommunityMembershipDao_Impl.getRequiredConverters(),
        EkoFileDao::class.java to EkoFileDao_Impl.getRequiredConverters(),
        EkoCommunityWithCategoryDao::class.java to EkoCommunityWithCategoryDao_Impl.getRequiredConverters(),
        EkoStreamDao::class.java to EkoStreamDao_Impl.getRequiredConverters(),
        StreamModerationDao::class.java to StreamModerationDao_Impl.getRequiredConverters(),
        EkoStreamSessionDao::class.java to EkoStreamSessionDao_Impl.getRequiredConverters(),
        EkoFollowDao::class.java to EkoFollowDao_Impl.getRequiredConverters(),
        EkoFollowCountDao::class.java to EkoFollowCountDao_Impl.getRequiredConverters(),
        EkoFeedDao::class.java to EkoFeedDao_Impl.getRequiredConverters(),
        ChatSettingsDao::class.java to ChatSettingsDao_Impl.getRequiredConverters(),
        AmityQueryTokenDao::class.java to emptyList<Class<*>>(),
        CommunityMemberQueryPagingDao::class.java to CommunityMemberQueryPagingDao_Impl.getRequiredConverters(),
        CommunityMemberDynamicQueryPagingDao::class.java to CommunityMemberDynamicQueryPagingDao_Impl.getRequiredConverters(),
        CommunityMemberSearchPagingDao::class.java to CommunityMemberSearchPagingDao_Impl.getRequiredConverters(),
        AmityGlobalFeedPagingDao::class.java to AmityGlobalFeedPagingDao_Impl.getRequiredConverters(),
        AmityGlobalFeedV5PagingDao::class.java to AmityGlobalFeedV5PagingDao_Impl.getRequiredConverters(),
        AmityCommunityCategoryQueryTokenDao::class.java to AmityCommunityCategoryQueryTokenDao_Impl.getRequiredConverters(),
        UserPagingDao::class.java to UserPagingDao_Impl.getRequiredConverters(),
        AmityUserPostPagingDao::class.java to AmityUserPostPagingDao_Impl.getRequiredConverters(),
        AmityCommunityPostPagingDao::class.java to AmityCommunityPostPagingDao_Impl.getRequiredConverters(),
        AmityCommentPagingDao::class.java to AmityCommentPagingDao_Impl.getRequiredConverters(),
        AmityReactionPagingDao::class.java to AmityReactionPagingDao_Impl.getRequiredConverters(),
        AmityFollowPagingDao::class.java to AmityFollowPagingDao_Impl.getRequiredConverters(),
        MessagePagingDao::class.java to MessagePagingDao_Impl.getRequiredConverters(),
        CategoryPagingDao::class.java to CategoryPagingDao_Impl.getRequiredConverters(),
        CommunityQueryPagingDao::class.java to CommunityQueryPagingDao_Impl.getRequiredConverters(),
        CommunitySearchPagingDao::class.java to CommunitySearchPagingDao_Impl.getRequiredConverters(),
        TombstoneDao::class.java to TombstoneDao_Impl.getRequiredConverters(),
        AmityStreamPagingDao::class.java to AmityStreamPagingDao_Impl.getRequiredConverters(),
        MessageReadUsersPagingDao::class.java to MessageReadUsersPagingDao_Impl.getRequiredConverters(),
        MessageDeliveredUsersPagingDao::class.java to MessageDeliveredUsersPagingDao_Impl.getRequiredConverters(),
        AnalyticsEventDao::class.java to AnalyticsEventDao_Impl.getRequiredConverters(),
        ViewedUsersPagingDao::class.java to ViewedUsersPagingDao_Impl.getRequiredConverters(),
        MessagePreviewDao::class.java to MessagePreviewDao_Impl.getRequiredConverters(),
        StoryDao::class.java to StoryDao_Impl.getRequiredConverters(),
        StoryPagingDao::class.java to StoryPagingDao_Impl.getRequiredConverters(),
        StorySinglePageDao::class.java to StorySinglePageDao_Impl.getRequiredConverters(),
        StoryTargetDao::class.java to StoryTargetDao_Impl.getRequiredConverters(),
        StoryTargetSinglePageDao::class.java to StoryTargetSinglePageDao_Impl.getRequiredConverters(),
        StoryTargetPagingDao::class.java to StoryTargetPagingDao_Impl.getRequiredConverters(),
        AdDao::class.java to AdDao_Impl.getRequiredConverters(),
        AdsSettingsDao::class.java to AdsSettingsDao_Impl.getRequiredConverters(),
        AdvertiserDao::class.java to AdvertiserDao_Impl.getRequiredConverters(),
        PinDao::class.java to PinDao_Impl.getRequiredConverters(),
        AmityPinPagingDao::class.java to AmityPinPagingDao_Impl.getRequiredConverters(),
        AmitySearchPostPagingDao::class.java to AmitySearchPostPagingDao_Impl.getRequiredConverters(),
    )

  /**
   * Returns an empty set because no auto-migration specs are required, consistent with
   * getAutoMigrations returning no migrations.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  // ---- DAOs created with double-checked locking
    @Volatile
    private var _amityGlobalFeedPagingDao: AmityGlobalFeedPagingDao? = null
    @Volatile
    private var _amityGlobalFeedV5PagingDao: AmityGlobalFeedV5PagingDao? = null
    /**
     * Backs pinPagingDao. It starts null and is set once under the lock.
     */
    @Volatile
    private var _amityPinPagingDao: AmityPinPagingDao? = null
    /**
     * Backs queryTokenDao, using the same null-then-set-once rule.
     */
    @Volatile
    private var _amityQueryTokenDao: AmityQueryTokenDao? = null
    /**
     * Backs reactionPagingDao.
     */
    @Volatile
    private var _amityReactionPagingDao: AmityReactionPagingDao? = null
    /**
     * Backs searchPostPagingDao.
     */
    @Volatile
    private var _amitySearchPostPagingDao: AmitySearchPostPagingDao? = null
    /**
     * Backs streamPagingDao.
     */
    @Volatile
    private var _amityStreamPagingDao: AmityStreamPagingDao? = null
    /**
     * Backs messageDao. It is the volatile field for EkoMessageDao.
     */
    @Volatile
    private var _ekoMessageDao: EkoMessageDao? = null
    /**
     * Backs messageFlagDao.
     */
    @Volatile
    private var _ekoMessageFlagDao: EkoMessageFlagDao? = null
    /**
     * Backs messageTagDao.
     */
    @Volatile
    private var _ekoMessageTagDao: EkoMessageTagDao? = null
    /**
     * Backs postFlagDao.
     */
    @Volatile
    private var _ekoPostFlagDao: EkoPostFlagDao? = null
    /**
     * Backs reactionDao.
     */
    @Volatile
    private var _ekoReactionDao: EkoReactionDao? = null
    /**
     * Backs streamDao.
     */
    @Volatile
    private var _ekoStreamDao: EkoStreamDao? = null
    /**
     * Backs streamSessionDao.
     */
    @Volatile
    private var _ekoStreamSessionDao: EkoStreamSessionDao? = null
    /**
     * Backs messageDeliveredUsersPagingDao.
     */
    @Volatile
    private var _messageDeliveredUsersPagingDao: MessageDeliveredUsersPagingDao? = null
    /**
     * Backs messageMarkerDao.
     */
    @Volatile
    private var _messageMarkerDao: MessageMarkerDao? = null
    /**
     * Backs messagePagingDao.
     */
    @Volatile
    private var _messagePagingDao: MessagePagingDao? = null
    /**
     * Backs messagePreviewDao.
     */
    @Volatile
    private var _messagePreviewDao: MessagePreviewDao? = null
    /**
     * Backs messageReadUsersPagingDao.
     */
    @Volatile
    private var _messageReadUsersPagingDao: MessageReadUsersPagingDao? = null
    /**
     * Backs pinDao.
     */
    @Volatile
    private var _pinDao: PinDao? = null
    /**
     * Backs pollDao.
     */
    @Volatile
    private var _pollDao: PollDao? = null
    /**
     * Backs postDao.
     */
    @Volatile
    private var _postDao: PostDao? = null
    /**
     * Backs readReceiptDao.
     */
    @Volatile
    private var _readReceiptDao: ReadReceiptDao? = null
    /**
     * Backs storyDao.
     */
    @Volatile
    private var _storyDao: StoryDao? = null
    /**
     * Backs storyPagingDao.
     */
    @Volatile
    private var _storyPagingDao: StoryPagingDao? = null
    /**
     * Backs storySinglePageDao.
     */
    @Volatile
    private var _storySinglePageDao: StorySinglePageDao? = null
    /**
     * Backs storyTargetDao.
     */
    @Volatile
    private var _storyTargetDao: StoryTargetDao? = null
    /**
     * Backs storyTargetPagingDao.
     */
    @Volatile
    private var _storyTargetPagingDao: StoryTargetPagingDao? = null
    /**
     * Backs storyTargetSinglePageDao.
     */
    @Volatile
    private var _storyTargetSinglePageDao: StoryTargetSinglePageDao? = null
    /**
     * Backs streamModerationDao.
     */
    @Volatile
    private var _streamModerationDao: StreamModerationDao? = null
    /**
     * Backs subChannelDao. It is the last of the double-checked fields.
     */
    @Volatile
    private var _subChannelDao: SubChannelDao? = null

    /**
     * Double-checked locking. The unlocked read serves every call after the first, and the locked
     * block builds AmityGlobalFeedPagingDao_Impl at most once. Every such accessor below locks on
     * this same database object, so first-time builds of different DAOs wait on each other, while
     * later calls take no lock.
     */
    override fun globalFeedPagingDao(): AmityGlobalFeedPagingDao {
        // The field only changes from null to an instance and never back. Once this check passes,
        // the second read behind !! cannot be null.
        if (_amityGlobalFeedPagingDao != null) return _amityGlobalFeedPagingDao!!

        // Threads that all saw null queue here. Only the first to enter finds the field still null
        // and builds the DAO.
        synchronized(this) {
            // The recheck inside the lock stops a thread that lost the race from replacing an
            // instance another thread has already returned, which would leave two DAO objects in
            // use.
            if (_amityGlobalFeedPagingDao == null) {
                _amityGlobalFeedPagingDao = AmityGlobalFeedPagingDao_Impl(this)
            }
            // Returning from inside synchronized releases the monitor on exit, so the lock is held
            // only while the instance is built or confirmed.
            return _amityGlobalFeedPagingDao!!
        }
    }

    /**
     * Same double-checked pattern as globalFeedPagingDao, building AmityGlobalFeedV5PagingDao_Impl
     * once per database.
     */
    override fun globalFeedV5PagingDao(): AmityGlobalFeedV5PagingDao {
        if (_amityGlobalFeedV5PagingDao != null) return _amityGlobalFeedV5PagingDao!!

        synchronized(this) {
            if (_amityGlobalFeedV5PagingDao == null) {
                _amityGlobalFeedV5PagingDao = AmityGlobalFeedV5PagingDao_Impl(this)
            }
            return _amityGlobalFeedV5PagingDao!!
        }
    }

    /**
     * Builds EkoMessageDao_Impl once under the shared lock on this database. Later calls return
     * through the volatile fast path.
     */
    override fun messageDao(): EkoMessageDao {
        if (_ekoMessageDao != null) return _ekoMessageDao!!

        synchronized(this) {
            if (_ekoMessageDao == null) {
                _ekoMessageDao = EkoMessageDao_Impl(this)
            }
            return _ekoMessageDao!!
        }
    }

    /**
     * Double-checked creation of MessageDeliveredUsersPagingDao_Impl, which lives as long as this
     * database.
     */
    override fun messageDeliveredUsersPagingDao(): MessageDeliveredUsersPagingDao {
        if (_messageDeliveredUsersPagingDao != null) return _messageDeliveredUsersPagingDao!!

        synchronized(this) {
            if (_messageDeliveredUsersPagingDao == null) {
                _messageDeliveredUsersPagingDao = MessageDeliveredUsersPagingDao_Impl(this)
            }
            return _messageDeliveredUsersPagingDao!!
        }
    }

    /**
     * Returns the single EkoMessageFlagDao_Impl and creates it on the first call under the lock on
     * this database.
     */
    override fun messageFlagDao(): EkoMessageFlagDao {
        if (_ekoMessageFlagDao != null) return _ekoMessageFlagDao!!

        synchronized(this) {
            if (_ekoMessageFlagDao == null) {
                _ekoMessageFlagDao = EkoMessageFlagDao_Impl(this)
            }
            return _ekoMessageFlagDao!!
        }
    }

    /**
     * Same pattern for MessageMarkerDao. The first caller builds it, and later callers skip the
     * lock.
     */
    override fun messageMarkerDao(): MessageMarkerDao {
        if (_messageMarkerDao != null) return _messageMarkerDao!!

        synchronized(this) {
            if (_messageMarkerDao == null) {
                _messageMarkerDao = MessageMarkerDao_Impl(this)
            }
            return _messageMarkerDao!!
        }
    }

    /**
     * Double-checked creation of MessagePagingDao_Impl.
     */
    override fun messagePagingDao(): MessagePagingDao {
        if (_messagePagingDao != null) return _messagePagingDao!!

        synchronized(this) {
            if (_messagePagingDao == null) {
                _messagePagingDao = MessagePagingDao_Impl(this)
            }
            return _messagePagingDao!!
        }
    }

    /**
     * Returns one MessagePreviewDao_Impl per database and creates it lazily under the shared lock.
     */
    override fun messagePreviewDao(): MessagePreviewDao {
        if (_messagePreviewDao != null) return _messagePreviewDao!!

        synchronized(this) {
            if (_messagePreviewDao == null) {
                _messagePreviewDao = MessagePreviewDao_Impl(this)
            }
            return _messagePreviewDao!!
        }
    }

    /**
     * Double-checked creation of MessageReadUsersPagingDao_Impl.
     */
    override fun messageReadUsersPagingDao(): MessageReadUsersPagingDao {
        if (_messageReadUsersPagingDao != null) return _messageReadUsersPagingDao!!

        synchronized(this) {
            if (_messageReadUsersPagingDao == null) {
                _messageReadUsersPagingDao = MessageReadUsersPagingDao_Impl(this)
            }
            return _messageReadUsersPagingDao!!
        }
    }

    /**
     * Returns the single EkoMessageTagDao_Impl, built on first use.
     */
    override fun messageTagDao(): EkoMessageTagDao {
        if (_ekoMessageTagDao != null) return _ekoMessageTagDao!!

        synchronized(this) {
            if (_ekoMessageTagDao == null) {
                _ekoMessageTagDao = EkoMessageTagDao_Impl(this)
            }
            return _ekoMessageTagDao!!
        }
    }

    /**
     * Double-checked creation of PinDao_Impl, bound to this database.
     */
    override fun pinDao(): PinDao {
        if (_pinDao != null) return _pinDao!!

        synchronized(this) {
            if (_pinDao == null) {
                _pinDao = PinDao_Impl(this)
            }
            return _pinDao!!
        }
    }

    /**
     * Returns the AmityPinPagingDao held in _amityPinPagingDao and builds it once.
     */
    override fun pinPagingDao(): AmityPinPagingDao {
        if (_amityPinPagingDao != null) return _amityPinPagingDao!!

        synchronized(this) {
            if (_amityPinPagingDao == null) {
                _amityPinPagingDao = AmityPinPagingDao_Impl(this)
            }
            return _amityPinPagingDao!!
        }
    }

    /**
     * Double-checked creation of PollDao_Impl.
     */
    override fun pollDao(): PollDao {
        if (_pollDao != null) return _pollDao!!

        synchronized(this) {
            if (_pollDao == null) {
                _pollDao = PollDao_Impl(this)
            }
            return _pollDao!!
        }
    }

    /**
     * Returns the single PostDao_Impl and creates it on the first call.
     */
    override fun postDao(): PostDao {
        if (_postDao != null) return _postDao!!

        synchronized(this) {
            if (_postDao == null) {
                _postDao = PostDao_Impl(this)
            }
            return _postDao!!
        }
    }

    /**
     * Double-checked creation of EkoPostFlagDao_Impl, exposed as postFlagDao without the Eko
     * prefix.
     */
    override fun postFlagDao(): EkoPostFlagDao {
        if (_ekoPostFlagDao != null) return _ekoPostFlagDao!!

        synchronized(this) {
            if (_ekoPostFlagDao == null) {
                _ekoPostFlagDao = EkoPostFlagDao_Impl(this)
            }
            return _ekoPostFlagDao!!
        }
    }

    /**
     * Builds AmityQueryTokenDao_Impl once. In getRequiredTypeConverters, this DAO maps to an empty
     * list rather than to its implementation's own report.
     */
    override fun queryTokenDao(): AmityQueryTokenDao {
        if (_amityQueryTokenDao != null) return _amityQueryTokenDao!!

        synchronized(this) {
            if (_amityQueryTokenDao == null) {
                _amityQueryTokenDao = AmityQueryTokenDao_Impl(this)
            }
            return _amityQueryTokenDao!!
        }
    }

    /**
     * Double-checked creation of EkoReactionDao_Impl.
     */
    override fun reactionDao(): EkoReactionDao {
        if (_ekoReactionDao != null) return _ekoReactionDao!!

        synchronized(this) {
            if (_ekoReactionDao == null) {
                _ekoReactionDao = EkoReactionDao_Impl(this)
            }
            return _ekoReactionDao!!
        }
    }

    /**
     * Returns the single AmityReactionPagingDao_Impl and builds it under the lock on first use.
     */
    override fun reactionPagingDao(): AmityReactionPagingDao {
        if (_amityReactionPagingDao != null) return _amityReactionPagingDao!!

        synchronized(this) {
            if (_amityReactionPagingDao == null) {
                _amityReactionPagingDao = AmityReactionPagingDao_Impl(this)
            }
            return _amityReactionPagingDao!!
        }
    }

    /**
     * Double-checked creation of ReadReceiptDao_Impl.
     */
    override fun readReceiptDao(): ReadReceiptDao {
        if (_readReceiptDao != null) return _readReceiptDao!!

        synchronized(this) {
            if (_readReceiptDao == null) {
                _readReceiptDao = ReadReceiptDao_Impl(this)
            }
            return _readReceiptDao!!
        }
    }

    /**
     * Returns the AmitySearchPostPagingDao, created once on first call.
     */
    override fun searchPostPagingDao(): AmitySearchPostPagingDao {
        if (_amitySearchPostPagingDao != null) return _amitySearchPostPagingDao!!

        synchronized(this) {
            if (_amitySearchPostPagingDao == null) {
                _amitySearchPostPagingDao = AmitySearchPostPagingDao_Impl(this)
            }
            return _amitySearchPostPagingDao!!
        }
    }

    /**
     * Double-checked creation of StoryDao_Impl.
     */
    override fun storyDao(): StoryDao {
        if (_storyDao != null) return _storyDao!!

        synchronized(this) {
            if (_storyDao == null) {
                _storyDao = StoryDao_Impl(this)
            }
            return _storyDao!!
        }
    }

    /**
     * Returns the single StoryPagingDao_Impl and builds it lazily.
     */
    override fun storyPagingDao(): StoryPagingDao {
        if (_storyPagingDao != null) return _storyPagingDao!!

        synchronized(this) {
            if (_storyPagingDao == null) {
                _storyPagingDao = StoryPagingDao_Impl(this)
            }
            return _storyPagingDao!!
        }
    }

    /**
     * Double-checked creation of StorySinglePageDao_Impl.
     */
    override fun storySinglePageDao(): StorySinglePageDao {
        if (_storySinglePageDao != null) return _storySinglePageDao!!

        synchronized(this) {
            if (_storySinglePageDao == null) {
                _storySinglePageDao = StorySinglePageDao_Impl(this)
            }
            return _storySinglePageDao!!
        }
    }

    /**
     * Returns the single StoryTargetDao_Impl, created on first use.
     */
    override fun storyTargetDao(): StoryTargetDao {
        if (_storyTargetDao != null) return _storyTargetDao!!

        synchronized(this) {
            if (_storyTargetDao == null) {
                _storyTargetDao = StoryTargetDao_Impl(this)
            }
            return _storyTargetDao!!
        }
    }

    /**
     * Double-checked creation of StoryTargetPagingDao_Impl.
     */
    override fun storyTargetPagingDao(): StoryTargetPagingDao {
        if (_storyTargetPagingDao != null) return _storyTargetPagingDao!!

        synchronized(this) {
            if (_storyTargetPagingDao == null) {
                _storyTargetPagingDao = StoryTargetPagingDao_Impl(this)
            }
            return _storyTargetPagingDao!!
        }
    }

    /**
     * Returns the single StoryTargetSinglePageDao_Impl and builds it under the shared lock.
     */
    override fun storyTargetSinglePageDao(): StoryTargetSinglePageDao {
        if (_storyTargetSinglePageDao != null) return _storyTargetSinglePageDao!!

        synchronized(this) {
            if (_storyTargetSinglePageDao == null) {
                _storyTargetSinglePageDao = StoryTargetSinglePageDao_Impl(this)
            }
            return _storyTargetSinglePageDao!!
        }
    }

    /**
     * Double-checked creation of EkoStreamDao_Impl, exposed as streamDao.
     */
    override fun streamDao(): EkoStreamDao {
        if (_ekoStreamDao != null) return _ekoStreamDao!!

        synchronized(this) {
            if (_ekoStreamDao == null) {
                _ekoStreamDao = EkoStreamDao_Impl(this)
            }
            return _ekoStreamDao!!
        }
    }

    /**
     * Returns the single StreamModerationDao_Impl, built on first call.
     */
    override fun streamModerationDao(): StreamModerationDao {
        if (_streamModerationDao != null) return _streamModerationDao!!

        synchronized(this) {
            if (_streamModerationDao == null) {
                _streamModerationDao = StreamModerationDao_Impl(this)
            }
            return _streamModerationDao!!
        }
    }

    /**
     * Double-checked creation of AmityStreamPagingDao_Impl.
     */
    override fun streamPagingDao(): AmityStreamPagingDao {
        if (_amityStreamPagingDao != null) return _amityStreamPagingDao!!

        synchronized(this) {
            if (_amityStreamPagingDao == null) {
                _amityStreamPagingDao = AmityStreamPagingDao_Impl(this)
            }
            return _amityStreamPagingDao!!
        }
    }

    /**
     * Returns the single EkoStreamSessionDao_Impl and creates it lazily under the lock.
     */
    override fun streamSessionDao(): EkoStreamSessionDao {
        if (_ekoStreamSessionDao != null) return _ekoStreamSessionDao!!

        synchronized(this) {
            if (_ekoStreamSessionDao == null) {
                _ekoStreamSessionDao = EkoStreamSessionDao_Impl(this)
            }
            return _ekoStreamSessionDao!!
        }
    }

    /**
     * Double-checked creation of SubChannelDao_Impl, the last DAO accessor. Like every accessor
     * here, it returns the same object for the life of this database instance.
     */
    override fun subChannelDao(): SubChannelDao {
        if (_subChannelDao != null) return _subChannelDao!!

        synchronized(this) {
            if (_subChannelDao == null) {
                _subChannelDao = SubChannelDao_Impl(this)
            }
            return _subChannelDao!!
        }
    }
}
