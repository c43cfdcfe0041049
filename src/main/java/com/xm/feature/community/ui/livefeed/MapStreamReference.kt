/*
 * Builds one LivestreamUiModel from an SDK stream: a header with the creator and avatar, and
 * content with the thumbnail and text. A missing creator, title or description becomes an empty
 * string rather than null.
 */
package com.xm.feature.community.ui.livefeed

import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.xm.feature.community.ui.livefeed.model.LivestreamContentItem
import com.xm.feature.community.ui.livefeed.model.LivestreamHeaderItem
import com.xm.feature.community.ui.livefeed.model.LivestreamUiModel

internal class MapStreamReference(
    private val viewModel: CommunityLiveFeedViewModel
) {
    /**
     * This is suspend so that it can run inside PagingData.map.
     */
    suspend operator fun invoke(stream: AmityStream): LivestreamUiModel =
        stream.run {
            val creator = stream.creator
            LivestreamUiModel(
                streamId = stream.streamId,
                updatedAtTimestamp = stream.updatedAt,
                headerItem = LivestreamHeaderItem(
                    userId = creator?.userId.orEmpty(),
                    displayName = creator?.displayName.orEmpty(),
                    avatarUrl = viewModel.avatarUtils.getAvatarUrl(stream),
                    createdAtTimestamp = stream.createdAt
                ),
                contentItem = LivestreamContentItem(
                    streamId = stream.streamId,
                    placeholder = stream.thumbnailImage,
                    text = "${stream.title.orEmpty()}\n\n${stream.description.orEmpty()}"
                )
            )
        }
}
