/*
 * Room entity holding just a trending community id, which getId returns.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject

@Entity
internal data class TrendingCommunityEntity(var communityId: String) : EkoObject() {
    override fun getId() = communityId
}
