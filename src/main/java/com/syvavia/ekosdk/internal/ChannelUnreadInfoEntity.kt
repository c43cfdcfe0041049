package com.syvavia.ekosdk.internal

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject

/**
 * Room row `channel_unread_info`: the unread count and mention flag of one channel.
 */
@Entity(tableName = "channel_unread_info", primaryKeys = ["channelId"])
open class ChannelUnreadInfoEntity : EkoObject() {

    var channelId: String = ""
    var unreadCount: Int = 0
    var isMentioned: Boolean = false

    override fun getId(): String = channelId
}
