/*
 * Builds the domain MfaSettings variant for one MFA type from a server response.
 */
package com.trading.common.authentication.entity

import com.trading.common.net.NetworkError
import com.trading.model.MfaSettings
import com.trading.model.MfaType
import timber.log.Timber

/**
 * Converts a [MfaSettingsResponse] object to a [MfaSettings] object.
 *
 * @throws NetworkError.UnexpectedError if the conversion fails.
 */
internal fun MfaSettingsResponse.toMfaSettings(mfaType: MfaType): MfaSettings = try {
    // The branch follows the mfaType argument, not the response's own mfaType field.
    when (mfaType) {
        // A null destination throws here, which the catch turns into UnexpectedError.
        MfaType.SMS -> MfaSettings.Sms(deliveryDestination = mfaDeliveryDestination!!)
        MfaType.EMAIL -> MfaSettings.Email(
            isEnabled = mfaMethods?.email?.enabled ?: false,
            isConfigurable = mfaMethods?.email?.editable ?: false,
        )
        MfaType.APPLICATION -> MfaSettings.Application(
            isEnabled = mfaMethods?.application?.enabled ?: false,
            isConfigurable = mfaMethods?.application?.editable ?: false,
        )
    }
} catch (t: Throwable) {
    // Any Throwable is logged at debug level and becomes null, so the elvis below throws
    // UnexpectedError.
    Timber.d(t)
    null
} ?: throw NetworkError.UnexpectedError()
