package com.syvavia.ekosdk

import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles

/**
 * A membership that carries roles; EkoRoleDao stores one row per role under
 * ([referenceRoleId], [userId]).
 */
interface RoleEkoObject {
    val userId: String
    val roles: AmityRoles?
    val referenceRoleId: String
}
