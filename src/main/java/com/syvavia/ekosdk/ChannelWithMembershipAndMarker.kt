/*
 * Room result row that adds a channel's marker and membership columns to the channel entity's own;
 * both parts are nullable and can be reassigned only inside this class.
 */
package com.syvavia.ekosdk

import androidx.room.Embedded
import com.syvavia.ekosdk.internal.ChannelMarkerEntity
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity

internal class ChannelWithMembershipAndMarker : EkoChannelEntity() {
    @Embedded
    var channelMarker: ChannelMarkerEntity? = null
        private set

    @Embedded
    var channelMembership: ChannelMembershipEntity? = null
        private set
}
