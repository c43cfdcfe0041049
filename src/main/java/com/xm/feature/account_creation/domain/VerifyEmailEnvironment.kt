/*
 * Gathers what email verification needs: the account creation repository, user and credential
 * preference stores, and schedulers.
 */
package com.xm.feature.account_creation.domain


import javax.inject.Inject
import com.trading.core.tka.SchedulerEnvironment
import com.xm.feature.account_creation.data.AccountCreationRepository
import com.xm.webTrader.managers.CredentialsSharedPreferences
import com.xm.webTrader.managers.UserSharedPreferences

/**
 * Implements SchedulerEnvironment by delegation, so every scheduler member forwards to
 * schedulerEnvironment, which is also exposed as a property.
 */
class VerifyEmailEnvironment @Inject constructor(
    val accountCreationRepository: AccountCreationRepository,
    val userSharedPreferences: UserSharedPreferences,
    val credentialsSharedPreferences: CredentialsSharedPreferences,
    val schedulerEnvironment: SchedulerEnvironment,
) : SchedulerEnvironment by schedulerEnvironment
