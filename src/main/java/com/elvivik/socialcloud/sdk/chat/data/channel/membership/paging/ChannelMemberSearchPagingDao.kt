/*
 * Reads one channel's cached members for a search as a Room paging source.
 * getChannelMembershipPagingSource builds SQL through generateQueryStreamSQL from a
 * ChannelMemberSearchKeyCreator and runs it through the raw query method, scoped to the given
 * channelId and in ascending order.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import co.elvivik.rxremotemediator.AmityPagingDao

import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
internal interface ChannelMemberSearchPagingDao : DynamicQueryStreamPagingDao<ChannelMembershipEntity> {


    /**
     * Room runs whatever SQL it is given and maps the rows to ChannelMembershipEntity; callers
     * reach it through getChannelMembershipPagingSource.
     */
    @RawQuery
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, ChannelMembershipEntity>

    fun getChannelMembershipPagingSource(
        channelId: String,
        keyword: String,
        memberships: List<AmityMembershipType>,
        isMuted: Boolean?,
        isDeleted: Boolean?,
        roles: AmityRoles
    ): PagingSource<Int, ChannelMembershipEntity> {

        // The key creator arguments and 119 match those in ChannelMemberSearchMediator, so the
        // local query uses the same condition and key that the mediator stored its pages under.
        val query = generateQueryStreamSQL(
            tableName = "channel_membership",
            primaryKeyColumnName = "userId",
            additionalPrimaryKeys = mapOf("channelId" to channelId),
            dynamicQueryStreamKeyCreator = ChannelMemberSearchKeyCreator(
                channelId,
                keyword,
                roles,
                memberships,
                isMuted,
                isDeleted
            ),
            119,
            order = AmityPagingDao.Order.ASC
        )
        return queryPagingData(query)
    }
}
