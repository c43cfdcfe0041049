/*
 * Holds one permission that one user has in one community as a Room row keyed by all three
 * strings. Callers build it through create, which stores whatever EkoPreconditions.checkValidId
 * returns for each value. The hand-written equals and hashCode use the same three fields as the
 * key, so objects that are equal by value also hash alike.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

/**
 * The composite key lets a user hold many permissions in a community, but each community, user and
 * permission triple addresses a single row.
 */
@Entity(
    primaryKeys = ["communityId", "userId", "permissionName"]
)
internal data class CommunityMembershipPermissionEntity(
    val communityId: String,
    val userId: String,
    val permissionName: String
) : EkoPermissionObject() {

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        // A data class is final, so this exact-class test matches only this type.
        if (other.javaClass != CommunityMembershipPermissionEntity::class.java) {
            return false
        }
        val entity = other as CommunityMembershipPermissionEntity
        return Objects.equal(communityId, entity.communityId)
                && Objects.equal(userId, entity.userId)
                && Objects.equal(permissionName, entity.permissionName)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(communityId, userId, permissionName)
    }

    override fun toString(): String {
        // Prints in the form CommunityMembershipPermissionEntity{communityId=c1, userId=u1,
        // permissionName=p1}.
        return MoreObjects.toStringHelper(this)
            .add("communityId", communityId)
            .add("userId", userId)
            .add("permissionName", permissionName)
            .toString()
    }

    companion object {
        @JvmStatic
        fun create(communityId: String, userId: String, permissionName: String): CommunityMembershipPermissionEntity {
            return CommunityMembershipPermissionEntity(
                communityId = EkoPreconditions.checkValidId(communityId, "communityId"),
                userId = EkoPreconditions.checkValidId(userId, "userId"),
                permissionName = EkoPreconditions.checkValidId(permissionName, "permissionName")
            )
        }
    }
}
