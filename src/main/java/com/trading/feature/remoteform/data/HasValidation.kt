/*
 * Lets a validated item be given an error message as plain text.
 */
package com.trading.feature.remoteform.data

interface HasValidation {
    fun setErrorMessage(error: String)
}
