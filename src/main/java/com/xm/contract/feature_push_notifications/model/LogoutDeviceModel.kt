package com.xm.contract.feature_push_notifications.model

/**
 * Model for logoutDevice action.
 */
data class LogoutDeviceModel(
    /** Installation Id */
    val installationId: String,
    /** User Id */
    val userId: String,
    /** Endpoint URL. */
    val url: String
)
