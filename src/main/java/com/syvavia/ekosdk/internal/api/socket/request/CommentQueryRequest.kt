package com.syvavia.ekosdk.internal.api.socket.request

/**
 * A comment query: the referenced object, the parent filter, deleted filter and sort order, the
 * page options and the data type filter, each sent as the query parameter of the same name
 * (null values are left out).
 */
data class CommentQueryRequest(
        val referenceId: String? = null,
        val referenceType: String? = null,
        val filterByParentId: Boolean? = null,
        val parentId: String? = null,
        val isDeleted: Boolean? = null,
        val sortBy: String? = null,
        val options: Options = Options(),
        val dataTypes: DataTypes? = null
) {
    /** Page options: a page size, or the token of the page to load. */
    data class Options(
            val limit: Int? = null,
            val skip: Int? = null,
            val first: Int? = null,
            val last: Int? = null,
            val type: String? = null,
            val token: String? = null
    )

    /** Comments that hold any or exactly the given data types ("any"/"exact"). */
    data class DataTypes(
            val matchType: String,
            val values: List<String>
    )
}
