/*
 * Handles channel-left events. When isActiveUserRemovedEvent is false, each channel in the payload
 * gets a fresh message preview id from ChannelRepository before the base listener persists it.
 * When it is true, the DTO goes through unchanged, and a ChannelLeft marker event follows the
 * persist.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto

internal class ChannelLeft : ChannelEventListener() {
    override val eventName: String = "channel.left"

    override fun processEvent(dto: ChannelEventDto) {
        var updatedDto = dto
        // copy rebuilds the DTO instead of changing it, so updatedDto must be the value passed on
        // below.
        if (!isActiveUserRemovedEvent(updatedDto)) {
            val updatedChannelList =
                updatedDto.channelDtoList.map { channelDto ->
                    channelDto.copy(
                        messagePreviewId = ChannelRepository().getMessagePreviewId(channelDto.channelId),
                    )
                }
            updatedDto = updatedDto.copy(channelDtoList = updatedChannelList)
        }

        super.processEvent(updatedDto)

        // This is checked again on updatedDto, but only channelDtoList was replaced, so it gives
        // the same result as the first check.
        if (isActiveUserRemovedEvent(updatedDto)) {
            MarkerEventBus.publish(MarkerEvent.ChannelLeft(eventName, updatedDto))
        }
    }
}
