package com.xm.webapp.fragment

import androidx.fragment.app.activityViewModels
import com.xm.logger.BugTracker
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.databinding.FragmentConfirmEmailBinding
import com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenPresenter
import com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmEmailFragment : Hilt_ConfirmEmailFragment<FragmentConfirmEmailBinding>() {

    // the screen's view model (built there from the registration extras)
    private val viewModel: RegistrationConfirmEmailScreenVM by activityViewModels()

    override fun getScreenTag(): BugTracker.ScreenTag = BugTracker.ScreenTag.REGISTRATION

    /**
     * Returns an empty string instead of a screen title.
     */
    override fun getTitle(): String = ""

    override fun initData() {
        // Data-binding variable ids: the view model and its presenter role
        binding.setVariable(BR.viewModel, viewModel)
        // The same view model instance is bound a second time as its presenter interface; this
        // cast throws if it stops implementing it.
        binding.setVariable(BR.presenter, viewModel as RegistrationConfirmEmailScreenPresenter)
    }

    companion object
}
