/*
 * Loads channel member search pages from the server, stores each response locally and records
 * which user ids each page returned. First-page and token requests both go through getRequest,
 * which rebuilds the server's membership list on each call. The key creator is built from the same
 * arguments as the one in ChannelMemberSearchPagingDao, which ties the stored page tokens to the
 * local condition used there.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging

import co.elvivik.rxbridge.toV2

import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembership
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipQueryPersister
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRemoteDataStore
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.model.chat.member.AmityChannelMember
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.syvavia.ekosdk.internal.api.dto.ChannelMembershipQueryDto
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

internal class ChannelMemberSearchMediator(
    private val channelId: String,
    private val keyword: String,
    private val memberships: List<AmityMembershipType>,
    private val isMuted: Boolean?,
    private val roles: AmityRoles,
    private val isDeleted: Boolean?
) :
    DynamicQueryStreamMediator<ChannelMembershipEntity, ChannelMembershipQueryDto, AmityChannelMember>(
        119,
        ChannelMemberSearchKeyCreator(
            channelId,
            keyword,
            roles,
            memberships,
            isMuted,
            isDeleted
        )
    ) {

    /**
     * Next and previous pages send only the token, and the limit stays null.
     */
    override fun getFetchByTokenRequest(token: String): Single<ChannelMembershipQueryDto> {
        return getRequest(token = token)
    }

    /**
     * The first page sends only a limit, with no token.
     */
    override fun getFirstPageRequest(pageSize: Int): Single<ChannelMembershipQueryDto> {
        return getRequest(limit = pageSize)
    }

    /**
     * No live update stream is supplied, so results change only through fetched pages.
     */
    override fun provideReactorPublisher(): Flowable<AmityChannelMember> {
        return Flowable.empty()
    }


    private fun getRequest(
        limit: Int? = null,
        token: String? = null
    ): Single<ChannelMembershipQueryDto> {
        // The server list differs from the local filter. isMuted=false adds nothing here and is
        // applied only by the key creator's isMuted = 0 clause. An empty memberships list also
        // stays empty here rather than falling back to members and banned users.
        val mszParams = generateMembershipParams(memberships, isMuted)
        return ChannelMembershipRemoteDataStore().queryChannelMembers(
            channelId = channelId,
            keyword = keyword,
            roles = roles.get(),
            memberships = mszParams,
            isDeleted = isDeleted,
            options = QueryOptionsRequestParams(limit, token)
        ).toV2()
    }

    /**
     * MUTED's apiKey comes first only when isMuted is true. For example,
     * [BANNED] with isMuted=true gives [MUTED key, BANNED key].
     */
    private fun generateMembershipParams(
        membership: List<AmityMembershipType>,
        isMuted: Boolean?
    ): List<String> {
        return buildList {
            addAll(if (isMuted == true) listOf(AmityChannelMembership.MUTED.apiKey) else emptyList())
            addAll(membership.map { it.apiKey })
        }
    }

    override fun convertResponseToQueryToken(dto: ChannelMembershipQueryDto): DynamicQueryStreamQueryToken {
        // Next and previous stay null when the response has no token, and a missing member list
        // gives an empty id list.
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.token?.next,
            dto.token?.previous,
            dto.channelMembershipDtoList?.map { it.userId }.orEmpty()
        )
    }

    override fun persistResponse(dto: ChannelMembershipQueryDto): Completable {
        return ChannelMembershipQueryPersister().persist(dto).toV2()
    }

    /**
     * Always reports that a refresh is forced, whatever the cached state.
     */
    override fun forceRefresh(): Boolean {
        return true
    }
}
