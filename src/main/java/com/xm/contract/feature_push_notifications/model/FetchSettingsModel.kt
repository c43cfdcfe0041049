package com.xm.contract.feature_push_notifications.model

/**
 * Model for fetchSettings action.
 */
data class FetchSettingsModel(
    /** Endpoint URL. */
    val url: String
)
