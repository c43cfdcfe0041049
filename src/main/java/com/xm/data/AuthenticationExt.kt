/*
 * Writes login state to preferences: one helper stores a login intent, and the other reconciles
 * stored credentials with a logged-in user. syncCredentials first drops stored credentials that
 * belong to another user. On a rooted device it then clears remembered credentials and biometrics.
 * Otherwise it builds LoginCredentials and saves them to user preferences, and also to credential
 * and biometric preferences when remember-me is set. Both paths end by clearing the user's
 * password.
 */
package com.xm.data

import com.xm.security.managers.SecurityManager
import com.xm.webTrader.managers.BiometricsPreferences
import com.xm.webTrader.managers.CredentialsSharedPreferences
import com.xm.webTrader.managers.LoginIntent
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webTrader.models.external.user.UserModel

fun saveLoginIntent(userSharedPreferences: UserSharedPreferences, intent: LoginIntent) {
    userSharedPreferences.setLoginIntent(intent)
}

internal fun syncCredentials(
    userSharedPreferences: UserSharedPreferences,
    securityManager: SecurityManager,
    credentialsSharedPreferences: CredentialsSharedPreferences,
    biometricsPreferences: BiometricsPreferences,
    user: UserModel,
) {
    // Stored credentials for a different user are removed before anything new is saved (with
    // none stored, getCredentials gives the last user name).
    userSharedPreferences.getCredentials().let {
        if (!it.matchesUser(user)) {
            userSharedPreferences.clearCredentials()
        }
    }

    if (securityManager.isRooted()) {
        credentialsSharedPreferences.clearCredentials()
        biometricsPreferences.clear()
    } else {
        val deviceId = userSharedPreferences.getDeviceId()
        val loginCredentials = LoginCredentials(
            userName = user.userName,
            password = user.getPassword(),
            isRememberMe = user.isRememberMeSet(),
            biometrics = user.isBiometrics(),
            deviceId = deviceId,
        )
        // Without remember-me, credentials go only to user preferences and the biometric flag is
        // not written.
        if (user.isRememberMe()) {
            biometricsPreferences.setBiometricsEnabled(user.isBiometrics())
            credentialsSharedPreferences.saveCredentials(loginCredentials)
        }
        userSharedPreferences.saveCredentials(loginCredentials)
    }

    // Runs on both branches, after the password has been copied into LoginCredentials where one
    // was built.
    user.clearPassword()
}
