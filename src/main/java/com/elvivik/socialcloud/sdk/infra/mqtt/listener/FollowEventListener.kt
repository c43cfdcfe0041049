/*
 * Base for follow MQTT listeners. It accepts every event and passes it straight to
 * EkoFollowEventPersister.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.EkoFollowEventDto
import com.syvavia.ekosdk.internal.api.mapper.EkoFollowEventPersister
import kotlin.reflect.KClass

internal abstract class FollowEventListener : MqttEventListener<EkoFollowEventDto>() {
    override val type: KClass<EkoFollowEventDto> = EkoFollowEventDto::class

    /**
     * Unlike the comment and community bases, this checks no local cache.
     */
    override fun shouldProcessEvent(dto: EkoFollowEventDto) = true

    override fun processEvent(dto: EkoFollowEventDto) {
        EkoFollowEventPersister.persist(dto)
    }
}
