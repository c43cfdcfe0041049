package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

/**
 * Page tokens of a user's feed query (table user_feed_query_token of UserDatabase); also the
 * "paging" part of a post payload, where only next and previous are set.
 */
@Entity(
    tableName = "user_feed_query_token",
    primaryKeys = ["userId", "sortBy", "isDeleted", "postTypes", "pageNumber"]
)
class UserFeedQueryTokenEntity : EkoQueryToken {
    var userId: String = ""
    var sortBy: String = ""
    var isDeleted: String = ""
    var postTypes: String = ""

    constructor()
    constructor(userId: String,
                sortBy: String,
                isDeleted: String,
                postTypes: String) : super() {
        this.userId = userId
        this.sortBy = sortBy
        this.isDeleted = isDeleted
        this.postTypes = postTypes
    }
}
