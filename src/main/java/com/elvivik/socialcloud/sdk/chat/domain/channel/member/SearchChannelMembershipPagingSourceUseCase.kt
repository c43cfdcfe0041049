/*
 * Runs a keyword search over a channel's members as paged data. The caller's membership list is
 * turned into the repository's membership types plus a muted flag. Every member of each emitted
 * page is then composed through ChannelMemberComposerUseCase on a dedicated thread.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel.member

import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembership
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import com.elvivik.socialcloud.sdk.model.chat.member.AmityChannelMember
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles

import io.reactivex.rxjava3.core.Flowable

import java.util.concurrent.Executors

/**
 * Top-level and file-private, so one single-thread executor is shared by every instance and every
 * call of this use case.
 */
private val composerExecutor = Executors.newSingleThreadExecutor()

class SearchChannelMembershipPagingSourceUseCase {

    fun execute(
        channelId: String,
        memberships: List<AmityChannelMembership>,
        roles: AmityRoles,
        keyword: String,
        isDeleted: Boolean?
    ): Flowable<PagingData<AmityChannelMember>> {
        // MUTED is taken out of the list. For MUTED plus one other value, only the other value is
        // converted through its apiKey and isMuted is true. Without MUTED, isMuted is null, not
        // false. An empty list sends no memberships.
        return ChannelMembershipRepository().searchChannelMembershipPagingData(
            channelId = channelId,
            memberships = memberships.filterNot { it == AmityChannelMembership.MUTED }.map { AmityMembershipType.enumOf(it.apiKey) },
            isMuted = if (memberships.contains(AmityChannelMembership.MUTED)) true else null,
            roles = roles,
            keyword = keyword,
            isDeleted = isDeleted
        )
            .map { pagingData ->
                pagingData.map(
                    executor = composerExecutor,
                    transform = { channelMember -> ChannelMemberComposerUseCase().execute(channelMember) })
            }
    }
}
