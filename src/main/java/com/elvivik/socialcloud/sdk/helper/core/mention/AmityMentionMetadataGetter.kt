/*
 * Reads mention records from the "mentioned" array of a JSON object, decoding each element as a
 * user and as a channel and keeping those whose type field matches.
 */
package com.elvivik.socialcloud.sdk.helper.core.mention

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.google.gson.Gson
import com.google.gson.JsonObject

class AmityMentionMetadataGetter(private val metadata: JsonObject) {

    /**
     * This is recomputed on every access, and a missing array gives an empty list.
     */
    val mentionedUsers: List<AmityMentionMetadata.USER>
        get() = metadata.getAsJsonArray("mentioned")
            ?.map { Gson().fromJson(it, AmityMentionMetadata.USER::class.java) }?.filter {
                // Channel entries also decode into USER objects, so this type check is what keeps
                // them out.
                AmityMentionType.enumOf(it.type) == AmityMentionType.USER
            } ?: listOf()

    val mentionedChannels: List<AmityMentionMetadata.CHANNEL>
        get() = metadata.getAsJsonArray("mentioned")
            ?.map { Gson().fromJson(it, AmityMentionMetadata.CHANNEL::class.java) }?.filter {
                AmityMentionType.enumOf(it.type) == AmityMentionType.CHANNEL
            } ?: listOf()
}
