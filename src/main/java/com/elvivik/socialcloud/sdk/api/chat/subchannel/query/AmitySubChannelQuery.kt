/*
 * Describes a paged sub-channel query. The caller gets a Builder, sets the channel and the two
 * flags, and build() fixes them. query() passes them to SubChannelRepository, whose Flowable emits
 * the pages.
 */
package com.elvivik.socialcloud.sdk.api.chat.subchannel.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelRepository
import com.elvivik.socialcloud.sdk.model.chat.subchannel.AmitySubChannel
import io.reactivex.rxjava3.core.Flowable

/**
 * The sub-channels of one channel, most recently active first; by default the main sub-channel
 * is included and deleted ones are left out.
 */
class AmitySubChannelQuery private constructor(
    private val channelId: String,
    private val excludeMainSubChannel: Boolean,
    private val includeDeleted: Boolean
) {

    /**
     * Each call asks a new repository for a new paging stream.
     */
    fun query(): Flowable<PagingData<AmitySubChannel>> =
        SubChannelRepository().getSubChannelPagingData(channelId, excludeMainSubChannel, includeDeleted)

    class Builder internal constructor() {

        // Must be set before build(). Otherwise build() throws
        // UninitializedPropertyAccessException.
        private lateinit var channelId: String
        private var excludeMainSubChannel = false
        private var includeDeleted = false

        fun channelId(channelId: String): Builder = apply { this.channelId = channelId }

        fun excludeMainSubChannel(excludeMainSubChannel: Boolean): Builder =
            apply { this.excludeMainSubChannel = excludeMainSubChannel }

        fun includeDeleted(includeDeleted: Boolean): Builder = apply { this.includeDeleted = includeDeleted }

        fun build(): AmitySubChannelQuery =
            AmitySubChannelQuery(channelId, excludeMainSubChannel, includeDeleted)
    }
}
