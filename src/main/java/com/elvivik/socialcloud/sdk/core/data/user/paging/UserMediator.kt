/*
 * Every request goes through UserRemoteDataStore with the constructor's keyword and the sort
 * option's apiKey. Responses are saved by UserQueryPersister, and the user ids of each page become
 * the query token's ids. The RxJava 3 results are converted with toV2 to match the base class's
 * RxJava 2 types.
 */
package com.elvivik.socialcloud.sdk.core.data.user.paging

import co.elvivik.rxbridge.toV2

import com.elvivik.socialcloud.sdk.api.core.user.search.AmityUserSortOption
import com.elvivik.socialcloud.sdk.core.data.user.UserQueryPersister
import com.elvivik.socialcloud.sdk.core.data.user.UserRemoteDataStore
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Pages the users matching a keyword from the server into the cache, under the key and nonce
 * UserPagingDao reads. Users arrive only through pages: there is no reactor.
 */
internal class UserMediator(
    private val keyword: String?,
    private val sortBy: AmityUserSortOption
) : DynamicQueryStreamMediator<UserEntity, EkoUserListDto, AmityUser>(
    NONCE,
    UserKeyCreator(keyword, sortBy)
) {

    /**
     * The first page sends pageSize as the limit and no token.
     */
    override fun getFirstPageRequest(pageSize: Int): Single<EkoUserListDto> {
        return UserRemoteDataStore().getUsers(keyword, sortBy.apiKey, pageSize, null).toV2()
    }

    /**
     * Later pages send only the server's token; the limit is null.
     */
    override fun getFetchByTokenRequest(token: String): Single<EkoUserListDto> {
        return UserRemoteDataStore().getUsers(keyword, sortBy.apiKey, null, token).toV2()
    }

    override fun persistResponse(dto: EkoUserListDto): Completable {
        return UserQueryPersister().persist(dto).toV2()
    }

    /**
     * A missing dto.token makes both next and previous null. The ids follow the order of the users
     * in the page.
     */
    override fun convertResponseToQueryToken(dto: EkoUserListDto): DynamicQueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.token?.next,
            dto.token?.previous,
            dto.users.map { it.userId }
        )
    }

    /**
     * The Flowable completes at once with no items.
     */
    override fun provideReactorPublisher(): Flowable<AmityUser> {
        return Flowable.empty()
    }

    companion object {
        /**
         * UserPagingDao.getUserPagingSource passes this same constant as its nonce, so it reads
         * exactly the rows written under it.
         */
        const val NONCE = 113
    }
}
