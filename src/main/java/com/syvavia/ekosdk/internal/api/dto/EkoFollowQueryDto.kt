/*
 * Adds an optional paging token to the follow list; data-class equality compares only that token.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.FollowQueryToken

data class EkoFollowQueryDto(
    val paging: FollowQueryToken? = null
) : EkoFollowListDto()
