/*
 * Gives the store built in ManagePasswordsModule its dependencies. Scheduler members come by
 * delegation to the injected SchedulerEnvironment, and the street-address environment is the one
 * the form interface requires. The password loader and submitter are exposed as public fields.
 */
package com.xm.feature.password_update.domain


import javax.inject.Inject
import com.trading.core.tka.SchedulerEnvironment
import com.trading.feature.remoteform.domain.form.FormEnvironment
import com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment

class ManagePasswordsEnvironment @Inject constructor(
    private val schedulerEnvironment: SchedulerEnvironment,
    val managePasswordsFormLoader: ManagePasswordsFormLoader,
    val managePasswordsFormSubmitter: ManagePasswordsFormSubmitter,
    override val streetAddressEnvironment: StreetAddressEnvironment,
) : FormEnvironment, SchedulerEnvironment by schedulerEnvironment {

    /**
     * Contact support is always off here.
     */
    override val isContactSupportEnabled: Boolean
        get() = false

}
