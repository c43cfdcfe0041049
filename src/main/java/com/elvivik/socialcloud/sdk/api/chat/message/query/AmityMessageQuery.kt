/*
 * Describes a message query over one sub-channel and turns it into a stream of paged results.
 * Builder gathers the options, starting from LAST_CREATED order, no parent filter, no deleted
 * filter, empty tag sets, no type and no anchor message, and build() passes them all to the
 * constructor. query() hands every option, including aroundMessageId, to
 * GetMessagePagingDataUseCase and returns its Flowable of PagingData. loader() instead builds an
 * AmityMessageLoader from the filters and is marked experimental.
 */
package com.elvivik.socialcloud.sdk.api.chat.message.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.core.ExperimentalAmityApi
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.usecase.message.GetMessagePagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

class AmityMessageQuery(
        private val subChannelId: String,
        private val sortOption: AmityMessageQuerySortOption,
        private val parentId: String?,
        private val isFilterByParentId: Boolean,
        private var isDeleted: Boolean?,
        private val includingTags: AmityTags,
        private val excludingTags: AmityTags,
        private val type: AmityMessage.DataType?,
        private val aroundMessageId: String?
) {

    @ExperimentalAmityApi
    fun loader() = AmityMessageLoader(
            subChannelId,
            sortOption,
            parentId,
            isFilterByParentId,
            isDeleted,
            includingTags,
            excludingTags,
            type
    )


    /**
     * A new use case is created on each call, so each call returns its own Flowable; the arguments
     * follow the use case's own order, which differs from the constructor's order.
     */
    fun query(): Flowable<PagingData<AmityMessage>> {
        return GetMessagePagingDataUseCase().execute(
                subChannelId,
                parentId,
                includingTags,
                excludingTags,
                isFilterByParentId,
                isDeleted,
                sortOption,
                type,
                aroundMessageId
        )
    }

    class Builder(private val subChannelId: String) {
        private var sortOption = AmityMessageQuerySortOption.LAST_CREATED
        private var parentId: String? = null
        /**
         * Records whether parentId() was called at all, since parentId alone cannot tell an unset
         * filter from an explicit null.
         */
        private var isFilterByParentId = false
        private var isDeleted: Boolean? = null
        private var type: AmityMessage.DataType? = null
        private var includingTags = AmityTags()
        private var excludingTags = AmityTags()
        private var aroundMessageId: String? = null

        /**
         * Sort messages.
         *
         * @param sortOption defined how to order messages (default: `LAST_CREATED`)
         */
        fun sortBy(sortOption: AmityMessageQuerySortOption) = apply {
            this.sortOption = sortOption
        }

        fun parentId(parentId: String?) = apply {
            this.parentId = parentId
            // The flag is set even for a null argument, so parentId(null) still asks for filtering
            // by parent, which is not the same as never calling it.
            this.isFilterByParentId = true
        }

        /**
         * Include/exclude deleted messages
         */
        fun includeDeleted(includeDeleted: Boolean) = apply {
            // Maps true to null, meaning no filter on deleted state, and false to false; for
            // example includeDeleted(true) followed by includeDeleted(false) leaves isDeleted as
            // false, because the last call wins.
            this@Builder.isDeleted = if (includeDeleted) null else false
        }

        /**
         * Filter messages by datatype.
         *
         * @param type filter messages by datatype.
         */
        fun type(type: AmityMessage.DataType) = apply {
            this.type = type
        }

        fun includingTags(includingTags: AmityTags) = apply {
            this.includingTags = includingTags
        }

        fun excludingTags(excludingTags: AmityTags) = apply {
            this.excludingTags = excludingTags
        }

        /**
         * Only query() passes this value on; a null argument clears any anchor set earlier.
         */
        fun aroundMessageId(messageId: String?) = apply {
            this.aroundMessageId = messageId
        }

        fun build() = AmityMessageQuery(
                subChannelId = subChannelId,
                sortOption = sortOption,
                parentId = parentId,
                isFilterByParentId = isFilterByParentId,
                isDeleted = isDeleted,
                includingTags = includingTags,
                excludingTags = excludingTags,
                type = type,
                aroundMessageId = aroundMessageId
        )
    }

}
