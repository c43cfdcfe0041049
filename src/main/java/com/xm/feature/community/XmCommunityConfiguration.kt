/*
 * Answers the UIKit's feature-flag queries for the app. The story and video-story flags follow the
 * config's feed flag, several options are fixed off, and the story video duration is read and
 * written through the injected settings provider.
 */
package com.xm.feature.community

import com.elvivik.socialcloud.uikit.common.utils.AmityConfiguration
import com.xm.contract.feature_community.XmCommunityConfig
import com.xm.feature.community.data.CommunityStorySettingsProvider

class XmCommunityConfiguration(
    val config: XmCommunityConfig,
    val communityStorySettingsProvider: CommunityStorySettingsProvider,
) : AmityConfiguration {

    override fun getGetSupportedSymbols() = "@$"

    override fun isStoriesEnabled(): Boolean = config.isFeedEnabled()

    override fun isVideoStoriesEnabled() = config.isFeedEnabled()

    override fun getStoryVideoDuration(): Int = communityStorySettingsProvider.getStoryVideoDuration()

    override fun updateStoryVideoDuration(duration: Int) {
        communityStorySettingsProvider.updateStoryVideoDuration(duration)
    }

    /**
     * This is a constant false, so no config value can turn the option on; the other literal-false
     * overrides below work the same way.
     */
    override fun isCreateCommunityOptionEnabled() = false

    override fun isPostAttachmentEnabled(): Boolean = false

    override fun isStoryLinkEnabled(): Boolean = false

    override fun isPollOptionEnabled() = config.isStoriesEnabled()

    override fun isShareButtonEnabled(): Boolean = false

    /**
     * Defers to the interface's default implementation instead of fixing a value here.
     */
    override fun isSharePostEnabled(): Boolean = super.isSharePostEnabled()

    override fun isPostCommentsPreviewEnabled() = false
}
