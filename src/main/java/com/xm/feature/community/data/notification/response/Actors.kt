package com.xm.feature.community.data.notification.response

import kotlinx.serialization.Serializable

/**
 * A user who acted on the notification's target; the name is shown in bold in the text.
 */
@Serializable
data class Actors(
    val name: String,
)
