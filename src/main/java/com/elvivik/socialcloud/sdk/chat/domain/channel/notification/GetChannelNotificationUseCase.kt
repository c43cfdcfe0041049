/*
 * Reads a channel's notification settings through a fresh ChannelNotificationRepository. The
 * Single is returned as is, so any errors and threading come from the repository.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel.notification

import com.elvivik.socialcloud.sdk.chat.data.channel.notification.ChannelNotificationRepository
import com.elvivik.socialcloud.sdk.model.chat.notification.AmityChannelNotificationSettings
import io.reactivex.rxjava3.core.Single

internal class GetChannelNotificationUseCase {

    fun execute(channelId: String): Single<AmityChannelNotificationSettings> =
        ChannelNotificationRepository().getNotificationSettings(channelId)
}
