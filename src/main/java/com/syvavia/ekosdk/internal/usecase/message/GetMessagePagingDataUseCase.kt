/*
 * Pages a sub-channel's messages from the message repository and turns each stored message into a
 * composed AmityMessage.
 */
package com.syvavia.ekosdk.internal.usecase.message

import androidx.paging.PagingData
import androidx.paging.map
import com.elvivik.socialcloud.sdk.api.chat.message.query.AmityMessageQuerySortOption
import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
import com.elvivik.socialcloud.sdk.chat.domain.message.MessageComposerUseCase
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import io.reactivex.rxjava3.core.Flowable

/** Pages the messages of a sub-channel as the query asks, each composed. */
internal class GetMessagePagingDataUseCase {
    /**
     * Arguments reach getMessagePagingData in a different order than execute takes them:
     * isFilterByParentId moves up to second, and aroundMessageId comes before sortOption and type.
     * Keep both lists aligned when adding a parameter. The outer map runs once per PagingData
     * emission, and the inner map composes each message of that emission with a new
     * MessageComposerUseCase.
     */
    fun execute(
        subChannelId: String,
        parentId: String?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        isFilterByParentId: Boolean,
        isDeleted: Boolean?,
        sortOption: AmityMessageQuerySortOption,
        type: AmityMessage.DataType?,
        aroundMessageId: String?
    ): Flowable<PagingData<AmityMessage>> =
        MessageRepository().getMessagePagingData(
            subChannelId,
            isFilterByParentId,
            parentId,
            includingTags,
            excludingTags,
            isDeleted,
            aroundMessageId,
            sortOption,
            type
        ).map { pagingData -> pagingData.map { MessageComposerUseCase().execute(it) } }
}
