package com.xm.app.documentvalidation.domain

import com.xm.app.documentvalidation.domain.model.MediaType

/**
 * What the document validation manager announces on its events stream: the forms were submitted,
 * or an uploaded document of a media type was dropped after the documents went out.
 */
internal sealed class DocumentValidationEvent {
    object FormsSubmissionDone : DocumentValidationEvent()

    data class DeleteDocument(val mediaType: MediaType) : DocumentValidationEvent()
}
