package com.elvivik.socialcloud.sdk.api.core.user.notification

import com.elvivik.socialcloud.sdk.core.domain.user.notification.GetUserNotificationUseCase
import com.elvivik.socialcloud.sdk.core.domain.user.notification.UpdateUserNotificationUseCase
import com.elvivik.socialcloud.sdk.model.core.notification.AmityUserNotificationModule
import com.elvivik.socialcloud.sdk.model.core.notification.AmityUserNotificationSettings

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The services to manage Amity user's notification settings.
 */
class AmityUserNotification {
    /**
     * Get notification settings.
     *
     * @return a @@ Single that emits the user's [AmityUserNotificationSettings].
     */
    fun getSettings(): Single<AmityUserNotificationSettings> = GetUserNotificationUseCase().execute()

    /**
     * Enable receiving notification.
     *
     * @return a @@ hot Completable @@ which can be either an error or success.
     */
    fun enable(moduleModifiers: List<AmityUserNotificationModule.MODIFIER>? = null): Completable {
        // true switches notifications on, and moduleModifiers defaults to null when omitted.
        // disableAllNotifications sends false with no module list, and the deprecated disable
        // forwards to it.
        return UpdateUserNotificationUseCase().execute(true, moduleModifiers)
    }

    /**
     * Disable receiving notification.
     *
     * @return a @@ hot Completable @@ which can be either an error or success.
     */
    @Deprecated("Renamed to disableAllNotifications()", ReplaceWith("disableAllNotifications()"))
    fun disable() = disableAllNotifications()

    /**
     * Disable the notifications of all modules.
     */
    fun disableAllNotifications(): Completable = UpdateUserNotificationUseCase().execute(false)
}
