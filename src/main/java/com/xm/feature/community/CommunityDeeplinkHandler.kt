/*
 * Routes a tapped community notification to a single screen by checking its ids in a fixed order:
 * livestream, story, post, then community.
 */
package com.xm.feature.community

import androidx.fragment.app.FragmentActivity
import com.elvivik.socialcloud.uikit.community.utils.AmityCommunityNavigation
import com.xm.contract.feature_community.CommunityNotificationModel
import javax.inject.Inject

class CommunityDeeplinkHandler @Inject constructor() {

    fun handleNotification(activity: FragmentActivity, data: CommunityNotificationModel) {
        // The first non-empty id wins, so a notification carrying both a post id and a community
        // id opens the post. A story id ends the check without navigating anywhere, and if every
        // id is empty nothing happens.
        when {
            !data.livestreamId.isNullOrEmpty() -> {
                AmityCommunityNavigation.navigateToStreamPlayer(
                    context = activity,
                    streamId = data.livestreamId.orEmpty(),
                    userId = data.userId
                )
            }

            !data.storyId.isNullOrEmpty() -> {
                // Story notifications are not routed anywhere.
            }

            !data.postId.isNullOrEmpty() -> {
                AmityCommunityNavigation.navigateToPostDetails(
                    context = activity,
                    postId = data.postId
                )
            }

            data.communityId.isNotEmpty() -> {
                AmityCommunityNavigation.navigateToCommunityDetails(
                    context = activity,
                    communityId = data.communityId
                )
            }
        }
    }
}
