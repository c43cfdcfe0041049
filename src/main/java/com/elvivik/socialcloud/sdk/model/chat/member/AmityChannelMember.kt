/*
 * Holds one user's membership of a channel as an immutable value, and exposes its private id and
 * update time only through the ReactorObject methods.
 */
package com.elvivik.socialcloud.sdk.model.chat.member

import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.ReactorObject
import org.joda.time.DateTime

/** A user's membership of a channel (ChannelMembershipModelMapper builds it from the cache). */
data class AmityChannelMember(
    private val id: String,
    val channelId: String,
    val userId: String,
    val membership: AmityMembershipType,
    val isMuted: Boolean,
    val isBanned: Boolean,
    val roles: AmityRoles,
    val permissions: AmityPermissions,
    val user: AmityUser?,
    private val updatedAt: DateTime?
) : ReactorObject {

    /**
     * uniqueId returns the private id, not channelId or userId; as a data class, equals also
     * compares the id and updatedAt along with every other field.
     */
    override fun uniqueId(): String = id

    /**
     * Null when the membership has no update time.
     */
    override fun updatedAt(): DateTime? = updatedAt
}
