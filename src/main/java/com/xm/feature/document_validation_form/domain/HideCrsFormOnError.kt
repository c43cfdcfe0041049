/*
 * Error callback for the CRS fetch that marks the CRS form hidden in analytics.
 */
package com.xm.feature.document_validation_form.domain

import io.reactivex.rxjava3.functions.Consumer

internal class HideCrsFormOnError(private val environment: DocumentValidationFormEnvironment) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        environment.analytics.setCrsFormVisible(false)
    }
}
