/*
 * Records whether the current user flagged an item, together with the syncedUpHash string, and
 * gives value equality and a readable toString over both fields.
 */
package com.syvavia.ekosdk.internal

import com.google.common.base.MoreObjects

import java.util.Arrays

class EkoLocalFlag {
    var isFlaggedByMe = false
    var syncedUpHash: String? = null

    override fun equals(o: Any?): Boolean {
        if (o == null) {
            return false
        }
        if (o === this) {
            return true
        }
        // Exact class match; because the class is not open, this accepts the same objects an
        // is-check would.
        if (o.javaClass != EkoLocalFlag::class.java) {
            return false
        }
        val flag = o as EkoLocalFlag

        return isFlaggedByMe == flag.isFlaggedByMe &&
                syncedUpHash == flag.syncedUpHash
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf<Any?>(
                isFlaggedByMe,
                syncedUpHash
        ))
    }

    override fun toString(): String {
        return MoreObjects.toStringHelper(this)
                .add("isFlaggedByMe", isFlaggedByMe)
                .add("syncedUpHash", syncedUpHash)
                .toString()
    }
}
