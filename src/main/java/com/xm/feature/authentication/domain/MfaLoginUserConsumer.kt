/*
 * Handles a user who has just logged in. It first passes the user to the environment's
 * loginDevice, then syncs the stored credentials, security and biometrics data against that user,
 * and finally records an email login intent.
 */
package com.xm.feature.authentication.domain

import com.xm.data.saveLoginIntent
import com.xm.data.syncCredentials
import com.xm.webTrader.managers.LoginIntent
import com.xm.webTrader.models.external.user.UserModel
import io.reactivex.rxjava3.functions.Consumer

internal class MfaLoginUserConsumer(
    private val environment: MfaVerificationEnvironment
) : Consumer<UserModel> {

    override fun accept(loggedInUser: UserModel) {
        environment.loginDevice(loggedInUser)

        environment.userSharedPreferences.apply {
            syncCredentials(
                this,
                environment.securityManager,
                environment.credentialsSharedPreferences,
                environment.biometricsPreferences,
                loggedInUser
            )
            // Runs only after the credential sync, on the same user preferences object.
            saveLoginIntent(this, LoginIntent.Email)
        }
    }
}
