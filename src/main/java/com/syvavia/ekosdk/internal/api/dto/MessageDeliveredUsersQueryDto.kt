/*
 * Adds a paging token, from key paging, and a user query result to the inherited delivered-users
 * lists.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.MessageDeliveredUsersQueryToken
import com.google.gson.annotations.SerializedName

class MessageDeliveredUsersQueryDto(
    @SerializedName("paging")
    val token: MessageDeliveredUsersQueryToken? = null,
    var users: EkoUserQueryDto? = null
) : MessageDeliveredUsersListDto()
