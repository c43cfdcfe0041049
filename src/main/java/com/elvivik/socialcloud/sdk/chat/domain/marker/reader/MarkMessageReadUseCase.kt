/*
 * Marks a sub-channel read up to a segment by delegating to ReadReceiptRepository.markRead and
 * returning its Completable unchanged.
 */
package com.elvivik.socialcloud.sdk.chat.domain.marker.reader

import com.elvivik.socialcloud.sdk.chat.data.marker.readreceipt.ReadReceiptRepository

import io.reactivex.rxjava3.core.Completable

internal class MarkMessageReadUseCase {

    fun execute(subChannelId: String, segment: Int): Completable =
        ReadReceiptRepository().markRead(subChannelId, segment)
}
