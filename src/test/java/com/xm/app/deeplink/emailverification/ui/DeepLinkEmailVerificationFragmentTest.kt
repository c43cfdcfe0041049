/*
 * Builds AuthExploreActivity from an intent carrying an e-mail confirmation link, lets the main
 * looper run, then finds the verification fragment anywhere in the fragment tree and checks its
 * binding model's title and button action.
 */
package com.xm.app.deeplink.emailverification.ui

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.xm.webTrader.managers.RegistrationType
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.AuthExploreActivity
import com.xm.webapp.managers.DeepLink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The e-mail verification screen of a registration link: a link without its token is refused
 * before any call (invalid token), and the screen offers to register instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class DeepLinkEmailVerificationFragmentTest {

    /**
     * Searches depth-first: a top-level fragment is returned if it is the verification screen,
     * otherwise its child fragment manager is searched the same way; the first match wins, and
     * null means none was added.
     */
    private fun FragmentManager.find(): DeepLinkEmailVerificationFragment? =
        fragments.firstNotNullOfOrNull { it as? DeepLinkEmailVerificationFragment ?: it.childFragmentManager.find() }

    @Test
    fun aLinkWithoutItsTokenShowsTheInvalidTokenState() {
        val link = DeepLink.EmailConfirmation(url = "real-account", token = null, language = "en", registrationType = RegistrationType.REAL)
        val intent = Intent(ApplicationProvider.getApplicationContext(), AuthExploreActivity::class.java)
            .putExtra("arg_email_confirmation_arg_key", link)
        val activity = Robolectric.buildActivity(AuthExploreActivity::class.java, intent).setup().get()
        // Idling runs the posted fragment transactions and the screen's handling of the link
        // before the lookup; without it the fragment may not exist yet.
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.supportFragmentManager.find()!!
        assertEquals(activity.getString(R.string.email_verification_invalid_token_title), screen.bindingModel.title.get())
        assertEquals(DeepLinkEmailVerificationContract.ButtonStateListener.OpenRegisterScreen, screen.bindingModel.buttonStateListener)
    }
}
