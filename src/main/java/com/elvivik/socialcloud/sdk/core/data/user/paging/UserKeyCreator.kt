package com.elvivik.socialcloud.sdk.core.data.user.paging

import com.elvivik.socialcloud.sdk.api.core.user.search.AmityUserSortOption
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/** Keys a user query by its keyword and sort order; only users that are not deleted are listed. */
internal class UserKeyCreator(
    private val keyword: String?,
    private val sortBy: AmityUserSortOption
) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> {
        return mapOf(
            "keyword" to (keyword ?: ""),
            "sortBy" to sortBy.apiKey
        )
    }

    override fun getFilterQuery(): String = "user.isDeleted = 0"
}
