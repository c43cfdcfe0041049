/*
 * Room entity that links a channel, a user and a permission name. The companion create passes each
 * value through checkValidId with its field name before building the object. Equality, hashing and
 * the string form all use the same three fields.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import java.util.Arrays

@Entity
data class ChannelMembershipPermissionEntity(
    val channelId: String,
    val userId: String,
    val permissionName: String
) : EkoPermissionObject() {
    /**
     * Requires the exact same runtime class, so a subclass instance never equals this one. Then
     * all three fields must match under Objects.equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj == null) {
            return false
        }
        if (obj === this) {
            return true
        }
        if (obj.javaClass != ChannelMembershipPermissionEntity::class.java) {
            return false
        }
        // The destructured permissionName shadows the property, so the property is read through
        // this.
        val (channelId1, userId1, permissionName) = obj as ChannelMembershipPermissionEntity
        return Objects.equal(channelId, channelId1) && Objects.equal(
            userId,
            userId1
        ) && Objects.equal(this.permissionName, permissionName)
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects always have equal
     * hashes.
     */
    override fun hashCode(): Int {
        return Arrays
            .hashCode(arrayOf<Any>(channelId, userId, permissionName))
    }

    override fun toString(): String {
        return MoreObjects.toStringHelper(this)
            .add("channelId", channelId)
            .add("userId", userId)
            .add("permissionName", permissionName)
            .toString()
    }

    companion object {
        /**
         * Prefer this to the constructor. Each argument goes through checkValidId, which is
         * labelled with the field name.
         */
        @JvmStatic
        fun create(channelId: String, userId: String, permissionName: String): ChannelMembershipPermissionEntity {
            return ChannelMembershipPermissionEntity(
                EkoPreconditions.checkValidId(channelId, "channelId"),
                EkoPreconditions.checkValidId(userId, "userId"),
                EkoPreconditions.checkValidId(permissionName, "permissionName")
            )
        }
    }
}
