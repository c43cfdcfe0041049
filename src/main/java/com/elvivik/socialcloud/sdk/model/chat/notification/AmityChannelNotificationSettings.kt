/*
 * Immutable value wrapping a single enabled flag, exposed only through isEnabled().
 */
package com.elvivik.socialcloud.sdk.model.chat.notification

data class AmityChannelNotificationSettings(
        private val isEnabled: Boolean
) {

    fun isEnabled(): Boolean {
        return isEnabled
    }
}
