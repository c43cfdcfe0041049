/*
 * Deletion hook: implementers delete the post, then report the outcome through onSuccess or
 * onFailure.
 */
package com.elvivik.socialcloud.uikit.community.utils

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost

interface AmityCustomPostActions {
    fun onPostDelete(
        post: AmityPost,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    )
}
