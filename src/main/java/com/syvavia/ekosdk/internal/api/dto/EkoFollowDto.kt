package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * One follow relation between two users as the server sends it ("from" follows "to").
 */
data class EkoFollowDto(
    @SerializedName("from")
    val sourceUserId: String,
    @SerializedName("to")
    val targetUserId: String,
    @SerializedName("status")
    val status: String?
) : EkoObjectDto() {

    /**
     * The relation's id: the two user ids it links, which are also the cached row's primary key.
     */
    val id: String
        get() = "$sourceUserId/$targetUserId"
}
