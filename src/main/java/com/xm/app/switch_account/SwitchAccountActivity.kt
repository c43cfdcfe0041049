/*
 * Hosts the account-switch screen and passes its layout, screen name, bug-tracker tag and
 * SwitchAccountFragment to the Hilt-generated base. User validation is delegated to a per-activity
 * XmActivityUserAwareComponent. onCreate stops early when that component's setup from the activity
 * fails.
 */
package com.xm.app.switch_account

import com.xm.webapp.R
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.xm.analytics.DocumentValidation
import com.xm.app.UserAwareComponent
import com.xm.app.XmActivityUserAwareComponent
import com.xm.logger.BugTracker
import com.xm.webapp.activities.RBAListener
import com.xm.webapp.fragment.NavigableFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SwitchAccountActivity : Hilt_SwitchAccountActivity(), UserAwareComponent {

    /**
     * One component per activity instance; it is set up in onCreate and reused by
     * showUserValidation.
     */
    private val userAwareComponent = XmActivityUserAwareComponent()

    override val layoutId = R.layout.activity_switch_account
    override val screenName = "account_switch_screen"
    override val screenTag = BugTracker.ScreenTag.MENU_ACCOUNT_INFO_SWITCH_ACCOUNT
    override fun createNavFragment(): NavigableFragment {
        // A new fragment instance is returned on each call.
        return SwitchAccountFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When setup fails, the drawer, the form error container and the RBA listener are never
        // set up.
        if (!userAwareComponent.setupFromActivity(this)) {
            return
        }
        setDrawerLayout(findViewById(R.id.nav_view))
        applicationCoordinator.addFormErrorContainer(this, true)
        // The activity lifecycle is passed so the observation is bound to this screen; the screen
        // closes when an RBA point fires (as the account history menu does).
        RBAListener.init(lifecycle) { finish() }
    }

    override fun showUserValidation(
        activity: AppCompatActivity,
        entryPoint: DocumentValidation.EntryPoint
    ) {
        userAwareComponent.showUserValidation(activity, entryPoint)
    }
}
