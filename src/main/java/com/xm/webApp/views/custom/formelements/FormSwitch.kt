/*
 * Shows a Boolean form field as an InfoSwitch. setup stores the view model and sends every later
 * user toggle into its checked-change channel. The model is bound through subscribe while the view
 * is attached and unbound through unsubscribe when it is detached. Visibility outputs are applied,
 * and error outputs change nothing.
 */
package com.xm.webapp.views.custom.formelements

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import com.xm.webapp.R
import com.xm.webapp.views.custom.InfoSwitch

class FormSwitch(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    InfoSwitch(context, attrs, defStyleAttr), FormView<Boolean> {

    override var viewModel: FormFieldVM<Boolean>? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribe()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unsubscribe()
    }

    override fun showErrorMessage(output: FormFieldVM.Output.ErrorMessage) {

    }

    override fun clearErrorMessage(output: FormFieldVM.Output.ClearErrorMessage) {

    }

    override fun onVisibilityChanged(output: FormFieldVM.Output.Visibility) {
        visibility = output.visibility
    }

    fun setup(viewModel: FormFieldVM<Boolean>) {
        this.viewModel = viewModel
        // The listener captures this particular model, so toggles report only to the model passed
        // to the latest setup that installed it.
        setOnCheckedChangeListener { isChecked ->
            viewModel.channeledStateOnCheckedChangeListener.sendEvent(isChecked)
        }
    }

    override fun setTitle(title: String) {
        super.setTitle(title)
        // A title of 99 characters keeps the default size and one of 100 switches to the smaller
        // size. There is no else branch, so a later shorter title keeps the reduced size.
        if (title.length >= 100) {
            infoTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_small_2))
        }
    }
}
