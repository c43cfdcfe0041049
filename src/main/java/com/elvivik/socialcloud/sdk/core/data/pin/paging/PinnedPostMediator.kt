package com.elvivik.socialcloud.sdk.core.data.pin.paging

import co.elvivik.rxbridge.toV2

import com.elvivik.socialcloud.sdk.core.data.pin.PinRemoteDataStore
import com.elvivik.socialcloud.sdk.core.data.pin.PinnedPostEntityMapper
import com.elvivik.socialcloud.sdk.core.data.pin.PinnedPostQueryPersister
import com.elvivik.socialcloud.sdk.model.core.pin.AmityPinnedPost
import com.elvivik.socialcloud.sdk.social.data.post.paging.PinKeyCreator
import com.syvavia.ekosdk.internal.api.dto.PinnedPostQueryDto
import com.syvavia.ekosdk.internal.data.model.PinEntity
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Loads the pinned posts of one community (of one placement, when given) into the cache, under the
 * key and nonce (133) AmityPinPagingDao.getPinnedPostPagingSource reads. The server sends all pins
 * at once, so there is never a next page; pins change only when fetched again.
 */
internal class PinnedPostMediator(
    private val targetId: String,
    private val targetType: String,
    private val placement: String?
) : DynamicQueryStreamMediator<PinEntity, PinnedPostQueryDto, AmityPinnedPost>(
    nonce = NONCE,
    dynamicQueryStreamKeyCreator = PinKeyCreator(targetId, targetType, placement)
) {

    override fun forceRefresh(): Boolean = true

    override fun getFirstPageRequest(pageSize: Int): Single<PinnedPostQueryDto> {
        return PinRemoteDataStore().queryPinPost(targetId, placement).toV2()
    }

    /** The answer carries no page token, so this is only reached with a stale one: fetch again. */
    override fun getFetchByTokenRequest(token: String): Single<PinnedPostQueryDto> {
        return PinRemoteDataStore().queryPinPost(targetId, placement).toV2()
    }

    override fun persistResponse(dto: PinnedPostQueryDto): Completable {
        return PinnedPostQueryPersister().persist(dto).toV2()
    }

    override fun convertResponseToQueryToken(dto: PinnedPostQueryDto): DynamicQueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            null,
            null,
            PinnedPostEntityMapper().map(dto).map { it.pinId }
        )
    }

    override fun provideReactorPublisher(): Flowable<AmityPinnedPost> = Flowable.never()

    companion object {
        const val NONCE = 133
    }
}
