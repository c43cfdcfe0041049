/*
 * Handles the "channel.banned" event. It lets the base class persist the event, then asks the
 * membership repository to mark each listed channel and user pair as banned on the io scheduler. A
 * ChannelBan marker event is published only when the active user is among the removed or banned
 * memberships.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto
import io.reactivex.rxjava3.schedulers.Schedulers

class ChannelBanned : ChannelEventListener() {

    override val eventName = "channel.banned"

    override fun processEvent(dto: ChannelEventDto) {
        super.processEvent(dto)
        // Each membership gets its own fire-and-forget subscription. The error is logged and then
        // absorbed by the empty error callback, so a failure for one membership does not stop the
        // rest.
        dto.channelMembershipDtoList.forEach { membership ->
            ChannelMembershipRepository()
                .handleMembershipBanned(membership.channelId, membership.userId)
                .subscribeOn(Schedulers.io())
                .doOnError { AmityLog.e(it) }
                .subscribe({}, {})
        }
        if (isActiveUserRemovedEvent(dto)) {
            MarkerEventBus.publish(MarkerEvent.ChannelBan(eventName, dto))
        }
    }
}
