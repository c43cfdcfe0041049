package com.elvivik.socialcloud.sdk.api.chat.notification

import com.elvivik.socialcloud.sdk.chat.domain.channel.notification.GetChannelNotificationUseCase
import com.elvivik.socialcloud.sdk.chat.domain.channel.notification.SetAllowedNotificationUseCase
import com.elvivik.socialcloud.sdk.model.chat.notification.AmityChannelNotificationSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Operations on Amity Channel notification
 *
 */
class AmityChannelNotification internal constructor(private val channelId: String) {

    /**
     *  Get the current notification settings of the channel.
     *
     * @return an instance of [AmityChannelNotificationSettings]
     */
    fun getSettings(): Single<AmityChannelNotificationSettings> {
        // A new use case is built on every call, and the channel id fixed at construction is its
        // only input.
        return GetChannelNotificationUseCase().execute(channelId)
    }

    /**
     *  Enable channel push notifications for the current user
     *
     * @return a completable
     */
    fun enable(): Completable {
        // Passing true allows push notifications for this channel; disable() sends false through
        // the same use case.
        return SetAllowedNotificationUseCase().execute(channelId, true)
    }

    /**
     *  Disable channel push notifications for the current user
     *
     * @return a completable
     */
    fun disable(): Completable {
        return SetAllowedNotificationUseCase().execute(channelId, false)
    }

}
