/*
 * Dependencies for the change-email reducer: the repository that submits the form, plus schedulers
 * delegated to the given SchedulerEnvironment.
 */
package com.xm.feature.account_creation.domain


import javax.inject.Inject
import com.trading.core.tka.SchedulerEnvironment
import com.xm.feature.account_creation.data.AccountCreationRepository

class ChangeEmailEnvironment @Inject constructor(
    val accountCreationRepository: AccountCreationRepository,
    val schedulerEnvironment: SchedulerEnvironment
) : SchedulerEnvironment by schedulerEnvironment
