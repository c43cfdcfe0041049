/*
 * The errors a form value can carry: RequiredError with no data, or ValidationError with a reason
 * text.
 */
package com.trading.feature.remoteform.data

sealed class FormError {

    object RequiredError : FormError()

    data class ValidationError(val reason: String) : FormError()

}
