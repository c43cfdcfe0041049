package com.elvivik.socialcloud.sdk.chat.data.marker.subchannel

import com.syvavia.ekosdk.internal.SubChannelUnreadInfoEntity
import com.syvavia.ekosdk.internal.api.AmityHttpClient

import io.reactivex.rxjava3.core.Completable

/** Read markers of sub-channels: fetched from the server into the cache, read from the cache. */
internal class SubChannelMarkerRepository {

    /** The markers of these sub-channels (and of their channels and the user), stored with their hashes. */
    fun fetchSubChannelMarker(subChannelIds: List<String>): Completable {
        return AmityHttpClient.get(SubChannelMarkerApi::class)
            .flatMap { it.querySubChannelMarkers(subChannelIds) }
            .flatMapCompletable { SubChannelMarkerQueryPersister().persist(it) }
    }

    /** The user's markers of the sub-channels of these channels, which their unread counts are read from. */
    fun fetchSubChannelUnreadInfo(channelIds: List<String>): Completable {
        return AmityHttpClient.get(SubChannelMarkerApi::class)
            .flatMap { it.queryUserSubChannelMarkers(channelIds) }
            .flatMapCompletable { dto ->
                SubChannelMarkerLocalDataStore()
                    .saveSubChannelMarkers(SubChannelMarkerEntityMapper().map(dto.subChannelMarkers))
                    .andThen(
                        SubChannelMarkerLocalDataStore()
                            .saveUserSubChannelMarkers(UserSubChannelMarkerEntityMapper().map(dto.userSubChannelMarkers))
                    )
            }
    }

    fun getSubChannelUnreadInfo(subChannelId: String): SubChannelUnreadInfoEntity? {
        return SubChannelMarkerLocalDataStore().getSubChannelUnreadInfo(subChannelId)
    }

    fun saveSubChannelUnreadInfo(subChannelUnreadInfo: List<SubChannelUnreadInfoEntity>) {
        SubChannelMarkerLocalDataStore().saveSubChannelUnreadInfo(subChannelUnreadInfo)
    }
}
