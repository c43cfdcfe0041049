/*
 * Saves whether notifications are on for a community, and optionally which event modifiers apply,
 * through CommunityNotificationRepository.
 */
package com.elvivik.socialcloud.sdk.social.domain.community.notification

import com.elvivik.socialcloud.sdk.model.social.notification.AmityCommunityNotificationEvent
import com.elvivik.socialcloud.sdk.social.data.community.notification.CommunityNotificationRepository
import io.reactivex.rxjava3.core.Completable

internal class UpdateCommunityNotificationUseCase {

    /**
     * eventModifiers defaults to null and is passed on as is; the Completable completes once the
     * repository has saved.
     */
    fun execute(
        communityId: String,
        isEnabled: Boolean,
        eventModifiers: List<AmityCommunityNotificationEvent.MODIFIER>? = null
    ): Completable {
        return CommunityNotificationRepository().saveNotificationSettings(communityId, isEnabled, eventModifiers)
    }
}
