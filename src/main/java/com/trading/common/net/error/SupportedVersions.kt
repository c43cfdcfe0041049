package com.trading.common.net.error

import com.trading.common.net.ApiError

class SupportedVersions {
    sealed class Error : ApiError {
        /**
         * Final, so every subtype, including NoLongerSupported, reports this same message key.
         */
        final override val messageKey = "errors.login.unsupportedVersion"

        /**
         * Emitted when the app version used by the user is no longer supported
         */
        object NoLongerSupported : Error()
    }
}
