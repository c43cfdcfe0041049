/*
 * Decides what follows a successful login. An email login, or a stored Email intent, completes at
 * once with Success. Any other case first fetches the account conversion form for the user's login
 * id and server type, and succeeds only once that fetch completes. Fetch errors go to the login
 * handler and fail the chain.
 */
package com.xm.feature.authentication.domain

import com.xm.data.AccountCreationType
import com.xm.webTrader.managers.LoginIntent
import com.xm.webTrader.managers.LoginType
import com.xm.webTrader.models.external.user.UserModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class PostAuthenticationMapper(
    private val environment: AuthenticationEnvironment,
    private val loginType: LoginType
) : Function<UserModel, Single<PostAuthenticationResult>> {
    override fun apply(userModel: UserModel): Single<PostAuthenticationResult> =
        if (loginType is LoginType.Manual.WithEmail)
            Single.just<PostAuthenticationResult>(PostAuthenticationResult.Success(userModel))
        else
            when (environment.userSharedPreferences.getLoginIntent()) {
                LoginIntent.Email -> Single.just<PostAuthenticationResult>(
                    PostAuthenticationResult.Success(
                        userModel
                    )
                )
                else -> environment.formFetcher.invoke(
                    AccountCreationType.Convert(
                        userModel.loginId,
                        userModel.serverType.orEmpty()
                    )
                )
                    .toSingle<PostAuthenticationResult> { PostAuthenticationResult.Success(userModel) }
                    .doOnError(
                        LoginErrorConsumer(
                            environment,
                            loginType
                        )
                    )
            }
}
