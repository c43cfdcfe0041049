package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * A user's follower, following and pending-request counts.
 */
data class EkoFollowCountDto(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("followerCount")
    val followerCount: Int?,
    @SerializedName("followingCount")
    val followingCount: Int?,
    @SerializedName("pendingCount")
    val pendingCount: Int?
) : EkoObjectDto()
