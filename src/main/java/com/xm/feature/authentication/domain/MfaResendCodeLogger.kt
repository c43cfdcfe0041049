/*
 * Logs a warning each time a resend-code call is subscribed to, naming whether the MFA type is
 * application or SMS.
 */
package com.xm.feature.authentication.domain

import com.trading.model.MfaType
import com.xm.feature.authentication.domain.MfaVerificationState.MfaSource
import com.xm.feature.authentication.domain.MfaVerificationState.MfaSource.Settings
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal class MfaResendCodeLogger(
    private val mfaSource: MfaSource
) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        // The cast means this consumer only works with a Settings source; any other MfaSource
        // throws a ClassCastException here.
        val mfaType = (mfaSource as Settings).mfaType
        when (mfaType) {
            MfaType.APPLICATION -> Timber.w("Triggered Resend code for Application MFA.")
            MfaType.SMS -> Timber.w("Triggered Resend code for SMS MFA.")
            // Email resends are deliberately left unlogged.
            MfaType.EMAIL -> {}
        }
    }
}
