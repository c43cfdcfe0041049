/*
 * Shows the change-email screen: it binds the activity-scoped view model, then, when an email
 * field is present, builds a text input for it, places it at the top of emailLayout with margin
 * padding, prefills the field's value, and hands the input's enabled alias to the view model as a
 * validation input.
 */
package com.xm.webapp.fragment

import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.databinding.FragmentUpdateEmailBinding
import com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateEmailFragment: Hilt_UpdateEmailFragment<FragmentUpdateEmailBinding>() {

    // the screen's view model (built there from the registration extras)
    private val viewModel by activityViewModels<RegistrationConfirmEmailScreenVM>()

    override fun getTitle(): String {
        return getString(R.string.fyi_change_email)
    }

    override fun initData() {
            val context = navActivity

        binding.apply {

            // The same view model serves as both viewModel and presenter, so the layout's actions
            // also go to it.
            setVariable(BR.viewModel, viewModel)
            setVariable(BR.presenter, viewModel)

            // With no email field, nothing is added and emailLayout stays empty.
            viewModel.emailField?.let { field ->
                RemoteFormPage().createTextInput(context, field, viewModel).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                        it.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    }
                    context.resources.getDimensionPixelOffset(R.dimen.margin).let {
                        setPadding(it, it, it, it)
                    }
                    // Prefilling with field.value lets the user edit the existing value instead of
                    // starting blank.
                    this.editText?.setText(field.value)
                    // the input's own view model supplies the validation state
                    this.viewModel?.let { fieldVM ->
                        this@UpdateEmailFragment.viewModel.addInput(
                                RegistrationConfirmEmailScreenVM.Input.AddValidation(fieldVM.enabledAlias))
                    }
                    emailLayout.addView(this)
                }
            }
        }
    }
}
