/*
 * Plain value describing a subchannel by its id, name and last update time. The hand-written
 * equals and hashCode use the same three fields that a data class would generate.
 */
package com.syvavia.ekosdk.internal.data.model

import org.joda.time.DateTime

data class SubChannelInfo(
        val subChannelId : String,
        val subChannelName : String,
        val updatedAt : DateTime
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubChannelInfo) return false

        if (subChannelId != other.subChannelId) return false
        if (subChannelName != other.subChannelName) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Folds each field in with a multiplier of 31, so the hash is (31·h(id) + h(name))·31 +
     * h(updatedAt).
     */
    override fun hashCode(): Int {
        var result = subChannelId.hashCode()
        result = 31 * result + subChannelName.hashCode()
        result = 31 * result + updatedAt.hashCode()
        return result
    }
}
