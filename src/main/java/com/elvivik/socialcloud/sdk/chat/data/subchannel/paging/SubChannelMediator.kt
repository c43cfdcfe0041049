/*
 * Pages the sub-channels of one channel from the server into local storage. The first page and
 * each token page both go through getRequest. Each response gets markers fetched for its
 * sub-channels, is then persisted, and becomes a query token with the next and previous cursors
 * plus the page's sub-channel ids. The token and the reactor publisher use the same key creator,
 * so they refer to the same stream.
 */
package com.elvivik.socialcloud.sdk.chat.data.subchannel.paging

import co.elvivik.rxbridge.toV2
import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.SubChannelMarkerRepository
import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelQueryPersister
import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelRemoteDataStore
import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelRepository
import com.elvivik.socialcloud.sdk.core.MarkerSyncEngine
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.model.chat.subchannel.AmitySubChannel
import com.syvavia.ekosdk.internal.SubChannelEntity
import com.syvavia.ekosdk.internal.api.dto.SubChannelQueryDto
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

internal class SubChannelMediator(
    private val channelId: String,
    private val excludeMainSubChannel: Boolean,
    private val isDeleted: Boolean
) :
    DynamicQueryStreamMediator<SubChannelEntity, SubChannelQueryDto, AmitySubChannel>(
        121,
        SubChannelKeyCreator(channelId, isDeleted)
    ) {
    override fun forceRefresh(): Boolean {
        return true
    }

    /**
     * Emits the latest sub-channel for this key and nonce from the repository, converted with toV2
     * to the io.reactivex type this method returns.
     */
    override fun provideReactorPublisher(): Flowable<AmitySubChannel> {
        return SubChannelRepository().getLatestSubChannel(
            isDeleted,
            dynamicQueryStreamKeyCreator,
            nonce
        ).toV2()
    }

    override fun getFetchByTokenRequest(token: String): Single<SubChannelQueryDto> {
        return getRequest(
            token = token
        )
    }

    override fun getFirstPageRequest(pageSize: Int): Single<SubChannelQueryDto> {
        return getRequest(
            limit = pageSize
        )
    }

    /**
     * Each caller sets only one argument: the first page sends just a page size, and later pages
     * send just the cursor.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<SubChannelQueryDto> {
        val subChannelRemoteDataStore = SubChannelRemoteDataStore()
        return subChannelRemoteDataStore.querySubChannels(
            channelId, excludeMainSubChannel, isDeleted,
            QueryOptionsRequestParams(limit, token)
        ).toV2()
    }

    override fun persistResponse(dto: SubChannelQueryDto): Completable {
        // Marker fetch failures are ignored so the sub channels are still persisted
        return dto.subChannels.filter {
            // Only channel types that support marker sync get a marker fetch, and null ids are
            // dropped before the request.
            MarkerSyncEngine.isMarkerSyncSupport(it.channelType)
        }.mapNotNull { it.subChannelId }.let { subChannelIds ->
            SubChannelMarkerRepository().fetchSubChannelMarker(subChannelIds)
                .onErrorComplete()
                .andThen(SubChannelQueryPersister().persist(dto))
        }.toV2()
    }

    override fun convertResponseToQueryToken(dto: SubChannelQueryDto): QueryStreamQueryToken {
        val next = dto.token?.next
        val previous = dto.token?.previous
        val list = dto.subChannels.map {
            // A null id becomes an empty string, so the list keeps one entry per returned
            // sub-channel, in server order.
            it.subChannelId ?: ""
        }
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            next,
            previous,
            list
        )
    }
}
