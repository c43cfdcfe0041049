/*
 * Identifies one viewed-users query stream by item type and id, and is built the same way in both
 * ViewedUsersMediator and ViewedUsersPagingDao.
 */
package com.elvivik.socialcloud.sdk.core.data.analytics.paging

import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

class ViewedUsersKeyCreator(
    private val viewableItemType: AmityViewedType,
    private val viewableItemId: String,
) : DynamicQueryStreamKeyCreator {
    override fun getFilterQuery(): String = " true"

    /**
     * The type is stored as its apiKey string, not as the enum itself.
     */
    override fun toMap(): Map<String, Any> {
        return mapOf(
            "viewableItemType" to viewableItemType.apiKey,
            "viewableItemId" to viewableItemId,
        )
    }
}
