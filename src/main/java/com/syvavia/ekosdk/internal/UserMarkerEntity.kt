package com.syvavia.ekosdk.internal

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import org.joda.time.DateTime

/**
 * Room row `user_marker`: the user's total unread count over all channels and when it was synced.
 */
@Entity(tableName = "user_marker", primaryKeys = ["userId"])
open class UserMarkerEntity : EkoObject() {

    var userId: String = ""
    var unreadCount: Int = 0
    var lastSyncAt: DateTime = DateTime()
    var hasMentioned: Boolean = false

    override fun getId(): String = userId
}
