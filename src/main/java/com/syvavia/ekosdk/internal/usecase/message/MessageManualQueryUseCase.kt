/*
 * Builds the message stream for a manual query of a sub-channel. execute hands every filter to
 * getDataSource, which either keeps the stream silent or delegates to observeLocalMessages for the
 * repository's observed messages. execute then runs each emitted message through the composer and
 * applies the deleted-state filter again. No state is kept between calls, because each call
 * creates its own repository and composer instances.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.api.chat.message.query.AmityMessageQuerySortOption
import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
import com.elvivik.socialcloud.sdk.chat.domain.message.MessageComposerUseCase
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import io.reactivex.rxjava3.core.Flowable

internal class MessageManualQueryUseCase {
    private fun getDataSource(
        subChannelId: String,
        parentId: String?,
        isFilterByParentId: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        type: AmityMessage.DataType?,
        sortOption: AmityMessageQuerySortOption,
        ids: List<String>,
        hasMore: Boolean
    ): Flowable<List<AmityMessage>> {
        // With no ids yet and hasMore true, the stream never emits, completes or fails. Every
        // other case, including empty ids with hasMore false, observes local messages.
        return if (ids.isEmpty() && hasMore) {
            Flowable.never()
        } else {
            observeLocalMessages(
                subChannelId,
                parentId,
                isFilterByParentId,
                isDeleted,
                includingTags,
                excludingTags,
                type,
                sortOption
            )
        }
    }

    private fun observeLocalMessages(
        subChannelId: String,
        parentId: String?,
        isFilterByParentId: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        type: AmityMessage.DataType?,
        sortOption: AmityMessageQuerySortOption
    ): Flowable<List<AmityMessage>> {
        // The argument order differs from this method's: isFilterByParentId comes before parentId,
        // and isDeleted comes after the tags. A null type sends a null key.
        return MessageRepository()
            .observeMessages(
                subChannelId,
                isFilterByParentId,
                parentId,
                includingTags,
                excludingTags,
                isDeleted,
                type?.apiKey,
                sortOption
            )
    }

     /**
      * Here ids precede sortOption, but getDataSource takes them the other way round, so reorder
      * arguments with care.
      */
     fun execute(
        subChannelId: String,
        parentId: String?,
        isFilterByParentId: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        type: AmityMessage.DataType?,
        ids: List<String>,
        sortOption: AmityMessageQuerySortOption,
        hasMore: Boolean
    ): Flowable<List<AmityMessage>> {
        // Each emitted list is composed message by message. When isDeleted is non-null, the list
        // is then filtered to matching flags, so isDeleted = false drops a composed message
        // reporting true. A null isDeleted keeps the list as is.
        return getDataSource(
            subChannelId,
            parentId,
            isFilterByParentId,
            isDeleted,
            includingTags,
            excludingTags,
            type,
            sortOption,
            ids,
            hasMore
        )
            .map { list -> list.map { message -> MessageComposerUseCase().execute(message) } }
            .map { list -> isDeleted?.let { deleted -> list.filter { it.isDeleted == deleted } } ?: list }
    }
}
