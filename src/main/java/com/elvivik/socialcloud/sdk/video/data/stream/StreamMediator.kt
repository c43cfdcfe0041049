/*
 * Pages live streams of the given statuses from the server into the cache by filling in the base
 * mediator's hooks. The first request carries a page size and later requests carry the server's
 * token. Each reply is stored through StreamQueryPersister and turned into a query token that
 * holds its next and previous tokens and its stream ids.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import co.elvivik.rxbridge.toV2

import com.elvivik.socialcloud.sdk.dto.video.EkoStreamQueryDto
import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.syvavia.ekosdk.internal.keycreator.StreamKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Pages the live streams in some statuses from the server into the cache, under the key and nonce
 * (NONCE) StreamLocalDataStore.getStreamsPagingSource reads; the reactor adds streams that change.
 */
internal class StreamMediator(private val statuses: List<String>) :
    DynamicQueryStreamMediator<EkoStreamEntity, EkoStreamQueryDto, AmityStream>(
        nonce = NONCE,
        dynamicQueryStreamKeyCreator = StreamKeyCreator(statuses)
    ) {

    override fun forceRefresh(): Boolean = true

    override fun getFirstPageRequest(pageSize: Int): Single<EkoStreamQueryDto> {
        // Only the limit is passed, so the token stays null and is left out of the request.
        return StreamRemoteDataStore().queryVideoStreaming(statuses, limit = pageSize).toV2()
    }

    override fun getFetchByTokenRequest(token: String): Single<EkoStreamQueryDto> {
        // Only the token is passed here, so no limit is sent with later pages.
        return StreamRemoteDataStore().queryVideoStreaming(statuses, token = token).toV2()
    }

    override fun persistResponse(dto: EkoStreamQueryDto): Completable {
        return StreamQueryPersister().persist(dto.result).toV2()
    }

    override fun convertResponseToQueryToken(dto: EkoStreamQueryDto): DynamicQueryStreamQueryToken {
        // The ids keep the order of the reply, so streams s1 then s2 give [s1, s2].
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.token.next,
            dto.token.previous,
            dto.result.streams.map { it.streamId }
        )
    }

    override fun provideReactorPublisher(): Flowable<AmityStream> {
        return StreamRepository().getLatestSteam(statuses).toV2()
    }

    companion object {
        /**
         * A plain Int constant; StreamLocalDataStore reads it by reference, so an edit here
         * reaches both sides.
         */
        const val NONCE = 115
    }
}
