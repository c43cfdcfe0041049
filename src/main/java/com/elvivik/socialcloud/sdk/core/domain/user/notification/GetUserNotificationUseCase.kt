/*
 * Fetches the user's notification settings through a new UserNotificationRepository as a Single
 * that gives one settings object or an error.
 */
package com.elvivik.socialcloud.sdk.core.domain.user.notification

import com.elvivik.socialcloud.sdk.core.data.notification.user.UserNotificationRepository
import com.elvivik.socialcloud.sdk.model.core.notification.AmityUserNotificationSettings

import io.reactivex.rxjava3.core.Single

class GetUserNotificationUseCase {

    fun execute(): Single<AmityUserNotificationSettings> = UserNotificationRepository().getNotificationSettings()
}
