/*
 * Stores one role that a user holds in a community as a Room row whose key is the community, user
 * and role name together. Callers build it with create, which runs each value through
 * EkoPreconditions.checkValidId first. The equals and hashCode overrides cover the same three
 * fields, so value equality and hashing stay consistent.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

/**
 * Two roles for one user in one community are two rows, while repeating all three values addresses
 * the same row.
 */
@Entity(
    primaryKeys = ["communityId", "userId", "roleName"]
)
internal data class CommunityMembershipRoleEntity(
        val communityId: String,
        val userId: String,
        val roleName: String
) : EkoRoleObject() {

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        // Data classes are final, so only this exact type can pass.
        if (other.javaClass != CommunityMembershipRoleEntity::class.java) {
            return false
        }
        val entity = other as CommunityMembershipRoleEntity
        return Objects.equal(communityId, entity.communityId)
                && Objects.equal(userId, entity.userId)
                && Objects.equal(roleName, entity.roleName)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(communityId, userId, roleName)
    }

    override fun toString(): String {
        return MoreObjects.toStringHelper(this)
                .add("communityId", communityId)
                .add("userId", userId)
                .add("roleName", roleName)
                .toString()
    }

    companion object {
        @JvmStatic
        fun create(communityId: String, userId: String, roleName: String): CommunityMembershipRoleEntity {
            return CommunityMembershipRoleEntity(
                    communityId = EkoPreconditions.checkValidId(communityId, "communityId"),
                    userId = EkoPreconditions.checkValidId(userId, "userId"),
                    roleName = EkoPreconditions.checkValidId(roleName, "roleName")
            )
        }
    }
}
