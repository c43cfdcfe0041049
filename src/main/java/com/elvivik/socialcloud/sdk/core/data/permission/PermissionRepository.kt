/*
 * Reads a user's channel, community or global permissions from the local UserDatabase and maps
 * them into AmityPermission lists. Each getter takes a Flowable from a DAO and maps every emitted
 * row the same way. A null permission field becomes an empty list, and all three getters share one
 * private converter for raw values.
 */
package com.elvivik.socialcloud.sdk.core.data.permission

import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermission
import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Flowable

class PermissionRepository {

    // Keeps only raw permissions that match a known value, resolved by enum name
    private fun AmityPermissions.mapToEkoPermissionList(): List<AmityPermission> {
        // The input order is kept and duplicates are not removed. Null entries, and strings that
        // match no constant's value, become null and are filtered out, so the final cast only ever
        // sees non-null items.
        return this
            .toList()
            .map { rawPermission -> AmityPermission.values().filter { ekoPermission -> ekoPermission.value == rawPermission }.firstOrNull()?.let { rawPermission?.let { AmityPermission.valueOf(it) } } }
            .filter { it != null }
            .map { it as AmityPermission }
    }

    /**
     * The row is re-mapped on each emission of the membership Flowable, so subscribers get a fresh
     * list whenever the stored membership changes.
     */
    fun getChannelPermission(channelId: String, userId: String): Flowable<List<AmityPermission>> {
        return UserDatabase.get()
            .channelMembershipDao()
            .getByChannelIdAndUserId(channelId, userId)
            .map {
                val permissions = it.permissions
                val ekoPermissions = if (permissions != null) {
                    permissions.mapToEkoPermissionList()
                } else {
                    emptyList<AmityPermission>()
                }
                ekoPermissions
            }
    }

    /**
     * Same mapping as the channel getter, keyed by community and user.
     */
    fun getCommunityPermission(communityId: String, userId: String): Flowable<List<AmityPermission>> {
        return UserDatabase.get()
            .communityMembershipDao()
            .getById(communityId, userId)
            .map {
                val permissions = it.permissions
                val ekoPermissions =
                    if (permissions != null) {
                        permissions.mapToEkoPermissionList()
                    } else {
                        emptyList<AmityPermission>()
                    }
                ekoPermissions
            }
    }

    /**
     * Same mapping, taken from the user's own row instead of a membership.
     */
    fun getGlobalPermission(userId: String): Flowable<List<AmityPermission>> {
        return UserDatabase.get()
            .userDao()
            .getById(userId)
            .map {
                val permissions = it.permissions
                val ekoPermissions = if (permissions != null) {
                    permissions.mapToEkoPermissionList()
                } else {
                    emptyList<AmityPermission>()
                }
                ekoPermissions
            }
    }
}
