package com.elvivik.socialcloud.uikit.common.utils

/** The story results as the kit's screens read them; the delegate is read once, on first use. */
object AmityCommunityStoriesResultProvider : AmityStoriesResultProvider by AmitySDKStoriesResultProvider.provider
