/*
 * Groups seven optional user fields for an update; each defaults to null, so callers pass only the
 * fields they supply.
 */
package com.elvivik.socialcloud.sdk.model.core.user

import com.google.gson.JsonObject

data class UserUpdateOption(
    val displayName: String? = null,
    val roles: List<String>? = null,
    val permissions: List<String>? = null,
    val metadata: JsonObject? = null,
    val avatarFileId: String? = null,
    val avatarCustomUrl: String? = null,
    val description: String? = null
)
