/*
 * Gathers everything the MFA verification steps share. That means the login user and device use
 * cases, the authentication repository, the user, credential and biometrics preferences, and the
 * security manager, all exposed as public properties for the mappers and consumers.
 */
package com.xm.feature.authentication.domain


import javax.inject.Inject
import com.trading.core.tka.SchedulerEnvironment
import com.xm.data.AuthenticationRepository
import com.xm.feature.authentication.LoginDevice
import com.xm.feature.authentication.LoginUser
import com.xm.security.managers.SecurityManager
import com.xm.webTrader.managers.BiometricsPreferences
import com.xm.webTrader.managers.CredentialsSharedPreferences
import com.xm.webTrader.managers.UserSharedPreferences

/**
 * The scheduler environment stays private, but every SchedulerEnvironment member is delegated to
 * it, so this class can stand in wherever schedulers are needed.
 */
internal class MfaVerificationEnvironment @Inject constructor(
    val loginUser: LoginUser,
    val loginDevice: LoginDevice,
    val authenticationRepository: AuthenticationRepository,
    val userSharedPreferences: UserSharedPreferences,
    val credentialsSharedPreferences: CredentialsSharedPreferences,
    val biometricsPreferences: BiometricsPreferences,
    val securityManager: SecurityManager,
    private val schedulerEnvironment: SchedulerEnvironment
) : SchedulerEnvironment by schedulerEnvironment
