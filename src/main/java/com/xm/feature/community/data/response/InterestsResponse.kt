/*
 * Wraps a decoded list of Interest entries, which may be empty.
 */
package com.xm.feature.community.data.response

import kotlinx.serialization.Serializable

@Serializable
data class InterestsResponse(
    val interests: List<Interest>
)
