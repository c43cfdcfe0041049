/*
 * Error callback for the MiFID fetch that marks the MiFID form hidden in analytics.
 */
package com.xm.feature.document_validation_form.domain

import io.reactivex.rxjava3.functions.Consumer

internal class HideMifidFormOnError(private val environment: DocumentValidationFormEnvironment) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        environment.analytics.setMifidFormVisible(false)
    }
}
