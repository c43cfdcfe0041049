/*
 * Base class for MQTT channel events, typed to ChannelEventDto. By default it handles an event
 * only when the event's first channel is already in local storage, and it handles it by persisting
 * the event asynchronously. Helpers let subclasses ask whether the event adds or removes the
 * active user by checking that user's membership value.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelEventPersister
import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.session.SessionRepository
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto
import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipDto
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

abstract class ChannelEventListener : MqttEventListener<ChannelEventDto>() {

    override val type: KClass<ChannelEventDto> = ChannelEventDto::class

    /**
     * Persistence runs on the io scheduler and this method returns before it finishes. Errors are
     * logged and absorbed, so subclasses that call super and then publish events do not wait for
     * the write or see its failure.
     */
    override fun processEvent(dto: ChannelEventDto) {
        ChannelEventPersister()
            .persist(dto)
            .subscribeOn(Schedulers.io())
            .doOnError { AmityLog.e(it) }
            .subscribe({}, {})
    }

    /**
     * Only the first channel is checked. A null or empty channel list, or a null channel id,
     * yields false.
     */
    override fun shouldProcessEvent(dto: ChannelEventDto): Boolean {
        return dto.channelDtoList?.firstOrNull()?.channelId?.let { channelId ->
            ChannelLocalDataStore().hasInLocal(channelId)
        } ?: false
    }

    internal fun isActiveUserAddedEvent(dto: ChannelEventDto): Boolean =
        isActiveUserEvent(dto) { it.membership == AmityMembershipType.MEMBER.apiKey }

    /**
     * Counts as removal when the active user's membership is either NONE or BANNED.
     */
    internal fun isActiveUserRemovedEvent(dto: ChannelEventDto): Boolean =
        isActiveUserEvent(dto) { it.membership == AmityMembershipType.NONE.apiKey || it.membership == (AmityMembershipType.BANNED.apiKey) }

    private fun isActiveUserEvent(
        dto: ChannelEventDto,
        condition: (EkoChannelMembershipDto) -> Boolean
    ): Boolean {
        // The active user id is read on every call. The result is true only if one membership both
        // meets the condition and belongs to that user. For example, a banned membership for
        // another user with no entry for the active user gives false.
        val activeUserId = SessionRepository().getActiveUserId()
        return dto.channelMembershipDtoList.any { membershipDto ->
            condition(membershipDto) && membershipDto.userId == activeUserId
        }
    }
}
