/*
 * Bundles follows, follow counts, files and users; each non-null list defaults to empty.
 */
package com.syvavia.ekosdk.internal.api.dto

open class EkoFollowListDto(
    var follows: List<EkoFollowDto> = emptyList(),
    var followCounts: List<EkoFollowCountDto> = emptyList(),
    var files: List<EkoFileDto> = emptyList(),
    var users: List<EkoUserDto> = emptyList()
)
