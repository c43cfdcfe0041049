/*
 * A binding model whose visibility starts as View.GONE; the fragment creates one and hands it to
 * the layout binding.
 */
package com.xm.app.documentvalidation.ui.validationforms

import android.view.View
import androidx.databinding.ObservableInt

class ValidationFormsViewBindingModel :
    ValidationFormsContract.BindingModel {
    override val visibility = ObservableInt(View.GONE)
}
