package com.xm.app.documentvalidation.ui.documentsupload

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.xm.webapp.R

/**
 * What the upload page's binding reads (as fields): the proof-of-residence cell, the second side of
 * the identity document, the checked identity option (a radio button id) and the submit button.
 */
class DocumentsUploadViewBindingModel : DocumentsUploadContract.BindingModel {
    @JvmField
    val isSendActive = ObservableBoolean()
    @JvmField
    val option = ObservableInt(R.id.options_two)
    /**
     * Starts with proof of residence hidden and the two-sides option shown.
     */
    @JvmField
    val isProofOfResidenceVisible = ObservableInt(View.GONE)
    @JvmField
    val isTwoSidesVisible = ObservableInt(View.VISIBLE)

    fun bind(state: DocumentsUploadContract.State) {
        isSendActive.set(state.submitButtonEnabled)
        isTwoSidesVisible.set(if (state.twoSidesEnabled) View.VISIBLE else View.GONE)
        isProofOfResidenceVisible.set(if (state.proofOfResidenceEnabled) View.VISIBLE else View.GONE)
    }
}
