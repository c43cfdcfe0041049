package com.elvivik.socialcloud.sdk.model.core.presence

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.presence.PresenceConfig
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils

@Parcelize
data class AmityUserPresence(
    val userId: String,
    val lastHeartbeat: DateTime?
) : Parcelable {

    /**
     * Whether this user is considered online based on the configured
     * online threshold relative to now.
     */
    val isOnline: Boolean
        get() {
            // A user with no heartbeat is offline.
            val heartbeat = lastHeartbeat ?: return false
            val threshold = heartbeat.plus(PresenceConfig.ONLINE_THRESHOLD)
            // Recomputed on each read: online while now is before lastHeartbeat plus
            // ONLINE_THRESHOLD.
            return threshold.isAfter(DateTimeUtils.currentTimeMillis())
        }
}
