/*
 * Room entity that identifies a community feed query. The community, sort order, feed type,
 * deleted flag and post types are each kept as a string.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

@Entity
class CommunityFeedQueryTokenEntity : EkoQueryToken {
    var communityId: String = ""
    var sortBy :String = ""
    var feedType :String = ""
    var isDeleted :String = ""
    var postTypes :String = ""
    /**
     * Leaves every field as an empty string. The second constructor sets all five fields.
     */
    constructor()
    constructor(communityId: String,
                sortBy : String,
                feedType :String,
                isDeleted :String,
                postTypes :String)
            : super() {
        this.communityId = communityId
        this.sortBy = sortBy
        this.feedType = feedType
        this.isDeleted = isDeleted
        this.postTypes = postTypes
    }
}
