package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.chat.data.message.MessageEventPersister
import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelLocalDataStore
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.api.dto.MessageQueryDto
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

/**
 * Base handler for message events: stored in the background (messages, flags, reactions, the
 * channel and sub-channel activity) with errors logged, for messages of sub-channels that are
 * cached.
 */
internal abstract class MessageEventListener : MqttEventListener<MessageQueryDto>() {

    override val type: KClass<MessageQueryDto> = MessageQueryDto::class

    override fun processEvent(dto: MessageQueryDto) {
        MessageEventPersister()
            .persist(dto)
            .subscribeOn(Schedulers.io())
            .doOnError { AmityLog.e(it) }
            .subscribe({}, {})
    }

    override fun shouldProcessEvent(dto: MessageQueryDto): Boolean {
        val subChannelId = dto.messages.firstOrNull()?.subChannelId ?: return false
        return SubChannelLocalDataStore().hasInLocal(subChannelId)
    }
}
