/*
 * Saves one sub-channel marker query response. It writes four groups, in this order: sub-channel
 * markers, user sub-channel markers, channel markers and user markers. After that it records a
 * hash for each sub-channel, user sub-channel and channel marker. Everything runs in one chained
 * Completable, so each step starts only after the step before it completes.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.subchannel

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.chat.data.marker.channel.ChannelMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.user.UserMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.user.UserMarkerLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelRepository
import com.elvivik.socialcloud.sdk.chat.domain.marker.channel.SaveChannelMarkerUseCase
import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.syvavia.ekosdk.internal.api.dto.SubChannelMarkerQueryDto

import io.reactivex.rxjava3.core.Completable

internal class SubChannelMarkerQueryPersister : QueryPersister<SubChannelMarkerQueryDto>() {

    /**
     * Mapping runs as soon as persist is called, because the andThen arguments are built then, but
     * the deferred saves run only when the chain is subscribed to. An error in any step skips
     * every step after it.
     */
    override fun persist(dto: SubChannelMarkerQueryDto): Completable {
        return SubChannelMarkerLocalDataStore().saveSubChannelMarkers(SubChannelMarkerEntityMapper().map(dto.subChannelMarkers))
                .andThen(SubChannelMarkerLocalDataStore().saveUserSubChannelMarkers(UserSubChannelMarkerEntityMapper().map(dto.userSubChannelMarkers)))
                .andThen(SaveChannelMarkerUseCase().execute(ChannelMarkerEntityMapper().map(dto.channelMarkers)))
                .andThen(UserMarkerLocalDataStore().saveUserMarkers(UserMarkerEntityMapper().map(dto.userMarkers)))
                .andThen(Completable.fromCallable { updateSubChannelMarkerHashes(dto) })
                .andThen(Completable.fromCallable { updateUserSubChannelMarkerHashes(dto) })
                .andThen(Completable.fromCallable { updateChannelMarkerHashes(dto) })
    }

    /**
     * Each helper calls map for its side effect, and fromCallable drops the returned list.
     */
    companion object {
        /**
         * The stored hash is the marker DTO's own hashCode, so it changes whenever that DTO's
         * hashCode changes.
         */
        private fun updateChannelMarkerHashes(dto: SubChannelMarkerQueryDto) = dto.channelMarkers.map { ChannelRepository().updateMarkerHash(it.channelId, it.hashCode()) }

        private fun updateUserSubChannelMarkerHashes(dto: SubChannelMarkerQueryDto) = dto.userSubChannelMarkers.map { SubChannelRepository().updateUserMarkerHash(it.subChannelId, it.hashCode()) }

        private fun updateSubChannelMarkerHashes(dto: SubChannelMarkerQueryDto) = dto.subChannelMarkers.map { SubChannelRepository().updateMarkerHash(it.subChannelId, it.hashCode()) }
    }
}
