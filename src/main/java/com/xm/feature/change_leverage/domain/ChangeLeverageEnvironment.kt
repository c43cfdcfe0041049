/*
 * Dependencies the change-leverage reducer reads: the loader feeds the API-call reducer and the
 * submitter drives the remote form, while scheduler members are delegated to the injected
 * scheduler environment.
 */
package com.xm.feature.change_leverage.domain


import javax.inject.Inject
import com.trading.core.tka.SchedulerEnvironment
import com.trading.feature.remoteform.domain.form.FormEnvironment
import com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment
import com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl

class ChangeLeverageEnvironment @Inject constructor(
    val schedulerEnvironment: SchedulerEnvironment,
    val changeLeverageFormLoader: ChangeLeverageFormLoader,
    val changeLeverageFormSubmitter: ChangeLeverageFormSubmitter,
    streetAddressEnvironment: StreetAddressEnvironmentStubImpl
) : FormEnvironment, SchedulerEnvironment by schedulerEnvironment {
    /**
     * The injected stub is exposed under the FormEnvironment interface type.
     */
    override val streetAddressEnvironment: StreetAddressEnvironment = streetAddressEnvironment

    /**
     * Always false for this feature's forms.
     */
    override val isContactSupportEnabled: Boolean get() = false
}
