/*
 * Supplies form-wide dependencies: the street address environment and a contact-support flag that
 * is true unless an implementer overrides it.
 */
package com.trading.feature.remoteform.domain.form

import com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment

interface FormEnvironment {
    val streetAddressEnvironment: StreetAddressEnvironment
    val isContactSupportEnabled: Boolean get() = true
}
