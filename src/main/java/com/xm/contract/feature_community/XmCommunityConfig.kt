package com.xm.contract.feature_community

/**
 * Six separate Boolean switches, with no dependency between them declared here.
 */
interface XmCommunityConfig {

    fun isChatEnabled(): Boolean
    fun isFeedEnabled(): Boolean
    fun isPostingEnabled(): Boolean
    fun isStoriesEnabled(): Boolean
    fun isCommunityEnabled(): Boolean
    fun isNotificationsEnabled(): Boolean

    /** Whether the community shows its Live tab. */
    fun isLiveFeedEnabled(): Boolean

}
