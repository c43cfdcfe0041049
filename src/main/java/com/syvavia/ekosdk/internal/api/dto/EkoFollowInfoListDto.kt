/*
 * Holds mutable follow and follow-count lists, both nullable and null by default.
 */
package com.syvavia.ekosdk.internal.api.dto

internal open class EkoFollowInfoListDto(
    var follows: List<EkoFollowDto>? = null,
    var followCounts: List<EkoFollowCountDto>? = null
)
