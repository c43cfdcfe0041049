package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvavia.ekosdk.EkoObject

/** A user's follower, following and pending-request counts as the cache keeps them (table user_follow_count). */
@Entity(tableName = "user_follow_count")
class EkoFollowCountEntity(
    @PrimaryKey var userId: String,
    var followerCount: Int?,
    var followingCount: Int?,
    var pendingCount: Int?
) : EkoObject() {

    override fun getId(): String = userId
}
