package com.xm.feature.community.ui.feed

import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.uikit.community.utils.hasCreateCommunityAccess
import io.reactivex.rxjava3.functions.Function

/** Maps an Amity user to whether that user may create communities. */
private object CreateCommunityAccessMapper : Function<AmityUser, Boolean> {
    /**
     * Implements an Rx Function so it can be passed straight to map on a user stream.
     */
    override fun apply(user: AmityUser): Boolean {
        return user.hasCreateCommunityAccess()
    }
}
