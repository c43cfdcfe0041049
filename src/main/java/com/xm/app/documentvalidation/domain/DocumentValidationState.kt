/*
 * Snapshot of the three upload slots, each null when unset, and the identity type, one-sided by
 * default.
 */
package com.xm.app.documentvalidation.domain

internal data class DocumentValidationState(
    val proofOfIdentityFirstSideState: DocumentUploadState? = null,
    val proofOfIdentitySecondSideState: DocumentUploadState? = null,
    val proofOfResidenceState: DocumentUploadState? = null,
    val documentValidationType: DocumentValidationType = DocumentValidationType.OneSided,
)
