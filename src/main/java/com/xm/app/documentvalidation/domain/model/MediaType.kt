package com.xm.app.documentvalidation.domain.model

import androidx.annotation.StringRes
import com.xm.webapp.R

/**
 * The documents a user uploads for validation; the name is also the tag of its progress cell and
 * the value the upload worker receives.
 */
enum class MediaType(@StringRes val titleRes: Int) {
    PROOF_OF_IDENTITY_FIRST_SIDE(R.string.proof_of_identity_first_side),
    PROOF_OF_IDENTITY_SECOND_SIDE(R.string.proof_of_identity_second_side),
    PROOF_OF_RESIDENCE(R.string.proof_of_residence),
}
