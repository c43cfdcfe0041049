package com.elvivik.socialcloud.sdk.api.chat.member.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.chat.domain.channel.member.GetChannelMembershipPagingSourceUseCase
import com.elvivik.socialcloud.sdk.model.chat.member.AmityChannelMember
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import io.reactivex.rxjava3.core.Flowable

/**
 *  AmityChannelMembershipQuery retrieves a list of AmityChannelMember from the server
 */
class AmityChannelMembershipQuery internal constructor(
    private val channelId: String,
    private val filter: AmityChannelMembershipFilter,
    private val roles: AmityRoles,
    private val isDeleted: Boolean?,
    private val sortOption: AmityChannelMembershipSortOption
) {

    /**
     *  Building AmityChannelMembershipQuery object
     *
     *  @property channelId to identify channel to query members
     */
    class Builder(
        private val channelId: String
    ) {
        /**
         * The defaults are the ALL filter, an empty role list, no deleted condition and
         * LAST_CREATED sort.
         */
        private var filter: AmityChannelMembershipFilter = AmityChannelMembershipFilter.ALL
        private var roles: AmityRoles = AmityRoles()
        /**
         * A null value sends no deleted condition. Only false narrows results to users who are not
         * deleted.
         */
        private var isDeleted: Boolean? = null
        private var sortOption: AmityChannelMembershipSortOption =
            AmityChannelMembershipSortOption.LAST_CREATED

        /**
         * Set a filter for query channel membership
         * @param filter filter type
         * @return Builder of AmityChannelMembershipQuery
         */
        fun filter(filter: AmityChannelMembershipFilter) = apply {
            // A later call replaces the earlier filter.
            this.filter = filter
        }

        /**
         * Set a role for query channel membership
         * @param roles list of channel's role
         * @return Builder of AmityChannelMembershipQuery
         */
        fun roles(roles: List<String>) = apply {
            // Each call replaces the previous roles rather than adding to them.
            this.roles = AmityRoles(roles)
        }

        /**
         * Set a sortBy option to channel membership query
         * @param sortOption type of sort option
         * @return Builder of AmityChannelMembershipQuery
         */
        fun sortBy(sortOption: AmityChannelMembershipSortOption) = apply {
            this.sortOption = sortOption
        }

        /**
         * Set the option to the query to include deleted users
         * @param includeDeleted true to include deleted users and false to exclude
         * @return Builder of AmityChannelMembershipQuery
         */
        fun includeDeleted(includeDeleted: Boolean) = apply {
            // Including deleted users maps to null rather than true, so results hold deleted and
            // active users alike. For example, includeDeleted(true) removes the condition, while
            // includeDeleted(false) keeps only users whose deleted flag is false.
            isDeleted = if (includeDeleted) null else false
        }

        /**
         * Building the Builder with conditions to AmityChannelMembershipQuery
         */
        fun build(): AmityChannelMembershipQuery {
            return AmityChannelMembershipQuery(
                channelId = channelId,
                filter = this.filter,
                roles = this.roles,
                sortOption = this.sortOption,
                isDeleted = this.isDeleted
            )
        }
    }

    /**
     * Query a list of AmityChannelMember
     * @return Flowable where its onNext is emitted when there is a new page of query results
     */
    fun query(): Flowable<PagingData<AmityChannelMember>> {
        // Every call starts a new paging stream built from the values fixed at build().
        return GetChannelMembershipPagingSourceUseCase().execute(
            channelId = channelId,
            filter = this.filter,
            roles = this.roles,
            sortOption = this.sortOption,
            isDeleted = this.isDeleted
        )
    }
}
