/*
 * Hosts the email verification deep-link screen inside the shared container layout and reports
 * itself under a fixed screen name.
 */
package com.xm.webapp.activities

import com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationFragment
import com.xm.webapp.R
import com.xm.webapp.fragment.NavigableFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthExploreActivity : Hilt_AuthExploreActivity() {

    override val layoutId: Int
        get() = R.layout.activity_container

    override val screenName: String
        get() = "verify_email_screen"


    override fun createNavFragment(): NavigableFragment {
        // Passes the launching intent's extras on as the fragment's arguments, so the deep-link
        // data reaches it.
        return DeepLinkEmailVerificationFragment().also { it.arguments = intent.extras }
    }
}
