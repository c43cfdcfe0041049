package com.syvavia.ekosdk.internal.api.http.request

/**
 * Answer of the push registration call; only logged (as JSON) by its caller.
 */
class RegisterDeviceForPushNotificationResponse
