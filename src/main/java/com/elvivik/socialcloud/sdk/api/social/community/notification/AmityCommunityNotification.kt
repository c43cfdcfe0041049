/*
 * Manages notification settings for one community by passing its stored id to a new use case on
 * each call. Disabling and enabling both go through the same update use case and differ only in
 * the boolean flag, while reading settings uses a separate get use case. The only shared state is
 * the community id, so the methods need no call order.
 */
package com.elvivik.socialcloud.sdk.api.social.community.notification

import com.elvivik.socialcloud.sdk.model.social.notification.AmityCommunityNotificationEvent
import com.elvivik.socialcloud.sdk.model.social.notification.AmityCommunityNotificationSettings
import com.elvivik.socialcloud.sdk.social.domain.community.notification.GetCommunityNotificationUseCase
import com.elvivik.socialcloud.sdk.social.domain.community.notification.UpdateCommunityNotificationUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 *
 * Amity Community notification that allows customer to manage [Community] notification.
 */
class AmityCommunityNotification(private val communityId: String) {

    /**
     *
     * To disable community notification
     */
    fun disable(): Completable {
        val useCase = UpdateCommunityNotificationUseCase()
        // Passes false and no modifier list, unlike enable.
        return useCase.execute(communityId, false)
    }

    /**
     *
     * To enable community notification with optional modifier
     */
    fun enable(eventModifiers: List<AmityCommunityNotificationEvent.MODIFIER>? = null): Completable {
        val useCase = UpdateCommunityNotificationUseCase()
        // When the caller omits eventModifiers, null is passed through unchanged.
        return useCase.execute(communityId, true, eventModifiers)
    }

    /**
     *
     * To get community notification  setting
     */
    fun getSettings(): Single<AmityCommunityNotificationSettings> {
        val useCase = GetCommunityNotificationUseCase()
        // The result is a Single built by the use case from the same community id.
        return useCase.execute(communityId)
    }

}
