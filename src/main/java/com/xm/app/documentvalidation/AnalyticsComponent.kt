/*
 * Subcomponent that exposes DocumentValidationAnalytics and injects four document-validation
 * fragments, taking its bindings from AnalyticsModule. The fragment inject methods are distinct
 * names, so each fragment type has its own entry point.
 */
package com.xm.app.documentvalidation

import com.trading.core.di.CachedComponent
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsFragment
import com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadFragment
import com.xm.app.documentvalidation.ui.validationforms.ValidationFormsFragment
import com.xm.app.documentvalidation.ui.validationforms.forms.FormsFragment
import dagger.Subcomponent

@Subcomponent(
    modules = [
    AnalyticsModule::class
])
interface AnalyticsComponent : CachedComponent {
    /**
     * Returns the analytics object resolved from this subcomponent's bindings.
     */
    fun get(): DocumentValidationAnalytics
    fun injectValidationForms(fragment: ValidationFormsFragment)
    fun injectDocumentsUpload(fragment: DocumentsUploadFragment)
    fun injectAccountValidationDetails(fragment: AccountValidationDetailsFragment)
    fun injectForms(fragment: FormsFragment)

    @Subcomponent.Factory
    interface Factory {
    }
}
