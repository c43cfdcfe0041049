/*
 * Holds a user's follow status with their following and follower counts as a Parcelable; omitted
 * values default to NONE and zero.
 */
package com.elvivik.socialcloud.sdk.model.core.follow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityUserFollowInfo constructor(
    private val status: AmityFollowStatus = AmityFollowStatus.NONE,
    private val followingCount: Int = 0,
    private val followerCount: Int = 0
) : Parcelable {

    fun getStatus(): AmityFollowStatus = status

    fun getFollowingCount(): Int = followingCount

    fun getFollowerCount(): Int = followerCount
}
