/*
 * Room entity linking a user and a device to a push registration state, with equality over all
 * three fields.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.google.common.base.Objects
import java.util.Arrays

@Entity
class EkoPushConfig(
        var userId: String,
        var deviceId: String,
        var state: State
) {
    enum class State(val apiKey: String) {
        REGISTERED("registered"),
        UNREGISTERED("unregistered");

        companion object {
            @JvmStatic
            fun enumOf(apiKey: String?): State? {
                values().forEach {
                    if (it.apiKey == apiKey) {
                        return it
                    }
                }
                return UNREGISTERED
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        } else if (other === this) {
            return true
        } else if (other.javaClass == EkoPushConfig::class.java) {
            val otherConfig = other as EkoPushConfig
            return Objects.equal(userId, otherConfig.userId) && Objects.equal(deviceId, otherConfig.deviceId)
                    && Objects.equal(state, otherConfig.state)
        }

        return false
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf(userId, deviceId, state))
    }
}
