package com.xm.contract.feature_push_notifications.model

/**
 * Model for loginDevice action.
 */
data class LoginDeviceModel(
    /** Installation Id */
    val installationId: String,
    /** Whether this is the first login. */
    val isFirstLogin: Boolean = true,
    /** User Id */
    val userId: String,
    /** Endpoint URL. */
    val url: String
)
