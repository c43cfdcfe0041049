package com.syvavia.ekosdk.internal.data.model

/**
 * Base of the role rows (one row per membership and role) that EkoRoleDao writes.
 */
abstract class EkoRoleObject {

    /** Builds the role row of [role] for the membership ([referenceRoleId], [userId]). */
    fun interface EkoRoleFactory<T : EkoRoleObject> {
        fun create(referenceRoleId: String, userId: String, role: String): T
    }
}
