/*
 * Serializable pair of notification flags, passed to fetchSettings callbacks and extending
 * RawResponse.
 */
package com.xm.contract.feature_push_notifications.data

import com.trading.common.net.entity.RawResponse

import kotlinx.serialization.Serializable

@Serializable
data class PushNotificationsSettings(
    val onTradeClosing: Boolean,
    val onOrderActivation: Boolean
): RawResponse()
