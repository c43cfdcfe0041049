/*
 * Pages a channel's member list by fetching pages from the server, storing them, and streaming the
 * locally stored members for the same filter. The first page is requested with a page size and
 * later pages with a server token; both go through getRequest with the same filter values. Each
 * response is persisted through ChannelMembershipQueryPersister and turned into a query token that
 * holds the next and previous tokens and the page's user ids.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging

import co.elvivik.rxbridge.toV2
import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembership
import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipQueryPersister
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRemoteDataStore
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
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

/**
 * The key creator handed to the base class is built from the same six values that
 * ChannelMembershipPagingDao uses, so stored tokens and the local query describe the same filter.
 */
internal class ChannelMembershipMediator(
    private val channelId: String,
    private val memberships: List<AmityMembershipType>,
    private val isMuted: Boolean?,
    private val roles: AmityRoles,
    private val sortOption: AmityChannelMembershipSortOption?,
    private val isDeleted: Boolean?
) : DynamicQueryStreamMediator<ChannelMembershipEntity, ChannelMembershipQueryDto, AmityChannelMember>(
    103,
    ChannelMembershipKeyCreator(channelId, roles, memberships, isMuted, sortOption, isDeleted)
) {

    /**
     * MUTED's key comes first whenever isMuted is set, whether true or false, followed by each
     * requested membership key; for example, isMuted = false with [BANNED] gives [MUTED key,
     * BANNED key], and a null isMuted with an empty list sends an empty list.
     */
    private fun generateMembershipParams(
        memberships: List<AmityMembershipType>,
        isMuted: Boolean?
    ): List<String> {
        return arrayListOf<String>()
            .apply {
                if (isMuted != null) {
                    add(AmityChannelMembership.MUTED.apiKey)
                }
                addAll(memberships.map { it.apiKey })
            }
    }

    /**
     * Passing only limit makes a first-page request, and passing only token makes a follow-up
     * request; the second argument to queryChannelMembers is always null here.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<ChannelMembershipQueryDto> {
        return ChannelMembershipRemoteDataStore().queryChannelMembers(
            channelId,
            null,
            roles.get(),
            generateMembershipParams(memberships, isMuted),
            sortOption?.apiKey,
            isDeleted,
            QueryOptionsRequestParams(limit, token)
        ).toV2()
    }

    override fun getFetchByTokenRequest(token: String): Single<ChannelMembershipQueryDto> = getRequest(token = token)

    override fun getFirstPageRequest(pageSize: Int): Single<ChannelMembershipQueryDto> =
        getRequest(limit = pageSize)

    /**
     * Streams the stored members for this channel, roles, memberships and mute state, tagged with
     * the shared key creator and the base class's nonce.
     */
    override fun provideReactorPublisher(): Flowable<AmityChannelMember> =
        ChannelMembershipRepository().getLatestChannel(
            channelId,
            roles,
            memberships,
            isMuted,
            dynamicQueryStreamKeyCreator,
            nonce,
        ).toV2()

    /**
     * A missing member list yields an empty id list instead of failing, and missing token fields
     * stay null.
     */
    override fun convertResponseToQueryToken(dto: ChannelMembershipQueryDto): DynamicQueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.token?.next,
            dto.token?.previous,
            dto.channelMembershipDtoList?.map { it.userId } ?: emptyList()
        )
    }

    override fun persistResponse(dto: ChannelMembershipQueryDto): Completable =
        ChannelMembershipQueryPersister().persist(dto).toV2()

    override fun forceRefresh(): Boolean = true
}
