package com.syvavia.ekosdk.internal

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject

/**
 * Room row `sub_channel_unread_info`: the unread state of one sub-channel, keyed by subChannelId.
 */
@Entity(tableName = "sub_channel_unread_info", primaryKeys = ["subChannelId"])
open class SubChannelUnreadInfoEntity : EkoObject() {

    var subChannelId: String = ""
    var channelId: String = ""
    var unreadCount: Int = 0
    var isMentioned: Boolean = false
    var readToSegment: Int = 0
    var lastSegment: Int = 0
    var lastMentionSegment: Int = 0
    var isDeleted: Boolean = false

    override fun getId(): String = subChannelId
}
