/*
 * Room entity keeping paging state for a user's follower list, with the status filter ACCEPTED
 * unless changed.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter

@Entity
internal class FollowerQueryToken : EkoQueryToken() {
  lateinit var userId: String
  var filter: AmityFollowStatusFilter = AmityFollowStatusFilter.ACCEPTED
}
