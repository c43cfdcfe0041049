package com.elvivik.socialcloud.sdk.api.chat.member.search

import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembership
import com.elvivik.socialcloud.sdk.chat.domain.channel.member.SearchChannelMembershipPagingSourceUseCase
import com.elvivik.socialcloud.sdk.model.chat.member.AmityChannelMember
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles

import io.reactivex.rxjava3.core.Flowable

/**
 * AmityChannelMemberSearch defines how to search channelMembers by roles, membership, and isDeleted filter
 */
class AmityChannelMemberSearch(
    private val channelId: String,
    private val roles: AmityRoles,
    private val memberships: List<AmityChannelMembership>,
    private val keyword: String,
    private val isDeleted: Boolean?,
) {

    class Builder(
        private var channelId: String,
        private var keyword: String,
        private var isDeleted: Boolean? = null,
    ) {
        /**
         * Roles start as an empty AmityRoles until roles() replaces them.
         */
        private var roles: AmityRoles = AmityRoles()
        /**
         * Unless a non-empty list is given, the search covers MEMBER only; an empty list can never
         * clear this default.
         */
        private var memberships: List<AmityChannelMembership> = listOf(AmityChannelMembership.MEMBER)

        /**
         * Builds the search with the parameters set on the builder
         */
        fun build(): AmityChannelMemberSearch {
            return AmityChannelMemberSearch(
                channelId = channelId,
                roles = roles,
                memberships = memberships,
                keyword = keyword,
                isDeleted = isDeleted
            )
        }

        /**
         * Optional, done to filter deleted members from the search user list.
         * @returns [Builder].
         */
        fun includeDeleted(includeDeleted: Boolean): Builder = apply {
            // Maps to a three-state filter: true sends null, which applies no deleted filter, so
            // deleted and non-deleted members both match; false sends false, which excludes
            // deleted members. Because the constructor default is also null, deleted members are
            // included unless this is called with false.
            isDeleted = if (includeDeleted) null else false
        }

        /**
         * Optional, done to filter channel by its membership.
         * An empty list keeps the current filter.
         * @returns [Builder].
         */
        fun membershipFilter(channelMembership: List<AmityChannelMembership>): Builder =
            apply {
                if (channelMembership.isNotEmpty()) {
                    this.memberships = channelMembership
                }
            }


        /**
         * Optional, used to filter the members with their roles.
         * @returns [Builder].
         */
        fun roles(roles: List<String>): Builder = apply {
            this.roles = AmityRoles(roles)
        }

    }

    /**
     * Create a RxPaging List with the defined parameters of your AmityChannelMemberSearch object
     * @returns [Flowable].
     */
    fun query(): Flowable<PagingData<AmityChannelMember>> {
        // Each call builds a new use case and returns a new Flowable, so every query() call starts
        // its own paging stream.
        return SearchChannelMembershipPagingSourceUseCase().execute(
            channelId,
            memberships,
            roles,
            keyword,
            isDeleted
        )
    }
}
