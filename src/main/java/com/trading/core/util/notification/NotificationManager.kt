/*
 * Contract for sending a notification of a given type with text and extras, and for checking
 * whether sending is enabled.
 */
package com.trading.core.util.notification

interface NotificationManager
{
	fun sendNotification( type: String, text: String, extras: Map<*, *> )

	fun isEnabled(): Boolean
}
