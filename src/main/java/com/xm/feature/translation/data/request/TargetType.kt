package com.xm.feature.translation.data.request

import kotlinx.serialization.Serializable

/**
 * The kind of community content a translation is asked for; sent as the request's targetType.
 */
@Serializable
enum class TargetType {
    POST,
    COMMENT,
}
