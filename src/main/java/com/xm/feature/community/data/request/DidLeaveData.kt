/*
 * Payload saying a user left a stream after the given duration.
 */
package com.xm.feature.community.data.request

import kotlinx.serialization.Serializable

@Serializable
data class DidLeaveData(
    val streamId: String,
    val userId: String,
    val duration: Long
)
