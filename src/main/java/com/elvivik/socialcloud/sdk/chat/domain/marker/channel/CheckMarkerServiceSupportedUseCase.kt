package com.elvivik.socialcloud.sdk.chat.domain.marker.channel

import com.elvivik.socialcloud.sdk.core.MarkerSyncEngine

/** Whether unread counts are kept for channels of this type. */
internal class CheckMarkerServiceSupportedUseCase {

    fun execute(channelType: String?): Boolean = MarkerSyncEngine.isMarkerSyncSupport(channelType)
}
