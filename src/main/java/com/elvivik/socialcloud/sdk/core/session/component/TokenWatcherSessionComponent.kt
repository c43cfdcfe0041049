/*
 * Checks the current account's token expiry while a session is established and publishes
 * TokenAboutToExpire or TokenExpire on the app bus. establish replaces the disposable container
 * and starts three triggers: a state-bus subscription that checks on Established, an app-bus
 * subscription that checks on AppForeground, and a one-minute interval. destroy and a token-expire
 * lifecycle event dispose all three, and nothing restarts them until the next establish.
 */
package com.elvivik.socialcloud.sdk.core.session.component

import com.elvivik.socialcloud.sdk.core.domain.session.GetCurrentAccountUseCase
import com.elvivik.socialcloud.sdk.core.session.TokenVerifier
import com.elvivik.socialcloud.sdk.core.session.eventbus.AppEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AppEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class TokenWatcherSessionComponent(
    private val appEventBus: AppEventBus,
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus) {
    var compositeDisposable = CompositeDisposable()

    override fun establish(account: EkoAccount) {
        // Disposing first stops a repeated establish from leaving a second set of watchers
        // running.
        disposeSubscription()
        // A disposed CompositeDisposable immediately disposes anything added to it later, so a
        // fresh one is needed before subscribing again.
        compositeDisposable = CompositeDisposable()
        observeSessionState()
        observeAppEvent()
        startTokenWatcherInterval()
    }

    override fun destroy() {
        disposeSubscription()
    }

    override fun onSessionStateChange(sessionState: SessionState) {

    }

    override fun handleTokenExpire() {
        disposeSubscription()
    }

    private fun checkAccessTokenExpiration() {
        // Each check is its own subscription and is not added to compositeDisposable, so a check
        // already in flight still completes after disposal.
        GetCurrentAccountUseCase().execute()
            .doOnSuccess {
                // Any result other than ABOUT_TO_EXPIRE or EXPIRED publishes nothing.
                val result = TokenVerifier.checkExpiration(it)
                if (result == TokenVerifier.Result.ABOUT_TO_EXPIRE) {
                    appEventBus.publish(AppEvent.TokenAboutToExpire)
                } else if (result == TokenVerifier.Result.EXPIRED) {
                    appEventBus.publish(AppEvent.TokenExpire)
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun disposeSubscription() {
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }

    private fun observeAppEvent() {

        var disposable = appEventBus.observe()
            .filter { it is AppEvent.AppForeground }
            .doOnNext {
                checkAccessTokenExpiration()
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
        compositeDisposable.add(disposable)

    }

    private fun observeSessionState() {
        var disposable = sessionStateEventBus.observe()
            .doOnNext {
                if (it == SessionState.Established) {
                    checkAccessTokenExpiration()
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
        compositeDisposable.add(disposable)

    }

    private fun startTokenWatcherInterval() {
        // The first tick comes after one minute, then one every minute on the IO scheduler.
        val disposable = Flowable.interval(1, 1, TimeUnit.MINUTES, Schedulers.io())
            .doOnNext {
                checkAccessTokenExpiration()
            }
            .subscribe()
        compositeDisposable.add(disposable)
    }

}
