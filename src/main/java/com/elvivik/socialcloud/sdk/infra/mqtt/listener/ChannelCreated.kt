/*
 * Handles the "channel.created" event. It processes the event even for channels not yet stored
 * locally. It ensures the active user appears among the event's memberships before the base class
 * persists it. Afterwards it publishes a marker update and asks CoreClient to resolve unread info
 * for every channel in the event.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.ObjectResolverEngine
import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto
import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipDto

class ChannelCreated : ChannelEventListener() {

    override val eventName = "channel.created"

    /**
     * Overrides the base rule, which requires the first channel to exist in local storage, so a
     * newly created channel is always handled.
     */
    override fun shouldProcessEvent(dto: ChannelEventDto): Boolean {
        return true
    }

    override fun processEvent(dto: ChannelEventDto) {
        val activeUserId = SessionLocalDataStore().getActiveUserId()
        val existingMembership = dto.channelMembershipDtoList.find { membership ->
            membership.userId == activeUserId
        }
        if (existingMembership == null) {
            // the active user's membership goes first, followed by the received ones
            dto.channelMembershipDtoList = mutableListOf(
                EkoChannelMembershipDto().apply {
                    // The channel id is taken from the first channel only; it is null when the
                    // event carries no channels.
                    channelId = dto.channelDtoList.firstOrNull()?.channelId
                    userId = activeUserId
                    membership = "member"
                }
            ).apply {
                addAll(dto.channelMembershipDtoList)
            }
        }
        // Called after the membership list is replaced, so the persisted event includes the added
        // active-user membership.
        super.processEvent(dto)
        MarkerEventBus.publish(MarkerEvent.MarkerUpdated(eventName))
        CoreClient.resolve(
            dto.channelDtoList.map { channelDto -> channelDto.channelId },
            ObjectResolverEngine.Companion.ReferenceType.CHANNEL_UNREAD_INFO
        )
    }
}
