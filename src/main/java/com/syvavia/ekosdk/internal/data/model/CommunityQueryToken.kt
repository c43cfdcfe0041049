/*
 * Packs keyword, category, filter, sort order and a deleted flag (false by default), together with
 * paging cursors and ids, into an AmityQueryToken.
 */
package com.syvavia.ekosdk.internal.data.model

import co.elvivik.rxremotemediator.AmityQueryToken

class CommunityQueryToken(
    keyword: String,
    categoryId: String,
    filter: String,
    sortBy: String,
    isDeleted: Boolean = false,
    next: String? = null,
    previous: String? = null,
    ids: List<String> = emptyList()
) : AmityQueryToken(
    mapOf(
        "keyword" to keyword,
        "categoryId" to categoryId,
        "filter" to filter,
        "sortBy" to sortBy,
        "isDeleted" to isDeleted
    ), ids, next, previous
)
