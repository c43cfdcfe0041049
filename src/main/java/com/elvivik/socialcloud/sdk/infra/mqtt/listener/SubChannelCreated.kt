/*
 * Handles sub-channel creation events, named "message-feed.created". The base listener processes
 * the dto first, and a marker event carrying the same dto and event name is then published on
 * MarkerEventBus.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.syvavia.ekosdk.internal.api.dto.SubChannelListDto

class SubChannelCreated : SubChannelEventListener() {
    override val eventName = "message-feed.created"

    /**
     * This overrides the inherited check so that every such event is processed.
     */
    override fun shouldProcessEvent(dto: SubChannelListDto): Boolean {
        return true
    }

    override fun processEvent(dto: SubChannelListDto) {
        super.processEvent(dto)
        MarkerEventBus.publish(MarkerEvent.SubChannelCreated(eventName, dto))
    }
}
