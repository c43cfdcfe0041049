/*
 * Pages the users who viewed one item from the remote analytics store into the local user table.
 * The first page is requested by page size and later pages by server token. Each response becomes
 * a query token of cursors and user ids, and its users are persisted. The key creator and 127 must
 * match those used in ViewedUsersPagingDao.
 */
package com.elvivik.socialcloud.sdk.core.data.analytics.paging

import co.elvivik.rxbridge.toV2
import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsRemoteDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserQueryPersister
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single

class ViewedUsersMediator(
    private val viewableItemType: AmityViewedType,
    private val viewableItemId: String,
) : QueryStreamMediator<UserEntity, EkoUserListDto>(
    127,
    ViewedUsersKeyCreator(viewableItemType, viewableItemId),
) {
    override fun getFetchByTokenRequest(token: String): Single<EkoUserListDto> {
        return getRequest(token = token)
    }

    override fun getFirstPageRequest(pageSize: Int): Single<EkoUserListDto> {
        return getRequest(limit = pageSize)
    }

    /**
     * Each caller fills exactly one of limit and token and leaves the other null.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<EkoUserListDto> {
        return AnalyticsRemoteDataStore().getReachUsers(viewableItemType, viewableItemId, limit, token).toV2()
    }

    /**
     * With no token in the response, both cursors are null; the user ids keep the response order.
     */
    override fun convertResponseToQueryToken(dto: EkoUserListDto): QueryStreamQueryToken {
        return QueryStreamQueryToken(
            queryStreamKeyCreator,
            dto.token?.getNext(),
            dto.token?.getPrevious(),
            dto.users.map { it.getUserId() },
        )
    }

    override fun persistResponse(dto: EkoUserListDto): Completable {
        return UserQueryPersister().persist(dto).toV2()
    }
}
