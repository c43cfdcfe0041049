/*
 * Passes a sub-channel id and display name to a fresh SubChannelRepository's updateSubChannel and
 * returns its Completable unchanged.
 */
package com.elvivik.socialcloud.sdk.chat.domain.subchannel

import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelRepository
import io.reactivex.rxjava3.core.Completable

internal class SubChannelUpdateUseCase {

    fun execute(subChannelId: String, displayName: String): Completable =
        SubChannelRepository().updateSubChannel(subChannelId, displayName)
}
