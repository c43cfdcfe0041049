package com.syvavia.ekosdk

import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions

/**
 * A membership that carries permissions; EkoPermissionDao stores one row per permission under
 * ([referencePermissionId], [userId]).
 */
interface PermissionEkoObject {
    val userId: String
    val permissions: AmityPermissions?
    val referencePermissionId: String
}
