/*
 * Outcome of obtaining a Form: the Form itself on success, or the Throwable on failure.
 */
package com.xm.app.documentvalidation.data.entity

import com.xm.webTrader.models.external.remoteform.Form

sealed class FormResponse {
    data class Success(val form: Form) : FormResponse()
    data class Error(val throwable: Throwable) : FormResponse()
}
