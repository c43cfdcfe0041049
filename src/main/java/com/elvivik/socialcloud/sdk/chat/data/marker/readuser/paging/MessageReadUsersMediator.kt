/*
 * Pages through the users who read a message, narrowed by membership filters, for the query-stream
 * base class. Both page requests go through one builder, which runs the read-users composer use
 * case and adapts its result to an RxJava 2 Single. Each response is turned into a query token
 * with the next and previous cursors and the user ids, and is saved by the read-users persister.
 * The key creator uses the same message id and filters as the requests.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.readuser.paging

import co.elvivik.rxbridge.toV2

import com.elvivik.socialcloud.sdk.chat.data.channel.paging.MessageReadUsersKeyCreator
import com.elvivik.socialcloud.sdk.chat.data.marker.readuser.MessageReadUsersPersister
import com.elvivik.socialcloud.sdk.chat.data.marker.readuser.MessageReadUsersRequest
import com.elvivik.socialcloud.sdk.chat.domain.marker.message.MessageReadUsersComposerUseCase
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.chat.message.MessageReadMembershipFilter
import com.syvavia.ekosdk.internal.api.dto.MessageReadUsersQueryDto
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Single

internal class MessageReadUsersMediator constructor(private val messageId: String,
                                           private val memberships: List<MessageReadMembershipFilter>)
    : QueryStreamMediator<UserEntity, MessageReadUsersQueryDto>(125, MessageReadUsersKeyCreator(messageId, memberships)) {

    /**
     * Either limit or token is passed, never both, so the request holds a page size for the first
     * page or a cursor after that.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<MessageReadUsersQueryDto> {
        val useCase = MessageReadUsersComposerUseCase()
        val request = MessageReadUsersRequest(messageId, memberships, limit, token)
        return useCase.execute(request).toV2()
    }

    override fun getFetchByTokenRequest(token: String): Single<MessageReadUsersQueryDto> {
        return getRequest(token = token)
    }

    override fun getFirstPageRequest(pageSize: Int): Single<MessageReadUsersQueryDto> {
        return getRequest(limit = pageSize)
    }

    /**
     * A missing token gives null next and previous cursors.
     */
    override fun convertResponseToQueryToken(dto: MessageReadUsersQueryDto): QueryStreamQueryToken {
        return QueryStreamQueryToken(queryStreamKeyCreator, dto.token?.next, dto.token?.previous, dto.userIds)
    }

    override fun persistResponse(dto: MessageReadUsersQueryDto): Completable {
        return MessageReadUsersPersister().persist(dto).toV2()
    }

    /**
     * Reports a forced refresh unconditionally.
     */
    override fun forceRefresh(): Boolean {
        return true
    }

}
