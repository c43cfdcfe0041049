package com.elvivik.socialcloud.sdk.core.session

import com.elvivik.socialcloud.sdk.core.data.session.SessionRepository
import com.elvivik.socialcloud.sdk.core.session.eventbus.AppEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Renews the current account's access token with the server, once: the renewed account is
 * stored and [onRenewTokenSuccess] reported (the component then publishes TokenRenewSuccess); a
 * failure reports
 * [onRenewTokenFailed]. Once invalidated (TokenRenewalSessionComponent ended it), it reports
 * nothing more and a running renewal is cancelled.
 */
internal class AccessTokenRenewalImpl(
    private val appEventBus: AppEventBus,
    private val sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    private val onRenewTokenSuccess: () -> Unit,
    private val onRenewTokenFailed: (Throwable) -> Unit,
    private val onUnableToRetrieveAuthToken: () -> Unit
) : AccessTokenRenewal {

    @Volatile
    private var isValid = true
    private var isUsed = false
    private var disposable: Disposable? = null

    override fun renewWithAuthToken(authToken: String) {
        synchronized(this) {
            if (!isValid || isUsed) {
                return
            }
            isUsed = true
        }
        val sessionRepository = SessionRepository()
        disposable = sessionRepository.getCurrentAccount()
            .flatMapCompletable { account ->
                sessionRepository.renewToken(account, authToken = authToken, isLegacyVersion = false)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (isValid) {
                    onRenewTokenSuccess()
                }
            }, { error ->
                if (isValid) {
                    onRenewTokenFailed(error)
                }
            })
    }

    override fun unableToRetrieveAuthToken() {
        synchronized(this) {
            if (!isValid || isUsed) {
                return
            }
            isUsed = true
        }
        onUnableToRetrieveAuthToken()
    }

    fun invalidate() {
        isValid = false
        disposable?.dispose()
    }
}
