/*
 * Handles sub-channel events by checking them against the local sub-channel cache and writing them
 * through SubChannelQueryPersister away from the calling thread, with failures logged rather than
 * thrown.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelQueryPersister
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.api.dto.SubChannelListDto
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

/**
 * Base handler for sub-channel (message feed) events: stored in the background with errors
 * logged, for sub-channels that are cached.
 */
abstract class SubChannelEventListener : MqttEventListener<SubChannelListDto>() {

    override val type: KClass<SubChannelListDto> = SubChannelListDto::class

    override fun processEvent(dto: SubChannelListDto) {
        // The write runs on the io scheduler and nothing waits for it; onErrorComplete turns a
        // failure, already logged by doOnError, into completion, so the bare subscribe() never
        // gets an error it cannot handle.
        SubChannelQueryPersister()
            .persist(dto)
            .subscribeOn(Schedulers.io())
            .doOnError { AmityLog.e(it) }
            .onErrorComplete()
            .subscribe()
    }

    override fun shouldProcessEvent(dto: SubChannelListDto): Boolean {
        // Only the first sub-channel of the event is looked up, and an event with no sub-channels
        // gives false.
        val subChannelId = dto.subChannels.firstOrNull()?.subChannelId ?: return false
        return SubChannelLocalDataStore().hasInLocal(subChannelId)
    }
}
