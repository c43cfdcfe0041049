package com.xm.feature.account_creation.domain

import com.trading.model.Email
import com.xm.analytics.AccountCreationEvent
import com.xm.analytics.Event.Companion.logEvent
import com.xm.data.saveLoginIntent
import com.xm.webTrader.managers.LoginIntent
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.models.external.user.LoginCredentials
import io.reactivex.rxjava3.functions.Consumer

internal class VerifyEmailConsumer<T : Any>(private val environment: VerifyEmailEnvironment) : Consumer<T> {
    override fun accept(t: T) {
        // Any item that is not an Email throws ClassCastException here, whatever T is.
        val email: String = (t as Email).value

        val userSharedPreferences: UserSharedPreferences = environment.userSharedPreferences

        // A login by the verified address with no password (the confirmed profile's tokens are
        // already stored); the device id comes from stored user preferences.
        val credentials =
            LoginCredentials(
                userName = email,
                deviceId = userSharedPreferences.getDeviceId(),
            )

        environment.credentialsSharedPreferences.saveCredentials(credentials)

        saveLoginIntent(userSharedPreferences, LoginIntent.Email)
        userSharedPreferences.setUserName(email)

        // Logged only after credentials, login intent and email are all saved.
        AccountCreationEvent.BasicProfile.SuccessVerified.logEvent()
    }
}
