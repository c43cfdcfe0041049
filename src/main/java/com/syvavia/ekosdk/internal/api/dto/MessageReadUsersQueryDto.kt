/*
 * Adds a paging token and a users result to the inherited read-users lists; both are null when
 * missing.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.MessageReadUsersQueryToken
import com.google.gson.annotations.SerializedName

/**
 * users has no annotation, so Gson reads it from the key "users".
 */
class MessageReadUsersQueryDto (
        @SerializedName("paging")
        val token: MessageReadUsersQueryToken? = null,
        var users : EkoUserQueryDto? = null
        ): MessageReadUsersListDto()
