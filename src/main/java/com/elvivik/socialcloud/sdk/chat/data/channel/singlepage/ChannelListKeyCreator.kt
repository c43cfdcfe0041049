package com.elvivik.socialcloud.sdk.chat.data.channel.singlepage

import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/** Keys a fetch of these channels as one page: the requested ids alone. */
class ChannelListKeyCreator(private val channelIds: List<String>) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> = mapOf("channelIds" to channelIds)

    override fun getFilterQuery(): String = ""
}
