/*
 * Gives the reducers their dependencies: the form loader and submitter, the street-address
 * environment the form needs, and schedulers delegated to the injected SchedulerEnvironment.
 * Contact support is always off for this form.
 */
package com.xm.feature.set_balance.domain


import javax.inject.Inject
import com.trading.core.tka.SchedulerEnvironment
import com.trading.feature.remoteform.domain.form.FormEnvironment
import com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment

internal class SetBalanceEnvironment @Inject constructor(
    val schedulerEnvironment: SchedulerEnvironment,
    val setBalanceFormLoader: SetBalanceFormLoader,
    val setBalanceFormSubmitter: SetBalanceFormSubmitter,
    override val streetAddressEnvironment: StreetAddressEnvironment,
) : FormEnvironment,
    SchedulerEnvironment by schedulerEnvironment {
    override val isContactSupportEnabled: Boolean
        get() = false
}
