/*
 * Dependencies for the check-email reducer: the repository for resending, the change-email
 * environment handed to the nested reducer, and delegated schedulers.
 */
package com.xm.feature.account_creation.domain


import javax.inject.Inject
import com.trading.core.tka.SchedulerEnvironment
import com.xm.feature.account_creation.data.AccountCreationRepository

class CheckEmailEnvironment @Inject constructor(
    val accountCreationRepository: AccountCreationRepository,
    val changeEmailEnvironment: ChangeEmailEnvironment,
    val schedulerEnvironment: SchedulerEnvironment
) : SchedulerEnvironment by schedulerEnvironment
