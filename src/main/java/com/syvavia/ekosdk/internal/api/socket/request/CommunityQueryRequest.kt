/*
 * Holds community search criteria for a socket request, with limit and token kept in a nested
 * options object.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.annotations.SerializedName

data class CommunityQueryRequest @JvmOverloads constructor(

        @SerializedName("keyword")
        val keyword: String? = null,

        @SerializedName("categoryId")
        val categoryId: String? = null,

        val filter: String? = null,

        val sortBy: String? = null,

        val isDeleted: Boolean? = null,

        val options: CommunityQueryOptions = CommunityQueryOptions()) {

    /**
     * Both values are optional and default to null.
     */
    data class CommunityQueryOptions(

            val limit: Int? = null,

            val token: String? = null)
}
