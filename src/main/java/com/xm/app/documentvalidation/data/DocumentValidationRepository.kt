package com.xm.app.documentvalidation.data

import com.trading.core.util.SelectedFile
import com.xm.app.documentvalidation.domain.model.MediaType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import java.util.UUID

/**
 * The return types are concrete RxJava operator classes, not plain Completable or Single.
 */
interface DocumentValidationRepository {
    fun submitVerificationForm(verificationForm: Map<String, Any>): CompletablePeek
    fun submitDocumentForm(documentForm: Map<String, Any?>): CompletablePeek

    fun fetchDocumentRequirements(): SingleDoOnError<*>

    fun confirmDocumentsSubmission(confirmDocuments: ArrayList<*>): CompletablePeek

    fun fetchSubmittedDocumentList(): Single<*>

    /**
     * Each upload is keyed by documentId, the same UUID used for the Tag header.
     */
    fun uploadDocument(documentId: UUID, mediaType: MediaType, selectedFile: SelectedFile): SingleOnErrorReturn<*>
    fun fetchSubmissionStatus(): Single<*>
}
