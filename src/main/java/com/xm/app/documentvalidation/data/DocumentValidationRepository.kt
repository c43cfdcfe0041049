package com.xm.app.documentvalidation.data

import com.trading.core.util.SelectedFile
import com.xm.app.documentvalidation.data.entity.DocumentUploadResponse
import com.xm.app.documentvalidation.data.entity.FormResponse
import com.xm.app.documentvalidation.data.entity.SubmittedDocument
import com.xm.app.documentvalidation.domain.model.MediaType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.UUID

/**
 * The document validation back end: the CRS and MiFID forms, the document uploads and their
 * confirmation, and the history of submitted documents.
 */
interface DocumentValidationRepository {
    fun fetchSubmittedDocuments(): Single<List<SubmittedDocument>>

    fun submitCrsForm(form: Map<String, Any>): Completable

    fun submitMifidForm(form: Map<String, Any?>): Completable

    fun confirmDocumentSubmission(documentIds: List<String>): Completable

    fun fetchCrsForm(): Single<FormResponse>

    fun fetchMifidForm(): Single<FormResponse>

    /**
     * Each upload is keyed by id, the same UUID sent in the Tag header.
     */
    fun uploadMedia(id: UUID, mediaType: MediaType, selectedFile: SelectedFile): Single<DocumentUploadResponse>
}
