package com.elvivik.socialcloud.uikit.common.utils

/** The app's choice of the kit's features (stories, polls, sharing, ...), set through AmitySDKConfiguration. */
interface AmityConfiguration {
    /** The characters that start a mention or a symbol in a post's text. */
    fun getGetSupportedSymbols(): String

    fun isStoriesEnabled(): Boolean

    fun isVideoStoriesEnabled(): Boolean

    /** Longest story video, in seconds. */
    fun getStoryVideoDuration(): Int

    fun updateStoryVideoDuration(duration: Int)

    fun isCreateCommunityOptionEnabled(): Boolean

    fun isPostAttachmentEnabled(): Boolean

    fun isStoryLinkEnabled(): Boolean

    fun isPollOptionEnabled(): Boolean

    fun isShareButtonEnabled(): Boolean

    /** Sharing a post into another feed is on unless the app turns it off. */
    fun isSharePostEnabled(): Boolean = true

    fun isPostCommentsPreviewEnabled(): Boolean
}
