/*
 * Member-added channel events take one of two paths. Events the base rule accepts are persisted
 * through it. All others are sent to the server resolver for uncached channel ids.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.ObjectResolverEngine
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto

/**
 * Channels that are not cached locally (e.g. the active user was just added)
 * are resolved from the server instead of persisting the event.
 */
internal class ChannelMemberAdded : ChannelEventListener() {
    override val eventName: String = "channel.membersAdded"

    override fun processEvent(dto: ChannelEventDto) {
        // This calls super.shouldProcessEvent, not the override below, so events accepted only by
        // isActiveUserAddedEvent take the resolve branch.
        if (super.shouldProcessEvent(dto)) {
            super.processEvent(dto)
        } else {
            val channelRepository = ChannelRepository()
            // Empty ids and cached channels are dropped, and takeIf stops the call on an empty
            // list. For example, ["", "a", "b"] with "a" cached resolves only ["b"].
            dto.channelDtoList.map { it.channelId }
                .filter { it.isNotEmpty() }
                .filter { channelId -> !channelRepository.isChannelCacheExists(channelId) }
                .takeIf { it.isNotEmpty() }
                ?.let { channelIds ->
                    CoreClient.resolve(
                        channelIds,
                        ObjectResolverEngine.Companion.ReferenceType.CHANNEL,
                    )
                }
        }
    }

    /**
     * This widens the base check, so events where the active user was added also pass.
     */
    override fun shouldProcessEvent(dto: ChannelEventDto): Boolean {
        return super.shouldProcessEvent(dto) || isActiveUserAddedEvent(dto)
    }
}
