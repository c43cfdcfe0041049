/*
 * Writes markers to the channel marker DAO of the current UserDatabase.
 */
package com.elvivik.socialcloud.sdk.chat.domain.marker.channel

import com.syvavia.ekosdk.internal.ChannelMarkerEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable

/** Caches the user's channel markers (one row per channel). */
internal class SaveChannelMarkerUseCase {

    fun execute(markers: List<ChannelMarkerEntity>): Completable {
        // Nothing touches the database until the Completable is subscribed.
        return Completable.fromAction {
            // An empty list skips the DAO call and completes at once.
            if (markers.isNotEmpty()) UserDatabase.get().channelMarkerDao().save(markers)
        }
    }
}
