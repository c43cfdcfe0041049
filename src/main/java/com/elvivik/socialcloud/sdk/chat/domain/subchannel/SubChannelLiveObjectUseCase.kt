package com.elvivik.socialcloud.sdk.chat.domain.subchannel

import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelRepository
import com.elvivik.socialcloud.sdk.model.chat.subchannel.AmitySubChannel
import io.reactivex.rxjava3.core.Flowable

/**
 * A sub-channel as a live object: fetched from the server once (a failed fetch falls back to the
 * cached copy), then emitted again whenever its cache row changes.
 */
internal class SubChannelLiveObjectUseCase {

    fun execute(subChannelId: String): Flowable<AmitySubChannel> {
        val repository = SubChannelRepository()
        return repository.fetchAndSave(subChannelId)
            .onErrorComplete { repository.queryFromCache(subChannelId) != null }
            .andThen(repository.observe(subChannelId))
    }
}
