package com.xm.contract.feature_push_notifications.model

/**
 * Model for updateSettings action.
 */
data class UpdateSettingsModel(
    /** Notify user on trade closed. */
    val onTradeClosing: Boolean,
    /** Notify user on order activation. */
    val onOrderActivation: Boolean,
    /** Endpoint URL. */
    val url: String
)
