/*
 * Passes a channel id and display name to a fresh SubChannelRepository's createSubChannel and
 * returns that call's Single of AmitySubChannel unchanged.
 */
package com.elvivik.socialcloud.sdk.chat.domain.subchannel

import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelRepository
import com.elvivik.socialcloud.sdk.model.chat.subchannel.AmitySubChannel
import io.reactivex.rxjava3.core.Single

internal class SubChannelCreateUseCase {

    fun execute(channelId: String, displayName: String): Single<AmitySubChannel> =
        SubChannelRepository().createSubChannel(channelId, displayName)
}
