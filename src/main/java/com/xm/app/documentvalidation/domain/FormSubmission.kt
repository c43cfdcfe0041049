/*
 * Closed set of two singleton cases: Crs and Mifid.
 */
package com.xm.app.documentvalidation.domain

internal sealed class FormSubmission {
    object Crs : FormSubmission()

    object Mifid : FormSubmission()
}
