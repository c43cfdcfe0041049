package com.xm.contract.feature_push_notifications

/**
 * Abstraction to get config for Push Notifications Service.
 */
interface PushNotificationsConfig {
    /**
     * Determine if Push Notification Service is enabled or disabled.
     * @return true if PN system is enabled otherwise false
     */
    fun isPushNotificationsEnabled(): Boolean
}
