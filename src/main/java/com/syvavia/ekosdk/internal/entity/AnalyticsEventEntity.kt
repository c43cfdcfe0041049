package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.JsonObject
import com.syvavia.ekosdk.EkoObject
import org.bson.types.ObjectId

/** One analytics event (a view or reach of content) waiting in the cache to be sent (table analytics_event). */
@Entity(tableName = "analytics_event")
class AnalyticsEventEntity(
    var userId: String,
    var contentId: String,
    var contentType: String,
    var activityType: String,
    var metadata: JsonObject?,
    var deduplicationKey: String,
    var syncPriority: String
) : EkoObject() {

    @PrimaryKey
    var eventId: String = ObjectId.get().toHexString()

    override fun getId(): String = eventId
}
