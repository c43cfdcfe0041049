/*
 * Holds a user as a Room entity row, covering identity, naming, roles and permissions, moderation
 * flags and last heartbeat. Equality, hashing and string output each use the same field set, which
 * leaves out isDeleted, so any field change must be made in all three together. getId hands userId
 * to the EkoObject base as the identifier.
 */
package com.elvivik.socialcloud.sdk.entity.core.user

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.gson.JsonObject
import org.bson.types.ObjectId

import org.joda.time.DateTime

import java.util.Arrays

/**
 * The defaults let an instance be built with no arguments, and each instance not given a userId
 * gets a freshly generated ObjectId in hex.
 */
@Entity
open class UserEntity(
    @PrimaryKey var userId: String = ObjectId.get().toHexString(),
    var mid: String = "",
    var path: String = "",
    var displayName: String? = null,
    var roles: AmityRoles? = null,
    var permissions: AmityPermissions? = null,
    var flagCount: Int = 0,
    var metadata: JsonObject? = null,
    var avatarFileId: String? = null,
    var avatarCustomUrl: String? = null,
    var description: String? = null,
    var isGlobalBan: Boolean = false,
    var isDeleted: Boolean = false,
    var isBrand: Boolean = false,
    var lastHeartbeat: DateTime? = null
) : EkoObject() {
    /**
     * Only objects of exactly the same runtime class can be equal, so a subclass instance never
     * equals a plain UserEntity. Two users that differ only in isDeleted compare equal.
     */
    override fun equals(other: Any?): Boolean {
        other ?: return false

        if (other === this) return true

        if (other.javaClass != this.javaClass) return false

        // The is-check only enables Kotlin's smart cast; after the class test it cannot fail.
        return other is UserEntity &&
                userId == other.userId && mid == other.mid && path == other.path &&
                displayName == other.displayName && roles == other.roles && permissions == other.permissions &&
                flagCount == other.flagCount && metadata == other.metadata && avatarFileId == other.avatarFileId && avatarCustomUrl == other.avatarCustomUrl &&
                description == other.description && isGlobalBan == other.isGlobalBan &&
                isBrand == other.isBrand && lastHeartbeat == other.lastHeartbeat
    }

    override fun getId(): String = userId

    /**
     * Hashes the same fields that equals compares, so equal users always produce equal hash codes.
     */
    override fun hashCode(): Int = Arrays.hashCode(
        arrayOf<Any?>(
            userId,
            mid,
            path,
            displayName,
            roles,
            permissions,
            flagCount,
            metadata,
            avatarFileId,
            avatarCustomUrl,
            description,
            isGlobalBan,
            isBrand,
            lastHeartbeat
        )
    )

    /**
     * Adds the equals fields to the helper before calling super, which returns the result built
     * from that same helper.
     */
    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper): String {
        toStringHelper.add("userId", userId)
        toStringHelper.add("mid", mid)
        toStringHelper.add("path", path)
        toStringHelper.add("displayName", displayName)
        toStringHelper.add("roles", roles)
        toStringHelper.add("permissions", permissions)
        toStringHelper.add("flagCount", flagCount)
        toStringHelper.add("metadata", metadata)
        toStringHelper.add("avatarFileId", avatarFileId)
        toStringHelper.add("avatarCustomUrl", avatarCustomUrl)
        toStringHelper.add("description", description)
        toStringHelper.add("isGlobalBan", isGlobalBan)
        toStringHelper.add("isBrand", isBrand)
        toStringHelper.add("lastHeartbeat", lastHeartbeat)
        return super.internalToString(toStringHelper)
    }
}
