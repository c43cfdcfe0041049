package com.elvivik.socialcloud.sdk.model.core.follow

import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.ReactorObject
import org.joda.time.DateTime

/** A follow between two users (source follows target) and its status. */
data class AmityFollowRelationship(
    private val id: String,
    private val updatedAt: DateTime?,
    val sourceUser: AmityUser?,
    val targetUser: AmityUser?,
    val status: AmityFollowStatus
) : ReactorObject {

    override fun uniqueId(): String = id

    override fun updatedAt(): DateTime? = updatedAt
}
