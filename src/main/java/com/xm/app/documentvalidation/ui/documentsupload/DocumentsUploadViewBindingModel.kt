package com.xm.app.documentvalidation.ui.documentsupload

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

class DocumentsUploadViewBindingModel : DocumentsUploadContract.BindingModel {
    val loading = ObservableBoolean()
    val titleResId = ObservableInt(2131428945)
    /**
     * Starts with proof of residence hidden and the two-sides option shown.
     */
    val proofOfResidenceVisibility = ObservableInt(View.GONE)
    val twoSidesVisibility = ObservableInt(View.VISIBLE)
}
