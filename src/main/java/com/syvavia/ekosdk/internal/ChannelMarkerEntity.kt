package com.syvavia.ekosdk.internal

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject

/**
 * Room row `channel_marker`: the user's unread count and mention flag of one channel.
 */
@Entity(tableName = "channel_marker", primaryKeys = ["channelId", "userId"])
open class ChannelMarkerEntity : EkoObject() {

    var channelId: String = ""
    var userId: String = ""
    var unreadCount: Int = 0
    var isDeleted: Boolean = false
    var hasMentioned: Boolean = false

    override fun getId(): String = channelId
}
