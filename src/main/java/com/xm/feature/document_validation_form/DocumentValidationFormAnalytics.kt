/*
 * Analytics hooks for showing or hiding the Mifid and Crs forms; the hosting activity exposes them
 * through Provider.
 */
package com.xm.feature.document_validation_form

import com.xm.app.documentvalidation.DocumentValidationAnalytics

interface DocumentValidationFormAnalytics {

    fun setMifidFormVisible(isVisible: Boolean)

    fun setCrsFormVisible(isVisible: Boolean)

    interface Provider {
        fun get(): DocumentValidationAnalytics
    }
}
