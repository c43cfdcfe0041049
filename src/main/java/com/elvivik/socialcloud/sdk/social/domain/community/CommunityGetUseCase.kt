/*
 * Looks up one community by ID and returns it after the community composer has processed it.
 */
package com.elvivik.socialcloud.sdk.social.domain.community

import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository

class CommunityGetUseCase {

    /**
     *  gets the Community by given communityId
     *  [AmityCommunity]
     */
    fun execute(communityId: String): AmityCommunity? {
        // If the repository returns null, `let` is skipped, so an unknown ID returns null and the
        // composer never runs.
        return CommunityRepository().getCommunityById(communityId)?.let { value ->
            CommunityComposerUseCase().execute(value)
        }
    }

}
