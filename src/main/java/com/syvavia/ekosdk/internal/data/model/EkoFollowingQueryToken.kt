/*
 * Holds the paging state for a following-list query. userId and filter become the query
 * parameters, ids become the primary keys, and next/previous are the page cursors. The parameter
 * map is built once at construction, so reassigning userId or filter later does not change it.
 */
package com.syvavia.ekosdk.internal.data.model

import co.elvivik.rxremotemediator.AmityQueryToken

import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter

class EkoFollowingQueryToken(
    var userId: String = "",
    var filter: AmityFollowStatusFilter = AmityFollowStatusFilter.ACCEPTED,
    next: String? = null,
    previous: String? = null,
    ids: List<String> = emptyList()
) : AmityQueryToken(
    queryParameters = mapOf(
        "userId" to userId,
        "filter" to filter
    ),
    primaryKeys = ids,
    next = next,
    previous = previous
)
