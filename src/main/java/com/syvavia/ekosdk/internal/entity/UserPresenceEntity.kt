/*
 * Stores one user's last heartbeat time as a Room row keyed by userId; getId returns that key, and
 * equality, hashing and the string form use only userId and lastHeartbeat.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects

import java.util.Arrays

import org.joda.time.DateTime

@Entity
data class UserPresenceEntity(@PrimaryKey var userId: String = "",
                              var lastHeartbeat: DateTime? = null) : EkoObject() {
    override fun getId(): String {
        return userId
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        // Another type yields null and fails the non-null userId check; two entries for the same
        // user that both have null heartbeats are equal.
        val that = other as? UserPresenceEntity
        return this.userId == that?.userId
                && this.lastHeartbeat == that?.lastHeartbeat
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf<Any?>(userId, lastHeartbeat))
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.add("userId", userId)
        toStringHelper?.add("lastHeartbeat", lastHeartbeat)
        return super.internalToString(toStringHelper)
    }
}
