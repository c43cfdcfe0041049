package com.elvivik.socialcloud.sdk.push

import io.reactivex.rxjava3.core.Completable

/** A push provider the SDK can register this device's token with (AmityFcm for Firebase). */
interface PushService {

    /** Registers [token] for the signed-in user's push notifications. */
    fun setup(token: String): Completable
}
