/*
 * Starts at most one access-token renewal at a time when the app bus reports a token that is
 * expiring or about to expire, and passes it to the optional sessionHandler. The renewal's
 * callbacks decide what follows. Success publishes TokenRenewSuccess and resets, and a ban or
 * unauthorized error publishes a termination event and resets. Any other error, or the third
 * callback, records the failure time. A recorded failure blocks new renewals for ten minutes, and
 * a lifecycle token-expire event drops the current renewal.
 */
package com.elvivik.socialcloud.sdk.core.session.component

import com.elvivik.socialcloud.sdk.core.session.AccessTokenRenewalImpl
import com.elvivik.socialcloud.sdk.core.session.eventbus.AppEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AppEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.session.SessionHandler
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import org.joda.time.DateTime
import org.joda.time.Duration

internal class TokenRenewalSessionComponent(
    private val appEventBus: AppEventBus, sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus) {

    /**
     * Set 999 days in the past so the ten-minute cooldown check passes, meaning no recent failure.
     */
    private var lastFailedDateTime: DateTime = DateTime().minus(Duration.standardDays(999))
    private var currentRenewal: AccessTokenRenewalImpl? = null

    var sessionHandler: SessionHandler? = null

    init {
        observeTokenEvent()
    }

    override fun establish(account: EkoAccount) {

    }

    override fun destroy() {

    }

    override fun onSessionStateChange(sessionState: SessionState) {

    }

    override fun handleTokenExpire() {
        finishCurrentRenewal()
    }

    private fun observeTokenEvent() {
        appEventBus.observe().filter {
            it is AppEvent.TokenExpire || it is AppEvent.TokenAboutToExpire
        }.doOnNext { initiateRenewalIfNeeded() }
            .subscribe()
    }

    private fun canInitiateRenewal(): Boolean {
        if (currentRenewal != null) {
            return false
        }

        // Example: a failure at 12:00 blocks renewals until 12:10. At exactly 12:10, isBefore is
        // false, so a renewal is allowed.
        return !DateTime().isBefore(
            lastFailedDateTime.plus(Duration.standardMinutes(10))
        )
    }

    private fun finishCurrentRenewal() {
        currentRenewal?.invalidate()
        currentRenewal = null
        lastFailedDateTime = DateTime().minus(Duration.standardDays(999))
    }

    private fun unableToRenewWithCurrentRenewal() {
        currentRenewal?.invalidate()
        currentRenewal = null
        lastFailedDateTime = DateTime()
    }


    private fun initiateRenewalIfNeeded() {
        if (!canInitiateRenewal()) {
            return
        }

        val renewal: AccessTokenRenewalImpl = AccessTokenRenewalImpl(
            appEventBus,
            sessionLifeCycleEventBus,
            {
                appEventBus.publish(AppEvent.TokenRenewSuccess)
                finishCurrentRenewal()
            },
            { throwable: Throwable ->
                val amityException = AmityException.fromThrowable(throwable)
                // Only these two codes end the session. Every other error starts the cooldown
                // instead.
                if (amityException.code == AmityError.USER_IS_GLOBAL_BANNED.code || amityException.code == AmityError.UNAUTHORIZED_ERROR.code) {
                    appEventBus.publish(AppEvent.TerminationCodeReceive(amityException))
                    finishCurrentRenewal()
                } else {
                    unableToRenewWithCurrentRenewal()
                }
            },
            {
                unableToRenewWithCurrentRenewal()
            },
        )

        initiateRenewal(renewal)

        // currentRenewal is set before the handler is called, so any expiry events that arrive
        // meanwhile are turned away by canInitiateRenewal.
        sessionHandler?.sessionWillRenewAccessToken(renewal)
    }

    private fun initiateRenewal(renewal: AccessTokenRenewalImpl) {
        currentRenewal = renewal
    }
}
