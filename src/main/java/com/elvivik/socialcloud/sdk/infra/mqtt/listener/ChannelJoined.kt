/*
 * Handles the "channel.joined" event. It persists the event through the base class, publishes a
 * marker update, and starts resolving unread info for every channel id in the event.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.chat.domain.marker.channel.ResolveChannelUnreadInfoUseCase
import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto

class ChannelJoined : ChannelEventListener() {

    override val eventName: String = "channel.joined"

    /**
     * Accepts every joined event, whether or not the channel is already stored locally, unlike the
     * base check.
     */
    override fun shouldProcessEvent(dto: ChannelEventDto): Boolean {
        return true
    }

    override fun processEvent(dto: ChannelEventDto) {
        super.processEvent(dto)
        MarkerEventBus.publish(MarkerEvent.MarkerUpdated(eventName))
        ResolveChannelUnreadInfoUseCase()
            .execute(
                dto.channelDtoList.map { it.channelId }
            )
    }
}
