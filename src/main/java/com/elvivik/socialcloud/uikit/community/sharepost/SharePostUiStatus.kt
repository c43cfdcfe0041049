/*
 * States a share-post preview moves through: Initial, Loading, a Loaded post, or an Error whose
 * type tells why the post is unavailable.
 */
package com.elvivik.socialcloud.uikit.community.sharepost

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost

sealed class SharePostUiStatus {

    data object Initial : SharePostUiStatus()

    data object Loading : SharePostUiStatus()

    data class Loaded(val post: AmityPost) : SharePostUiStatus()

    data class Error(val errorType: SharePostErrorType) : SharePostUiStatus() {

        enum class SharePostErrorType {

            NotFound,
            General,
            Deleted
        }
    }
}
