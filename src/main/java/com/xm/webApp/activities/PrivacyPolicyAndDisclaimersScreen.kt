/*
 * A navigation screen listing privacy policy and disclaimer documents, with no drawer. User
 * validation is delegated to an XmActivityUserAwareComponent, which also decides in onCreate
 * whether set-up continues.
 */
package com.xm.webapp.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.xm.analytics.DocumentValidation
import com.xm.app.UserAwareComponent
import com.xm.app.XmActivityUserAwareComponent
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.fragment.NavigableFragment
import com.xm.webapp.fragment.PrivacyPolicyAndDisclaimersListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyAndDisclaimersScreen : Hilt_PrivacyPolicyAndDisclaimersScreen(),
    UserAwareComponent {

    override val layoutId: Int
            get() = R.layout.activity_privacy_policy_and_disclaimers_screen

    override val screenName: String
            get() = "privacy_policy_and_disclaimers_screen"

    override fun createNavFragment(): NavigableFragment {
        return PrivacyPolicyAndDisclaimersListFragment()
    }

    private val userAwareHelper: XmActivityUserAwareComponent = XmActivityUserAwareComponent()

    /**
     * Always false, so each back-stack change turns the up arrow on, even with the list fragment
     * alone.
     */
    override fun isBackStackEmpty(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the helper returns false, binding, drawer and title are left unset.
        if (!userAwareHelper.setupFromActivity(this))
            return

        // Exposes this activity to the layout's data binding as its activity variable.
        binding?.setVariable(BR.activity, this)
        setDrawerLayout(null)
        setTitle(getString(R.string.bcj_loss_prevention_materials))
    }

    override fun showUserValidation(
        activity: AppCompatActivity,
        entryPoint: DocumentValidation.EntryPoint
    ) {
        userAwareHelper.showUserValidation(activity, entryPoint)
    }
}
