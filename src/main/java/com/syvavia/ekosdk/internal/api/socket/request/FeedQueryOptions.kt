/*
 * Holds optional feed paging values: skip, limit and token, each null by default.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class FeedQueryOptions(
    val skip: Int? = null,
    val limit: Int? = null,
    val token: String? = null
)
