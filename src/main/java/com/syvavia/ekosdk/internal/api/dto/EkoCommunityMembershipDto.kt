/*
 * Holds a user's membership of a community as Gson reads it: keys map through @SerializedName, and
 * the timestamps come from EkoObjectDto.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** A user's membership of a community as the server sends it. */
class EkoCommunityMembershipDto : EkoObjectDto() {
    /**
     * This is the only non-null field. It keeps its initializer when the JSON has no "_id", while
     * every other field stays null.
     */
    @SerializedName("_id")
    var id: String = ""

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("communityId")
    var communityId: String? = null

    @SerializedName("channelId")
    var channelId: String? = null

    @SerializedName("communityMembership")
    var communityMembership: String? = null

    @SerializedName("metadata")
    var metadata: JsonObject? = null

    @SerializedName("isBanned")
    var isBanned: Boolean? = null

    @SerializedName("roles")
    var roles: AmityRoles? = null

    @SerializedName("permissions")
    var permissions: AmityPermissions? = null
}
