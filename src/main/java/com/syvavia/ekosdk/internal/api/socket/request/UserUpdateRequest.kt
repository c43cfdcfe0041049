/*
 * Carries the fields of a user profile update, identified by the required userId, for Gson
 * serialization.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonObject

data class UserUpdateRequest(
        val userId: String,
        val displayName: String?,
        val roles: List<String>?,
        val metadata: JsonObject?,
        val avatarFileId: String?,
        val avatarCustomUrl: String?,
        val description: String?
)
