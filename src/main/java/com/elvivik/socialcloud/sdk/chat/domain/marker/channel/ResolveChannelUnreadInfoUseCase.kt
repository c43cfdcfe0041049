package com.elvivik.socialcloud.sdk.chat.domain.marker.channel

import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.SubChannelMarkerRepository
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.log.AmityLog
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * After the user joins channels, the user's markers of their sub-channels (which unread counts
 * are read from) are fetched in the background, only when unread counts are enabled. Failures are
 * logged.
 */
internal class ResolveChannelUnreadInfoUseCase {

    fun execute(channelIds: List<String>) {
        if (channelIds.isEmpty() || !CoreClient.isUnreadCountEnable()) return
        SubChannelMarkerRepository().fetchSubChannelUnreadInfo(channelIds)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { AmityLog.e(it) })
    }
}
