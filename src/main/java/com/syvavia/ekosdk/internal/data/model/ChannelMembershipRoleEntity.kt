/*
 * Room entity that links a channel, a user and a role name. Instances come from the companion
 * create, which passes each value through checkValidId first. Equality, hashing and toString are
 * all built from those three fields.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import java.util.Arrays

@Entity
data class ChannelMembershipRoleEntity(
    val channelId: String,
    val userId: String,
    val roleName: String
) : EkoRoleObject() {
    /**
     * A subclass instance is rejected by the exact class check. Otherwise the result is true only
     * when channelId, userId and roleName all match.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj == null) {
            return false
        }
        if (obj === this) {
            return true
        }
        if (obj.javaClass != ChannelMembershipRoleEntity::class.java) {
            return false
        }
        // The local roleName hides the property, which is why the comparison uses this.roleName.
        val (channelId1, userId1, roleName) = obj as ChannelMembershipRoleEntity
        return Objects.equal(channelId, channelId1) && Objects.equal(
            userId,
            userId1
        ) && Objects.equal(this.roleName, roleName)
    }

    /**
     * Stays consistent with equals because it combines exactly the compared fields.
     */
    override fun hashCode(): Int {
        return Arrays
            .hashCode(arrayOf<Any>(channelId, userId, roleName))
    }

    override fun toString(): String {
        return MoreObjects.toStringHelper(this)
            .add("channelId", channelId)
            .add("userId", userId)
            .add("roleName", roleName)
            .toString()
    }

    companion object {
        /**
         * Checked factory, also exposed to Java as a static method.
         */
        @JvmStatic
        fun create(channelId: String, userId: String, roleName: String): ChannelMembershipRoleEntity {
            return ChannelMembershipRoleEntity(
                EkoPreconditions.checkValidId(channelId, "channelId"),
                EkoPreconditions.checkValidId(userId, "userId"),
                EkoPreconditions.checkValidId(roleName, "roleName")
            )
        }
    }
}
