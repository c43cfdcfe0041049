package com.xm.feature.account_creation.domain

import com.trading.model.Email
import com.xm.analytics.AccountCreationEvent
import com.xm.analytics.Event
import com.xm.webTrader.managers.LoginIntent
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.models.external.user.LoginCredentials
import io.reactivex.rxjava3.functions.Consumer

private class VerifyEmailConsumer<T>(private val environment: VerifyEmailEnvironment) : Consumer<T> {
    override fun accept(t: T) {
        // Any item that is not an Email throws ClassCastException here, whatever T is.
        val email: String = (t as Email).value

        val userSharedPreferences: UserSharedPreferences = environment.userSharedPreferences

        // A temporary login with no token yet; the device id comes from stored user preferences.
        val credentials =
            LoginCredentials(
                token = "",
                deviceId = userSharedPreferences.getDeviceId(),
                isTemporaryLogin = true,
            )

        environment.credentialsSharedPreferences.saveCredentials(credentials)

        userSharedPreferences.saveLoginIntent(LoginIntent.Email)
        userSharedPreferences.saveEmail(email)

        // Logged only after credentials, login intent and email are all saved.
        Event.logEvent(AccountCreationEvent.BasicProfile.SuccessVerified)
    }
}
