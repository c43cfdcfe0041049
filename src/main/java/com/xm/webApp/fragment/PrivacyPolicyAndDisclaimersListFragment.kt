/*
 * Shows the privacy policy and disclaimers list with this fragment as the layout's presenter.
 * Accepting opens the trading central disclaimer screen in the hosting activity, and declining
 * asks the activity's router to open a URL of type 9.
 */
package com.xm.webapp.fragment

import com.xm.webapp.R
import com.xm.webapp.activities.XmActivity
import com.xm.webapp.databinding.FragmentPrivacyPolicyAndDisclaimersListBinding
import com.xm.webapp.ui.presenters.PrivacyPolicyAndDisclaimerPresenter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyAndDisclaimersListFragment : Hilt_PrivacyPolicyAndDisclaimersListFragment<FragmentPrivacyPolicyAndDisclaimersListBinding>(), PrivacyPolicyAndDisclaimerPresenter {

    override fun initData() {
        binding.presenter = this
    }

    override fun getTitle(): String {
        return getString(R.string.xm_info)
    }

    override fun onAcceptClicked() {
        navActivity.showFragment(TradingCentralDisclaimerFragment())
    }

    override fun onDeclineClicked() {
        val activity: XmActivity = navActivity
        // The activity is passed as context, as the holder of the subscriptions and as the last
        // argument.
        activity.router.openUrlOfType(activity, activity.disposables, 9, activity)
    }
}
