/*
 * Stores one user's membership in one community as a Room row keyed by the communityId and userId
 * pair. Roles and permissions attached to the membership resolve against the community, because
 * both reference ids return communityId. Equality and hashing cover the eight stored membership
 * fields and leave out the separate id and the in-memory user.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Ignore

import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.PermissionEkoObject
import com.syvavia.ekosdk.RoleEkoObject
import com.google.common.base.MoreObjects
import com.google.gson.JsonObject
import org.bson.types.ObjectId

import java.util.Arrays

@Entity(primaryKeys = ["communityId", "userId"])
class CommunityMembershipEntity :
    EkoObject(), RoleEkoObject,
    PermissionEkoObject {

    /**
     * Separate from the composite primary key: it defaults to an empty string, and getId returns
     * whatever setId last stored.
     */
    private var id: String = ""
    var communityId: String = ""
    /**
     * Half of the primary key; it defaults to a fresh ObjectId hex string so the key is never
     * empty before a real user id is assigned.
     */
    @NonNull override var userId: String = ObjectId.get().toHexString()
    var channelId: String? = null
    var metadata: JsonObject? = null
    var communityMembership: String? = null
    var isBanned: Boolean? = false
    /**
     * Not stored by Room; getUser returns null until setUser is called, and setUser does not
     * accept null.
     */
    @Ignore private var user: UserEntity? = null

    override var roles: AmityRoles? = null
    override var permissions: AmityPermissions? = null

    override fun getId(): String {
        return id
    }

    fun setId(id: String) {
        this.id = id
    }

    fun getUser(): UserEntity? {
        return user
    }

    fun setUser(user: UserEntity) {
        this.user = user
    }

    /**
     * Role lookups are scoped to the community, not to the membership's own id.
     */
    override val referenceRoleId: String
        get() = communityId

    override val referencePermissionId: String
        get() = communityId

    /**
     * Two memberships with different id or user values but matching fields here are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) {
            return true
        }
        val otherMembership = if (other is CommunityMembershipEntity) other else null
        return otherMembership != null
                && communityId == otherMembership.communityId
                && userId == otherMembership.userId
                && channelId == otherMembership.channelId
                && metadata == otherMembership.metadata
                && communityMembership == otherMembership.communityMembership
                && isBanned == otherMembership.isBanned
                && roles == otherMembership.roles
                && permissions == otherMembership.permissions
    }

    /**
     * Uses the same eight fields as equals, so equal memberships hash alike.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf(
            communityId,
            userId,
            channelId,
            metadata,
            communityMembership,
            isBanned,
            roles,
            permissions
        ))
    }

    override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        helper?.apply {
            add("communityId", communityId)
            add("userId", userId)
            add("channelId", channelId)
            add("metadata", metadata)
            add("communityMembership", communityMembership)
            add("isBanned", isBanned)
            add("roles", roles)
            add("permissions", permissions)
        }
        return super.internalToString(helper)
    }
}
