/*
 * Turns every feed-updated MQTT event into a MarkerUpdated bus event that carries only the event
 * name.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.syvavia.ekosdk.internal.api.dto.MarkerUpdatedDto
import kotlin.reflect.KClass

internal class MarkerUpdated : MqttEventListener<MarkerUpdatedDto>() {
    override val eventName: String = "marker.feed-updated"
    override val type: KClass<MarkerUpdatedDto> = MarkerUpdatedDto::class

    override fun shouldProcessEvent(dto: MarkerUpdatedDto) = true

    /**
     * The DTO's content is ignored. ChannelMemberRemoved publishes the same event type with its
     * own event name.
     */
    override fun processEvent(dto: MarkerUpdatedDto) {
        MarkerEventBus.publish(MarkerEvent.MarkerUpdated(eventName))
    }
}
