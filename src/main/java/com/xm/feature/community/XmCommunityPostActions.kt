/*
 * Deletes the video behind a live-stream post through CommunityVideoRepository and reports the
 * outcome through the SDK's success and failure callbacks.
 */
package com.xm.feature.community

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.community.utils.AmityCustomPostActions
import com.trading.core.rx.ExponentialBackoff
import com.trading.core.rx.MaxRetries
import com.xm.feature.community.domain.CommunityVideoRepository
import timber.log.Timber

class XmCommunityPostActions(
    private val communityVideoRepository: CommunityVideoRepository,
) : AmityCustomPostActions {
    override fun onPostDelete(
        post: AmityPost,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        // Only the first child's data is checked, and blockingFirst makes the calling thread wait
        // until the stream emits.
        val stream = (post.getChildren().firstOrNull()?.getData() as? AmityPost.Data.LIVE_STREAM)?.getStream()?.blockingFirst()
        // With no live-stream child, or with a null stream id, the method returns without calling
        // either callback.
        if (stream != null) {
            communityVideoRepository
                .deleteVideo(stream.getStreamId() ?: return)
                .compose(ExponentialBackoff<Any>(MaxRetries(1)))
                .subscribe(
                    { onSuccess() },
                    {
                        Timber.i("During deletion error is occurred: ${it.message}")
                        onFailure()
                    },
                )
        }
    }
}
