/*
 * Passes the channel id and update option straight to a new ChannelRepository and returns its
 * Single of the updated channel unchanged, adding no logic of its own.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.model.chat.channel.ChannelUpdateOption
import io.reactivex.rxjava3.core.Single

internal class UpdateChannelUseCase {

    fun execute(channelId: String, option: ChannelUpdateOption): Single<AmityChannel> =
        ChannelRepository().updateChannel(channelId, option)
}
