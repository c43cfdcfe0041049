/*
 * Bundles what the close-account flow needs. Scheduler members are delegated to the injected
 * SchedulerEnvironment through Kotlin's by. It exposes the form loader and submitter, and it meets
 * FormEnvironment with the street-address stub and with contact support turned off.
 */
package com.xm.feature.close_trading_account.domain


import javax.inject.Inject
import com.trading.core.tka.SchedulerEnvironment
import com.trading.feature.remoteform.domain.form.FormEnvironment
import com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl

class CloseTradingAccountEnvironment @Inject constructor(
    private val schedulerEnvironment: SchedulerEnvironment,
    val closeTradingAccountFormLoader: CloseTradingAccountFormLoader,
    val closeTradingAccountFormSubmitter: CloseTradingAccountFormSubmitter,
    override val streetAddressEnvironment: StreetAddressEnvironmentStubImpl,
) : SchedulerEnvironment by schedulerEnvironment, FormEnvironment {
    override val isContactSupportEnabled: Boolean = false
}
