/*
 * Packs mention records into JSON under the "mentioned" key, which AmityMentionMetadataGetter
 * reads back.
 */
package com.elvivik.socialcloud.sdk.helper.core.mention

import com.google.gson.Gson
import com.google.gson.JsonObject

class AmityMentionMetadataCreator(private val mentionMetaData: List<AmityMentionMetadata>) {

    fun create(): JsonObject {
        return JsonObject().apply {
            // An empty list yields an empty object with no "mentioned" key.
            if (mentionMetaData.isNotEmpty())
                this.add("mentioned", Gson().toJsonTree(mentionMetaData))
        }
    }

}
