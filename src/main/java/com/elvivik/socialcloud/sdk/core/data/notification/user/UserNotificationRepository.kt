/*
 * Repository that gives SDK callers the user notification settings and creates a new
 * UserNotificationRemoteDataStore for each call.
 */
package com.elvivik.socialcloud.sdk.core.data.notification.user

import com.elvivik.socialcloud.sdk.model.core.notification.AmityUserNotificationModule
import com.elvivik.socialcloud.sdk.model.core.notification.AmityUserNotificationSettings
import com.syvavia.ekosdk.internal.mapper.EkoPushNotificationMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class UserNotificationRepository {

    fun getNotificationSettings(): Single<AmityUserNotificationSettings> {
        return UserNotificationRemoteDataStore().getSetting()
            .map {
                // Converts the raw DTO into the public AmityUserNotificationSettings model.
                EkoPushNotificationMapper().mapToUserNotificationSettings(it)
            }
    }

    fun saveNotificationSettings(
        isEnabled: Boolean,
        moduleModifiers: List<AmityUserNotificationModule.MODIFIER>? = null
    ) : Completable {
        // ignoreElement drops the JSON response body, so the Completable only signals success or
        // the request's error.
        return UserNotificationRemoteDataStore()
            .saveSetting(isEnabled, moduleModifiers)
            .ignoreElement()
    }
}
