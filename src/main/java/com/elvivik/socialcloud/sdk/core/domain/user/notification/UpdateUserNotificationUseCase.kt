/*
 * Saves the user's notification switch and optional module modifiers through a new
 * UserNotificationRepository; moduleModifiers defaults to null and is passed on as given.
 */
package com.elvivik.socialcloud.sdk.core.domain.user.notification

import com.elvivik.socialcloud.sdk.core.data.notification.user.UserNotificationRepository
import com.elvivik.socialcloud.sdk.model.core.notification.AmityUserNotificationModule

import io.reactivex.rxjava3.core.Completable

class UpdateUserNotificationUseCase {

    fun execute(
        isEnabled: Boolean,
        moduleModifiers: List<AmityUserNotificationModule.MODIFIER>? = null
    ): Completable = UserNotificationRepository().saveNotificationSettings(isEnabled, moduleModifiers)
}
