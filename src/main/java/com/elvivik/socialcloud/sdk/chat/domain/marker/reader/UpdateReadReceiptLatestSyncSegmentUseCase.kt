package com.elvivik.socialcloud.sdk.chat.domain.marker.reader

import com.elvivik.socialcloud.sdk.chat.data.marker.readreceipt.ReadReceiptRepository

/** The server has the sub-channel read up to [segment]: stored as the receipt's synced segment. */
internal class UpdateReadReceiptLatestSyncSegmentUseCase {

    fun execute(subChannelId: String, segment: Int) {
        ReadReceiptRepository().updateLatestSyncSegment(subChannelId, segment)
    }
}
