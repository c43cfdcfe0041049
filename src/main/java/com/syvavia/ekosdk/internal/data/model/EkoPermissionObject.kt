package com.syvavia.ekosdk.internal.data.model

/**
 * Base of the permission rows (one row per membership and permission) that EkoPermissionDao writes.
 */
abstract class EkoPermissionObject {

    /** Builds the row of [permission] for the membership ([referencePermissionId], [userId]). */
    fun interface EkoPermissionFactory<T : EkoPermissionObject> {
        fun createPermission(referencePermissionId: String, userId: String, permission: String): T
    }
}
