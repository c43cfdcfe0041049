/*
 * Turns a channel-membership filter into a raw SQL paging query over the channel_membership table.
 * getChannelMembershipPagingSource chooses the sort direction, builds the SQL with
 * generateQueryStreamSQL using a ChannelMembershipKeyCreator made from the same values the
 * mediator uses, and runs it through queryPagingData.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
internal interface ChannelMembershipPagingDao : DynamicQueryStreamPagingDao<ChannelMembershipEntity> {

    @RawQuery
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, ChannelMembershipEntity>

    fun getChannelMembershipPagingSource(
        channelId: String,
        memberships: List<AmityMembershipType>,
        isMuted: Boolean?,
        isDeleted: Boolean?,
        roles: AmityRoles,
        sortOption: AmityChannelMembershipSortOption?
    ): PagingSource<Int, ChannelMembershipEntity> {
        // A missing sort option or FIRST_CREATED gives ascending order, and any other option gives
        // descending.
        val order = when (sortOption) {
            null, AmityChannelMembershipSortOption.FIRST_CREATED -> AmityPagingDao.Order.ASC
            else -> AmityPagingDao.Order.DESC
        }

        // Rows are identified by userId together with this channelId, and the createdAt column is
        // passed along with the chosen order.
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "channel_membership",
                primaryKeyColumnName = "userId",
                additionalPrimaryKeys = mapOf("channelId" to channelId),
                dynamicQueryStreamKeyCreator = ChannelMembershipKeyCreator(channelId, roles, memberships, isMuted, sortOption, isDeleted),
                103,
                order = order,
                "createdAt"
            )
        )
    }

}
