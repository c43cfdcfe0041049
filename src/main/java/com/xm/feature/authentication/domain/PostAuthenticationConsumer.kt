/*
 * Runs after a successful login and registers the device for the logged-in user. It then syncs the
 * credentials into the credential, biometrics and user preferences through the security manager,
 * and for manual logins saves the login intent.
 */
package com.xm.feature.authentication.domain

import com.xm.data.saveLoginIntent
import com.xm.data.syncCredentials
import com.xm.webTrader.managers.LoginType
import io.reactivex.rxjava3.functions.Consumer

internal class PostAuthenticationConsumer(
    private val environment: AuthenticationEnvironment,
    private val loginType: LoginType
) : Consumer<PostAuthenticationResult> {
    override fun accept(t: PostAuthenticationResult) {
        environment.loginDevice.invoke(t.userModel)
        syncCredentials(
            user = t.userModel,
            credentialsSharedPreferences = environment.credentialsSharedPreferences,
            biometricsPreferences = environment.biometricsPreferences,
            securityManager = environment.securityManager,
            userSharedPreferences = environment.userSharedPreferences
        )
        (loginType as? LoginType.Manual)?.apply {
            // Automatic logins skip this step, so the intent stored by the last manual login stays
            // in place.
            saveLoginIntent(environment.userSharedPreferences, toLoginIntent())
        }
    }
}
