/*
 * Pages through the users a message was delivered to, narrowed by membership filters, for the
 * query-stream base class. The first-page and by-token requests share one builder, which runs the
 * delivered-users composer use case and adapts its result to the RxJava 2 Single the base class
 * expects. Each response becomes a query token with the next and previous cursors and the page's
 * user ids, and is saved by the delivered-users persister. The key creator is built from the same
 * message id and filters as the requests.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.readuser.paging

import co.elvivik.rxbridge.toV2

import com.elvivik.socialcloud.sdk.chat.data.channel.paging.MessageDeliveredUsersKeyCreator
import com.elvivik.socialcloud.sdk.chat.data.marker.readuser.MessageDeliveredUsersPersister
import com.elvivik.socialcloud.sdk.chat.data.marker.readuser.MessageDeliveredUsersRequest
import com.elvivik.socialcloud.sdk.chat.domain.marker.message.MessageDeliveredUsersComposerUseCase
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.chat.message.MessageDeliveredMembershipFilter
import com.syvavia.ekosdk.internal.api.dto.MessageDeliveredUsersQueryDto
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Single

internal class MessageDeliveredUsersMediator constructor(private val messageId: String,
                                                private val memberships: List<MessageDeliveredMembershipFilter>)
    : QueryStreamMediator<UserEntity, MessageDeliveredUsersQueryDto>(126,  MessageDeliveredUsersKeyCreator(messageId, memberships)) {

    /**
     * Callers set only one of limit or token and leave the other null, so each request carries
     * either a page size or a cursor.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<MessageDeliveredUsersQueryDto> {
        val useCase = MessageDeliveredUsersComposerUseCase()
        val request = MessageDeliveredUsersRequest(messageId, memberships, limit, token)
        return useCase.execute(request).toV2()
    }

    /**
     * A cursor request sends no limit.
     */
    override fun getFetchByTokenRequest(token: String): Single<MessageDeliveredUsersQueryDto> {
        return getRequest(token = token)
    }

    override fun getFirstPageRequest(pageSize: Int): Single<MessageDeliveredUsersQueryDto> {
        return getRequest(limit = pageSize)
    }

    /**
     * If the response has no token, both cursors become null, because of the safe calls.
     */
    override fun convertResponseToQueryToken(dto: MessageDeliveredUsersQueryDto): QueryStreamQueryToken {
        return QueryStreamQueryToken(queryStreamKeyCreator, dto.token?.next, dto.token?.previous, dto.userIds)
    }

    override fun persistResponse(dto: MessageDeliveredUsersQueryDto): Completable {
        return MessageDeliveredUsersPersister().persist(dto).toV2()
    }

    /**
     * Always returns true, whatever the cached state is.
     */
    override fun forceRefresh(): Boolean {
        return true
    }

}
