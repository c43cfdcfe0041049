/*
 * Drives remote paging of the category list. The first page is requested with a limit and later
 * pages with a token. Each response is saved through CategoryQueryPersister and turned into a
 * query token holding the next and previous tokens and the ids returned. The nonce 123 and a
 * CategoryKeyCreator built from the same sort option and deletion flag identify the query.
 * CategoryPagingDao uses the same nonce and key, so its local query reads what this mediator
 * stores.
 */
package com.elvivik.socialcloud.sdk.social.data.category.paging

import co.elvivik.rxbridge.toV2

import com.elvivik.socialcloud.sdk.api.social.category.query.AmityCommunityCategorySortOption
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.data.category.CategoryQueryPersister
import com.elvivik.socialcloud.sdk.social.data.category.CategoryRemoteDataStore
import com.elvivik.socialcloud.sdk.social.data.category.CategoryRepository
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryListDto
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

internal class CategoryMediator(private val sortOption: AmityCommunityCategorySortOption, private val isDeleted: Boolean?) : DynamicQueryStreamMediator<CommunityCategoryEntity, EkoCommunityCategoryListDto, AmityCommunityCategory>(
        nonce = 123,
        dynamicQueryStreamKeyCreator = CategoryKeyCreator(sortOption, isDeleted)
) {
    /**
     * Every request sends the sort option's apiKey and the deletion flag. A first-page call sets
     * only the limit, and a token call sets only the token.
     */
    private fun getRequest(limit: Int? = null, token: String? = null) = CategoryRemoteDataStore().queryCategories(sortOption.apiKey, isDeleted, QueryOptionsRequestParams(limit = limit, token = token)).toV2()

    override fun getFetchByTokenRequest(token: String): Single<EkoCommunityCategoryListDto> {
        return getRequest(token = token)
    }

    override fun getFirstPageRequest(pageSize: Int): Single<EkoCommunityCategoryListDto> {
        return getRequest(limit = pageSize)
    }

    /**
     * Supplies the stream of cached category changes for this query, keyed by the same key creator
     * and nonce as the mediator.
     */
    override fun provideReactorPublisher(): Flowable<AmityCommunityCategory> {
        return CategoryRepository().getLatestCategory(isDeleted, dynamicQueryStreamKeyCreator, nonce).toV2()
    }

    /**
     * A missing token leaves next or previous null. Missing results give an empty id list instead
     * of failing.
     */
    override fun convertResponseToQueryToken(dto: EkoCommunityCategoryListDto): DynamicQueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.token?.next,
            dto.token?.previous,
            dto.results?.map { it.categoryId } ?: listOf()
        )
    }

    override fun persistResponse(dto: EkoCommunityCategoryListDto): Completable {
        val payload = CategoryQueryPersister().persist(dto)
        return payload.toV2()
    }

    override fun forceRefresh(): Boolean {
        return true
    }
}
