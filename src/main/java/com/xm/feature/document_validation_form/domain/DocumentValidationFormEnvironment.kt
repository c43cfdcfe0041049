/*
 * Supplies the form reducer's dependencies: the repository that fetches and submits forms,
 * analytics for failed fetches, and the scheduler pair, forwarded by delegation. The street
 * address part is exposed as the remote form interface requires.
 */
package com.xm.feature.document_validation_form.domain


import javax.inject.Inject
import com.trading.core.tka.SchedulerEnvironment
import com.trading.feature.remoteform.domain.form.FormEnvironment
import com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment
import com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl
import com.xm.feature.document_validation_form.DocumentValidationFormAnalytics
import com.xm.feature.document_validation_form.data.DocumentValidationFormRepository
import com.xm.webTrader.managers.UserManager

class DocumentValidationFormEnvironment @Inject constructor(
    streetAddressEnvironment: StreetAddressEnvironmentStubImpl,
    val documentValidationFormRepository: DocumentValidationFormRepository,
    val userManager: UserManager,
    val analytics: DocumentValidationFormAnalytics,
    private val schedulerEnvironment: SchedulerEnvironment
) : FormEnvironment, SchedulerEnvironment by schedulerEnvironment {
    /**
     * The stub implementation is widened to the interface type the remote form environment
     * declares.
     */
    override val streetAddressEnvironment: StreetAddressEnvironment = streetAddressEnvironment

    /**
     * Contact support is switched off for this form.
     */
    override val isContactSupportEnabled: Boolean get() = false
}
