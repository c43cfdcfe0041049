/*
 * Sealed set of failures a remote form request can report, each usable wherever an ApiError is
 * expected. Most cases are bare singletons. A few override getDefaultMessage to return a message
 * key, and the data classes carry the payload needed to handle the failure.
 */
package com.trading.feature.remoteform.data

import com.trading.common.net.ApiError
import com.trading.feature.remoteform.data.entity.FieldValidationError
import com.trading.common.net.entity.MultipleBrandsResponse

sealed class RemoteFormError : ApiError {
    /**
     * The key defaults to "partner_code", so an instance built without arguments refers to that
     * field.
     */
    data class PartnerCodeInvalid(val key: String = "partner_code") : RemoteFormError()
    /**
     * Carries the whole multiple-brands response so a caller can act on the brand list.
     */
    data class PasswordResetMultipleBrands(val brandsResponse: MultipleBrandsResponse) : RemoteFormError()

    object EmailAlreadyExists : RemoteFormError() {
        override fun getDefaultMessage() = "errors.emailAlreadyExists"
    }
    object NameAndDOBAlreadyUsed : RemoteFormError()
    object TaxIDAlreadyUsed : RemoteFormError()
    object EmailNotVerified : RemoteFormError()
    object EmailVerified : RemoteFormError()
    object PasswordResetTokenExpired : RemoteFormError()
    object PasswordResetTokenNotFound : RemoteFormError()
    object TooManyRealAccounts : RemoteFormError() {
        override fun getDefaultMessage() = "errors.tooManyRealAccounts"
    }
    object AttemptLimitExceeded : RemoteFormError()
    object NotValidatedAccountStatus : RemoteFormError() {
        override fun getDefaultMessage() = "errors.notValidatedAccountStatus"
    }
    object NoActiveRealAccount : RemoteFormError()
    object UserNotEligible : RemoteFormError()
    /**
     * Holds one entry per failing field. An empty list is not rejected here.
     */
    data class FieldValidation(val errors: List<FieldValidationError>) : RemoteFormError()
}
