package com.elvivik.socialcloud.sdk.social.data.post.paging

import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator

/** Key of the global feed's query stream; the global feed takes no parameters, so its key is constant. */
class GlobalFeedKeyCreator : QueryStreamKeyCreator {
    override fun toMap(): Map<String, Any> = mapOf("feed" to "global")
}
