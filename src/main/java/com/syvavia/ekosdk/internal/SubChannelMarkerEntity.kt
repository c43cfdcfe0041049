package com.syvavia.ekosdk.internal

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject

/**
 * Room row `sub_channel_marker`: the last message segment of one sub-channel, keyed by subChannelId.
 */
@Entity(tableName = "sub_channel_marker", primaryKeys = ["subChannelId"])
open class SubChannelMarkerEntity : EkoObject() {

    var subChannelId: String = ""
    var channelId: String = ""
    var lastSegment: Int = 0

    override fun getId(): String = subChannelId
}
