/*
 * Bullet icon kinds, read and written as their hyphenated @SerialName strings rather than their
 * entry names.
 */
package com.trading.feature.remoteform.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BulletIcon {

    @SerialName("lock-icon")
    LOCK,

    @SerialName("credit-card-icon")
    CREDIT_CARD,

    @SerialName("shield-icon")
    SHIELD
}
