/*
 * Room entity that identifies a community member query by community, memberships, roles and sort
 * option, each kept as a string.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

@Entity
class CommunityMemberQueryTokenEntity : EkoQueryToken {
    var communityId: String = ""
    var memberships :String = ""
    var roles :String = ""
    var sortOption :String = ""
    /**
     * With no arguments, all four fields stay empty strings.
     */
    constructor()
    constructor(communityId: String,
                memberships : String,
                roles :String,
                sortOption :String) : super() {
        this.communityId = communityId
        this.memberships = memberships
        this.roles = roles
        this.sortOption = sortOption
    }
}
