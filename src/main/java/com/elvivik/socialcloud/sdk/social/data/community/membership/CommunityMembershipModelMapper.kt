/*
 * Turns a stored CommunityMembershipEntity into the public AmityCommunityMember model, filling in
 * defaults for nullable stored fields and attaching the mapped user when the entity holds one.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserModelMapper
import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMember
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity

class CommunityMembershipModelMapper : ModelMapper<CommunityMembershipEntity, AmityCommunityMember>() {
    override fun map(entity: CommunityMembershipEntity): AmityCommunityMember {
        // Null stored values are replaced here: channelId by an empty string, isBanned by false,
        // and roles and permissions by new empty instances. communityId, userId and both
        // timestamps pass through unchanged, so the model receives whatever the entity holds for
        // them.
        return AmityCommunityMember(
            communityId = entity.communityId,
            userId = entity.userId,
            channelId = entity.channelId ?: "",
            isBanned = entity.isBanned ?: false,
            roles = entity.roles ?: AmityRoles(),
            permissions = entity.permissions ?: AmityPermissions(),
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt,
            // The user is attached only when the entity carries one (it is not stored with it).
            user = entity.getUser()?.let { UserModelMapper().map(it) }
        )
    }
}
