/*
 * Builds a paged stream of a channel's members. The repository produces PagingData from the
 * channel, filter, roles, sort option and deleted flag. Each emitted PagingData is mapped so that
 * every member goes through ChannelMemberComposerUseCase. A new repository is created on each
 * execute call, so the only state is the shared executor.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel.member

import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import com.elvivik.socialcloud.sdk.model.chat.member.AmityChannelMember
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles

import io.reactivex.rxjava3.core.Flowable

import java.util.concurrent.Executors

class GetChannelMembershipPagingSourceUseCase {

    /**
     * Kept in the companion so that one executor and its single thread serve every instance and
     * every execute call.
     */
    private companion object {
        val mapExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * isDeleted may be null and is forwarded to the repository unchanged.
     */
    fun execute(
        channelId: String,
        filter: AmityChannelMembershipFilter,
        roles: AmityRoles,
        sortOption: AmityChannelMembershipSortOption,
        isDeleted: Boolean?
    ): Flowable<PagingData<AmityChannelMember>> {
        // The filter is split into its memberships and isMuted values for the repository. A shared
        // single-thread executor runs the composition of each emitted PagingData's members, so
        // composition is off the caller's thread.
        return ChannelMembershipRepository()
            .getChannelMembershipPagingData(
                channelId,
                filter.memberships,
                filter.isMuted,
                roles,
                sortOption,
                isDeleted
            )
            .map { pagingData ->
                pagingData.map(
                        executor = mapExecutor,
                        transform = { channelMember -> ChannelMemberComposerUseCase().execute(channelMember) }
                    )
            }
    }
}
