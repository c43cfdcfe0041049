package com.xm.contract.feature_push_notifications.model

/**
 * Model for registerDevice action.
 */
data class RegisterDeviceModel(
    /**
     * Installation Id.
     */
    val installationId: String,
    /**
     * Device token.
     */
    val token: String,
    /** OS of mobile application. */
    val os: String,
    /** Language ISO code. */
    val language: String,
    /** Timezone ID. */
    val timezone: String,
    /** Notification channel. */
    val channel: String,
    /** Endpoint URL. */
    val url: String
)
