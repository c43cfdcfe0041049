package com.elvivik.socialcloud.sdk.model.core.presence

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Represents the presence information of a channel,
 * including the presence of all its members.
 */
@Parcelize
data class AmityChannelPresence(
    val channelId: String,
    val userPresences: List<AmityUserPresence>
) : Parcelable {

    /**
     * Skips the id from AmityCoreClient.getUserId(), so a channel where only this client is online
     * gives false.
     */
    val isAnyMemberOnline: Boolean
        get() = userPresences.any { it.isOnline && it.userId != AmityCoreClient.getUserId() }
}
