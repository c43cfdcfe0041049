package com.elvivik.socialcloud.sdk.chat.domain.marker.subchannel

import com.syvavia.ekosdk.internal.SubChannelUnreadInfoEntity

class OptimisticCreateSubChannelUnreadInfoUseCase {

    fun execute(subChannelId: String, channelId: String) {
        val unreadInfo = SubChannelUnreadInfoEntity().apply {
            this.subChannelId = subChannelId
            this.channelId = channelId
            this.lastMentionSegment = 0
            this.lastSegment = 0
            this.readToSegment = 0

        }
    }
}
