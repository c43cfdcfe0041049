/*
 * Cached membership of one user in one channel, one row per channel and user pair, also carrying
 * the member's roles and permissions scoped to that channel.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import androidx.room.Ignore
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.PermissionEkoObject
import com.syvavia.ekosdk.RoleEkoObject

/** A user's membership of a channel as the cache keeps it (table channel_membership). */
@Entity(tableName = "channel_membership", primaryKeys = ["channelId", "userId"])
class ChannelMembershipEntity : EkoObject(), RoleEkoObject, PermissionEkoObject {

    /**
     * Not part of the primary key; getId returns whatever setId last stored, empty until then.
     */
    private var id: String = ""
    var channelId: String = ""
    override var userId: String = ""
    var readToSegment: Int = 0
    var lastMentionedSegment: Int = 0
    /**
     * Holds the api key of AmityMembershipType.NONE until another value is set.
     */
    var membership: String = AmityMembershipType.NONE.apiKey
    var isMuted: Boolean = false
    var isBanned: Boolean = false
    override var roles: AmityRoles = AmityRoles()
    override var permissions: AmityPermissions = AmityPermissions()

    /**
     * Not a table column, so every row read from the table has null here.
     */
    @Ignore
    var user: UserEntity? = null

    override fun getId(): String = id

    /** Roles and permissions are scoped to the channel. */
    override val referenceRoleId: String
        get() = channelId

    override val referencePermissionId: String
        get() = channelId

    fun setId(id: String) {
        this.id = id
    }
}
