/*
 * Gathers by injection the dependencies that the authentication login effects need. These are the
 * user-login and device-registration calls, the login-failure handler, the conversion form
 * fetcher, and the preferences and security manager used to store credentials and the login
 * intent.
 */
package com.xm.feature.authentication.domain


import javax.inject.Inject
import com.trading.core.tka.SchedulerEnvironment
import com.xm.feature.account_creation.AccountCreationFormFetcher
import com.xm.feature.authentication.LoginDevice
import com.xm.feature.authentication.LoginUser
import com.xm.security.managers.SecurityManager
import com.xm.webTrader.managers.BiometricsPreferences
import com.xm.webTrader.managers.CredentialsSharedPreferences
import com.xm.webTrader.managers.LoginType
import com.xm.webTrader.managers.UserSharedPreferences

/**
 * Scheduler members delegate to schedulerEnvironment, so login chains read backgroundScheduler and
 * foregroundScheduler straight off the environment. JvmSuppressWildcards keeps the injected
 * handler's function type free of wildcards.
 */
class AuthenticationEnvironment @Inject constructor(
    val loginUser: LoginUser,
    val loginDevice: LoginDevice,
    val handleLoginException: @JvmSuppressWildcards (LoginType, Throwable) -> Unit,
    val formFetcher: AccountCreationFormFetcher,
    val userSharedPreferences: UserSharedPreferences,
    val credentialsSharedPreferences: CredentialsSharedPreferences,
    val biometricsPreferences: BiometricsPreferences,
    val securityManager: SecurityManager,
    val schedulerEnvironment: SchedulerEnvironment
) : SchedulerEnvironment by schedulerEnvironment
