/*
 * Represents one user's membership in a community: ids, ban flag, roles, permissions, timestamps
 * and an optionally loaded user. Fields are private and read through explicit getters. The user
 * field is an internal var that code in the module may replace after construction. As a
 * ReactorObject, it reports userId as its unique id and updatedAt as its change time.
 */
package com.elvivik.socialcloud.sdk.model.social.member

import android.os.Parcelable

import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.ReactorObject
import org.bson.types.ObjectId

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

/**
 * communityId defaults to a newly generated ObjectId hex string when omitted; every other field
 * must be passed.
 */
@Parcelize
data class AmityCommunityMember(
        private val communityId: String = ObjectId.get().toHexString(),
        private val userId: String,
        private val channelId: String,
        private val isBanned: Boolean,
        private var roles: AmityRoles,
        private var permissions: AmityPermissions,
        private val createdAt: DateTime,
        private val updatedAt: DateTime,
        internal var user: AmityUser?) : Parcelable, ReactorObject {

    fun getCommunityId(): String {
        return communityId
    }

    fun getUserId(): String {
        return userId
    }

    fun getChannelId(): String {
        return channelId
    }

    fun isBanned(): Boolean {
        return isBanned
    }

    fun getRoles(): AmityRoles {
        return roles
    }

    fun getCreatedAt(): DateTime {
        return createdAt
    }

    fun getUpdatedAt(): DateTime {
        return updatedAt
    }

    fun getUser(): AmityUser? {
        return user
    }

    /**
     * Identity is the user id alone, so the same user in two communities yields equal unique ids.
     */
    override fun uniqueId(): String {
        return userId
    }

    override fun updatedAt(): DateTime {
        return updatedAt
    }
}
