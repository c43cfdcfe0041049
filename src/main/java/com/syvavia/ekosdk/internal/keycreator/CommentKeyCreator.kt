/*
 * Builds the identifying key map and the SQL condition fragment for a stream of comments on one
 * referenced item. toMap records reference, parent, deletion and sort options as plain values, and
 * getFilterQuery assembles a condition over the comment table from reference, deletion, parent and
 * data-type options. Embedded single quotes in reference and parent ids have each quote doubled
 * before being placed inside single-quoted literals.
 */
package com.syvavia.ekosdk.internal.keycreator

import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentDataTypeFilter
import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentSortOption

class CommentKeyCreator(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val isDeleted: Boolean?,
    private val sortOption: AmityCommentSortOption,
    private val dataTypeFilter: AmityCommentDataTypeFilter?
) : DynamicQueryStreamKeyCreator {


    /**
     * Null parentId is stored as "" and null isDeleted as false; sortOption is stored by its
     * apiKey.
     */
    override fun toMap(): Map<String, Any> {
        return mapOf(
            "referenceId" to referenceId,
            "referenceType" to referenceType,
            "isFilterByParentId" to isFilterByParentId,
            "parentId" to (parentId ?: ""),
            "isDeleted" to (isDeleted ?: false),
            "sortOption" to sortOption.apiKey
        )
    }

    override fun getFilterQuery(): String {
        return getConditionStatement(referenceId, referenceType, parentId, isDeleted, dataTypeFilter)
    }

    private fun getConditionStatement(
        referenceId: String, referenceType: String, parentId: String?, isDeleted: Boolean?,
        dataTypeFilter: AmityCommentDataTypeFilter?
    ): String {
        var result = ""
        var parentCondition = ""
        var deleteCondition = ""
        var dataTypeCondition = ""

        result += "comment.referenceType = '${escapeSqlLiteral(referenceType)}' and comment.referenceId = '${escapeSqlLiteral(referenceId)}'"
        // A null isDeleted adds no condition, so deleted and non-deleted comments both match.
        deleteCondition = when (isDeleted) {
            true -> " and comment.isDeleted = 1"
            false -> " and comment.isDeleted = 0"
            else -> ""
        }
        // Without the parent filter comments at every level match; with it, a null parentId
        // selects only top-level comments.
        parentCondition = when {
            !isFilterByParentId -> ""
            parentId == null -> " and comment.parentId is null"
            else -> " and comment.parentId = '${escapeSqlLiteral(parentId)}'"
        }
        // Any joins one substring match per data type with or, Exact joins them with and; for
        // types A and B, Any gives " and ( comment.dataTypes like "%A%" or  comment.dataTypes like
        // "%B%" )". The index check keeps the joiner off after the last item.
        when (dataTypeFilter) {
            is AmityCommentDataTypeFilter.Any -> {
                dataTypeCondition += " and ("
                dataTypeFilter.dataTypes.forEachIndexed { index, dataType ->
                    dataTypeCondition += " comment.dataTypes like \"%${dataType.apiKey}%\""
                    if (index != dataTypeFilter.dataTypes.size - 1) {
                        dataTypeCondition += " or "
                    }
                }
                dataTypeCondition += " )"
            }
            is AmityCommentDataTypeFilter.Exact -> {
                dataTypeCondition += " and ("
                dataTypeFilter.dataTypes.forEachIndexed { index, dataType ->
                    dataTypeCondition += " comment.dataTypes like \"%${dataType.apiKey}%\""
                    if (index != dataTypeFilter.dataTypes.size - 1) {
                        dataTypeCondition += " and "
                    }
                }
                dataTypeCondition += " )"
            }
            // No filter adds no condition.
            null -> {}
        }
        // The fragments are appended in the order deletion, parent, data type, after the reference
        // condition that always leads.
        result += deleteCondition
        result += parentCondition
        result += dataTypeCondition
        return result
    }

    /**
     * Doubles each single quote so the value stays inside its literal, e.g. O'Neil becomes
     * O''Neil.
     */
    private fun escapeSqlLiteral(value: String): String {
        return value.replace("'", "''")
    }
}
