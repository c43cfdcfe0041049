/*
 * Carries a user search's keyword, sort order and paging options as a request body for Gson
 * serialization.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.annotations.SerializedName

data class UserQueryRequest @JvmOverloads constructor(
        @SerializedName("keyword")
        val keyword: String? = null,
        var sortBy: String? = null,
        var options: UserQueryOptions = UserQueryOptions()
) {


    /**
     * Paging options: skip is fixed when the object is built, while limit and token can be
     * reassigned later.
     */
    data class UserQueryOptions(
            val skip: Int? = null,
            var limit: Int? = null,
            var token: String? = null
    )
}
