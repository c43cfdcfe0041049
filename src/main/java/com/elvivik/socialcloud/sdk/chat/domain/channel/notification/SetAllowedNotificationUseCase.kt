/*
 * Switches a channel's notifications on or off by forwarding isAllowed to
 * ChannelNotificationRepository.setAllowedNotification and returning its Completable.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel.notification

import com.elvivik.socialcloud.sdk.chat.data.channel.notification.ChannelNotificationRepository
import io.reactivex.rxjava3.core.Completable

internal class SetAllowedNotificationUseCase {

    fun execute(channelId: String, isAllowed: Boolean): Completable =
        ChannelNotificationRepository().setAllowedNotification(channelId, isAllowed)
}
