/*
 * Pairs a list of polls with a list of users; both start empty.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

class EkoPollQueryDto {
    @SerializedName("polls")
    var polls: List<EkoPollDto> = emptyList()

    @SerializedName("users")
    var users: List<EkoUserDto> = emptyList()
}
