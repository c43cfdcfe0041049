package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

/**
 * A stored page of a community category query (table community_category_query_token), keyed by
 * sort order, deleted flag and page number.
 */
@Entity(tableName = "community_category_query_token", primaryKeys = ["sortBy", "isDeleted", "pageNumber"])
class EkoCommunityCategoryQueryToken : EkoQueryToken() {
    @JvmField
    var sortBy: String = ""
    var isDeleted: Boolean = false
}
