/*
 * Describes one category list query by its sort option and deletion flag, both as a key map and as
 * an SQL filter on community_category. The mediator and the DAO each build it from the same
 * arguments.
 */
package com.elvivik.socialcloud.sdk.social.data.category.paging

import com.elvivik.socialcloud.sdk.api.social.category.query.AmityCommunityCategorySortOption
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

internal class CategoryKeyCreator(private val sortOption: AmityCommunityCategorySortOption, private val isDeleted: Boolean?) : DynamicQueryStreamKeyCreator {

    /**
     * isDeleted is stored as the string "true", "false" or "null", so the map never holds a null
     * value.
     */
    override fun toMap(): Map<String, Any> {
        return mapOf(
                "sortOption" to sortOption,
                "isDeleted" to (isDeleted?.let { "$it" } ?: "null")
        )
    }

    override fun getFilterQuery(): String {
        return getConditionStatement(isDeleted)
    }

    /**
     * Example: false yields "community_category.categoryId is not null and
     * community_category.isDeleted = 0". Null leaves only the not-null check.
     */
    private fun getConditionStatement(isDeleted: Boolean?): String {
        return "community_category.categoryId is not null" + when (isDeleted) {
            null -> ""
            true -> " and community_category.isDeleted = 1"
            false -> " and community_category.isDeleted = 0"
        }
    }
}
