/*
 * Gathers the dependencies the account-creation flow needs and exposes them through the
 * FormEnvironment and SchedulerEnvironment interfaces. Scheduler access is delegated to the
 * injected schedulerEnvironment. The street-address dependency is received as a concrete stub and
 * offered under its interface type.
 */
package com.xm.feature.account_creation.domain


import javax.inject.Inject
import com.trading.core.tka.SchedulerEnvironment
import com.trading.feature.remoteform.domain.form.FormEnvironment
import com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment
import com.xm.feature.account_creation.data.AccountCreationRepository
import com.xm.webTrader.managers.UserManager

import io.reactivex.rxjava3.core.Scheduler

class AccountCreationEnvironment @Inject constructor(
    streetAddressEnvironment: StreetAddressEnvironmentStubImpl,
    val checkEmailEnvironment: CheckEmailEnvironment,
    val accountCreationRepository: AccountCreationRepository,
    val logoutUser: () -> Unit,
    val userManager: UserManager,
    val saveLastUsername: @JvmSuppressWildcards (String) -> Unit,
    val schedulerEnvironment: SchedulerEnvironment
) : FormEnvironment, SchedulerEnvironment {

    override val streetAddressEnvironment: StreetAddressEnvironment = streetAddressEnvironment

    /**
     * Fixed to false, so contact support is never offered through this environment.
     */
    override val isContactSupportEnabled: Boolean
        get() = false

    /**
     * Both scheduler getters read the wrapped environment on each access rather than caching the
     * result.
     */
    override val backgroundScheduler: Scheduler
        get() = schedulerEnvironment.backgroundScheduler

    override val foregroundScheduler: Scheduler
        get() = schedulerEnvironment.foregroundScheduler
}
