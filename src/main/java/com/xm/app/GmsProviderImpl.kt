/*
 * Supplies Google Play services features: the Firebase push token, a topic subscription, the
 * advertising id and the pruning of notification settings. init only subscribes to the
 * remote-config topic. fetchToken and fetchAdvertisingId return cold Singles that start work on
 * subscription, the first through Firebase task listeners and the second on the RxJava io
 * scheduler. The class holds no mutable state.
 */
package com.xm.app


import com.xm.webapp.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.messaging.FirebaseMessaging
import com.xm.data.TokenChannel
import com.xm.feature.attribution.appsflyer.AdvertisingIdProvider
import com.xm.webapp.MobileServiceProvider

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.Callable
import java.util.concurrent.Executor

import javax.inject.Singleton

import timber.log.Timber

@Singleton
class GmsProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val firebaseMessaging: FirebaseMessaging,
    private val executor: Executor
) : MobileServiceProvider, AdvertisingIdProvider {

    override fun init() {
        subscribeRemoteConfigTopic()
    }

    /**
     * Without Google Play services no push reaches the device: the rows that set notifications up
     * go from the settings list.
     */
    override fun removeNotificationSettings(settings: MutableList<String>) {
        // Entries are matched by their localized label text, so only list items equal to these
        // strings are removed; labels not in the list are ignored.
        settings.removeAll(
            listOf(
                R.string.notifications_settings,
                R.string.notification_preferences,
                R.string.setting_notification_token,
            ).map { context.getString(it) }
        )
    }

    override fun getTokenChannel(): TokenChannel =
        TokenChannel.FIREBASE

    override fun subscribeRemoteConfigTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("TOPIC_RC")
    }

    /**
     * Bridges the Firebase task to a Single: the token or the failure is emitted from listeners
     * run on the injected executor.
     */
    override fun fetchToken(): Single<String> =
        Single.create { emitter ->
            firebaseMessaging.token
                .addOnSuccessListener(executor) { token -> emitter.onSuccess(token) }
                .addOnFailureListener(executor) { error -> emitter.onError(error) }
        }

    override fun fetchAdvertisingId(): Single<Pair<String, Boolean>> {

        val advertisingIdInfoCallable = Callable {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        }

        // The blocking id lookup runs on the io scheduler; a lookup failure is logged and
        // replaced, so it does not reach subscribers as an error.
        return Single.fromCallable(advertisingIdInfoCallable)
            .subscribeOn(Schedulers.io())
            .onErrorReturn { error ->
                Timber.e(error.message)
                AdvertisingIdClient.Info("", false)
            }.map { advertisingIdInfo ->
                Timber.d(
                    "GMS Advertising id:${advertisingIdInfo.id} & isLimitAdTrackingEnabled: ${advertisingIdInfo.isLimitAdTrackingEnabled}"
                )
                // A null id becomes empty; after a failure the pair is ("", false).
                advertisingIdInfo.id.orEmpty() to advertisingIdInfo.isLimitAdTrackingEnabled
            }
    }

}
