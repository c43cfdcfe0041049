/*
 * Writes one user-sync payload into the cache as a single Completable chain. The chain saves the
 * user's sub-channel markers, then channel markers through SaveChannelMarkerUseCase, then the
 * user's overall markers.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.sync

import com.elvivik.socialcloud.sdk.chat.data.marker.channel.ChannelMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.SubChannelMarkerLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.UserSubChannelMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.user.UserMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.user.UserMarkerLocalDataStore
import com.elvivik.socialcloud.sdk.chat.domain.marker.channel.SaveChannelMarkerUseCase
import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.syvavia.ekosdk.internal.api.dto.MarkerUserSyncDto
import io.reactivex.rxjava3.core.Completable

/** Stores a marker.user-sync event: the user's sub-channel, channel and overall markers, in that order. */
internal class MarkerUserSyncPersister : QueryPersister<MarkerUserSyncDto>() {

    /**
     * Each step starts only after the one before completes; a failure ends the chain, so later
     * markers are not written. All three mappings run while the chain is built, before
     * subscription.
     */
    override fun persist(dto: MarkerUserSyncDto): Completable {
        return SubChannelMarkerLocalDataStore()
            .saveUserSubChannelMarkers(UserSubChannelMarkerEntityMapper().map(dto.userSubChannelMarkers))
            .andThen(SaveChannelMarkerUseCase().execute(ChannelMarkerEntityMapper().map(dto.channelMarkers)))
            .andThen(UserMarkerLocalDataStore().saveUserMarkers(UserMarkerEntityMapper().map(dto.userMarkers)))
    }
}
