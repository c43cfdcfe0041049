package com.xm.feature.community.entity

import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import io.reactivex.rxjava3.core.Flowable

/** The signed-in social user, for the checks the community screens make (e.g. create-post access). */
interface CommunityUserManager {
    fun currentUser(): Flowable<AmityUser>
}
