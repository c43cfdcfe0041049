/*
 * Declares the component's entry points: scoped to DocumentValidationScope, it hands out the
 * analytics child factory and fills fields of the progress cell, history fragment and upload
 * worker.
 */
package com.xm.app.documentvalidation

import com.trading.core.di.CachedComponent
import com.xm.app.documentvalidation.domain.DocumentUploadWorker
import com.xm.app.documentvalidation.ui.history.DocumentHistoryFragment
import com.xm.app.documentvalidation.ui.progresscell.ProgressCellFragment
import dagger.Component

@DocumentValidationScope
@Component
internal interface DocumentValidationComponent : CachedComponent {

  fun analyticsComponentFactory(): AnalyticsComponent.Factory

  fun injectProgressCell(fragment: ProgressCellFragment)

  fun injectDocumentHistory(fragment: DocumentHistoryFragment)

  fun injectDocumentUploadWorker(worker: DocumentUploadWorker)
}
