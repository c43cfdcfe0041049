/*
 * Holds the overall notification enabled flag together with the per-module settings list.
 */
package com.elvivik.socialcloud.sdk.model.core.notification

data class AmityUserNotificationSettings(
	private val isEnabled: Boolean,
	private val modules: List<AmityUserNotificationModule>) {

	fun isEnabled(): Boolean = isEnabled

	fun getModules(): List<AmityUserNotificationModule>? = modules
}
