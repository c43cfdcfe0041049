/*
 * Turns a cached channel row into the public AmityChannel, keeping only the channel id and the
 * type that AmityChannel.Type.enumOf derives from channelType.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.syvavia.ekosdk.internal.EkoChannelEntity

internal class ChannelModelMapper : ModelMapper<EkoChannelEntity, AmityChannel>() {

    override fun map(entity: EkoChannelEntity): AmityChannel {
        return AmityChannel(entity.channelId, AmityChannel.Type.enumOf(entity.channelType))
    }
}
