package com.elvivik.socialcloud.sdk.model.core.follow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user's follow counts: followers, followings and follow requests received and not yet
 * answered. Read through the getters, as [AmityUserFollowInfo].
 */
@Parcelize
data class AmityMyFollowInfo constructor(
    private val followingCount: Int = 0,
    private val followerCount: Int = 0,
    private val pendingRequestCount: Int = 0
) : Parcelable {

    fun getFollowingCount(): Int = followingCount

    fun getFollowerCount(): Int = followerCount

    fun getPendingRequestCount(): Int = pendingRequestCount
}
