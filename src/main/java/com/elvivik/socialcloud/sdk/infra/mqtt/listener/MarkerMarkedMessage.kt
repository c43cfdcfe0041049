/*
 * Forwards every marked-message MQTT event, unchecked, to MarkerEventBus as a MarkedMessage event
 * that carries the whole DTO. This listener persists nothing itself.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.syvavia.ekosdk.internal.api.dto.MarkedMessageDto
import kotlin.reflect.KClass

internal class MarkerMarkedMessage : MqttEventListener<MarkedMessageDto>() {
    override val eventName: String = "marker.marked-message"
    override val type: KClass<MarkedMessageDto> = MarkedMessageDto::class

    /**
     * The payload is never inspected here.
     */
    override fun shouldProcessEvent(dto: MarkedMessageDto) = true

    override fun processEvent(dto: MarkedMessageDto) {
        MarkerEventBus.publish(MarkerEvent.MarkedMessage(dto))
    }
}
