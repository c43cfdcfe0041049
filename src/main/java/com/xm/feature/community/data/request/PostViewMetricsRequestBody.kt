/*
 * Serializable body that sends a list of post view data under an event name.
 */
package com.xm.feature.community.data.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostViewMetricsRequestBody (
    @SerialName("event")
    val eventType : String,
    val data : List<DidViewData>
){
    /**
     * Sets the event to post.didView, so callers supply only the data list.
     */
    constructor(data: ArrayList<DidViewData>) : this(
        eventType = "post.didView",
        data = data
    )
}
