package com.xm.contract.feature_push_notifications.model

/**
 * Model for updateDevice action.
 */
data class UpdateDeviceModel(
    /** Installation Id */
    val installationId: String,
    /** Device token */
    val token: String? = null,
    /** User selected language */
    val language: String? = null,
    /** Endpoint URL. */
    val url: String
)
