/*
 * Passes a manual message query's filters to a new MessageRepository and returns its first-page
 * Single unchanged. Nothing is mapped or cached in this class.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.api.chat.message.query.AmityMessageQuerySortOption
import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import io.reactivex.rxjava3.core.Single

/** Loads the first page of a manual message query (the sub-channel's cache is replaced by it). */
internal class MessageManualFirstPageLoadUseCase {
    /**
     * The type goes on as its apiKey, so a null type passes null to the repository. The limit is
     * forwarded without any range check here, and the other filters are passed in the same order
     * they arrive.
     */
    fun execute(
        subChannelId: String,
        sortOption: AmityMessageQuerySortOption,
        parentId: String?,
        isFilterByParentId: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        type: AmityMessage.DataType?,
        limit: Int
    ): Single<CommentLoadResult> =
        MessageRepository().loadFirstPageMessages(
            subChannelId, sortOption, parentId, isFilterByParentId, isDeleted,
            includingTags, excludingTags, type?.apiKey, limit
        )
}
