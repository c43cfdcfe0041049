package com.syvavia.ekosdk.internal.api.http.request

/**
 * Answer of the push unregistration call; only logged (as JSON) by its caller.
 */
class UnregisterDeviceForPushNotificationResponse
