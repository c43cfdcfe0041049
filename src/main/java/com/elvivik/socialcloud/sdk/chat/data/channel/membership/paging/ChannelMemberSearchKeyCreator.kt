/*
 * Builds the SQL condition that picks cached channel members for one search, and a map of the
 * search inputs that serves as its query stream key. getFilterQuery passes the constructor fields
 * to getConditionStatement, which appends the membership, mute, role and deleted-user clauses in
 * that order.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging

import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.keycreator.toSqlArray

class ChannelMemberSearchKeyCreator(private val channelId: String, private val keyword: String, private val roles: AmityRoles, private val memberships: List<AmityMembershipType>, private val isMuted: Boolean?, private val isDeleted: Boolean?) : DynamicQueryStreamKeyCreator {

    private fun getConditionStatement(channelId: String, roles: AmityRoles, memberships: List<AmityMembershipType>, isMuted: Boolean?, isDeleted: Boolean?): String {
        // An empty membership list falls back to members and banned users, so the IN clause is
        // never empty.
        val mspList = memberships.takeIf { it.isNotEmpty() } ?: listOf(AmityMembershipType.MEMBER, AmityMembershipType.BANNED)

        // Roles add a subquery on channel_role for this channel, with single quotes in channelId
        // doubled. Only isDeleted=false drops users flagged as deleted; null or true adds no user
        // clause.
        val query = buildString {
            append("(")
            // append user memberships
            append("channel_membership.membership IN (")
            append(mspList.map { it.apiKey }.toSqlArray())
            // Each mute branch closes the parenthesis opened above. With an explicit list,
            // isMuted=true widens the match with or, so memberships=[BANNED] gives banned or muted
            // rows. With the default list it narrows the match with and, and false keeps only
            // unmuted rows.
            append(")")

            // append mute filter
            append(
                if (isMuted == null) {
                    ")"
                } else if (isMuted && memberships.isNotEmpty()) {
                    " or channel_membership.isMuted = 1)"
                } else if (isMuted && memberships.isEmpty()) {
                    " and channel_membership.isMuted = 1)"
                } else {
                    "  and channel_membership.isMuted = 0)"
                }
            )

            // append roles filter
            append(
                if (roles.get().isEmpty()) {
                    ""
                } else {
                    " and channel_membership.userId IN " +
                            "(SELECT userId from channel_role " +
                            " where channelId = '${channelId.replace("'", "''")}' " +
                            "and roleName IN (${roles.get().toSqlArray()}))"
                }
            )

            // append users filter
            append(
                if (isDeleted == null || isDeleted) {
                    ""
                } else {
                    " and channel_membership.userId IN (SELECT userId from user where isDeleted = 0)"
                }
            )
        }
        return query
    }

    override fun getFilterQuery(): String {
        return getConditionStatement(channelId, roles, memberships, isMuted, isDeleted)
    }

    override fun toMap(): Map<String, Any> {
        // Keyword and both flags are part of the key, so searches that differ only in them get
        // separate entries; a null flag becomes the text null.
        return mapOf(
            "channelId" to channelId,
            "keyword" to keyword,
            "roles" to roles,
            "memberships" to memberships,
            "isMuted" to (isMuted?.toString() ?: "null"),
            "isDeleted" to (isDeleted?.toString() ?: "null")
        )
    }
}
