/*
 * Binds an AccountInfoVM to the layout, built through Hilt's assisted factory with create(true)
 * instead of the default factory path. The fragment gives no screen tag and loads no data itself.
 */
package com.xm.webapp.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.xm.logger.BugTracker
import com.xm.webapp.BR
import com.xm.webapp.databinding.FragmentAccountInfoBinding
import com.xm.webapp.ui.viewmodels.AccountInfoVM
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

@AndroidEntryPoint
class AccountInfoFragment : Hilt_AccountInfoFragment<FragmentAccountInfoBinding>() {

    private val viewModel by viewModels<AccountInfoVM>(extrasProducer = {
        // The account header of the order screens: compact (styled) amounts.
        defaultViewModelCreationExtras.withCreationCallback<AccountInfoVM.Factory> { it.create(true) }
    })

    /**
     * No screen tag is given for this screen.
     */
    override fun getScreenTag(): BugTracker.ScreenTag? = null

    override fun setupViews(view: View) {
        binding.setVariable(BR.viewModel, viewModel)
    }

    override fun initData() {}

    companion object
}
