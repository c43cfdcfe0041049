/*
 * Binds a Boolean form field view model to the window lifecycle through a view with no drawing of
 * its own. setup only stores the model, subscribe runs when the view is attached and unsubscribe
 * when it is detached. Error and visibility outputs are received but change nothing, so its
 * visibility stays whatever it was set to elsewhere.
 */
package com.xm.webapp.views.custom.formelements

import android.content.Context
import android.util.AttributeSet
import android.view.View

class FormStateView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr), FormView<Boolean> {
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
    }

    fun setup(viewModel: FormFieldVM<Boolean>) {
        this.viewModel = viewModel
    }
}
