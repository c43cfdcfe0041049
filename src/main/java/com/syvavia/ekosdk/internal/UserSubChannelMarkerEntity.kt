package com.syvavia.ekosdk.internal

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject

/**
 * Room row `user_sub_channel_marker`: how far the user has read and received one sub-channel.
 * The DAO looks rows up by subChannelId, which is also the entity's id.
 */
@Entity(tableName = "user_sub_channel_marker", primaryKeys = ["subChannelId", "userId"])
open class UserSubChannelMarkerEntity : EkoObject() {

    var subChannelId: String = ""
    var channelId: String = ""
    var userId: String = ""
    var unreadCount: Int = 0
    var readToSegment: Int = 0
    var deliveredToSegment: Int = 0
    var hasMentioned: Boolean = false

    override fun getId(): String = subChannelId
}
