package com.xm.app.documentvalidation.ui.validationforms.forms

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager

class FormsViewBindingModel(
    val context: Context,
    val fragmentManager: FragmentManager,
    val formTag: String
) :
    FormsContract.BindingModel {

    val formVisibility = ObservableInt()
    val formError = ObservableField<Any?>()
    val submitButtonEnabled = ObservableBoolean()
    val remindMeLaterTitle = ObservableField("")
    /**
     * These defaults (GONE, empty title) match RemindMeLaterButtonState.Hidden.
     */
    val remindMeLaterVisibility = ObservableInt(View.GONE)

    /**
     * Only Visible carries a title, so a title never exists without a visible button.
     */
    sealed class RemindMeLaterButtonState {
        object Hidden : RemindMeLaterButtonState()

        data class Visible(val title: String) : RemindMeLaterButtonState()
    }
}
