/*
 * Persists member-removed events through the base listener. If the active user was removed, it
 * then publishes ChannelLeft and then MarkerUpdated to the marker bus.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto

internal class ChannelMemberRemoved : ChannelEventListener() {
    override val eventName: String = "channel.membersRemoved"

    override fun processEvent(dto: ChannelEventDto) {
        super.processEvent(dto)
        if (isActiveUserRemovedEvent(dto)) {
            MarkerEventBus.publish(MarkerEvent.ChannelLeft(eventName, dto))
            MarkerEventBus.publish(MarkerEvent.MarkerUpdated(eventName))
        }
    }
}
