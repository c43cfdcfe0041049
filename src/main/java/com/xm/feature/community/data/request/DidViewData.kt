/*
 * Payload saying a user viewed a post, identified by both IDs.
 */
package com.xm.feature.community.data.request

import kotlinx.serialization.Serializable

@Serializable
data class DidViewData(
    val postId: String,
    val userId: String
)
