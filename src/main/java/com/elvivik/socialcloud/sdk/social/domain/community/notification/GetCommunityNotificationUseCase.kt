/*
 * Reads a community's notification settings through CommunityNotificationRepository, as a Single
 * that emits them once or fails.
 */
package com.elvivik.socialcloud.sdk.social.domain.community.notification

import com.elvivik.socialcloud.sdk.model.social.notification.AmityCommunityNotificationSettings
import com.elvivik.socialcloud.sdk.social.data.community.notification.CommunityNotificationRepository
import io.reactivex.rxjava3.core.Single

internal class GetCommunityNotificationUseCase {

    fun execute(communityId: String): Single<AmityCommunityNotificationSettings> {
        return CommunityNotificationRepository().getNotificationSettings(communityId)
    }
}
