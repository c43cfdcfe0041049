/*
 * Passes a sub-channel id and the hardDelete flag to a fresh SubChannelRepository's
 * deleteSubChannel and returns its Completable unchanged.
 */
package com.elvivik.socialcloud.sdk.chat.domain.subchannel

import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelRepository
import io.reactivex.rxjava3.core.Completable

internal class SubChannelDeleteUseCase {

    fun execute(subChannelId: String, hardDelete: Boolean): Completable =
        SubChannelRepository().deleteSubChannel(subChannelId, hardDelete)
}
