/*
 * Holds a follow event's follow records and users; either list may be null.
 */
package com.syvavia.ekosdk.internal.api.dto

internal data class EkoFollowEventDto(
    val follows: List<EkoFollowDto>? = null,
    val users: List<EkoUserDto>? = null
) : EkoObjectDto() {

    override fun toString(): String {
        return "EkoFollowEventDto(follows=$follows, users=$users)"
    }
}
