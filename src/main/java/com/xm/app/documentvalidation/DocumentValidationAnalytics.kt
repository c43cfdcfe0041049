/*
 * Logs document validation analytics events. Each event carries a bundle built from the activity's
 * set of optional common parameters, plus one boolean flag. trackEvent asks createBundle for a
 * fresh bundle for each event, applies the event's BooleanParameter to it, and hands it to the
 * shared AnalyticsManager instance. The parameter set comes through a Provider, so it is requested
 * again for every event rather than once at injection.
 */
package com.xm.app.documentvalidation

import com.xm.analytics.AnalyticsBundle
import com.xm.analytics.AnalyticsManager
import com.xm.analytics.parameter.BooleanParameter
import com.xm.analytics.parameter.Parameter
import com.xm.feature.document_validation_form.DocumentValidationFormAnalytics
import com.xm.webTrader.Optional
import com.xm.webTrader.getValueOrNull
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import javax.inject.Provider

@ActivityScoped
class DocumentValidationAnalytics @Inject constructor(
        private val paramsProvider: Provider<Set<Optional<@JvmSuppressWildcards Parameter>>>
) : DocumentValidationFormAnalytics {
    internal fun createBundle(): AnalyticsBundle {
        return paramsProvider
                .get()
                .mapNotNull { it.getValueOrNull() }
                .fold(AnalyticsBundle(null), { bundle, param -> param.apply(bundle); bundle })
    }

    override fun setCrsFormVisible(isVisible: Boolean) {
        trackEvent("validation_crs_completed", BooleanParameter(isVisible))
    }

    override fun setMifidFormVisible(isVisible: Boolean) {
        trackEvent("validation_mifir_completed", BooleanParameter(isVisible))
    }

    fun trackUploadDocsCompleted(isUploaded: Boolean) {
        trackEvent("validation_uploaddocs_completed", BooleanParameter(isUploaded))
    }

    private fun trackEvent(screen: String, param: BooleanParameter) {
        val analyticsManager = AnalyticsManager.getInstance()
        val bundle = createBundle()
        param.apply(bundle)
        analyticsManager.logEvent(screen, bundle)
    }
}
