/*
 * Builds the SQL filter that picks cached channel memberships for one query, and exposes the same
 * query values as a map. getFilterQuery passes the constructor values to getConditionStatement,
 * which starts from a membership-type condition and appends one "and" clause for each optional
 * filter that is set. sortOption appears only in the map and never in the filter.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging

import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.keycreator.toSqlArray

internal class ChannelMembershipKeyCreator(
    private val channelId: String,
    private val roles: AmityRoles,
    private val memberships: List<AmityMembershipType>,
    private val isMuted: Boolean?,
    private val sortOption: AmityChannelMembershipSortOption?,
    private val isDeleted: Boolean?
) : DynamicQueryStreamKeyCreator {

    override fun getFilterQuery(): String =
        getConditionStatement(channelId, roles, memberships, isMuted, isDeleted)

    /**
     * Nullable values become their string form or the literal text "null", so an unset filter and
     * a set one give different maps; for example, isMuted = false maps to "false" and isMuted =
     * null maps to "null".
     */
    override fun toMap(): Map<String, Any> = mapOf(
        "channelId" to channelId,
        "roles" to roles,
        "memberships" to memberships,
        "isMuted" to (isMuted?.toString() ?: "null"),
        "sortOption" to (sortOption?.apiKey ?: "null"),
        "isDeleted" to (isDeleted?.toString() ?: "null")
    )

    private fun getConditionStatement(
        channelId: String,
        roles: AmityRoles,
        memberships: List<AmityMembershipType>,
        isMuted: Boolean?,
        isDeleted: Boolean?
    ): String {
        // An empty memberships list falls back to MEMBER and BANNED, so the IN list names those
        // two types when the caller asks for none.
        var query =
            "channel_membership.membership IN (${memberships.ifEmpty { listOf(AmityMembershipType.MEMBER, AmityMembershipType.BANNED) }
                .map { it.apiKey }.toSqlArray()})"

        // A null isMuted adds no clause, so both muted and unmuted members pass.
        when (isMuted) {
            true -> {
                query += " and channel_membership.isMuted = 1"
            }
            false -> {
                query += " and channel_membership.isMuted = 0"
            }
            else -> {}
        }

        // single quotes in the channel id are doubled so the id stays inside the SQL literal
        query += if (roles.get().isEmpty()) {
            ""
        } else {
            " and channel_membership.userId IN (SELECT userId from channel_role  where channelId = '${channelId.replace("'", "''")}' and roleName IN (${roles.get()
                .toSqlArray()}))"
        }

        // Only false narrows the result to users not marked deleted; true and null both keep
        // deleted users.
        query += when (isDeleted) {
            false -> " and channel_membership.userId IN (SELECT userId from user where isDeleted = 0)"
            else -> ""
        }

        return query
    }
}
