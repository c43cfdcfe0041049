/*
 * Queries the latest message of one channel. The builder takes the channel id and an optional
 * deleted-state filter, and query() passes both to GetLatestMessageUseCase and returns its
 * Flowable.
 */
package com.elvivik.socialcloud.sdk.api.chat.message.latest

import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.syvavia.ekosdk.internal.usecase.message.GetLatestMessageUseCase
import io.reactivex.rxjava3.core.Flowable

class AmityChannelLatestMessageQuery private constructor(
    private val channelId: String,
    private val isDeleted: Boolean?,
) {
    class Builder(private val channelId: String) {
        /**
         * Null unless isDeleted() is called, and in that case null reaches the use case unchanged.
         */
        private var isDeleted: Boolean? = null

        fun isDeleted(isDeleted: Boolean): Builder {
            this.isDeleted = isDeleted
            return this
        }

        fun build(): AmityChannelLatestMessageQuery {
            return AmityChannelLatestMessageQuery(channelId, isDeleted)
        }
    }

    fun query(): Flowable<AmityMessage> {
        return GetLatestMessageUseCase().execute(channelId, isDeleted)
    }
}
