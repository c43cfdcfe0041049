/*
 * Holds one community story setting: whether comments on stories are allowed.
 */
package com.elvivik.socialcloud.sdk.model.social.community

data class AmityCommunityStorySettings(
    val allowComment: Boolean,
)
