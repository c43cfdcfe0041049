/*
 * Shared paging state for query tokens: next and previous cursors, page number, id list and update
 * time.
 */
package com.syvavia.ekosdk.internal.data.model

import org.joda.time.DateTime

abstract class EkoQueryToken {
    var next: String? = null
    var previous: String? = null
    var pageNumber = INVALID_PAGE_NUMBER
    var ids: List<String>? = null
    var updatedAt: DateTime? = null
    companion object {
        const val INVALID_PAGE_NUMBER = -1
    }
}
