package com.syvavia.ekosdk.internal.data

import co.elvivik.rxremotemediator.AmityQueryTokenDao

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
import com.elvivik.socialcloud.sdk.video.data.session.EkoStreamSessionDao
import com.elvivik.socialcloud.sdk.video.data.session.EkoStreamSessionDao_Impl
import com.elvivik.socialcloud.sdk.video.data.stream.AmityStreamPagingDao
import com.elvivik.socialcloud.sdk.video.data.stream.AmityStreamPagingDao_Impl
import com.elvivik.socialcloud.sdk.video.data.stream.EkoStreamDao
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

// Maps each DAO to the type converters its implementation requires.
class UserDatabase_Impl : UserDatabase() {

    /**
     * Returns a new map on every call, keyed by DAO interface, with each value taken from that DAO
     * implementation's own getRequiredConverters() list. Room checks this map when the database is
     * opened: each converter class listed here must have an instance supplied through the
     * builder's addTypeConverter, and a supplied instance that no DAO lists is rejected as
     * unexpected, so a mismatch in either direction fails at startup, not at the first query. A
     * DAO added to UserDatabase needs an entry here as well, or the converters its queries rely on
     * are never checked. AmityQueryTokenDao is mapped straight to an empty list instead of asking
     * an implementation, so it declares no converters. Because hashMapOf is used, entry order
     * carries no meaning, and a DAO class listed twice keeps only its last entry.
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
}
