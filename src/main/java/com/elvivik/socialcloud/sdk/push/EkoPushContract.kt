/*
 * Declares push operations: a stream telling whether a configuration is registered, plus
 * completables storing an FCM token, a Baidu API key or Baidu token details.
 */
package com.elvivik.socialcloud.sdk.push

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface EkoPushContract {
    fun hasRegisteredConfig(): Flowable<Boolean>

    fun insertFcmToken(fcmToken: String): Completable

    fun insertBaiduApiKey(apiKey: String): Completable

    fun updateBaiduToken(token: String?, userId: String?, channelId: String?): Completable
}
