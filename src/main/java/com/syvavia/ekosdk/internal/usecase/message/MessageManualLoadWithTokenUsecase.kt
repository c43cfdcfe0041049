/*
 * Asks a new MessageRepository for a later page of a manual message query. It takes the same
 * filters as the first-page load, with a paging token in place of the limit.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.api.chat.message.query.AmityMessageQuerySortOption
import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import io.reactivex.rxjava3.core.Single

/** Loads the page after [token] of a manual message query. */
internal class MessageManualLoadWithTokenUsecase {
    /**
     * The arguments keep the order of MessageManualFirstPageLoadUseCase.execute, except that the
     * token takes the place of the limit. The type again goes on as its apiKey, or as null.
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
        token: String
    ): Single<CommentLoadResult> =
        MessageRepository().loadMessages(
            subChannelId, sortOption, parentId, isFilterByParentId, isDeleted,
            includingTags, excludingTags, type?.apiKey, token
        )
}
