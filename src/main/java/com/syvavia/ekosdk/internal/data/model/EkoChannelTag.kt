/*
 * Row linking one channel to one tag; the two-column key lets each tag appear once per channel.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

import com.syvavia.ekosdk.internal.util.EkoPreconditions

/**
 * One tag of a channel (table channel_tag).
 */
@Entity(tableName = "channel_tag", primaryKeys = ["channelId", "tagName"])
class EkoChannelTag(
    val channelId: String,
    val tagName: String
) : EkoTagObject() {

    companion object {
        /**
         * Builds tag rows, passing both values through EkoPreconditions.checkValidId with their
         * column names before construction.
         */
        val factory = object : EkoTagObject.EkoTagFactory<EkoChannelTag>() {
            override fun create(id: String, tag: String): EkoChannelTag {
                return EkoChannelTag(
                    EkoPreconditions.checkValidId(id, "channelId"),
                    EkoPreconditions.checkValidId(tag, "tagName")
                )
            }
        }
    }
}
