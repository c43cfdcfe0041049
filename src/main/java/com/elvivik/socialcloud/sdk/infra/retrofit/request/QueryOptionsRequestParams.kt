/*
 * Holds an optional limit and token, both null unless given.
 */
package com.elvivik.socialcloud.sdk.infra.retrofit.request

data class QueryOptionsRequestParams(
        val limit: Int? = null,
        val token: String? = null
)
